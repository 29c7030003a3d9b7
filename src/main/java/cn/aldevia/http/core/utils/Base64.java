/*
 * Encodes bytes as ASCII Base64 text by mapping the flag bits onto java.util.Base64. URL_SAFE
 * picks the URL alphabet, NO_PADDING strips the '=' padding, and without NO_WRAP the text is cut
 * into 76-character lines. Flags 0 therefore give the standard alphabet, padded and wrapped.
 */
package cn.aldevia.http.core.utils;

/**
 * Base64 encoder with the flag set of android.util.Base64 (the members HttpExtends.kt calls),
 * built on java.util.Base64.
 */
public final class Base64 {
    /** Omit the trailing '=' padding. */
    public static final int NO_PADDING = 1;
    /** Omit all line terminators (otherwise a '\n' follows every 76 output characters and the end). */
    public static final int NO_WRAP = 2;
    /** Use '-' and '_' in place of '+' and '/'. */
    public static final int URL_SAFE = 8;

    private Base64() {
    }

    public static byte[] encode(byte[] input, int flags) {
        java.util.Base64.Encoder encoder = (flags & URL_SAFE) != 0
                ? java.util.Base64.getUrlEncoder() : java.util.Base64.getEncoder();
        if ((flags & NO_PADDING) != 0) {
            encoder = encoder.withoutPadding();
        }
        String text = encoder.encodeToString(input);
        if ((flags & NO_WRAP) == 0) {
            StringBuilder wrapped = new StringBuilder();
            // Every chunk, the last one included, ends in '\n'. For example, 100 output characters
            // become 76 + '\n' + 24 + '\n'. Empty input skips the loop and yields an empty array.
            for (int i = 0; i < text.length(); i += 76) {
                wrapped.append(text, i, Math.min(text.length(), i + 76)).append('\n');
            }
            text = wrapped.toString();
        }
        return text.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
