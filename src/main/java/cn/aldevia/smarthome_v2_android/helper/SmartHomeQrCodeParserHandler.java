/*
 * Turns a scanned QR code's JSON text into an app action, chosen by its qrCodeTag field. Three
 * tags post an EventBus event built from the code's fields, and the product-authorization tag
 * opens an authorization screen in a new task. parserQrCode returns true whenever the tag is
 * recognised, even if the event is then held back because a field is empty. It returns false for
 * an unknown tag or for any exception thrown while parsing or launching.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.smarthome_v2_android.event.HouseTransferEvent;
import cn.aldevia.smarthome_v2_android.event.InvitedHomeMemberEvent;
import cn.aldevia.smarthome_v2_android.event.JoinHomeEvent;
import cn.aldevia.smarthome_v2_android.ui.home.HomeAuthorizedFragment;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SmartHomeQrCodeParserHandler extends QrCodeParserHandler {

    /**
     * Log tag used both for the raw scanned text and for any parse failure.
     */
    public static final String TAG = "SmartHomeQrCodeParser";

    /**
     * 邀请家庭成员
     */
    public static final String TAG_INVITE_HOME_MEMBER = "inviteHomeMember";
    /**
     * 家庭转让
     */
    public static final String TAG_HOUSE_TRANSFER = "houseTransfer";
    /**
     * 成为管理员加入家庭
     */
    public static final String TAG_JOIN_HOME_AS_ADMIN = "inviteMemberIntoHouseAsAdmin";
    /**
     * 产品级二维码授权
     */
    public static final String TAG_QR_CODE_AUTHORIZED = "applyQrCodeAuthorized";

    /**
     * JSON keys of the QR payloads. The transfer payload reads its home from homeId, while the
     * admin-join payload uses houseId.
     */
    public static final String KEY_QR_CODE_TAG = "qrCodeTag";
    public static final String KEY_INVITED_ID = "inviteId";
    public static final String KEY_HOME_ID = "homeId";
    public static final String KEY_HOME_NAME = "homeName";
    public static final String KEY_TRANSFER_ID = "transferId";
    public static final String KEY_HOUSE_NAME = "houseName";
    public static final String KEY_HOUSE_OWNER = "houseOwner";
    public static final String KEY_HOUSE_ID = "houseId";
    public static final String KEY_QR_CODE_ID = "qrCodeId";
    public static final String KEY_QR_CODE_CONTENT = "qrCodeContent";

    @Override
    public boolean parserQrCode(String result) {
        /**
         * 以下字段 Qr Code 协议格式为 JSON 格式，达到不同的功能.
         *
         * 1、邀请家庭成员约束 JSON 格式：
         * {
         *      "qrCodeTag":"inviteHomeMember",
         *      "inviteId":"二维码邀请 Id"，
         *      "homeId":"家庭 Id"，
         *      "homeName":"家庭名称"，
         * }
         * 2、家庭转让约束  JSON 格式：
         * {
         *      "qrCodeTag":"houseTransfer",
         *      "transferId":"二维码转让id"，
         *      "homeId":"家庭 Id"，
         *      "houseName":"家庭名称"，
         *      "houseOwner":"家庭创建者"，
         * }
         * 3、加入家庭成为管理员  JSON 格式：
         * {
         *      "qrCodeTag":"inviteMemberIntoHouseAsAdmin",
         *      "houseId":"家庭 Id"，
         * }
         * 4、产品级二维码授权  JSON 格式：
         * {
         *      "qrCodeTag":"applyQrCodeAuthorized",
         *      "qrCodeId":"二维码 ID"，
         *      "qrCodeContent":"二维码 内容"，
         * }
         */
        Log.d(TAG, "parserQrCode: " + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // JSONObject.getString throws JSONException when the key is missing. So text with no
            // qrCodeTag, or text that is not a JSON object, ends in the catch and returns false.
            String qrCodeTag = jsonObject.getString(KEY_QR_CODE_TAG);
            if (TextUtils.equals(TAG_INVITE_HOME_MEMBER, qrCodeTag)) {
                /**
                 * 邀请成员
                 */
                String inviteId = jsonObject.getString(KEY_INVITED_ID);
                String homeId = jsonObject.getString(KEY_HOME_ID);
                String homeName = jsonObject.getString(KEY_HOME_NAME);
                // A recognised code with an empty invite id, home id or home name posts nothing
                // but still returns true. A key that is missing altogether throws instead, which
                // returns false.
                if (!TextUtils.isEmpty(inviteId)
                        && !TextUtils.isEmpty(homeId)
                        && !TextUtils.isEmpty(homeName)) {
                    EventBus.getDefault().post(new InvitedHomeMemberEvent(homeId, homeName, inviteId));
                }
            } else if (TextUtils.equals(TAG_HOUSE_TRANSFER, qrCodeTag)) {
                /**
                 * 家庭转让
                 */
                String transferId = jsonObject.getString(KEY_TRANSFER_ID);
                String homeId = jsonObject.getString(KEY_HOME_ID);
                String houseName = jsonObject.getString(KEY_HOUSE_NAME);
                String houseOwner = jsonObject.getString(KEY_HOUSE_OWNER);
                // All four transfer fields must be non-empty before the event is posted.
                if (!TextUtils.isEmpty(homeId)
                        && !TextUtils.isEmpty(transferId)
                        && !TextUtils.isEmpty(houseName)
                        && !TextUtils.isEmpty(houseOwner)) {
                    EventBus.getDefault().post(new HouseTransferEvent(homeId, houseName, houseOwner, transferId));
                }
            } else if (TextUtils.equals(TAG_JOIN_HOME_AS_ADMIN, qrCodeTag)) {
                /**
                 * 成为管理员加入家庭
                 */
                String houseId = jsonObject.getString(KEY_HOUSE_ID);
                if (!TextUtils.isEmpty(houseId)) {
                    EventBus.getDefault().post(new JoinHomeEvent(houseId));
                }
            } else if (TextUtils.equals(TAG_QR_CODE_AUTHORIZED, qrCodeTag)) {
                /**
                 * 产品级二维码授权
                 */
                HomeAuthorizedFragment fragment = HomeAuthorizedFragment.newInstance(
                        jsonObject.getString(KEY_QR_CODE_ID),
                        jsonObject.getString(KEY_QR_CODE_CONTENT)
                );
                // Unlike the other branches, this one does not check the id or content for
                // emptiness, though both keys must exist or getString throws. Starting an activity
                // from the application context, not from an activity, requires
                // FLAG_ACTIVITY_NEW_TASK, which is added next.
                Intent intent = FragmentLauncherActivity.buildIntent(BaseApplication.getInstance().getApplicationContext(), fragment);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().getApplicationContext().startActivity(intent);
            } else {
                /**
                 * 未知协议内容
                 */
                return false;
            }
        } catch (Exception e) {
            // Any failure, such as a missing key or a failed launch, is logged with its message
            // and reported as not handled.
            Log.d(TAG, "scanQRCodeEvent: " + e.getMessage());
            return false;
        }
        // Reached for every recognised tag, whether or not an event was posted.
        return true;
    }
}
