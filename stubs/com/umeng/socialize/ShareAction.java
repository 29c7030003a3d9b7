// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry). Shares go
// through Android's own ACTION_SEND: straight to the platform's app when one platform is set
// (an error when that app is missing), else through the system chooser.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    private Intent sendIntent() {
        StringBuilder sb = new StringBuilder();
        if (media != null) {
            if (!TextUtils.isEmpty(media.getTitle())) sb.append(media.getTitle()).append('\n');
            if (!TextUtils.isEmpty(media.getDescription())) sb.append(media.getDescription()).append('\n');
            if (!TextUtils.isEmpty(media.toUrl())) sb.append(media.toUrl());
        }
        if (text != null) sb.append(text);
        // Only a plain-text ACTION_SEND is built, so images and mini-program fields are dropped;
        // UMeng hands the media to the platform's own SDK.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString().trim());
        return intent;
    }

    public void share() {
        SHARE_MEDIA target = platform;
        if (listener != null) listener.onStart(target);
        Intent intent = sendIntent();
        String pkg = target == null ? null : target.getAppPackage();
        if (pkg != null) {
            try {
                activity.getPackageManager().getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                if (listener != null) listener.onError(target, new IllegalStateException(target + " is not installed"));
                return;
            }
            intent.setPackage(pkg);
        }
        start(target, intent);
    }

    public void open() {
        SHARE_MEDIA target = displayList != null && displayList.length > 0 ? displayList[0] : null;
        if (listener != null) listener.onStart(target);
        start(target, Intent.createChooser(sendIntent(), null));
    }

    private void start(SHARE_MEDIA target, Intent intent) {
        try {
            activity.startActivity(intent);
            // onResult fires as soon as the send screen opens, and onCancel is never called; UMeng
            // reports the result only when the platform returns.
            if (listener != null) listener.onResult(target);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(target, e);
        }
    }
}
