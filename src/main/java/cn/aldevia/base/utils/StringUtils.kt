/*
 * Converts between hex strings and byte arrays, and parses loosely written booleans.
 * hexStringToBytes pairs characters and looks each up in BASE_HEX_CHARS through charToInt, while
 * bytesToHexString writes two digits per byte. strToBooleanLenientWithDefault wraps
 * strToBooleanLenient and replaces its null with a default.
 */
package cn.aldevia.base.utils

fun hexStringToBytes(hexString: String?): ByteArray? {
    if (hexString.isNullOrEmpty()) return null
    val hexUpperCaseString = hexString.uppercase()
    // An odd-length input drops its last character, e.g. "ABC" yields the single byte 0xAB.
    val length: Int = hexUpperCaseString!!.length / 2
    val hexChars: CharArray = hexUpperCaseString.toCharArray()
    val bFinal = ByteArray(length)
    if (length > 0) for (i in 0 until length) {
        val pos: Int = i * 2
        // The first character becomes the high nibble and the second the low one, e.g. "1F" gives
        // 1 shl 4 or 15 = 31.
        bFinal[i] = (charToInt(hexChars[pos]) shl 4 or charToInt(hexChars[pos + 1])).toByte()
    }
    return bFinal
}

private const val BASE_HEX_CHARS: String = "0123456789ABCDEF"

fun charToInt(char: Char): Int {
    return BASE_HEX_CHARS.indexOf(char)
}

fun charToByte(char: Char): Byte {
    return charToInt(Character.toUpperCase(char)).toByte()
}

fun bytesToHexString(src: ByteArray?, lowercase: Boolean = false): String? {
    if (src == null || src.isEmpty()) return null
    val stringBuilder = StringBuilder("")
    for (b in src) {
        // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "ff" instead of
        // "ffffffff".
        var hexString: String = Integer.toHexString(b.toInt() and 0xFF)
        // Pads single digits, e.g. 10 becomes "0A", or "0a" when lowercase is set.
        if (hexString.length < 2) stringBuilder.append(0)
        if (!lowercase) hexString = hexString.uppercase()
        stringBuilder.append(hexString)
    }
    return stringBuilder.toString()
}

fun strToBooleanLenient(str: String?, numberLenient: Boolean = true): Boolean? {
    var boo: Boolean? = null
    if (str != null) {
        // Matching "true" and "false" ignores case and surrounding whitespace.
        val newStr = str.trim().lowercase()
        if (newStr == "false") boo = false
        else if (newStr == "true") boo = true
        else {
            if (numberLenient) {
                // Any nonzero integer counts as true and 0 as false, e.g. "5" gives true. Other
                // text leaves the result null.
                val number: Int? = str.toIntOrNull()
                if (number != null) boo = (number != 0)
            }
        }
    }
    return boo
}

fun strToBooleanLenientWithDefault(str: String?, defaultValue: Boolean = false, numberLenient: Boolean = true): Boolean {
    val boo = strToBooleanLenient(str, numberLenient)
    return boo ?: defaultValue
}
