// Stand-in for the page tracker SDK's list of known page technology codes.
package app.pagetracker.technology;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PageTechnologies {
    public static final List<Integer> values = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5));

    private PageTechnologies() {
    }
}
