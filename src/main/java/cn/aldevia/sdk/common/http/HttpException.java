/*
 * Holds either a server's non-2xx answer, with its status and its body as the message, or a
 * lower-level error, with code -1 and the cause's message.
 */
package cn.aldevia.sdk.common.http;

/**
 * An HTTP request failed: the message holds the error body (JSON) when the server answered, the
 * cause holds the I/O error when it did not.
 */
public class HttpException extends Exception {

    private final int code;

    public HttpException(int code, String body) {
        super(body);
        this.code = code;
    }

    public HttpException(Throwable cause) {
        // A null cause leaves the message null; the code is -1 in every case.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = -1;
    }

    /** The HTTP status, -1 when no answer came. */
    public int getCode() {
        return code;
    }
}
