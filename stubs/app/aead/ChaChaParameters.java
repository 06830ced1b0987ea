// Stand-in for Tink's ChaCha20Poly1305Parameters and its variants.
package app.aead;

public final class ChaChaParameters {
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }
}
