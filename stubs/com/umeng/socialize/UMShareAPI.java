// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry). No platform
// SDK is linked here: installation is checked with the package manager, and an authorization
// request reports an error to its listener because no platform can answer it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        // The config is stored but never read here; in UMeng it decides whether getPlatformInfo
        // authorizes again.
        this.shareConfig = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        String pkg = media.getAppPackage();
        if (pkg == null) {
            return true;
        }
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        // Always an error here; UMeng authorizes with the platform and passes the user's profile
        // to onComplete.
        listener.onError(media, ACTION_GET_PROFILE, new UnsupportedOperationException("no " + media + " SDK in this build"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform screen is ever started, so there is no result to hand on
    }
}
