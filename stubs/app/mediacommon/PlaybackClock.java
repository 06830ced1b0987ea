// Stand-in for the media library's Clock.
package app.mediacommon;

public interface PlaybackClock {}
