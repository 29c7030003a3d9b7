package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;

/**
 * The SDK's error: an error code (see {@link XLinkErrorCodeHelper}) with an optional message and
 * cause. Unchecked, so tasks can throw it from constructors.
 */
public class XLinkCoreException extends RuntimeException {

    private final int errorCode;

    public XLinkCoreException(int errorCode) {
        this(null, errorCode, null);
    }

    public XLinkCoreException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public XLinkCoreException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** Wraps any throwable, taking its error code from the helper. */
    public XLinkCoreException(Throwable throwable) {
        this(throwable == null ? null : throwable.getMessage(),
                XLinkErrorCodeHelper.getErrorCodeFromException(throwable), throwable);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return XLinkErrorCodeHelper.getErrorCodeName(errorCode);
    }

    public String getErrorDescStr() {
        return XLinkErrorCodeHelper.getErrorCodeDescStr(errorCode);
    }

    public String getErrorDesc() {
        return XLinkErrorCodeHelper.getErrorCodeDescStr(errorCode);
    }

    @Override
    public String toString() {
        return "XLinkCoreException{errorCode=" + errorCode + ", message=" + getMessage() + '}';
    }
}
