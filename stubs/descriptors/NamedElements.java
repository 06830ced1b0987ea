// Stands for kotlinx.serialization's SerialDescriptor: the names of its elements.
package descriptors;

public interface NamedElements {
    String elementName(int index);
}
