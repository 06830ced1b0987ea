// Stand-in for xmlutil's serialization format settings under a shortened name: the module they use.
package nl.adaptivity.xmlutil.serialization;

import wl.h_2;

public class d_2 {
    public final h_2 module;

    public d_2(h_2 module) {
        this.module = module;
    }
}
