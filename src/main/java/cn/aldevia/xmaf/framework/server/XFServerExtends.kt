/*
 * Reads typed values from a Gson JsonObject used as configuration, giving null or a caller's
 * default when a key is absent, holds JSON null or asks for an unsupported type. The Class-based
 * reader maps boolean, the integer and floating types, String, JsonObject and JsonArray to Gson's
 * matching as-conversions. The non-null variant reuses it and takes the type from its default. The
 * two reified inline versions repeat the same mapping and are deprecated in favour of the
 * Class-based pair.
 */
package cn.aldevia.xmaf.framework.server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import kotlin.ReplaceWith

@JvmName("getConfigValueOrNullIfNotExist")
fun <T : Any> JsonObject.getConfigValueOrNullIfNotExist(key: String, clazz: Class<T>): T? {
    // value stays null for a missing key, an explicit JSON null or an unsupported clazz, so all
    // three cases return null alike.
    var value: Any? = null
    if (this.has(key)) {
        val jsonElement = this.get(key)
        if (jsonElement != JsonNull.INSTANCE) {
            value = when (clazz) {
                // Both the primitive TYPE and the boxed class are listed, so Integer.TYPE and
                // Integer.class both reach asInt.
                java.lang.Boolean.TYPE,
                java.lang.Boolean::class.java -> jsonElement.asBoolean
                java.lang.Byte.TYPE,
                java.lang.Byte::class.java -> jsonElement.asByte
                java.lang.Short.TYPE,
                java.lang.Short::class.java -> jsonElement.asShort
                java.lang.Integer.TYPE,
                java.lang.Integer::class.java -> jsonElement.asInt
                java.lang.Long.TYPE,
                java.lang.Long::class.java -> jsonElement.asLong
                java.lang.Float.TYPE,
                java.lang.Float::class.java-> jsonElement.asFloat
                java.lang.Double.TYPE,
                java.lang.Double::class.java -> jsonElement.asDouble
                String::class.java -> jsonElement.asString
                JsonObject::class.java -> jsonElement.asJsonObject
                JsonArray::class.java -> jsonElement.asJsonArray
                else -> null
            }
        }
    }
    // For a primitive clazz the boxed result is returned, e.g. a java.lang.Integer for
    // Integer.TYPE.
    @Suppress("UNCHECKED_CAST")
    return value as T?
}

@JvmName("getConfigValueNotNull")
fun <T : Any> JsonObject.getConfigValueNotNull(key: String, defaultValue: T?): T {
    // The default is required because its runtime class picks the conversion.
    if (defaultValue == null) throw IllegalArgumentException("默认数据不允许为空")
    // With a default of 8080 the class is java.lang.Integer, so "port": 9000 yields 9000 and a
    // missing key yields 8080; a default of an unsupported class, such as a list, always comes
    // back unchanged.
    return this.getConfigValueOrNullIfNotExist(key, defaultValue.javaClass) ?: defaultValue
}

// T is matched both by its Kotlin class and by its Java class against each supported type
@Deprecated("此方法在java中不支持，在java中使用请更换为其它API", replaceWith = ReplaceWith("getConfigValueOrNullIfNotExist", imports = ["cn.aldevia.xmaf.framework.server.getConfigValueOrNullIfNotExist"]))
inline fun <reified T : Any> JsonObject.getConfigValueOrNullIfNotExist(key: String): T? {
    var value: Any? = null
    if (this.has(key)) {
        val jsonElement = this.get(key)
        if (jsonElement != JsonNull.INSTANCE) {
            when {
                // Gson's conversions throw rather than return null when the element kind does not
                // fit, e.g. asInt on a JSON object.
                T::class == Boolean::class || T::class.java == Boolean::class.java -> jsonElement.asBoolean
                T::class == Byte::class || T::class.java == Byte::class.java -> jsonElement.asByte
                T::class == Short::class || T::class.java == Short::class.java -> jsonElement.asShort
                T::class == Int::class || T::class.java == Int::class.java -> jsonElement.asInt
                T::class == Long::class || T::class.java == Long::class.java -> jsonElement.asLong
                T::class == Float::class || T::class.java == Float::class.java -> jsonElement.asFloat
                T::class == Double::class || T::class.java == Double::class.java -> jsonElement.asDouble
                T::class == String::class || T::class.java == String::class.java -> jsonElement.asString
                T::class == JsonObject::class || T::class.java == JsonObject::class.java -> jsonElement.asJsonObject
                T::class == JsonArray::class || T::class.java == JsonArray::class.java -> jsonElement.asJsonArray
                else -> null
            }?.let {
                value = it
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return value as T?
}

@Deprecated("此方法在java中不支持，在java中使用请更换为其它API", replaceWith = ReplaceWith("getConfigValueNotNull", imports = ["cn.aldevia.xmaf.framework.server.getConfigValueNotNull"]))
inline fun <reified T : Any> JsonObject.getConfigValue(key: String, defaultValue: T?): T? {
    var value: Any? = null
    if (this.has(key)) {
        val jsonElement = this.get(key)
        if (jsonElement != JsonNull.INSTANCE) {
            when {
                T::class == Boolean::class || T::class.java == Boolean::class.java -> jsonElement.asBoolean
                T::class == Byte::class || T::class.java == Byte::class.java -> jsonElement.asByte
                T::class == Short::class || T::class.java == Short::class.java -> jsonElement.asShort
                T::class == Int::class || T::class.java == Int::class.java -> jsonElement.asInt
                T::class == Long::class || T::class.java == Long::class.java -> jsonElement.asLong
                T::class == Float::class || T::class.java == Float::class.java -> jsonElement.asFloat
                T::class == Double::class || T::class.java == Double::class.java -> jsonElement.asDouble
                T::class == String::class || T::class.java == String::class.java -> jsonElement.asString
                T::class == JsonObject::class || T::class.java == JsonObject::class.java -> jsonElement.asJsonObject
                T::class == JsonArray::class || T::class.java == JsonArray::class.java -> jsonElement.asJsonArray
                else -> null
            }?.let {
                value = it
            }
        }
    }
    // Here the default plays no part in choosing the type and may itself be null, so the result
    // stays nullable; a stored value always wins over the default.
    return if (value != null) {
        @Suppress("UNCHECKED_CAST")
        value as T
    } else {
        defaultValue
    }
}
