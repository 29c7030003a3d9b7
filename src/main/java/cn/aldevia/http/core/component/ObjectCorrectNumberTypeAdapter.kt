/*
 * Reads values declared as Any, building arrays as lists and objects as LinkedTreeMaps by
 * recursing into each element, and keeps integral numbers as Int or Long rather than Double.
 * FACTORY offers it only for the raw type Any, and JsonParser installs it in place of Gson's stock
 * Object factory. Writing delegates to the adapter of the value's runtime class.
 */
package cn.aldevia.http.core.component

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ObjectCorrectNumberTypeAdapter(private val gson: Gson) : TypeAdapter<Any?>() {
    override fun read(reader: JsonReader): Any? {
        val token = reader.peek()
        return when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                reader.beginArray()
                while (reader.hasNext()) {
                    list.add(read(reader))
                }
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map: MutableMap<String, Any?> = LinkedTreeMap()
                reader.beginObject()
                while (reader.hasNext()) {
                    map[reader.nextName()] = read(reader)
                }
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                val s = reader.nextString()
                when {
                    // A decimal point or exponent means Double, so 1.0 and 1e3 stay doubles.
                    s.contains(".") || s.contains("e") || s.contains("E") -> s.toDouble()
                    else -> {
                        // Integral text tries Int first; 3000000000 overflows Int and becomes a
                        // Long, and text beyond Long range yields null.
                        try {
                            s.toInt()
                        } catch (e: Exception) {
                            s.toLongOrNull()
                        }
                    }
                }
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> throw IllegalStateException()
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val typeAdapter = gson.getAdapter(value.javaClass) as TypeAdapter<Any>

        // A bare Object resolves back to an Object adapter, so writing through it would loop; an
        // empty JSON object is written instead.
        if (typeAdapter is ObjectTypeAdapter || typeAdapter.javaClass == ObjectCorrectNumberTypeAdapter::class.java) {
            out.beginObject()
            out.endObject()
        } else {
            typeAdapter.write(out, value)
        }
    }

    companion object {
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                // Returning null for other types lets Gson try later factories.
                return if (type.rawType == Any::class.java) ObjectCorrectNumberTypeAdapter(gson) as TypeAdapter<T> else null
            }
        }
    }
}
