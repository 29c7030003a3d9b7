/*
 * Lookup contract for error codes; isFatalErrorCode takes a first code plus optional extra codes,
 * which arrive as a possibly empty array.
 */
package cn.aldevia.sdk.core.error;

/**
 * Knows a set of error codes: whether a code is one of them, whether it is fatal (retrying is
 * pointless), and its name and description (null for codes it does not know).
 */
public interface ErrorCodeInterceptor {

    boolean containsErrorCode(int errorCode);

    boolean isFatalErrorCode(int errorCode, int... otherErrorCode);

    XLinkErrorDesc getErrorDesc(int errorCode);
}
