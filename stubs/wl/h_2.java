// Stand-in for xmlutil's serializers module under a shortened name: the serializers it holds by class.
package wl;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 {
    public final Map<Class<?>, Object> serializers = new LinkedHashMap<>();
}
