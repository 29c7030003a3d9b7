/*
 * Serializes through JsonParser's current default Gson, returning null for null input.
 */
package cn.aldevia.http.core.component

class DefaultJsonParseProcessor : IJsonParseProcessor {
    override fun toJson(obj: Any?): String? {
        return if (obj == null) null else JsonParser.getDefaultGson().toJson(obj)
    }
}
