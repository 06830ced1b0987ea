// Stand-in for the in-app messaging clock.
package app.messagingtime;

public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
