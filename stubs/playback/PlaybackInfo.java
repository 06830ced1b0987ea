// Stand-in for the media library's PlaybackInfo: the playback state and whether play is wanted.
package playback;

public final class PlaybackInfo {
    public final int state;
    public final boolean enabled;

    public PlaybackInfo(int state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }
}
