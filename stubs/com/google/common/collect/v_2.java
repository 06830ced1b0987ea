// Stand-in for the collections library's immutable map and its builder.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class v_2<K, V> extends AbstractMap<K, V> {
    final Map<K, V> entries;

    v_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    public static final class a_2<K, V> {
        private final LinkedHashMap<K, V> entries;

        public a_2(int expectedSize) {
            entries = new LinkedHashMap<>(expectedSize);
        }

        public a_2<K, V> b(K key, V value) {
            // Here a repeated key throws as soon as it is put; Guava's builder takes it and throws
            // only when the map is built.
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
            entries.put(key, value);
            return this;
        }

        public M_2<K, V> a() {
            return new M_2<>(new LinkedHashMap<>(entries));
        }
    }
}
