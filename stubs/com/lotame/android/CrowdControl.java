// Stand-in for Lotame's CrowdControl: collects behaviours, sends them on d() and answers the audience JSON of the in-memory service.
package com.lotame.android;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrowdControl {
    public enum Protocol { HTTP, HTTPS }

    /** The audience segments the service holds for this device; null before it has answered. */
    public static volatile List<String> audiences;
    /** Behaviours the service has received. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    public final Protocol protocol;
    /** Debug logging. */
    public boolean e = true;
    /** Set once the client has its configuration and may send. */
    public boolean m = true;
    private final List<String> pending = new ArrayList<>();

    public CrowdControl(Context context, Protocol protocol) {
        this.context = context;
        this.protocol = protocol;
    }

    /** Collects a behaviour to send. */
    public synchronized void b(String behaviour) {
        pending.add(behaviour);
    }

    /** Sends the collected behaviours. */
    public synchronized void d() throws IOException {
        // Moves the behaviours into the static received list instead of sending them over the
        // network.
        received.addAll(pending);
        pending.clear();
    }

    /** The audience JSON of this device, or null while the service has none. */
    public String f() {
        List<String> segments = audiences;
        if (segments == null) {
            return null;
        }
        StringBuilder json = new StringBuilder("{\"Profile\":{\"tpid\":\"\",\"Audiences\":{\"Audience\":[");
        for (int i = 0; i < segments.size(); i++) {
            json.append(i == 0 ? "" : ",").append('"').append(segments.get(i)).append('"');
        }
        return json.append("]}}}").toString();
    }
}
