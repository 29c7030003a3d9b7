// Stand-in for the Alibaba Cloud push SDK (not served by any registry): a notification message (the SDK's obfuscated
// class): a() open type, b() title, c() summary, e() open url, f() extras, h() message id,
// j() activity to open, u() whether it is shown even while the app is in front.
package com.alibaba.sdk.android.push.notification;

import java.util.Map;

public class c {
    final int openType;
    final String title;
    final String summary;
    final String url;
    final Map<String, String> extras;
    final String messageId;
    final String activity;
    final boolean notifyInFront;

    c(int openType, String title, String summary, String url, Map<String, String> extras, String messageId,
      String activity, boolean notifyInFront) {
        this.openType = openType;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.extras = extras;
        this.messageId = messageId;
        this.activity = activity;
        this.notifyInFront = notifyInFront;
    }

    public int a() {
        return openType;
    }

    public String b() {
        return title;
    }

    public String c() {
        return summary;
    }

    public String e() {
        return url;
    }

    public Map<String, String> f() {
        return extras;
    }

    public String h() {
        return messageId;
    }

    public String j() {
        return activity;
    }

    public boolean u() {
        return notifyInFront;
    }
}
