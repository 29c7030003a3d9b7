/*
 * Turns a Bitmap, encoded to JPEG in memory, or a file's contents into a byte array. File reads go
 * through FileUtil.readAll, and an I/O failure is logged and turned into a return value rather
 * than thrown.
 */
package cn.aldevia.base.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Image bytes for uploads. */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /** The bitmap as JPEG bytes (quality 100). */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the largest size; JPEG keeps no alpha channel, so
        // transparent pixels lose their transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return bos.toByteArray();
    }

    /** The file's bytes; an empty array when it cannot be read. */
    public static byte[] file2Bytes(File file) {
        // try-with-resources closes the stream whether the read succeeds or throws; a missing file
        // raises FileNotFoundException, which the IOException catch also takes.
        try (InputStream in = new FileInputStream(file)) {
            return FileUtil.readAll(in);
        } catch (IOException e) {
            LogUtil.e("BitmapUtil", "read " + file + " failed: " + e);
            return new byte[0];
        }
    }
}
