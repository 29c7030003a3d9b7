// Stand-in for the azhon AppUpdate library (download and install a new APK): the download is handed to
// Android's DownloadManager; installing is left to the user from the notification.
package com.azhon.appupdate.manager;

import android.app.DownloadManager.Request;
import android.content.Context;
import android.net.Uri;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;

/** Downloads the APK at apkUrl into downloadPath/apkName with Android's download manager. */
public class DownloadManager {
    private static DownloadManager sInstance;
    private final Context context;
    private String downloadPath;
    private String apkName;
    private String apkUrl;
    private String apkDescription;
    /**
     * In this stub, apkVersionName, apkVersionCode, smallIcon, authorities and configuration are
     * stored but never read. In AppUpdate, the small icon marks its download notification, and the
     * authorities name the FileProvider through which the finished APK is passed to the installer.
     */
    private String apkVersionName;
    private int apkVersionCode;
    private int smallIcon;
    private String authorities;
    private UpdateConfiguration configuration;
    private long downloadId = -1;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager(context);
        }
        return sInstance;
    }

    public DownloadManager setDownloadPath(String downloadPath) { this.downloadPath = downloadPath; return this; }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadManager setApkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }

    public DownloadManager setApkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }

    public DownloadManager setApkVersionName(String apkVersionName) { this.apkVersionName = apkVersionName; return this; }

    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    public DownloadManager setAuthorities(String authorities) { this.authorities = authorities; return this; }

    /** Starts the download; returns false when no url or name is set or the system refuses it. */
    public boolean download() {
        if (apkUrl == null || apkName == null) {
            return false;
        }
        android.app.DownloadManager dm = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return false;
        }
        Request request = new Request(Uri.parse(apkUrl));
        request.setTitle(apkName);
        request.setDescription(apkDescription);
        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        File dir = downloadPath != null ? new File(downloadPath) : context.getExternalCacheDir();
        if (dir != null) {
            dir.mkdirs();
            request.setDestinationUri(Uri.fromFile(new File(dir, apkName)));
        }
        downloadId = dm.enqueue(request);
        return true;
    }

    public long getDownloadId() {
        return downloadId;
    }
}
