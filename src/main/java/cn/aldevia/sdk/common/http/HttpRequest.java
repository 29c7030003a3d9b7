/*
 * A holder that HttpRunnable turns into an OkHttp request. Only the headers can change after
 * construction, through addHeader or the live map from getHeaders.
 */
package cn.aldevia.sdk.common.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Method, address, headers and JSON body of one HTTP request.
 */
public class HttpRequest {

    private final String method;
    private final String url;
    /**
     * Header order is kept, and a second value for the same name replaces the first instead of
     * adding a repeat.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final String body;

    public HttpRequest(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public HttpRequest addHeader(String name, String value) {
        // A null value skips the header, so optional headers can be passed without a check.
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        // Returns the live map, so changes made through it go into this request.
        return headers;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
