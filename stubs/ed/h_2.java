// Stands for protobuf's immutable ByteString: its size and each byte.
package ed;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int f() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
