// Stands for kotlinx serialization's JSON encoding exception.
package al;

import kotlinx.serialization.SerializationException;

public class t_2 extends SerializationException {
    public t_2(String message) {
        super(message);
    }
}
