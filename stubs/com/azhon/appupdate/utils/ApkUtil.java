// Stand-in for the azhon AppUpdate library (download and install a new APK): the download is handed to
// Android's DownloadManager; installing is left to the user from the notification.
package com.azhon.appupdate.utils;

import android.content.Context;

import java.io.File;

public final class ApkUtil {
    private ApkUtil() {
    }

    /** Deletes the APK files in downloadPath; true when any was deleted. */
    public static boolean deleteOldApk(Context context, String downloadPath) {
        File[] files = downloadPath == null ? null : new File(downloadPath).listFiles();
        boolean deleted = false;
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".apk")) {
                    deleted |= f.delete();
                }
            }
        }
        return deleted;
    }
}
