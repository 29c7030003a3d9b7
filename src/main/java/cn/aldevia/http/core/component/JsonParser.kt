/*
 * Keeps the shared Gson: a lazy default with the integer adapter, an optional replacement, and a
 * cached copy that serializes nulls, which is cleared whenever the replacement changes. Instances
 * are reflectively patched so untyped numbers keep integer types, and toJson goes through the
 * pluggable jsonParseProcessor.
 */
package cn.aldevia.http.core.component

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import java.util.Collections

/**
 * json解析器
 */
class JsonParser {
    companion object{
        /**
         * 替换默认的解析器
         */
        @JvmStatic
        fun setDefaultGsonWithNumberDecoratedAdapter(gson: Gson) {
            // Patches the caller's instance in place before it becomes the default.
            setNumber2ObjectAsIntJsonAdapter(gson)
            setDefaultGson(gson)
        }

        /**
         * 获取默认的解析器，该解析器可能被替换
         */
        @JvmStatic
        fun getDefaultGson(): Gson {
            // Passing null to setDefaultGson falls back to the lazy default.
            return _innerGson ?: _defaultGson
        }

        private var _innerGson: Gson? = null
        private val _defaultGson: Gson by lazy {
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(TypeAdapters.newFactory(Int::class.java, Int::class.java, IntegerTypeAdapter()))
                .create()
            setNumber2ObjectAsIntJsonAdapter(gson)
            gson
        }

        @JvmStatic
        fun setDefaultGson(gson: Gson?) {
            this._innerGson = gson
            // Drops the null-serializing copy derived from the previous instance.
            this._defaultSerialNullsGson = null
        }

        @JvmStatic
        fun getDefaultSerialNullsGson(): Gson {
            return _defaultSerialNullsGson ?: getDefaultGson().let { gson ->
                if (!gson.serializeNulls()) {
                    // newBuilder yields a new Gson with its own factory list, so the Object
                    // adapter swap is applied again; a default that already serializes nulls is
                    // returned without caching.
                    gson.newBuilder().serializeNulls().create().apply {
                        _defaultSerialNullsGson = this
                        setNumber2ObjectAsIntJsonAdapter(this)
                    }
                } else {
                    gson
                }
            }
        }

        private var _defaultSerialNullsGson: Gson? = null
        @JvmStatic var jsonParseProcessor: IJsonParseProcessor = DefaultJsonParseProcessor()

        @JvmStatic fun toJson(obj: Any?): String? {
            return jsonParseProcessor.toJson(obj)
        }

        @JvmStatic
        fun setNumber2ObjectAsIntJsonAdapter(gson: com.google.gson.Gson) {
            try {
                val declaredField = com.google.gson.Gson::class.java.getDeclaredField("factories")
                declaredField.isAccessible = true
                val o = declaredField.get(gson) // this is unmodifiableList
                // Gson keeps its factories in an unmodifiable wrapper, so the backing list is
                // reached through the wrapper's private field; if that wrapper class is not found
                // the method returns quietly.
                val list = Collections::class.java.declaredClasses.firstOrNull { it.name == "java.util.Collections\$UnmodifiableList" } ?: return

                val fieldList = list.getDeclaredField("list")
                fieldList.isAccessible = true
                val sourceList = (fieldList.get(o) as MutableList<TypeAdapterFactory>)
                // Puts the number-correcting factory at the index of the stock double-policy
                // Object factory; any failure here is only printed.
                sourceList[sourceList.indexOf(ObjectTypeAdapter.getFactory(com.google.gson.ToNumberPolicy.DOUBLE))] = ObjectCorrectNumberTypeAdapter.FACTORY
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
