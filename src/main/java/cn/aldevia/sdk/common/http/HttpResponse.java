/*
 * An immutable result built by HttpRunnable. body is filled only for 2xx answers, and code -1
 * means no answer arrived.
 */
package cn.aldevia.sdk.common.http;

/**
 * The answer to an HTTP request: status, raw text and the body parsed to the expected type.
 */
public class HttpResponse<T> {

    private final int code;
    private final String rawBody;
    private final T body;

    public HttpResponse(int code, String rawBody, T body) {
        this.code = code;
        this.rawBody = rawBody;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        // For example, 204 counts as success and 304 does not.
        return code >= 200 && code < 300;
    }

    public String getRawBody() {
        return rawBody;
    }

    public T getBody() {
        return body;
    }
}
