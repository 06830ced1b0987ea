// Stand-in for the media library's event handler contract.
package app.eventbus;

public final class EventBus {
    public interface Handler {}
}
