/*
 * Immutable pair set once by the constructor; neither field is checked, so either may be null.
 */
package cn.aldevia.sdk.core.error;

/**
 * Name and human description of one error code.
 */
public class XLinkErrorDesc {

    public final String mErrorName;
    public final String mErrorDesc;

    public XLinkErrorDesc(String errorName, String errorDesc) {
        mErrorName = errorName;
        mErrorDesc = errorDesc;
    }
}
