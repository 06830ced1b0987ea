// Stand-in for the media library's Player.Listener.
package app.player;

public final class PlayerEvents {
    public interface Listener {
        default void onPlaybackChanged(int state, boolean enabled) {}

        default void onAttributesChanged(androidx.media3.common.b attributes) {}
    }
}
