/*
 * Receives push-channel intents, turns their JSON body into a string map, and sends them down one
 * of two paths by the body's type: 1 for notification messages, 2 for custom pass-through
 * messages. After parsing, each path reports arrival and then hands the built object to
 * onNotification, onNotificationReceivedInApp or onMessage. onNotification goes through the static
 * dealMessage, which reads the current top activity and login state to update the notification
 * helper and, outside the pre-login screens, show a unique alert dialog. Every failure inside
 * onHandleCall is logged and swallowed, so it never throws.
 */
package cn.aldevia.smarthome_v2_android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.smarthome_v2_android.helper.SHNotificationHelper;

import com.alibaba.sdk.android.ams.common.logger.AmsLogger;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;
import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.c.a;
import com.alibaba.sdk.android.push.common.util.JSONUtils;
import com.alibaba.sdk.android.push.impl.j;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.alibaba.sdk.android.push.notification.c;
import com.alibaba.sdk.android.push.notification.e;
import com.alibaba.sdk.android.push.notification.f;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends MessageReceiver {

    public static final String TAG = "jdoe PushMessage";
    // 消息接收部分的LOG_TAG
    private static AmsLogger logger = AmsLogger.getLogger("MPS:MessageReceiver");


    /**
     * Simple class names of screens shown before login; dealMessage compares getSimpleName()
     * against these, so renaming one of those activities lets the alert appear on it.
     */
    private final static List<String> UNLOGIN_ACTS = Arrays.asList("SplashActivity", "LoginActivity", "RegisterActivity", "LoginWithVerifyActivity");

    /**
     * 处理推送通道消息
     *
     * @param context
     * @param intent
     */
    @Override
    public void onHandleCall(Context context, Intent intent) {
        try {
            logger.d("handle message");
            // A missing or empty id ends handling before the body is read, and nothing is
            // reported.
            String messageId = intent.getStringExtra("id");
            logger.d("messageId:" + messageId);
            if (StringUtil.isEmpty(messageId)) {
                logger.e("Null messageId!");
                return;
            }
            String jsonBody = intent.getStringExtra("body");
            String taskId = intent.getStringExtra("task_id");
            String extData = intent.getStringExtra("extData");
            logger.i("[AMS]msg receive:" + jsonBody);
            if (StringUtil.isEmpty(jsonBody)) {
                logger.e("json body is Empty!");
                return;
            }
            // Stays null when the body is not valid JSON; the type lookup below then throws, is
            // caught, and the message is dropped.
            Map<String, String> dataMap = null;
            try {
                JSONObject bodyObj = new JSONObject(jsonBody);
                dataMap = JSONUtils.toMap(bodyObj);
            } catch (JSONException e) {
                logger.e("Parse json error:", e);
            }

            int messageType = 0;
            try {
                // parseInt also fails on a missing type; e.g. type "1" gives 1, while "abc" or no
                // type field returns early. Other numbers pass here and are rejected only at the
                // final else.
                messageType = Integer.parseInt(dataMap.get("type"));
            } catch (Throwable e) {
                logger.e("Wrong message Type Define!", e);
                return;
            }

            // When j.a().b() returns true the message is dropped after parsing but before any
            // arrival report or callback.
            if(j.a().b()){
                logger.d("[AMS]Push received in DoNotDisturb time window, ignored.");
                return;
            }

            // task_id and extData come from intent extras, not the JSON body, and are merged into
            // the map so the message builders below receive them.
            dataMap.put("task_id", taskId);
            dataMap.put("extData", extData);

            SecurityBoxService securityBoxService = SecurityBoxServiceFactory.getSecurityBoxService();
            if (messageType == 1) {
                try {
                    String appId = securityBoxService.getAppKey();
                    // A null result only logs the app key; no arrival report is sent and no
                    // callback runs.
                    c notifyMessage = e.a(context, dataMap, appId, messageId);
                    if (notifyMessage != null) {
                        //消息送达上报
                        if(securityBoxService != null){
                            reportPushArrive(context, securityBoxService.getMpsDeviceId(), notifyMessage.h(), messageType);
                        }

                        // 处理通知消息
                        if (!notifyMessage.u() && f.a(context)) {
                            // 应用在前台时，不弹通知消息
                            logger.i("do not build notification when app in foreground");
                            // Taken only when u() is false and f.a(context) is true; the six
                            // fields go to the in-app callback, so this class's onNotification and
                            // dealMessage are not called on this path.
                            onNotificationReceivedInApp(context, notifyMessage.b(), notifyMessage.c(),
                                    notifyMessage.f(), notifyMessage.a(), notifyMessage.j(),
                                    notifyMessage.e());
                        } else {
                            // notify
                            onNotification(context, notifyMessage.b(), notifyMessage.c(),
                                    notifyMessage.f());
                        }
                    } else {
                        logger.e("Notify title is null or server push data Error appId =  " + appId);
                    }
                } catch (RuntimeException re) {
                    // Runtime errors from building or dispatching the notification, including from
                    // onNotification, are logged here instead of reaching the outer catch.
                    logger.e("Notify message error:", re);
                }
            } else if (messageType == 2) {
                // Unlike type 1, getAppKey runs outside the inner try, so a failure here is caught
                // only by the outer handler.
                String appId = securityBoxService.getAppKey();
                try {
                    CPushMessage message = e.a(dataMap, appId, messageId);
                    // A null message returns without an arrival report or an onMessage call.
                    if (message == null) {
                        return;
                    }

                    //消息送达上报
                    if(securityBoxService != null){
                        reportPushArrive(context, securityBoxService.getMpsDeviceId(), message.getMessageId(), messageType);
                    }

                    try {
                        // This log step has its own catch so a failure while logging does not stop
                        // onMessage from being called.
                        String deviceId = securityBoxService.getMpsDeviceId();
                        logger.i("messageId=" + message.getMessageId() + ";"
                                        + "appId=" + message.getAppId() + ";"
                                        + "deviceId=" + deviceId + ";"
                                        + "messageType=msg"
                                , null, 1);
                    } catch (Throwable e) {
                        logger.e("ut log error", e);
                    }

                    // handle received custom message
                    onMessage(context, message);
                } catch (Throwable e) {
                    logger.e("Custom message parse error:", e);
                }
            } else {
                logger.e("Wrong message Type Define!");
            }

        } catch (Throwable t) {
            logger.e("onHandleCallException", t);
        }
    }

    /**
     * 上传消息已到达通知
     * @param context
     * @param deviceId
     * @param messageId
     * @param messageType
     */
    private void reportPushArrive(Context context, String deviceId, String messageId, int messageType){
        // When a.a(context) returns null, the arrival report is skipped without error.
        a pushServiceReporter = a.a(context);
        if(pushServiceReporter != null){
            pushServiceReporter.a(deviceId, messageId, messageType);
        }
    }

    /**
     * @param context
     * @param title
     * @param summery
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summery, Map<String, String> extraMap) {
        // dealMessage runs with notify true, so besides the helper update an alert dialog may also
        // be shown.
        PushMessageReceiver.dealMessage(context, title, summery, true);
        Log.d(TAG, "Receive notification, title: " + title + ", summary: " + summery
                + ", extraMap: " + extraMap);
    }

    /**
     * @param context      上下文
     * @param cPushMessage 透传消息
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        //content 为消息内容
        Log.d(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: "
                + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * Does nothing unless the user is logged in. Then it passes title and summary to
     * SHNotificationHelper and, when notify is true, shows a unique alert dialog only if there is
     * a current activity whose simple class name is not in UNLOGIN_ACTS; e.g. with no current
     * activity or LoginActivity on top, only the helper is called.
     */
    public static void dealMessage(Context context, String title, String summery, boolean notify) {
        // Read before the login check; the null check below covers the case of no current
        // activity.
        Activity topAct = SmartHomeApplication.getInstance().getCurrentActivity();
        boolean isLogin = XLinkAgent.getInstance().getUserManager().hasLogin();
        if (isLogin) {
            SHNotificationHelper.getInstance().notify(context, title, summery);
            if (notify) {
                if (topAct != null && !UNLOGIN_ACTS.contains(topAct.getClass().getSimpleName())) {
                    LogUtil.d("PushMessageReceiver -> showUniqueAlertDialog " + "title : " + title + " summary : " + summery);
                    BaseApplication.getInstance().showUniqueAlertDialog(title, summery);
                }
            }
        }
    }
}
