// Stands for Ktor's byte channel: its closed cause (b) and closing it with a cause (h).
package io.ktor.utils.io;

public class x_2 {
    private volatile Throwable closedCause;

    public Throwable b() {
        return closedCause;
    }

    /**
     * Each call overwrites the cause here, while Ktor's channel keeps the first close cause.
     */
    public void h(Throwable cause) {
        closedCause = cause;
    }
}
