/*
 * Each zzb call creates a new CsiUrlBuilder, which reads the server flag again.
 */
package ads.csi;

import com.google.android.gms.internal.ads.Q10;

/** Provides instances of {@link CsiUrlBuilder}. */
public final class CsiUrlProvider implements Q10<CsiUrlBuilder> {
    @Override
    public final CsiUrlBuilder zzb() {
        return new CsiUrlBuilder();
    }
}
