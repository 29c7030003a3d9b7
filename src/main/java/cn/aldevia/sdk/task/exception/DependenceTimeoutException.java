/*
 * Checked exception for a task whose prerequisite task did not finish within its time limit; the
 * no-argument constructor supplies a default message.
 */
package cn.aldevia.sdk.task.exception;

/**
 * Task error: the task it depends on did not finish in time.
 */
public class DependenceTimeoutException extends Exception {

    public DependenceTimeoutException() {
        super("the task it depends on did not finish in time");
    }

    public DependenceTimeoutException(String message) {
        super(message);
    }
}
