// Stands for the Play services Tasks API's TaskExecutors: DEFAULT runs callbacks on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    private CallbackExecutors() {}

    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
