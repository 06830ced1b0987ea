// Stand-in for the BlueConic SDK's message sender: queues a property message on a profile's outgoing messages.
package app.events;

import app.profile.Property;

import java.util.List;

public final class Sender {
    private Sender() {
    }

    public static void send(List<Property> outgoing, Property property) {
        outgoing.add(property);
    }
}
