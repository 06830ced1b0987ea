// Stand-in for the ad SDK's ad loader client: records each ad request and answers it with a pending result.
package adloader;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import pending.PendingAdResult;

public class AdLoaderClient {
    public final Context context;
    public final List<PendingAdResult> requests = new ArrayList<>();

    public AdLoaderClient(Context context) {
        this.context = context;
    }

    public Call loadAd(Context context, String adUnitId, String format, Object request, Object listener,
            int timeoutMillis, Object requestInfo, Bundle extras, String requestId) {
        PendingAdResult result = new PendingAdResult(context, format, extras);
        requests.add(result);
        return new Call(result);
    }

    public static final class Call {
        private final PendingAdResult result;

        Call(PendingAdResult result) {
            this.result = result;
        }

        public PendingAdResult getResult() {
            return result;
        }
    }
}
