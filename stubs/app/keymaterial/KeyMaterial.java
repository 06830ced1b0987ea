// Stand-in for Tink's key material holder around SecretBytes.
package app.keymaterial;

import app.secrets.SecretBytes;

public final class KeyMaterial {
    public final SecretBytes bytes;

    public KeyMaterial(SecretBytes bytes) {
        this.bytes = bytes;
    }
}
