/*
 * Builds the code-to-description table by reflection over classes of constants, and always
 * includes XFBaseErrorCodes. The base constructor calls initErrorCodes with the constructor list
 * as its only vararg element. registerErrorCodeClass later merges more classes into the same
 * table.
 */
package cn.aldevia.xmaf.framework.core.error.impls

import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc
import cn.aldevia.xmaf.framework.core.error.base.XFKTargetErrorDesc
import java.lang.reflect.Modifier

/**
 *  基础错误码处理类(注意处理处理加载错误码信息)
 */
open class XFDefaultErrorCodeProcessor(
    // 需要额外收集错误码的类
    jclazz: List<Class<out Any>>? = null
) : AbsXFErrorCodeProcessor(jclazz) {

    // 需要收集错误码的类集合
    private lateinit var jclazz: MutableList<Class<out Any>>

    /**
     * 输入Class，通过注解 @XFKTargetErrorDesc 构造错误码常量对应描述
     */
    override fun initErrorCodes(vararg any: Any?): Map<String, XFErrorDesc> {
        // The list is rebuilt on each call, so it holds only the latest classes plus the base
        // codes.
        jclazz = mutableListOf<Class<out Any>>()
        //根据指定输入的 Class 点进行错误码收集
        (any.firstOrNull() as? List<Class<out Any>>)?.let {
            jclazz.addAll(it)
        }
        //内置-基础错误码定义
        if (!jclazz.contains(XFBaseErrorCodes::class.java)) {
            jclazz.add(XFBaseErrorCodes::class.java)
        }
        // toMap keeps the last pair for a repeated code. Base codes are appended last unless
        // listed, so they win over an earlier class using the same code.
        return jclazz.flatMap { clazz ->
            clazz.declaredFields.filter {
                Modifier.isStatic(it.modifiers) && it.name.startsWith("ERROR_")
            }.mapNotNull {
                // The static value is read with a null receiver. Values that are not Strings are
                // dropped.
                it.get(null)?.let { dynamicErrorCode ->
                    if (dynamicErrorCode !is String) return@let null

                    val annotation = it.getAnnotation(XFKTargetErrorDesc::class.java)
                    if (annotation == null) {

                        //没有该注解时输出日志说明问题字段
                        System.err.println("this field without XFKTargetErrorDesc annotation => ${it.name}")
                        return@let null

                    } else {

                        // A field named ERROR_X whose annotation has no englishDesc gets "ERROR_X"
                        // as its English text.
                        val description = if (annotation.englishDesc.isEmpty()) it.name else annotation.englishDesc
                        val chineseDesc = annotation.value
                        dynamicErrorCode to XFErrorDesc(description, chineseDesc)

                    }
                }
            }
        }.toMap()
    }

    /**
     * 注册需要解析的错误信息的class
     * @param jclazz   错误信息的class 对象
     */
    fun registerErrorCodeClass(jclazz: List<Class<out Any>>) {
        // The list is wrapped as a single vararg, as in the constructor. putAll keeps existing
        // codes and overwrites repeated ones.
        addAllErrorCodes(initErrorCodes(jclazz))
    }

}
