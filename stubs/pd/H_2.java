// Stand-in for the measurement library's flag registry: every flag holder adds itself when its class is initialized.
package pd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class H_2 {
    public static final List<Object> a = Collections.synchronizedList(new ArrayList<>());

    private H_2() {
    }
}
