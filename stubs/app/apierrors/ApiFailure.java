// Stand-in for Play services' ApiException: a failure with its status.
package app.apierrors;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        // Null message prints null; Play services prints nothing.
        super(status.code + ": " + status.message);
        this.status = status;
    }

    public static final class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
