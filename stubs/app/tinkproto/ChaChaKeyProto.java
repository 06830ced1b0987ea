// Stand-in for Tink's ChaCha20Poly1305Key proto: version (field 1) and key_value (field 3) read from the wire.
package app.tinkproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.x_2;

import java.util.Arrays;

public final class ChaChaKeyProto {
    private int version;
    private ByteString keyValue = ByteString.copyFrom(new byte[0]);

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    /**
     * Unknown fields are dropped here; protobuf keeps them in the message.
     */
    public static ChaChaKeyProto parseFrom(ByteString data, o_2 registry) throws x_2 {
        byte[] in = data.v();
        int[] pos = {0};
        ChaChaKeyProto proto = new ChaChaKeyProto();
        while (pos[0] < in.length) {
            long tag = readVarint(in, pos);
            int field = (int) (tag >>> 3);
            // Protobuf rejects a zero tag and skips group wire types 3 and 4; here tag zero passes
            // and groups throw.
            switch ((int) (tag & 7)) {
                case 0:
                    long value = readVarint(in, pos);
                    if (field == 1) proto.version = (int) value;
                    break;
                case 1:
                    skip(in, pos, 8);
                    break;
                case 2:
                    int length = (int) readVarint(in, pos);
                    int start = pos[0];
                    skip(in, pos, length);
                    if (field == 3) {
                        proto.keyValue = ByteString.copyFrom(Arrays.copyOfRange(in, start, start + length));
                    }
                    break;
                case 5:
                    skip(in, pos, 4);
                    break;
                default:
                    throw new x_2("Protocol message tag had invalid wire type.");
            }
        }
        return proto;
    }

    private static void skip(byte[] in, int[] pos, int count) throws x_2 {
        if (count < 0 || pos[0] + count > in.length) {
            throw new x_2("While parsing a protocol message, the input ended unexpectedly.");
        }
        pos[0] += count;
    }

    private static long readVarint(byte[] in, int[] pos) throws x_2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= in.length) {
                throw new x_2("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = in[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new x_2("CodedInputStream encountered a malformed varint.");
    }
}
