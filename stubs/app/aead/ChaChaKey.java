// Stand-in for Tink's ChaCha20Poly1305Key: a 32-byte key, its variant and id requirement.
package app.aead;

import app.keymaterial.KeyMaterial;
import app.tinkkeys.ParsedKey;

import java.security.GeneralSecurityException;

public final class ChaChaKey extends ParsedKey {
    public final ChaChaParameters.Variant variant;
    public final KeyMaterial key;
    public final Integer idRequirement;

    private ChaChaKey(ChaChaParameters.Variant variant, KeyMaterial key, Integer idRequirement) {
        this.variant = variant;
        this.key = key;
        this.idRequirement = idRequirement;
    }

    public static ChaChaKey create(ChaChaParameters.Variant variant, KeyMaterial key, Integer idRequirement)
            throws GeneralSecurityException {
        if (variant != ChaChaParameters.Variant.NO_PREFIX && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == ChaChaParameters.Variant.NO_PREFIX && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        if (key.bytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + key.bytes.size());
        }
        // Unlike Tink, the key keeps no parameters object and derives no output prefix from the
        // variant and id.
        return new ChaChaKey(variant, key, idRequirement);
    }
}
