// Stands for xmlutil's polymorphic XML descriptor: the descriptor of each subtype by serial name.
package yl;

import java.util.Collections;
import java.util.Map;
import javax.xml.namespace.QName;

public class C_2 extends o_2 {
    public final Map<String, o_2> d0;

    public C_2(QName tagName, Map<String, o_2> d0) {
        super(tagName, Collections.emptyList(), Collections.emptyList());
        this.d0 = d0;
    }
}
