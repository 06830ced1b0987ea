// Stand-in for the Parse.ly SDK's Android id provider: the context it reads the id through.
package parsely;

import android.content.Context;

public final class AndroidIdProvider {
    public final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }
}
