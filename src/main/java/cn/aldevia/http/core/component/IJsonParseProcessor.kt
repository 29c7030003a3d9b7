/*
 * Contract for turning any object into JSON text; JsonParser.toJson delegates to it.
 */
package cn.aldevia.http.core.component

interface IJsonParseProcessor {
    fun toJson(obj: Any?): String?

}
