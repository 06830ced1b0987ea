// Stand-in for the media library's ListenerSet, under the app.mediacommon package.
package app.mediacommon;

public final class ListenerSet {
    public interface Event extends listeners.Listeners.Event {}
}
