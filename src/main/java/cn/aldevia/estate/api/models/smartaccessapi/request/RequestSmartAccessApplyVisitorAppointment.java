/*
 * Request body for a visitor appointment through smart access. The constructor fills the visitor's
 * name, phone and address and the effective and expired times, and Gson writes the fields under
 * snake_case keys. clientType, type and visitingWay carry field defaults, with visitingWay 1
 * meaning in-and-out access, while every other field stays null until it is set.
 */
package cn.aldevia.estate.api.models.smartaccessapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestSmartAccessApplyVisitorAppointment {
    /**
     * The effective and expired times are stored as given strings; this class checks neither their
     * format nor that one precedes the other.
     */
    public RequestSmartAccessApplyVisitorAppointment(@NonNull String name,
                                                     @NonNull String phone,
                                                     @NonNull String effectiveTime,
                                                     @NonNull String expiredTime,
                                                     @NonNull String address) {
        this.name = name;
        this.phone = phone;
        this.effectiveTime = effectiveTime;
        this.expiredTime = expiredTime;
        this.address = address;
    }

    public String address;

    /**
     * The opening-count and auth expiry limits are nullable and left unset by the constructor.
     */
    @SerializedName("allowed_opening_times")
    public Integer allowedOpeningTimes;

    @SerializedName("auth_expired_time")
    public Integer authExpiredTime;

    @SerializedName("auth_start_time")
    public String authStartTime;

    @SerializedName("auth_time")
    public String authTime;

    @SerializedName("auth_user_id")
    public String authUserId;

    @SerializedName("auth_user_name")
    public String authUserName;

    /**
     * This default client type string is sent with every request unless it is overwritten.
     */
    @SerializedName("client_type")
    public String clientType = "meidiApplication";

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("employee_type")
    public Integer employeeType;

    @SerializedName("expired_time")
    public String expiredTime;

    @SerializedName("effective_time")
    public String effectiveTime;


    @SerializedName("face_url")
    public String faceUrl;

    @SerializedName("identity_number")
    public String identityNumber;

    @SerializedName("license_plate_number")
    public String licensePlateNumber;

    /**
     * 1 普通（所有的编辑用户默认普通）
     * 2 独享
     */
    @SerializedName("open_style")
    public Integer openStyle;

    public String name;

    public String phone;

    public String remarks;

    /**
     * 注册人角色 1：其他 2：物业公司员工
     */
    @SerializedName("registrant_role")
    public Integer registrantRole;

    /**
     * As a primitive int, type is always sent, as 5 unless it is changed.
     */
    public int type = 5;

    @SerializedName("update_time")
    public String updateTime;

    /**
     * 访问方式
     * 1，进出访问
     * 2，单进访问
     * 3，单出访问
     */
    @SerializedName("visiting_way")
    public int visitingWay = 1;

}
