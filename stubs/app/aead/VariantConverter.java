// Stand-in for Tink's ChaCha20Poly1305 output prefix to variant conversion.
package app.aead;

import com.google.crypto.tink.internal.t_2;

import java.security.GeneralSecurityException;

public final class VariantConverter {
    public static ChaChaParameters.Variant toVariant(t_2.Prefix prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return ChaChaParameters.Variant.TINK;
            case CRUNCHY:
                return ChaChaParameters.Variant.CRUNCHY;
            case RAW:
                return ChaChaParameters.Variant.NO_PREFIX;
            // Tink also maps LEGACY to CRUNCHY; here every other prefix throws.
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        }
    }
}
