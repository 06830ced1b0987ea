// Stands for the Play services Tasks API's SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    PendingTask then(Object result) throws Exception;
}
