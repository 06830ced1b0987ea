// Stand-in for the in-app messaging triggered message: a message and the event that triggered it.
package app.messagingmodel;

public final class TriggeredMessage {
    public final InAppMessage message;
    public final String trigger;

    public TriggeredMessage(InAppMessage message, String trigger) {
        this.message = message;
        this.trigger = trigger;
    }
}
