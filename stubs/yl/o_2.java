// Stands for xmlutil's XML descriptor: a tag name, element descriptors and the element names of its parent info.
package yl;

import java.util.List;
import javax.xml.namespace.QName;

public class o_2 {
    public final Info d;
    private final QName tagName;
    private final List<o_2> elements;

    public o_2(QName tagName, List<String> elementNames, List<o_2> elements) {
        this.tagName = tagName;
        this.d = new Info(new Names(elementNames));
        this.elements = elements;
    }

    public QName getTagName() {
        return tagName;
    }

    public o_2 S(int index) {
        return elements.get(index);
    }

    public static final class Info {
        public final Names a;

        Info(Names a) {
            this.a = a;
        }
    }

    public static final class Names {
        private final List<String> names;

        Names(List<String> names) {
            this.names = names;
        }

        public String h(int index) {
            return names.get(index);
        }
    }
}
