// Stand-in for the media library's AnalyticsListener.
package app.playbackanalytics;

public interface PlaybackEventListener {}
