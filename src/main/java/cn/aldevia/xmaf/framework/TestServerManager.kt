/*
 * Parses an inline JSON config with Gson, reads the XFConfigBase debug flag and prints it.
 */
package cn.aldevia.xmaf.framework

import com.google.gson.JsonParser

fun main(args: Array<String>) {
    val jsonConfigBase = JsonParser.parseString("""
        {
          "v": "1",
          "XFConfigBase": {
            "v": "1",
            "debug": true,
            "apiHost": "https://api.server.example",
            "apiPort": 443,
            "cmHost": "mqtt.server.example",
            "cmPort": 1883,
            "ssl": false,
            "authResource": "",
            "corpId": "YOUR_CORP_ID"
          }
        }
    """.trimIndent()).asJsonObject
    // Falls back to false when the section or key is absent or JSON null, so this sample prints
    // true.
    val debug = jsonConfigBase["XFConfigBase"]
        ?.takeIf { !it.isJsonNull }
        ?.asJsonObject
        ?.get("debug")
        ?.takeIf { !it.isJsonNull }
        ?.asBoolean ?: false
    println(debug)
}
