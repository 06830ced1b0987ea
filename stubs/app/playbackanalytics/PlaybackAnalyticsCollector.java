// Stand-in for the media library's DefaultAnalyticsCollector: built on a clock.
package app.playbackanalytics;

import app.mediacommon.PlaybackClock;

public final class PlaybackAnalyticsCollector {
    public final PlaybackClock clock;

    public PlaybackAnalyticsCollector(PlaybackClock clock) {
        this.clock = clock;
    }
}
