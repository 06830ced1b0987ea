// Stand-in for gson's GsonBuilder: keeps the number policy and the type adapters registered on it.
package com.google.gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    /** How numbers in untyped values are read. */
    public ToNumberStrategy m = ToNumberPolicy.DOUBLE;
    public final Map<Type, Object> adapters = new LinkedHashMap<>();

    /** Registers a type adapter. */
    public d_2 b(Object typeAdapter, Type type) {
        adapters.put(type, typeAdapter);
        return this;
    }
}
