package cn.aldevia.xmaf.framework.core.error.base

/**
 *  用于标注 error code 描述信息
 *
 *  value - 中文描述
 *  englishDesc - 英文描述
 *
 *  实际的英文描述: 优先取英文描述,如果是空的,取常量的变量名
 */
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class XFKTargetErrorDesc(val value: String, val englishDesc: String = "")
