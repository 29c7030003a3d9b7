package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import cn.aldevia.api.model.common.Error;

/**
 * @desc : 错误描述处理抽象类
 * 放错误描述映射关系的, 类似于 switch 的 default case
 * 交由子类来处理各个模块.
 * 使用方法:
 * 1. 实现 {@link #init(java.util.Map)}, 在其中添加错误描述;
 * 2. 使用 {@link #registerNewErrorCodeMsg(Map)} 和
 * {@link #registerNewErrorCodeMsg(cn.aldevia.api.base.ErrorHolder[])}
 * 添加新的错误描述
 */
public abstract class AbsErrorCodeProcessor {
    /**
     * Filled by putErrorDesc. Lookups in this class read only errorCodeMsgHolder.
     */
    private final Map<Integer, ApiErrorDesc> newErrorCodeMsgHolder = new HashMap<>(256);
    private final Map<Integer, ApiErrorDesc> errorCodeMsgHolder = new HashMap<>(256);

    public AbsErrorCodeProcessor() {
        // init is called from the constructor, before any subclass fields are initialised.
        // Subclass init must not depend on its own instance state.
        init(this.errorCodeMsgHolder);
    }

    public AbsErrorCodeProcessor(@NonNull AbsErrorCodeProcessor delegate) {
        // This copies the delegate's map entries, but the ApiErrorDesc objects stay shared. It
        // never calls init.
        this.errorCodeMsgHolder.putAll(delegate.errorCodeMsgHolder);
    }

    /**
     * 获取存的错误描述回调
     *
     * @return Map<Integer,ApiErrorDesc>
     */
    protected Map<Integer, ApiErrorDesc> getErrorCodeMsgHolder() {
        return errorCodeMsgHolder;
    }

    /**
     * 注册新的错误描述
     *
     * @param errors errors
     * @return AbsErrorCodeProcessor
     */
    @NonNull
    protected AbsErrorCodeProcessor registerNewErrorCodeMsg(@NonNull ErrorHolder... errors) {
        for (ErrorHolder e : errors) {
            if (e == null) continue;
            putErrorDesc(e.getCode(), e.getDesc());
        }
        return this;
    }

    /**
     * 注册新的错误描述
     *
     * @param errors errors
     * @return AbsErrorCodeProcessor
     */
    @NonNull
    protected AbsErrorCodeProcessor registerNewErrorCodeMsg(@NonNull Map<Integer, ApiErrorDesc> errors) {
        Set<Map.Entry<Integer, ApiErrorDesc>> kvs = errors.entrySet();
        Iterator<Map.Entry<Integer, ApiErrorDesc>> iterator = kvs.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, ApiErrorDesc> kv = iterator.next();
            // Entries with a null key or a null value are skipped silently.
            if (kv.getKey() == null || kv.getValue() == null) continue;
            putErrorDesc(kv.getKey(), kv.getValue());
        }
        return this;
    }

    /**
     * 尝试给指定 {@link cn.aldevia.api.model.common.Error}#msg赋值(带有调用者语言背景的描述)
     *
     * @param error {@link Error}实例
     * @return 错误码对应的错误描述; 没有则为 null
     */
    @Nullable
    public ApiErrorDesc tryDecorateErrorDesc(@NonNull Error error) {
        // Looks up only errorCodeMsgHolder. A null result sends the caller to
        // transferErrorIfNoneDecorateMsg.
        return errorCodeMsgHolder.get(error.code);
    }

    /**
     * 如果没查找到自定义的装饰描述信息, 将被尝试转换最后再谈到默认处理器中去查找描述信息
     *
     * @param error {@link Error} 实例
     * @return Error mutable error
     */
    @Nullable
    public Error transferErrorIfNoneDecorateMsg(@NonNull Error error) {
        // The base returns null, which makes ApiErrorHandler fall back to the next processor.
        return null;
    }

    /**
     * 初始化时回调处理模块的所有错误码与文字描述的映射关系 <code>errors</code>
     * 强烈建议：VERY IMPORTANT
     *
     * @param errors need be impl 这是初始加载错误描述的地方
     */
    protected abstract void init(@NonNull Map<Integer, ApiErrorDesc> errors);

    @NonNull
    public Map<Integer, ApiErrorDesc> getAllErrorCodes() {
        return errorCodeMsgHolder;
    }

    @NonNull
    public AbsErrorCodeProcessor resetErrorCodes() {
        // Clears the map before calling init again, so entries registered at runtime are dropped.
        errorCodeMsgHolder.clear();
        init(errorCodeMsgHolder);
        return this;
    }

    @Nullable
    public ApiErrorDesc getErrorDesc(int code) {
        return errorCodeMsgHolder.get(code);
    }

    /**
     * 判断是否有包含指定的错误码处理
     *
     * @param code the error code to be judged
     * @return <code>boolean</code>是否包含有错误描述
     */
    public boolean containErrorCode(int code) {
        return errorCodeMsgHolder.containsKey(code);
    }

    /**
     * 将错误描述保存进错误描述映射列表中
     *
     * @param code         错误码
     * @param apiErrorDesc 错误描述对象
     */
    private void putErrorDesc(int code, @NonNull ApiErrorDesc apiErrorDesc) {
        //如果code对应的错误描述列表中已经包含此错误描述，那么直接替换其中的值为新的
        ApiErrorDesc errorDesc;
        if ((errorDesc = errorCodeMsgHolder.get(code)) != null) {
            errorDesc = errorDesc.clone();
            // The comparison is by reference. Only the DEFAULT_NOT_REPLACE_DESC constant itself
            // marks a language as "keep the existing text". An equal string built elsewhere would
            // replace it.
            if (apiErrorDesc.chineseDesc != ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC)
                errorDesc.chineseDesc = apiErrorDesc.chineseDesc;
            if (apiErrorDesc.englishDesc != ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC)
                errorDesc.englishDesc = apiErrorDesc.englishDesc;
            // A copy of the existing object is edited, so a holder sharing it, such as a processor
            // copied from a delegate, keeps its text.
            apiErrorDesc = errorDesc;
        } else if (apiErrorDesc.chineseDesc == ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC) {
            // A new code has no text to keep, so the missing language takes the given one.
            apiErrorDesc = apiErrorDesc.cloneWithNewChineseDesc(apiErrorDesc.englishDesc);
        } else if (apiErrorDesc.englishDesc == ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC) {
            apiErrorDesc = apiErrorDesc.cloneWithNewEnglishDesc(apiErrorDesc.chineseDesc);
        }
        errorCodeMsgHolder.put(code, apiErrorDesc);
    }
}
