package cn.aldevia.sdk.core.error;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.common.http.HttpCancelException;
import cn.aldevia.sdk.common.http.HttpException;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.exception.CancellationException;
import cn.aldevia.sdk.task.exception.DependenceTimeoutException;
import cn.aldevia.sdk.task.exception.TimeoutException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.SSLException;

/**
 * 错误码处理
 */
public class XLinkErrorCodeHelper {

    // ERROR_TYPE 1xxxxx ： 云平台返回的错误
    public static final int ERROR_TYPE_1 = 1;
    // ERROR_TYPE 2xxxxx ： 云平台其他部门返回的错误
    public static final int ERROR_TYPE_2 = 2;
    // ERROR_TYPE 3xxxxx ： 第三方返回的错误
    public static final int ERROR_TYPE_3 = 3;
    // ERROR_TYPE 4xxxxx ： SDK返回错误
    public static final int ERROR_TYPE_4 = 4;
    // ERROR_TYPE 5xxxxx ： 业务错误码，比如登陆、绑定等
    public static final int ERROR_TYPE_5 = 5;

    public static final int ERROR_TYPE_6 = 6;

    public static final int ERROR_TYPE_10 = 10;

    // 不做错误处理
    public static final int ERROR_TYPE_NONE = 0;

    private static final XLinkErrorDesc defaultErrorDesc = new XLinkErrorDesc("ERROR_UNKNOWN", "未知错误");
    /**
     * Shared single instance returned for a null throwable; callers must not mutate it.
     */
    private static final XLinkCoreException unknownException = new XLinkCoreException("ERROR_UNKNOW", 400101);

    /**
     * Copy-on-write set, so registration can happen while other threads iterate the set without
     * any locking.
     */
    private static final Set<ErrorCodeInterceptor> interceptors = new CopyOnWriteArraySet<>();

    /**
     * 注册错误码处理的拦截器
     *
     * @param interceptor the instance to register
     */
    public static void registerErrorCodeInterceptor(ErrorCodeInterceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /**
     * 解注册错误码处理的拦截器
     *
     * @param interceptor the instance to unregister
     */
    public static void unregisterErrorCodeInterceptor(ErrorCodeInterceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        if (interceptors.contains(interceptor)) {
            interceptors.remove(interceptor);
        }
    }

    /**
     * Returns true if this helper is know about an error with the same code
     * that had already registered
     *
     * @param errorCode the error code to lookup
     * @return true if the error code is known, otherwise false
     */
    public static boolean containsErrorCode(int errorCode) {
        for (ErrorCodeInterceptor interceptor : interceptors) {
            if (interceptor.containsErrorCode(errorCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFatalError(Throwable throwable) {
        return throwable != null && isFatalErrorCode(wrapXLinkCoreException(throwable).getErrorCode());
    }

    /**
     * Returns true if the specify code is a fatal error
     *
     * @param errorCode      the primary error code to lookup
     * @param otherErrorCode other possible error code to lookup
     * @return true if the error code is a fatal error, otherwise false
     */
    public static boolean isFatalErrorCode(int errorCode, int... otherErrorCode) {
        // True if any registered interceptor calls the code fatal; with no interceptors
        // registered, nothing is fatal.
        for (ErrorCodeInterceptor interceptor : interceptors) {
            if (interceptor.isFatalErrorCode(errorCode, otherErrorCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the associate description of error code
     *
     * @param errorCode the error code to lookup
     * @return Object of {@link XLinkErrorDesc} which own by the specify error code, if not found return default object
     */
    public static XLinkErrorDesc getErrorCodeDesc(int errorCode) {
        XLinkErrorDesc desc = null;
        // First non-null answer wins, in the set's insertion order.
        for (ErrorCodeInterceptor interceptor : interceptors) {
            desc = interceptor.getErrorDesc(errorCode);
            if (desc != null) {
                break;
            }
        }
        return (desc == null) ? defaultErrorDesc : desc;
    }

    /**
     * Returns the name of error code
     *
     * @param errorCode the error code to lookup
     * @return string which represented the name of error code, if not found return default object name
     */
    public static String getErrorCodeName(int errorCode) {
        return getErrorCodeDesc(errorCode).mErrorName;
    }

    /**
     * Returns the description of error code
     *
     * @param errorCode the error code to lookup
     * @return string which represented the description of error code, if not found return default object description
     */
    public static String getErrorCodeDescStr(int errorCode) {
        return getErrorCodeDesc(errorCode).mErrorDesc;
    }

    /**
     * 从错误码中取出错误类型
     *
     * @param errorCode
     * @return 错误类型
     */
    public static int getErrorTypeFromCode(int errorCode) {
        // Codes are TSSSRR, where T is the type, SSS is the sub code and RR is the result. For
        // example 400104 / 100000 = 4. Types of 10 or more collapse to ERROR_TYPE_10.
        int type = errorCode / 100000;
        return type >= 10 ? ERROR_TYPE_10 : type;
    }

    /**
     * 从错误码中取出结果码
     *
     * @param errorCode
     * @return 结果码
     */
    public static int getResultCodeFromCode(int errorCode) {
        // Keeps the last two digits only: 400104 % 100 = 4.
        return errorCode % 100;
    }

    /**
     * 根据异常获取错误码
     *
     * @param throwable
     * @return 错误码
     */
    public static int getErrorCodeFromException(Throwable throwable) {
        if (throwable != null) {
            // Order matters: the more specific timeout and cancel types are checked before the
            // broader socket and argument types.
            if (TimeoutException.class.isInstance(throwable)) {
                // 连接超时
                return 300101;
            } else if (DependenceTimeoutException.class.isInstance(throwable)) {
                // 依赖任务超时
                return 300103;
            } else if (CancellationException.class.isInstance(throwable)) {
                // 主动取消
                return 300102;
            } else if (HttpCancelException.class.isInstance(throwable)) {
                // 主动取消http请求
                return 300102;
            } else if (SocketTimeoutException.class.isInstance(throwable)) {
                return 400104;
            } else if (IllegalArgumentException.class.isInstance(throwable)) {
                // 调用接口输入数据非法
                return 400601;
            } else if (NullPointerException.class.isInstance(throwable)) {
                // 调用接口输入数据非法
                return 400602;
            } else if (SocketException.class.isInstance(throwable) || UnknownHostException.class.isInstance(throwable)) {
                // network fail
                return 400106;
            } else if (XLinkCoreException.class.isInstance(throwable)) {
                // 已带错误码的异常
                return ((XLinkCoreException) throwable).getErrorCode();
            } else if (throwable instanceof XLinkRestfulError.ErrorWrapper.Error) {
                return ((XLinkRestfulError.ErrorWrapper.Error) throwable).code;
            } else if (HttpException.class.isInstance(throwable)) {
                // An HTTP error with no cause and no parsable "error.code" body falls back to
                // 400102. A cause that matches none of the checks also keeps 400102.
                int res = 400102;
                if (throwable.getCause() != null) {
                    if (SocketTimeoutException.class.isInstance(throwable.getCause())) {
                        res = 400104;
                    } else if (UnknownHostException.class.isInstance(throwable.getCause())
                            || SocketException.class.isInstance(throwable.getCause())) {
                        res = 400106;
                    } else if (SSLException.class.isInstance(throwable.getCause())) {
                        res = 400107;
                    }
                } else {
                    String msg = throwable.getMessage();
                    try {
                        // The message may hold a JSON body; a missing, non-JSON or null message is
                        // swallowed and the default is kept.
                        JSONObject j = new JSONObject(msg);
                        if (j.has("error")) {
                            JSONObject error = j.getJSONObject("error");
                            if (error.has("code")) {
                                res = error.getInt("code");
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return res;
            } else {
                // 调用http接口访问服务器出现未知错误
                return 400103;
            }
        } else {
            // 400101 客户端出现未知错误
            return 400101;
        }
    }


    /**
     * 如果一个错误原因底层返回了服务器的信息，返回给应用具体错误细节说明
     *
     * @param throwable
     * @return
     */
    public static String getHttpSourceMsg(Throwable throwable) {
        //底层返回的状态码，结构体 { "error": { "code": xxxxx, "msg": xxxxxxxxx } }
        if (HttpException.class.isInstance(throwable)) {
            String msg = throwable.getMessage();
            try {
                JSONObject j = new JSONObject(msg);
                if (j.has("error")) {
                    JSONObject error = j.getJSONObject("error");
                    if (error.has("msg")) {
                        return error.getString("msg");
                    }
                }
            } catch (Exception ignored) {
            }
            // Returns an empty string, never null, whether the input is not an HttpException or
            // the body has no "error.msg".
            return "";
        } else {
            return "";
        }
    }

    public static XLinkCoreException wrapXLinkCoreException(Throwable throwable) {
        if (throwable == null) {
            return unknownException;
        } else if (throwable instanceof XLinkCoreException) {
            return (XLinkCoreException) throwable;
        } else {
            int errorCode = getErrorCodeFromException(throwable);
            // Wraps the throwable with a code derived from its type and keeps the original as the
            // cause.
            return new XLinkCoreException(null, errorCode, throwable);
        }
    }

    /**
     * 生成错误码
     *
     * @param errorType
     * @param subCode
     * @param resultCode
     * @return 错误码
     */
    public static int generateErrorCode(int errorType, short subCode, short resultCode) {
        // For example type 4, sub 1, result 4 gives 400000 + 100 + 4 = 400104. The sub code must
        // be 0 to 999 and the result 0 to 99, or the fields overlap; a type above 21 overflows an
        // int.
        return errorType * 100000 + subCode * 100 + resultCode;
    }
}
