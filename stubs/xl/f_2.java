// Stand-in for Kotlin's pair builder (to) under a shortened name.
package xl;

import kotlin.Pair;

public final class f_2 {
    public static <A, B> Pair<A, B> b(A first, B second) {
        return new Pair<>(first, second);
    }
}
