// Stand-in for gson's ObjectConstructor: f makes a new instance.
package com.google.gson.internal;

public interface j_2 {
    Object f();
}
