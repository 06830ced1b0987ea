// Stand-in for the BlueConic SDK's profile value list builder.
package app.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Values {
    private Values() {
    }

    public static List<String> of(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
