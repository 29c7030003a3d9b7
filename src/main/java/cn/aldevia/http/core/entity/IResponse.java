/*
 * Describes an HTTP call's outcome as a status among the three constants, an HTTP code, a business
 * code, an error and a typed body. Implementers supply getSuccessStatus, and the three default
 * checks are derived from it.
 */
package cn.aldevia.http.core.entity;

import cn.aldevia.xmaf.framework.core.error.base.XFIError;

/**
 * Declared in Java (was IResponse.kt) so Kotlin callers may use both forms they use:
 * isSuccessful()/getResponseBody() and isSuccessful/responseBody.
 */
public interface IResponse<T> {

    /**
     * Success and fail are negative so they never collide with real HTTP codes; zero means idle.
     */
    int STATUS_IDLE = 0;
    int STATUS_SUCCESS = -1;

    int STATUS_FAIL = -2;
    int HTTP_CODE_ERROR = 0;

    /**
     * Placeholder business code used when the server returned none; Int.MIN_VALUE as text is
     * unlikely to match a real code.
     */
    String STATUS_BUSINESS_DEFAULT_STATUS_CODE = String.valueOf(Integer.MIN_VALUE);

    /**
     * Body presence is tied to success alone, so a failed response is treated as having no body.
     */
    default boolean hasError() { return !isSuccessful(); }
    default boolean hasResponseBody() { return isSuccessful(); }
    /**
     * Only STATUS_SUCCESS counts as success, so a response still at STATUS_IDLE reports hasError()
     * as true, the same as STATUS_FAIL.
     */
    default boolean isSuccessful() { return getSuccessStatus() == STATUS_SUCCESS; }
    int getSuccessStatus();

    <E extends XFIError> E getError();
    int getHttpStatusCode();
    String getBusinessStatusCode();
    T getResponseBody();
}
