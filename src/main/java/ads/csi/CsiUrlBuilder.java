/*
 * Resolves the CSI server address once, at construction, and then turns each parameter map into a
 * URL by adding its entries to that address as query parameters.
 */
package ads.csi;

import android.net.Uri;

import com.google.android.gms.internal.ads.Ic_2;
import com.google.android.gms.internal.ads.Kc_2;

import java.util.Map;

/** Builds destination URL to which CSI pings are sent. */
public final class CsiUrlBuilder {

    public final String baseUrl;

    public CsiUrlBuilder() {
        Ic_2 flags = Kc_2.a.get();
        String baseUrl = "https://csi.gstatic.com/csi";
        // Without a flag source, the default address stays in use.
        if(flags == null) {
            if(Kc_2.a() != null) {
                Kc_2.a().zza();
            }
        } else {
            baseUrl = flags.b( "gads:sdk_csi_server", "https://csi.gstatic.com/csi");
        }
        this.baseUrl = baseUrl;
    }

    public final String buildUrl(Map<String, String> parameters) {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        // Entries are added in the map's iteration order, and Uri.Builder encodes them, so {v: 3}
        // yields the base address followed by ?v=3.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build().toString();
    }
}
