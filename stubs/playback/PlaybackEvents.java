// Stand-in for the media library's playback info listener.
package playback;

public final class PlaybackEvents {
    public interface Listener {
        void onChanged(PlaybackInfo info);
    }
}
