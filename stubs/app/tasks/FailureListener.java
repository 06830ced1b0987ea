// Stand-in for the Play services OnFailureListener.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception error);
}
