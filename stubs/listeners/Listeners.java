// Stand-in for the media library's ListenerSet event contract.
package listeners;

public final class Listeners {
    public interface Event {
        void invoke(Object listener);
    }
}
