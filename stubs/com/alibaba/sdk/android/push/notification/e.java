// Stand-in for the Alibaba Cloud push SDK (not served by any registry): builds notification and pass-through messages from
// the push body (keys title, summary/content, url, activity, openType, ext, notifyInFront). As with the
// SDK's default notification style, a notification is built while the app is in front unless
// notifyInFront is "false".
package com.alibaba.sdk.android.push.notification;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class e {

    /** The notification of a body, or null without a title. */
    public static c a(Context context, Map<String, String> data, String appId, String messageId) {
        String title = data.get("title");
        if (title == null) {
            return null;
        }
        int openType = 1;
        try {
            if (data.get("openType") != null) {
                openType = Integer.parseInt(data.get("openType"));
            }
        } catch (NumberFormatException ignored) {
        }
        String summary = data.get("summary") != null ? data.get("summary") : data.get("content");
        return new c(openType, title, summary, data.get("url"), new HashMap<>(data), messageId,
                data.get("activity"), !"false".equals(data.get("notifyInFront")));
    }

    /** The pass-through message of a body, or null without content. */
    public static CPushMessage a(Map<String, String> data, String appId, String messageId) {
        String content = data.get("content");
        if (content == null) {
            return null;
        }
        return new CPushMessage(messageId, appId, data.get("title"), content);
    }
}
