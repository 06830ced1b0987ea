// Stand-in for the crash reporter's shared instance: records the exceptions it is given.
package qm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public void c(Throwable throwable) {
        recorded.add(throwable);
    }
}
