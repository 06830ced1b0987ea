// Stands for kotlinx serialization's JSON decoding exception.
package al;

import kotlinx.serialization.SerializationException;

public class r_2 extends SerializationException {
    public r_2(String message) {
        super(message);
    }
}
