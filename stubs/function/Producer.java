// Stand-in for Kotlin's Function0 under a shortened name.
package function;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
}
