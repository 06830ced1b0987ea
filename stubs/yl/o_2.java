// Stand-in for xmlutil's XmlDescriptor under a shortened name: the element's tag name.
package yl;

import javax.xml.namespace.QName;

public class o_2 {
    private final QName tagName;

    public o_2(QName tagName) {
        this.tagName = tagName;
    }

    public QName getTagName() {
        return tagName;
    }
}
