/*
 * Copies assets out of the APK recursively and deletes file trees recursively. copyAssertFile
 * wraps the recursive copy and turns the first IOException into false.
 */
package com.ixtero.easylink;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the device control library: copying assets out of the APK and deleting
 * directories.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Copies the asset at assetPath (a file, or a directory with everything under it) to destPath;
     * false when something could not be copied (what was copied stays).
     */
    public static boolean copyAssertFile(Context context, String assetPath, String destPath) {
        try {
            copy(context, assetPath, destPath);
            return true;
        } catch (IOException e) {
            android.util.Log.w("FileUtil", "copy asset " + assetPath + " fail: " + e.getMessage());
            return false;
        }
    }

    private static void copy(Context context, String assetPath, String destPath) throws IOException {
        AssetManager assets = context.getAssets();
        // AssetManager lists children only for a directory, so a non-empty list means a directory
        // to recurse into. An empty asset directory also yields an empty list and therefore takes
        // the file branch below.
        String[] children = assets.list(assetPath);
        if (children != null && children.length > 0) {
            File dir = new File(destPath);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + destPath);
            }
            for (String child : children) {
                // Paths are joined with "/": assetPath "fw" with child "a.bin" copies "fw/a.bin"
                // to destPath + "/a.bin". A trailing slash on either argument would double the
                // separator.
                copy(context, assetPath + "/" + child, destPath + "/" + child);
            }
            return;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // Missing parent directories are created for a single file too, so copying "fw/a.bin" to
        // ".../y/a.bin" works even when y does not exist yet.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // FileOutputStream truncates an existing destination, so an older copy is overwritten.
        // Both streams are closed even when a read or write fails.
        try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Deletes the file or the directory with everything in it; true when nothing is left. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so a file goes straight to delete. The results of
        // the child deletes are ignored, and any child left behind makes the final dir.delete()
        // return false.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
