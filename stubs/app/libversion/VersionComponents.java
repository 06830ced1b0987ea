// Stand-in for Firebase's LibraryVersionComponent and its version extractor.
package app.libversion;

import android.content.Context;

public final class VersionComponents {
    public interface Extractor {
        String extract(Context context);
    }
}
