// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class x_2 extends IOException {
    public x_2(String message) {
        super(message);
    }
}
