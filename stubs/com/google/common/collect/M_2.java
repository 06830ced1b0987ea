// Stand-in for the collections library's regular immutable map.
package com.google.common.collect;

import java.util.Map;

public final class M_2<K, V> extends v_2<K, V> {
    M_2(Map<K, V> entries) {
        super(entries);
    }
}
