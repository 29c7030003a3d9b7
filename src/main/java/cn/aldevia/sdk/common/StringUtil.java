/*
 * Static helpers that never return null for plain text and fall back to "" or an empty array. The
 * gzip pair packs a string's UTF-8 bytes into a complete gzip stream and reads such a stream back.
 * The byte-array unpacker returns null on bad input, while the string unpackers pass the
 * IOException on to the caller.
 */
package cn.aldevia.sdk.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * String helpers of the SDK: null-safe checks, UTF-8 conversion and gzip packing of payloads.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isAllNotEmpty(CharSequence... strs) {
        // A null array is false, but an empty argument list is true because the loop never runs.
        if (strs == null) {
            return false;
        }
        for (CharSequence s : strs) {
            if (isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /** Both null counts as equal; one null does not. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Compares by text, not by class, so a StringBuilder holding "ab" equals the String "ab".
        return a.toString().equals(b.toString());
    }

    public static String getStringEmptyDefault(String str) {
        return str == null ? "" : str;
    }

    public static String getStringEmptyDefault(Object obj) {
        // Byte arrays go through ByteUtil.bytesToHex instead of String.valueOf, which would print
        // only the array's identity.
        if (obj instanceof byte[]) {
            return ByteUtil.bytesToHex((byte[]) obj);
        }
        return obj == null ? "" : String.valueOf(obj);
    }

    /** length bytes of data from offset as UTF-8 text; "" when data is null or too short. */
    public static String getStringEmptyDefault(byte[] data, int offset, int length) {
        // Bounds check, for example on 10 bytes: offset 8 with length 2 reads the last two bytes,
        // while offset 8 with length 3 needs 11 bytes and gives "".
        if (data == null || offset < 0 || length < 0 || offset + length > data.length) {
            return "";
        }
        return new String(data, offset, length, StandardCharsets.UTF_8);
    }

    public static String wrapEmptyString(String str) {
        return str == null ? "" : str;
    }

    public static byte[] getBytes(String str) {
        // Null becomes an empty array rather than null, so callers can take the length without a
        // check.
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] getByteWithGzip(String str) {
        if (str == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream at the end of the try block writes the gzip trailer, so out is
        // read only after that close; reading it inside the block would give a truncated stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(str.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] uncompressWithGzip(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buf = new byte[1024];
            int n;
            // read returns -1 only at the end of the data; a 0 count writes nothing and the loop
            // goes on.
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Unlike uncompressWithGzip(byte[]), corrupt or non-gzip input throws here instead of giving
     * null.
     */
    public static String getStringWithGzip(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Gzip data carried one byte per char (ISO-8859-1) back to its UTF-8 text. */
    public static String uncompressWithGzip(String data) throws IOException {
        return data == null ? null : getStringWithGzip(data.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static String collectionToString(Collection<?> collection) {
        return collection == null ? "null" : collection.toString();
    }

    public static String beautifulArray(Object[] array) {
        // A null array gives the text "null", and elements are separated by ", ".
        return Arrays.toString(array);
    }

    /** 4 address bytes to dotted form, e.g. {192,168,1,2} -> "192.168.1.2". */
    public static String bytesToIp(byte[] address) {
        if (address == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < address.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            // The mask turns a signed byte into 0 to 255, so (byte) -64 prints as 192; no length
            // is enforced, so 16 bytes give 16 dotted numbers.
            sb.append(address[i] & 0xff);
        }
        return sb.toString();
    }
}
