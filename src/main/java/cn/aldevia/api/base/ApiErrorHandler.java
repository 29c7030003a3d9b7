package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

import cn.aldevia.api.model.common.Error;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @desc : 网络错误解析与错误描述处理
 */
public class ApiErrorHandler
{
    /**
     * 模块错误描述替换器
     * key : moduleTag  模块中错误描述中的文字替换到Error的msg字段中
     * value: 源error中的错误码与错误描述的对应表
     */
    private static final HashMap<String, AbsErrorCodeProcessor> sErrorCodeProcessors = new HashMap<>();
    /**
     * 默认错误描述替换器。
     * 错误描述映射关系。
     * key：  错误码
     * value：同错码码对应的一个错误描述
     */
    private static final DefaultErrorCodeProcessor sDefaultErrorCodeProcessor = new DefaultErrorCodeProcessor();
    /**
     * 异常关联的error的解析处理器，可由各模块注册
     */
    private static final List<IErrorParseProcessor> sErrorParseProcessors = new CopyOnWriteArrayList<>();

    /**
     * 尝试找到合适的错误处理处理器处理错误描述或者转换错误
     *
     * @param errorCodeProcessor 合适的错误处理器
     * @param error              原始网络错误
     * @return 找到替换描述时返回带有描述的 error; 否则返回
     * {@link AbsErrorCodeProcessor#transferErrorIfNoneDecorateMsg(Error)} 的结果, 可能为 null
     */
    @Nullable
    public static Error parseErrorWithProcessor(@NonNull AbsErrorCodeProcessor errorCodeProcessor, @NonNull Error error)
    {
        // A found description is written into the passed error in place, so the caller's object is
        // mutated.
        ApiErrorDesc errorDesc = errorCodeProcessor.tryDecorateErrorDesc(error);
        Error errorLast;
        if (errorDesc != null) {
            error.setDecorateMsg(errorDesc);
            errorLast = error;
        } else { //没有找到错误描述，尝试转换错误
            // This may return null, or a different Error than the one passed in.
            errorLast = errorCodeProcessor.transferErrorIfNoneDecorateMsg(error);
        }
        return errorLast;
    }

    /**
     * 将已知error内容转换为ApiError
     *
     * @param moduleTag 模块标记，用于指定取哪一个错误描述替换器
     * @param error     已有的错误，并不关心error的类型，这里用于获取错误码
     * @return the error object with available message property
     */
    @NonNull
    public static Error parseErrorWithModuleProcessor(@Nullable String moduleTag,
                                                      @NonNull Error error)
    {
        // Lookup order: the module processor first, then the default processor. If neither helps,
        // the original error is returned unchanged, so the result is never null.
        Error errorLast = null;
        //查询模块对应的ActionError ===========================================================
        AbsErrorCodeProcessor curProcessor = sErrorCodeProcessors.get(moduleTag);
        if (null != curProcessor) {
            errorLast = parseErrorWithProcessor(curProcessor, error);
        }
        //查询全局的ActionError ===========================================================    如果模块对应的ActionError 没解析出来，那么使用默认的ActionError
        if (null == errorLast) {
            // A null moduleTag reaches the processor registered by
            // registerDefaultErrorCodeProcessorDelegate, because HashMap allows a null key.
            errorLast = parseErrorWithProcessor(sDefaultErrorCodeProcessor, error);
        }
        //如果所有的ActionError都未能找到对应描述或者找不到替换的新错误。那么直接使用原始的
        return null == errorLast ? error : errorLast;
    }

    /**
     * create the error object from the error body.
     *
     * @param errorBody 只可能是 Restful 产生的 errorBody!
     * @return the error object parsed by Gson; null if occur any error.
     */
    @Nullable
    public static Error parseError(@Nullable String errorBody)
    {
        Error errorLast = null;
        try {
            // A null or non-JSON body makes Gson return null or throw. Both end up in the catch,
            // and the method returns null.
            Error.CompatibleError compatibleError = Restful.getInstance().getDefaultGson()
                    .fromJson(errorBody, Error.CompatibleError.class);
            // Two body shapes are accepted: a top-level error object, which goes through
            // convert2Error, or flat fields, which go through the constructor.
            errorLast = null == compatibleError.error ? new Error(compatibleError)
                    : compatibleError.convert2Error();
        } catch (Exception ignored) {
        }
        return errorLast;
    }

    /**
     * generate the error instance where is wrapping the up-given throwable.
     *
     * @param throwable the throwable could be from at where.
     * @return the error instance; never null.
     */
    @NonNull
    public static Error parseError(@Nullable Throwable throwable)
    {
        // The message stays empty unless a branch below sets it. For example, a registered parser
        // that returns 42 yields new Error("", 42, throwable).
        String msg = "";
        int errCode = 0;

        // 先交给已注册的错误解析器解析，得到非 0 的错误码即停止
        if (sErrorParseProcessors.size() > 0) {
            // Processors run in registration order, and the first non-zero code wins. The
            // copy-on-write list lets registration happen during iteration.
            for (IErrorParseProcessor errorCodeProcessor : sErrorParseProcessors) {
                if ((errCode = errorCodeProcessor.parseThrowable(throwable)) != 0)
                    break;
            }
        }

        if (errCode == 0) {
            if (null != throwable) {
                // Throwables that are already Error instances are returned as is, and no new
                // wrapper is built.
                if (throwable instanceof Error) {
                    return (Error) throwable;
                }

                if (throwable instanceof HttpException) {
                    Response response = ((HttpException) throwable).response();
                    // The response body is parsed first. A fixed code is used only when that
                    // parsing yields nothing.
                    Error error = Restful.getInstance().getErrorFromResponse(response, false);
                    if (null != error) {
                        return error;
                    }
                    // The order of the checks matters. NumberFormatException is a subclass of
                    // IllegalArgumentException, so its check has to come before the
                    // IllegalArgumentException branch. SocketTimeoutException is not a
                    // SocketException, but it is tested first anyway.
                    errCode = -7001999;
                } else if (throwable instanceof NullPointerException) {
                    errCode = -7001993;
                } else if (throwable instanceof NumberFormatException || throwable instanceof JsonParseException) {
                    errCode = -7001995;
                } else if (throwable instanceof IllegalArgumentException) {
                    errCode = -7001994;
                } else if (throwable instanceof SocketTimeoutException) {
                    errCode = -7001998;
                } else if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
                    errCode = -7001997;
                } else if (throwable instanceof SSLException) {
                    errCode = -7001996;
                } else {
                    // 异常信息可能是 {"error":{"code":..,"msg":..}} 形式的 json
                    String message = throwable.getMessage();
                    try {
                        // A null or non-JSON message throws here and falls to the catch.
                        JSONObject msgObj = new JSONObject(message);
                        if (msgObj.has("error")) {
                            JSONObject errorObj = msgObj.getJSONObject("error");
                            if (errorObj.has("code")) {
                                errCode = errorObj.getInt("code");
                            }
                            if (errorObj.has("msg")) {
                                msg = errorObj.getString("msg");
                            }
                        }
                    } catch (Exception ignored) {
                        // After parse failure, the raw exception message becomes msg, because of
                        // the check below. Valid JSON without an error code leaves errCode at 0.
                        errCode = -7001999;
                    }
                    if (errCode == -7001999) {
                        msg = message;
                    }
                }
            } else {
                // A null throwable still produces an Error, with a fixed message and code. It does
                // this only when no registered parser returned a code.
                msg = "unknown error generated by 'parseError(Throwable)' ";
                errCode = -7001999;
            }
        }
        return new Error(msg, errCode, throwable);
    }

    /**
     * 注册新的模块错误到默认处理中，可以多次调用
     * 如果之前注册过与当前ArrayList中同名的错误码，那么将进行替换。
     * <p>
     * VERY IMPORTANT {@link ErrorHolder#getDesc()}<code>getDecorateMsg</code>始终不能为null。
     * <p>
     * #注意# 需要自行处理切换国际化对应语言时候的错误码描述，当到更改了语言时，必须再调用次方法。
     */
    public static void registerNewErrorCodeMsg4DefaultProcessor(@NonNull ErrorHolder... messages)
    {
        // A null tag finds only a delegate registered under null. If there is none, the messages
        // go to the default processor.
        registerNewErrorCodeMsg(null, messages);
    }

    /**
     * 注册新的模块错误到默认处理中，可以多次调用
     * 如果之前注册过moduleTag与moduleTag相同的错误描述，那么更改为新的错误描述；
     * 如果之前注册过与当前Collection中同名的错误码，那么将进行替换。
     * <p>
     * VERY IMPORTANT {@link ErrorHolder#getDesc()}<code>getDecorateMsg</code>始终不能为null。
     * <p>
     * #注意# 需要自行处理切换国际化对应语言时候的错误码描述，当到更改了语言时，必须再调用次方法。
     *
     * @param moduleTag the module tag for classify the error description belong to; could be null or empty
     *                  means give to default process module.
     * @param messages  要注册的错误描述、相当于自己首先定义好错误描述，然后将错误描述与逻辑中的错误码绑定在一起。
     */
    public static void registerNewErrorCodeMsg(@Nullable String moduleTag,
                                               @NonNull ErrorHolder... messages)
    {
        // Any unregistered tag, including an empty string, falls back to the default processor. No
        // new module entry is created.
        AbsErrorCodeProcessor errorCodeProcessor = sErrorCodeProcessors.get(moduleTag);
        if (null != errorCodeProcessor) {
            errorCodeProcessor.registerNewErrorCodeMsg(messages);
        } else {
            //如果没有按照模块来进行分类，那么新注册 必须会提供给 默认错误描述替换器
            sDefaultErrorCodeProcessor.registerNewErrorCodeMsg(messages);
        }
    }


    /**
     * 注册错误解析接口
     *
     * @param processor 每个模块可以在初始化时注册此解析器
     */
    public static void registerErrorParseProcessor(@NonNull IErrorParseProcessor processor)
    {
        // Duplicates are not checked, so registering the same processor twice makes it run twice.
        sErrorParseProcessors.add(processor);
    }

    /**
     * 取消错误解析接口，一般在退出模块时执行
     *
     * @param processor 通过registerErrorParseProcessor返回的参数
     */
    public static void unregisterErrorParseProcessor(@NonNull IErrorParseProcessor processor)
    {
        // Removes only the first matching instance.
        sErrorParseProcessors.remove(processor);
    }

    ///////////////////////////////////////////////////////////////////////////
    // managing modules relation ActionError codes.
    ///////////////////////////////////////////////////////////////////////////

    /**
     * <p>
     * 注册 {@link AbsErrorCodeProcessor} 实例。
     * 在 SDK 模块初始化的时候, 会注册相应的 {@link AbsErrorCodeProcessor} 实例
     *
     * @param moduleTag       模块标记
     * @param errorProcessor  意为模块对应 ActionError 替换器, 这里的 ActionError 是网络请求的返回体
     * @see #unregisterErrorCodeProcessor(String)
     * @see #unregisterDefaultErrorCodeInterceptorDelegate()
     */
    public synchronized static void registerErrorCodeProcessor(@NonNull String moduleTag,
                                                               @NonNull AbsErrorCodeProcessor errorProcessor)
    {
        // A later registration under the same tag replaces the earlier one.
        sErrorCodeProcessors.put(moduleTag, errorProcessor);
    }

    /**
     * 取消注册为相对应模块的错误信息
     *
     * @param moduleTag 模块标记
     * @return 返回以前注册的 {@link AbsErrorCodeProcessor}, 后续可能用来 reset
     */
    @Nullable
    public synchronized static AbsErrorCodeProcessor unregisterErrorCodeProcessor(@NonNull String moduleTag)
    {
        return sErrorCodeProcessors.remove(moduleTag);
    }

    /**
     * <p>
     * 注册默认描述处理器, 需要时外界注册. 可以多次覆盖注册, 默认情况下会返回前一个被覆盖掉的值
     * </p>
     * 虽然看似此方法与 {@link #registerErrorCodeProcessor(String, AbsErrorCodeProcessor)} 没什么不同,
     * 但是通过 {@link #getErrorCodeHandlerProcessor(int)} 查找时, 会优先从此处注册的处理器中查找,
     * 之后才查找各模块注册的处理器以及默认处理器。
     *
     * @param processorDelegate 默认的错误描述处理器代理
     * @return nullable
     */
    @Nullable
    public synchronized static AbsErrorCodeProcessor registerDefaultErrorCodeProcessorDelegate(
            @NonNull AbsErrorCodeProcessor processorDelegate)
    {
        // The null key keeps this delegate apart from tagged modules in the same map. The previous
        // delegate is returned.
        return sErrorCodeProcessors.put(null, processorDelegate);
    }

    /**
     * @return 取消注册默认的ApiError处理器
     * @see #registerDefaultErrorCodeProcessorDelegate(AbsErrorCodeProcessor)
     */
    @Nullable
    public synchronized static AbsErrorCodeProcessor unregisterDefaultErrorCodeInterceptorDelegate()
    {
        return sErrorCodeProcessors.remove(null);
    }

    /**
     * get the custom error code processor if registered before.
     *
     * @param moduleTag the module tag to judge the type.
     * @return target <code>moduleTag</code>'s error code processor; null if no processor registered.
     * @see #registerErrorCodeProcessor(String, AbsErrorCodeProcessor)
     * @see #registerDefaultErrorCodeProcessorDelegate(AbsErrorCodeProcessor)
     */
    @Nullable
    public static AbsErrorCodeProcessor getRegisteredErrorCodeProcessorDelegate(@Nullable String moduleTag)
    {
        // Like the other read methods, this one is not synchronized. Only the register, unregister
        // and clear methods lock.
        return sErrorCodeProcessors.get(moduleTag);
    }

    @NonNull
    public static DefaultErrorCodeProcessor getDefaultErrorCodeProcessor()
    {
        return sDefaultErrorCodeProcessor;
    }

    public static boolean containsModuleTag(@NonNull String moduleTag)
    {
        // An entry registered under null cannot be checked through this method, because the tag is
        // marked @NonNull.
        return sErrorCodeProcessors.containsKey(moduleTag);
    }

    /**
     * 清理 ActionError 替换器
     */
    public synchronized static void clearErrorCodeProcessors()
    {
        // This also removes the delegate registered under null. The default processor stays.
        sErrorCodeProcessors.clear();
    }

    /**
     * 清理 ErrorParse 解析器
     */
    public static void clearErrorParseProcessors()
    {
        sErrorParseProcessors.clear();
    }

    /**
     * 通过给的 ActionError code 来获取最优的 ErrorDecorateProcessor
     *
     * @param code server api error code.
     * @return nullable; null if no registered processor contains the code
     */
    public static @Nullable
    AbsErrorCodeProcessor getErrorCodeHandlerProcessor(int code)
    {
        // 处理模块独立的 ActionError Code
        AbsErrorCodeProcessor moduleIndependantProcessor = sErrorCodeProcessors.get(null);
        // The null-key delegate is checked first. The loop below visits it again, and its order
        // among the module processors is the HashMap's unspecified order.
        if (null != moduleIndependantProcessor && moduleIndependantProcessor.containErrorCode(code))
            return moduleIndependantProcessor;
        // lookup all of the moduleTag
        for (AbsErrorCodeProcessor errorDecorateProcessor : sErrorCodeProcessors.values()) {
            // Whichever module processor is reached first wins. With several processors holding
            // the same code, the result depends on HashMap iteration order.
            if (errorDecorateProcessor.containErrorCode(code))
                return errorDecorateProcessor;
        }
        // default one decorator if contains; null otherwise
        return sDefaultErrorCodeProcessor.containErrorCode(code) ? sDefaultErrorCodeProcessor : null;
    }
}
