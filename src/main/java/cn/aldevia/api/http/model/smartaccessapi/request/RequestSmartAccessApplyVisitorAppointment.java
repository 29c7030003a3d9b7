/*
 * Body of the visitor appointment request. The constructor fills name, phone, address and the
 * validity window. type, clientType and visitingWay start at fixed defaults, and every other field
 * stays null until the caller sets it.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁-访客申请
 */
public class RequestSmartAccessApplyVisitorAppointment {

    /**
     * type : 5
     * effective_time : 1609171200000
     * expired_time : 1609257600000
     * client_type : meidiApplication
     */

    public int type = 5;
    public String name;
    @SerializedName("identity_number")
    public String identityNumber;//证件号
    @SerializedName("license_plate_number")
    public String licensePlateNumber;//车牌号
    public String address;
    public String remarks;
    public String phone;
    @SerializedName("face_url")
    public String faceUrl;
    /**
     * With the sample values 1609171200000 and 1609257600000, the window spans 86400000 ms, which
     * is one day.
     */
    @SerializedName("effective_time")
    public String effectiveTime;
    @SerializedName("expired_time")
    public String expiredTime;
    /**
     * A fixed client type string, sent with every request unless it is reassigned.
     */
    @SerializedName("client_type")
    public String clientType = "meidiApplication";
    @SerializedName("auth_user_name")
    public String authUserName;//授权用户名称
    @SerializedName("auth_user_id")
    public String authUserId;//授权用户id
    @SerializedName("registrant_role")
    public Integer registrantRole;//申请人成员类型（0: 物业管理员 1:成员（业主和家属） 2:租户）

    @SerializedName("auth_time")
    public String authTime;//授权开始时间，为毫时间戳，auth_type为1时此字段为必填值
    @SerializedName("open_style")
    public Integer openStyle;//0-时间类型 1-次数类型  2-不限次数类型
    @SerializedName("update_time")
    public String updateTime;//授权截止时间
    @SerializedName("auth_start_time")
    public String authStartTime;//授权开始时间
    /**
     * A boxed Integer like the other optional codes, so it stays null until set.
     */
    @SerializedName("employee_type")
    public Integer employeeType;//1员工 2临时员工
    //授权多久后过期（单位：天）在一定开门时间后,
    // 关闭该权限,如果大于0，则用auth_start_time为开关启点+auth_expired_time天后用户授权过期
    @SerializedName("auth_expired_time")
    public Integer authExpiredTime;
    @SerializedName("allowed_opening_times")
    public Integer allowedOpeningTimes;//允许的开门次数，认证类型为2时必填 为参数是0不限次数
    @SerializedName("create_time")
    public String createTime;//新增时间
    @SerializedName("visiting_way")
    public int visitingWay = 1;//访问途径 默认代码写死为1，0-通过小程序   1-通过移动应用程

    /**
     * Leaves the boxed optional fields null, so with Gson's default settings they are left out of
     * the body.
     */
    public RequestSmartAccessApplyVisitorAppointment(String name, String phone, String effectiveTime,
            String expiredTime, String address) {
        this.name = name;
        this.phone = phone;
        this.effectiveTime = effectiveTime;
        this.expiredTime = expiredTime;
        this.address = address;
    }
}
