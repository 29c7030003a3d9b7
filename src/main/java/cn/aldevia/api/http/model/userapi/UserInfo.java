/*
 * Full user record that extends the base profile with account identity, status, region and
 * third-party binding ids, plus a nested setting object. Gson fills the inherited and own fields
 * from one JSON object.
 */
package cn.aldevia.api.http.model.userapi;

import com.google.gson.annotations.SerializedName;

public class UserInfo extends UserBaseInfo {

    public int id;

    public String account;
    public String email;

    public String phone;

    public int status;
    public int source;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("region_id")
    public int regionId;
    @SerializedName("passwd_inited")
    public boolean pwdInitialized;
    @SerializedName("authorize_code")
    public String authorizeCode;
    @SerializedName("is_vaild")
    public boolean isValid;
    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("wx_open_id")
    public String wxOpenId;
    @SerializedName("wb_open_id")
    public String wbOpenId;
    @SerializedName("qq_open_id")
    public String qqOpenId;
    @SerializedName("other_open_id")
    public String otherOpenId;
    public UserInfoSetting setting;
}
