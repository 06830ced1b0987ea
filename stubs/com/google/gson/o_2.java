// Stand-in for gson's shortened JsonPrimitive: o() gives it as a string.
package com.google.gson;

public final class o_2 {
    private final Object value;

    public o_2(Object value) {
        this.value = value;
    }

    public String o() {
        return String.valueOf(value);
    }
}
