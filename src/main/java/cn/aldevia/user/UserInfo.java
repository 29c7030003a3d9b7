/*
 * Holds the logged-in user's profile as a serializable bean, with static helpers that persist it
 * as JSON in shared preferences. saveCurrentUserInfo writes the new record. If equals finds it
 * differs from the stored one, it tells the smart-home and home page components, found through
 * ComponentServiceFactory. Equality covers every field, including the property map, and hashCode
 * uses the same fields. A birthday alert timestamp is stored separately, under a key built from
 * the SDK's current uid.
 */
package cn.aldevia.user;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IHomePageFragmentService;
import cn.aldevia.component.base.ISmartHomePageFragmentService;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class UserInfo implements Serializable {
    /**
     * Values for role.
     */
    public static final int ROLE_UNKNOWN = 0;
    public static final int ROLE_OWNER = 1;
    public static final int ROLE_RELATIVES = 2;
    public static final int ROLE_TENANT = 3;

    /**
     * Shared-preferences key that holds the JSON form of the current user.
     */
    private static final String CURRENT_USER_INFO = "CURRENT_USER_INFO";
    // 出生年月的键
    public static final String PROPERTY_BIRTHDAY = "birthday";

    public static final String PROPERTY_CLOUD_INTERCOM_STATE = "cloud_intercom_state";

    private String avatarUrl;//头像地址
    private String mobile;// 手机号码
    private String nickName; // 用户昵称
    private String openId;//openID
    private String birthday;//生日
    private int gender; // 性别
    private long userId; // 用户id
    private String authorizeCode;//授权码
    private int role;//家庭角色
    private String qqOpenId;//QQopenID
    private String wxOpenId;//微信openID
    private String wbOpenId;//微博openID
    private String otherOpenId;//其他openID
    private boolean pwdInitialized;//是否初始化密码
    /**
     * A freshly constructed object starts with this set to true.
     */
    private boolean isCloudIntercomOn = true;//云对讲是否开启，全局默认开启
    /**
     * Free-form extra attributes. equals compares this map and hashCode includes it, so any change
     * to an entry makes two records differ.
     */
    private HashMap<String,Object> property = new HashMap<>(16);//解析属性

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAuthorizeCode() {
        return authorizeCode;
    }

    public void setAuthorizeCode(String authorizeCode) {
        this.authorizeCode = authorizeCode;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWbOpenId() {
        return wbOpenId;
    }

    public void setWbOpenId(String wbOpenId) {
        this.wbOpenId = wbOpenId;
    }

    public String getOtherOpenId() {
        return otherOpenId;
    }

    public void setOtherOpenId(String otherOpenId) {
        this.otherOpenId = otherOpenId;
    }

    public boolean isPwdInitialized() {
        return pwdInitialized;
    }

    public void setPwdInitialized(boolean pwdInitialized) {
        this.pwdInitialized = pwdInitialized;
    }

    public HashMap<String, Object> getProperty() {
        return property;
    }

    public void setProperty(HashMap<String, Object> property) {
        this.property = property;
    }

    public boolean isCloudIntercomOn() {
        return isCloudIntercomOn;
    }

    public void setCloudIntercomOn(boolean cloudIntercomOn) {
        isCloudIntercomOn = cloudIntercomOn;
    }

    /**
     * 判断两个 UserInfo 是否是同一个，判断依据通过判断所有字段来判断
     * @param o
     * @return
     */
    @Override
    public boolean equals(Object o) {
        // Two records are equal only when their classes match exactly and all sixteen fields are
        // equal. A null string field matches only null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        return gender == userInfo.gender &&
                userId == userInfo.userId &&
                role == userInfo.role &&
                pwdInitialized == userInfo.pwdInitialized &&
                isCloudIntercomOn == userInfo.isCloudIntercomOn &&
                Objects.equals(avatarUrl, userInfo.avatarUrl) &&
                Objects.equals(mobile, userInfo.mobile) &&
                Objects.equals(nickName, userInfo.nickName) &&
                Objects.equals(openId, userInfo.openId) &&
                Objects.equals(birthday, userInfo.birthday) &&
                Objects.equals(authorizeCode, userInfo.authorizeCode) &&
                Objects.equals(qqOpenId, userInfo.qqOpenId) &&
                Objects.equals(wxOpenId, userInfo.wxOpenId) &&
                Objects.equals(wbOpenId, userInfo.wbOpenId) &&
                Objects.equals(otherOpenId, userInfo.otherOpenId) &&
                Objects.equals(property, userInfo.property);
    }

    /**
     * 如果覆写了 equals，必须也得覆写 hashCode()
     * @return
     */
    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal records always produce the
        // same hash.
        return Objects.hash(
                avatarUrl,
                mobile,
                nickName,
                openId,
                birthday,
                gender,
                userId,
                authorizeCode,
                role,
                qqOpenId,
                wxOpenId,
                wbOpenId,
                otherOpenId,
                pwdInitialized,
                isCloudIntercomOn,
                property);
    }

    /**
     * 根据传递过来的生日时间来保存时间戳
     * @param timeStamp
     */
    public static void saveBirthdayAlertTimeStamp(long timeStamp){
        // Stored under a key that includes the uid, so each user keeps a separate timestamp.
        SharedPreferencesUtil.keepShared(getPersonalBirthdayKey(), timeStamp);
    }


    /**
     * 获取用户生日提醒时间戳
     * @return
     */
    public static long getBirthdayAlertTimeStamp(){
        // Reads under the key of whichever uid the SDK reports at call time.
        return SharedPreferencesUtil.queryLongValue(getPersonalBirthdayKey());
    }

    public static void saveCurrentUserInfo(UserInfo info) {
        // The old JSON is read before the overwrite, because after keepShared only the new value
        // remains.
        String oldInfoJson = SharedPreferencesUtil.queryValue(CURRENT_USER_INFO);
        String infoJson = JSONHelper.toJson(info);
        SharedPreferencesUtil.keepShared(CURRENT_USER_INFO, infoJson);
        // The old record is parsed and compared with Objects.equals. If that parse yields null
        // while info is non-null, the two differ and listeners are notified. Identical field
        // values skip the notification.
        UserInfo oldInfo = JSONHelper.fromJson(oldInfoJson, UserInfo.class);
        if (!Objects.equals(oldInfo, info)) {
            notifyUserInfoChanged(infoJson, oldInfoJson);
        }
    }

    private static void notifyUserInfoChanged(String infoJson, String oldInfoJson) {
        // Parses the new JSON again instead of using the caller's object. If parsing yields null,
        // no component is notified.
        UserInfo info = JSONHelper.fromJson(infoJson, UserInfo.class);

        // The smart-home component gets the full JSON plus the userId as a string, the nickname
        // and the avatar. It is skipped when that component is not registered.
        ISmartHomePageFragmentService service = ComponentServiceFactory.getInstance()
                .getComponentService(ISmartHomePageFragmentService.class);
        if (service != null && info != null) {
            service.onUpdateUserInfo(infoJson, String.valueOf(info.getUserId()),
                    info.getNickName(), info.getAvatarUrl());
        }
        IHomePageFragmentService homePageService = ComponentServiceFactory.getInstance()
                .getComponentService(IHomePageFragmentService.class);
        if (homePageService != null && info != null) {
            // The home page component receives both the new JSON and the previous one.
            homePageService.onUpdateUserInfo(infoJson, oldInfoJson);
        }
    }

    public static String getCurrentUserId() {
        // Read from the XLinkAgent user manager, not from the stored record.
        return XLinkAgent.getInstance().getUserManager().getUserId();
    }

    public static UserInfo getCurrentUserInfo() {
        // Parses the stored JSON on every call. Changes to the returned object are not persisted
        // until it is passed to saveCurrentUserInfo.
        return JSONHelper.fromJson(SharedPreferencesUtil.queryValue(CURRENT_USER_INFO), UserInfo.class);
    }

    public static void removeCurrentUserInfo() {
        // Deletes only the stored record. No listeners are notified, and birthday timestamps are
        // left in place.
        SharedPreferencesUtil.deleteValue(CURRENT_USER_INFO);
    }

    /**
     * @return 当前登录账号
     */
    @Deprecated
    public static String getCurrentUserAccount() {
        return XLinkAgent.getInstance().getUserManager().getAccount();
    }

    public static String getCurrentMobile() {
        UserInfo currentUserInfo = getCurrentUserInfo();
        // Returns null whenever getCurrentUserInfo returns null.
        return currentUserInfo != null ? currentUserInfo.getMobile() : null;
    }

    private static String getPersonalBirthdayKey(){
        // Example: a uid of 42 gives the key birthday_42. The uid comes from XLinkSDK, whereas
        // getCurrentUserId reads XLinkAgent's user manager.
        return "birthday_" + XLinkSDK.getUserManager().getUid();
    }
}
