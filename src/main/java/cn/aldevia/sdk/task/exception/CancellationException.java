/*
 * Checked exception a task fails with once it is cancelled; the no-argument constructor supplies a
 * default message.
 */
package cn.aldevia.sdk.task.exception;

/**
 * Task error: the task was cancelled.
 */
public class CancellationException extends Exception {

    public CancellationException() {
        super("the task was cancelled");
    }

    public CancellationException(String message) {
        super(message);
    }
}
