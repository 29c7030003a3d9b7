/*
 * Defines string error codes, each paired through XFKTargetErrorDesc with a Chinese description.
 * There are two groups: HTTP status codes written as their decimal text, and negative local codes
 * for failures raised on the client side. Interface fields are implicitly public static final, so
 * every code is a compile-time constant.
 */
package cn.aldevia.xmaf.framework.core.error.base;

/**
 * 常用错误代码
 */
@SuppressWarnings("unused")
public interface XFBaseErrorCodes {

    /**
     * In the HTTP group each value equals its status number as text; for example, status 404
     * matches "404". The group covers 400 to 417 and 500 to 505.
     */
    @XFKTargetErrorDesc("服务器不理解请求的语法")
    String ERROR_API_HTTP_400 = "400";
    @XFKTargetErrorDesc("请求要求身份验证")
    String ERROR_API_HTTP_401 = "401";
    @XFKTargetErrorDesc("服务器拒绝请求")
    String ERROR_API_HTTP_403 = "403";
    @XFKTargetErrorDesc("服务器找不到请求的网页")
    String ERROR_API_HTTP_404 = "404";
    @XFKTargetErrorDesc("禁用请求中指定的方法")
    String ERROR_API_HTTP_405 = "405";
    @XFKTargetErrorDesc("无法使用请求的内容特性响应请求的网页")
    String ERROR_API_HTTP_406 = "406";
    @XFKTargetErrorDesc("请求应当授权使用代理")
    String ERROR_API_HTTP_407 = "407";
    @XFKTargetErrorDesc("服务器等候请求时发生超时")
    String ERROR_API_HTTP_408 = "408";
    @XFKTargetErrorDesc("服务器在完成请求时发生冲突")
    String ERROR_API_HTTP_409 = "409";
    @XFKTargetErrorDesc("请求的资源已删除")
    String ERROR_API_HTTP_410 = "410";
    @XFKTargetErrorDesc("请求不含有效内容长度标头字段")
    String ERROR_API_HTTP_411 = "411";
    @XFKTargetErrorDesc("服务器未满足请求条件")
    String ERROR_API_HTTP_412 = "412";
    @XFKTargetErrorDesc("服务器无法处理请求")
    String ERROR_API_HTTP_413 = "413";
    @XFKTargetErrorDesc("请求的统一资源定位地址过长")
    String ERROR_API_HTTP_414 = "414";
    @XFKTargetErrorDesc("请求的格式不受请求页面的支持")
    String ERROR_API_HTTP_415 = "415";
    @XFKTargetErrorDesc("请求范围不符合要求")
    String ERROR_API_HTTP_416 = "416";
    @XFKTargetErrorDesc("服务器未满足期望值")
    String ERROR_API_HTTP_417 = "417";
    @XFKTargetErrorDesc("服务器内部错误")
    String ERROR_API_HTTP_500 = "500";
    @XFKTargetErrorDesc("服务器不具备完成请求的功能")
    String ERROR_API_HTTP_501 = "501";
    @XFKTargetErrorDesc("网关无响应")
    String ERROR_API_HTTP_502 = "502";
    @XFKTargetErrorDesc("服务器目前无法使用")
    String ERROR_API_HTTP_503 = "503";
    @XFKTargetErrorDesc("网关响应超时")
    String ERROR_API_HTTP_504 = "504";
    @XFKTargetErrorDesc("超文本传送协议版本不受支持")
    String ERROR_API_HTTP_505 = "505";

    /**
     * The eleven local codes together use every value from -7001989 to -7001999 exactly once, but
     * they are listed in name order, not value order. Being negative, none can equal an HTTP code.
     */
    @XFKTargetErrorDesc("未知错误")
    String ERROR_API_UNKNOWN = "-7001999";
    @XFKTargetErrorDesc("数据类型转换错误，请联系相关人员处理")
    String ERROR_CLASS_CAST_EXCEPTION = "-7001989";
    @XFKTargetErrorDesc("格式化数据出错，一般是数据对象的字段类型不正确")
    String ERROR_FORMAT_DATA_EXCEPTION = "-7001995";
    @XFKTargetErrorDesc("不合法的参数")
    String ERROR_ILLEGAL_ARGUMENT_EXCEPTION = "-7001994";
    @XFKTargetErrorDesc("不合法的状态")
    String ERROR_ILLEGAL_STATE_EXCEPTION = "-7001990";
    /**
     * This code is for errors known to come from the network but not otherwise identified. Socket
     * timeouts (-7001998) and secure-socket failures (-7001996) have their own codes.
     */
    @XFKTargetErrorDesc("网络问题,该部分错误明确是由于网络引起的异常，但无法识别")
    String ERROR_NETWORK_EXCEPTION = "-7001997";
    @XFKTargetErrorDesc("空数据异常，请联系相关人员处理")
    String ERROR_NULL_POINTER_EXCEPTION = "-7001993";
    @XFKTargetErrorDesc("套接字连接超时")
    String ERROR_SOCKET_TIMEOUT = "-7001998";
    @XFKTargetErrorDesc("安全套接字验证错误，可能是证书错误或者是未使用正确的安全套接字验证")
    String ERROR_SSL_EXCEPTION = "-7001996";
    /**
     * This general processing timeout is separate from the socket timeout code and from HTTP 408
     * and 504.
     */
    @XFKTargetErrorDesc("处理超时")
    String ERROR_TIMEOUT = "-7001992";
    @XFKTargetErrorDesc("当前操作不支持")
    String ERROR_UNSUPPORTED_OPERATION = "-7001991";
}
