package cn.aldevia.xmaf.framework.core.error.base

/**
 *  接口错误配置设定相关方法
 */
@Suppress("UNCHECKED_CAST")
interface XFIErrorConfigOperation {

    /**
     * The transform receives the error code and the original description; the transform itself may
     * be null.
     */
    fun setErrorMsgWithCodeTransform(transform: ((errorCode: String, oriDesc: String) -> String)?)

    companion object {
        //默认的错误信息展示形式："错误描述(错误代码)"
        //当然可以有其它的实现...
        val DEFAULT_TRANSFORM: (errorCode: String, msg: String) -> String = { code, msg ->
            "$msg($code)"
        }
    }
}
