// Stand-in for the credentials library's task-returning call.
package app.taskcalls;

public interface TaskCallable {
    Object call() throws Exception;
}
