// Stand-in for Firebase Messaging's analytics: records each delivered message intent.
package messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class MessageEvents {
    public static final List<Intent> recorded = new ArrayList<>();

    public static synchronized void record(Intent intent) {
        recorded.add(intent);
    }
}
