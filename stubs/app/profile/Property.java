// Stand-in for the BlueConic SDK's profile property message: a property name and its values.
package app.profile;

import java.util.List;

public final class Property {
    public final String key;
    public final List<String> values;

    public Property(String key, List<String> values) {
        this.key = key;
        this.values = values;
    }
}
