// Stand-in for the ad SDK's linked cache: a LinkedHashMap with its capacity, load factor and access order.
package cache;

import java.util.LinkedHashMap;

public class LinkedCache extends LinkedHashMap<Object, Object> {
    public LinkedCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
