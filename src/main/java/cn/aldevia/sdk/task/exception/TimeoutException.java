/*
 * Checked exception for a task that ran too long; it is not the java.util.concurrent class of the
 * same simple name.
 */
package cn.aldevia.sdk.task.exception;

/**
 * Task error: the task ran past its timeout.
 */
public class TimeoutException extends Exception {

    public TimeoutException() {
        super("the task ran past its timeout");
    }

    public TimeoutException(String message) {
        super(message);
    }
}
