/*
 * Gson adapter for int fields that accepts JSON numbers or numeric strings and writes values back
 * as plain JSON numbers.
 */
package cn.aldevia.http.core.component

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * int类型适配器，兼容以字符串形式下发的数字
 */
class IntegerTypeAdapter : TypeAdapter<Number?>() {
    override fun read(reader: JsonReader): Number? {
        val token = reader.peek()
        return when (token) {
            JsonToken.NUMBER, JsonToken.STRING -> {
                val string = reader.nextString()
                // Both tokens are read as text, so 12 and "12" each yield 12; text that is not a
                // number makes the parse throw.
                LazilyParsedNumber(string).toInt()
            }

            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> {
                // Booleans, arrays and objects are rejected.
                throw JsonSyntaxException("Expecting number, got: $token")
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Number?) {
        out.value(value)
    }
}
