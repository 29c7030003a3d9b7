/*
 * Has one constructor, with a fixed message and no cause.
 */
package cn.aldevia.sdk.common.http;

/**
 * The HTTP request was cancelled before it finished.
 */
public class HttpCancelException extends Exception {

    public HttpCancelException() {
        super("http request cancelled");
    }
}
