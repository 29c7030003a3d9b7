package cn.aldevia.xmaf.framework.core

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * 生成泛型限定的反射封装类型
 */
inline fun <reified T> generateGenericReflectType(): Type = object : TypeToken<T>() {}.type
