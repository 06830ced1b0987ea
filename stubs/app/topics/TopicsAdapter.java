// Stand-in for the privacy sandbox topics manager wrapper.
package app.topics;

import android.adservices.topics.TopicsManager;

public final class TopicsAdapter {
    public final TopicsManager manager;

    public TopicsAdapter(TopicsManager manager) {
        this.manager = manager;
    }
}
