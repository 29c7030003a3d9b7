/*
 * Holds an English and a Chinese description of an error, which only code in the same module can
 * change, and makes variants by copying first and then editing the copy, so the original stays
 * untouched. A language without a text gets a fixed placeholder, and toString renders both texts
 * as one JSON object.
 */
package cn.aldevia.xmaf.framework.core.error.base

import com.google.gson.JsonObject

/**
 * 通用错误码描述类
 *
 * 支持实现存储多语言的错误描述。
 */
open class XFErrorDesc(
        englishDesc: String,
        chineseDesc: String
) : Cloneable {

    var chineseDesc: String = chineseDesc
        internal set

    var englishDesc: String = englishDesc
        internal set

    constructor(errorDesc: XFErrorDesc) : this(errorDesc.englishDesc, errorDesc.chineseDesc)

    /**
     * Edits only the copy made by clone, so shared instances such as ERROR_API_UNKNOWN_DESC are
     * never changed.
     */
    fun cloneWithNewChineseDesc(newDesc: String): XFErrorDesc {
        return clone().also {
            it.chineseDesc = newDesc
        }
    }

    fun cloneWithNewEnglishDesc(newDesc: String): XFErrorDesc {
        return clone().also {
            it.englishDesc = newDesc
        }
    }

    /**
     * Builds a plain XFErrorDesc instead of calling Object.clone, so a subclass such as ErrorDesc
     * comes back as the base type.
     */
    public override fun clone(): XFErrorDesc {
        return XFErrorDesc(englishDesc, chineseDesc)
    }

    override fun toString(): String {
        val json = JsonObject()
        json.addProperty("chineseDesc", chineseDesc)
        json.addProperty("englishDesc", englishDesc)
        return json.toString()
    }

    companion object {
        const val UNDEFINE_DESC_FOR_REPLACE = "UNDEFINE_DESC_FOR_REPLACE"

        @JvmStatic
        val ERROR_API_UNKNOWN_DESC: XFErrorDesc = XFErrorDesc("ERROR_UNKNOWN", "未知错误")

        /**
         * 创建只有中文错误描述的XFErrorDesc。
         */
        @JvmStatic
        fun createOnlyChineseErrorDesc(desc: String): XFErrorDesc {
            return XFErrorDesc(UNDEFINE_DESC_FOR_REPLACE, desc)
        }

        /**
         * 创建只有英文错误描述的XFErrorDesc。
         */
        @JvmStatic
        fun createOnlyEnglishErrorDesc(desc: String): XFErrorDesc {
            return XFErrorDesc(desc, UNDEFINE_DESC_FOR_REPLACE)
        }
    }
}
