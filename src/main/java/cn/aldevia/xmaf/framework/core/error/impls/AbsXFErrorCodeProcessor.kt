package cn.aldevia.xmaf.framework.core.error.impls

import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc
import cn.aldevia.xmaf.framework.core.error.base.XFErrorHolder
import cn.aldevia.xmaf.framework.core.error.model.XFError

/**
 *  错误码对应描述简单实现
 */
abstract class AbsXFErrorCodeProcessor(vararg any: Any?) {

    /**
     *  业务侧新注册的错误码定义
     */
    private val _newErrorCodeMsgHolder = HashMap<String, XFErrorDesc>(256)

    //错误码代码-对应错误码描述字典
    private val _errorCodeMsgHolder = HashMap<String, XFErrorDesc>(256)

    /**
     * Same map object as the private holder, so writes through this property change lookups
     * directly.
     */
    val errorCodeMsgHolder: MutableMap<String, XFErrorDesc> = _errorCodeMsgHolder

    // 构造时传入的参数, 重新加载时使用
    private val _initArgs = any

    /**
     * Runs while the superclass is constructed, before any subclass property initializers, so
     * initErrorCodes must not depend on subclass state set up later.
     */
    init {
        val errorCodesMap = initErrorCodes(*any)
        addAllErrorCodes(errorCodesMap)
    }

    /**
     * 更新错误码列表
     */
    protected fun addAllErrorCodes(codes: Map<String, XFErrorDesc>) {
        _errorCodeMsgHolder.putAll(codes)
    }

    /**
     *  获取对应错误码的描述信息
     */
    fun getErrorDesc(errorCode: String): XFErrorDesc? {
        return _newErrorCodeMsgHolder[errorCode] ?: errorCodeMsgHolder[errorCode]
    }

    /**
     * 是否包含该错误码
     */
    fun containErrorCode(errorCode: String): Boolean {
        return _newErrorCodeMsgHolder.containsKey(errorCode) || errorCodeMsgHolder.containsKey(errorCode)
    }

    // 重新加载错误码定义
    open fun resetErrorCodes(): AbsXFErrorCodeProcessor {
        //新增的错误码定义也需要清理掉
        _newErrorCodeMsgHolder.clear()
        // Called with the constructor arguments and merged with putAll, so existing entries stay;
        // only keys returned again are overwritten.
        _errorCodeMsgHolder.putAll(initErrorCodes(*_initArgs))
        return this
    }

    //-------------------------- Public Api --------------------------
    /**
     *  通过指定的错误码对目标错误进行信息修饰
     */
    open fun tryDecorateErrorDesc(error: XFError): XFErrorDesc? {
        // A null errorCodeStr looks up the null key and normally yields null.
        return getErrorDesc(error.errorCodeStr)
    }

    /**
     *  没有匹配错误码时进行回调处理(业务侧可做日志上报处理 等等...)
     */
    open fun transferErrorIfNoneDecorateMsg(error: XFError): XFError {
        return error
    }

    /**
     *  注册新的错误码描述信息
     */
    fun registerNewErrorCodeMsg(vararg entries: XFErrorHolder): AbsXFErrorCodeProcessor {
        for (pairItem in entries) {
            // Later entries with the same code overwrite earlier ones.
            putErrorDesc(pairItem.errorCode, pairItem.errorDesc)
        }
        return this
    }

    /**
     *  对错误码对应消息进行相关装载
     */
    protected abstract fun initErrorCodes(vararg any: Any?): Map<String, XFErrorDesc>

    /**
     *  设置错误码相关信息(设置对应错误码对应参数以及对应的 message 信息)
     */
    private fun putErrorDesc(errorCode: String, errorDesc: XFErrorDesc) {
        //如果业务侧需要进行复写定义信息，直接根据原有的错误码进行相应信息复写即可
        var _desc = errorDesc
        // A copy of an existing description is modified, so other holders of that object keep
        // their text.
        errorCodeMsgHolder[errorCode]?.clone()?.let {
            // Reference comparison: only the exact marker string instance skips the replacement,
            // not an equal copy.
            if (errorDesc.chineseDesc !== "UNDEFINE_DESC_FOR_REPLACE") {
                it.chineseDesc = errorDesc.chineseDesc
            }
            if (errorDesc.englishDesc !== "UNDEFINE_DESC_FOR_REPLACE") {
                it.englishDesc = errorDesc.englishDesc
            }
            // The edited copy is stored only in the new-code map; the lookups above read that map
            // first, and resetErrorCodes drops it again.
            _desc = it
        } ?: run {
            // A code not yet known has no text to keep, so the missing language takes the given one.
            if (errorDesc.chineseDesc === "UNDEFINE_DESC_FOR_REPLACE") _desc = errorDesc.cloneWithNewChineseDesc(errorDesc.englishDesc)
            if (errorDesc.englishDesc === "UNDEFINE_DESC_FOR_REPLACE") _desc = errorDesc.cloneWithNewEnglishDesc(errorDesc.chineseDesc)
        }
        //保存到新错误码定义列表
        _newErrorCodeMsgHolder[errorCode] = _desc
    }

    /**
     *  复制已有处理器中的错误码定义
     */
    constructor(errorCodeProcessor: AbsXFErrorCodeProcessor) : this() {
        // Runs after the no-argument primary constructor has already loaded that subclass's own
        // codes; copied entries override them.
        addAllErrorCodes(errorCodeProcessor._errorCodeMsgHolder)
    }

}
