package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁-访客申请-预约记录
 */
public class SmartAccessVisitorAppointmentRecord {

    /**
     * create_time : 1609235998924
     * auth_time : 1609235998924
     * update_time : 1609235998924
     * auth_user_id : 1
     * auth_expired_time : null
     * type : 5
     * state : 1
     * registrant_id : 1
     * registrant_role : 1
     * registrant_user_id : 29
     * corp_id : a39341a06fd94df1a8c2aee10ac2ef74
     * project_id : 1342345145355034624
     * effective_time : 1609171200000
     * expired_time : 1609257600000
     * open_style : 0
     * auth_start_time : null
     * visiting_way : 1
     * allowed_opening_times : 0
     * employee_type : null
     */

    @SerializedName("create_time")
    public String createTime;
    @SerializedName("auth_time")
    public String authTime;
    @SerializedName("arrival_time")
    public String arrivalTime;
    @SerializedName("auth_user_id")
    public String authUserId;
    @SerializedName("auth_user_name")
    public String authUserName;
    /**
     * A millisecond time kept as a String like the other times here; null when the server sends
     * null, as in the sample.
     */
    @SerializedName("auth_expired_time")
    public String authExpiredTime;
    public int type;
    public int state;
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
    @SerializedName("registrant_id")
    public String registrantId;
    @SerializedName("registrant_role")
    public int registrantRole;
    @SerializedName("registrant_name")
    public String registrantName;
    @SerializedName("registrant_user_id")
    public int registrantUserId;
    @SerializedName("effective_time")
    public String effectiveTime;
    @SerializedName("expired_time")
    public String expiredTime;
    /**
     * 0 time-limited, 1 count-limited, 2 unlimited; decides whether the time fields or
     * allowedOpeningTimes apply.
     */
    @SerializedName("open_style")
    public int openStyle;//开门方式，0: 时间类型，1:次数类型，2:无限次类型
    @SerializedName("auth_start_time")
    public String authStartTime;
    @SerializedName("visiting_way")
    public int visitingWay;
    @SerializedName("allowed_opening_times")
    public int allowedOpeningTimes;

}
