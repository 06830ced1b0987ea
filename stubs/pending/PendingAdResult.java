// Stand-in for the ad SDK's pending ad result: the request it answers, completed later.
package pending;

import android.content.Context;
import android.os.Bundle;

public class PendingAdResult {
    public final Context context;
    public final String format;
    public final Bundle extras;
    private Object result;
    private boolean done;

    public PendingAdResult(Context context, String format, Bundle extras) {
        this.context = context;
        this.format = format;
        this.extras = extras;
    }

    public synchronized void complete(Object value) {
        result = value;
        done = true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object get() {
        return result;
    }
}
