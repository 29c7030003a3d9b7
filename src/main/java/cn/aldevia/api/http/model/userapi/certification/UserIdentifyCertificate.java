/*
 * Gson reads one identity certificate record into these fields, with its attached file ids nested
 * under config; several response types extend or list it.
 */
package cn.aldevia.api.http.model.userapi.certification;

import com.google.gson.annotations.SerializedName;

public class UserIdentifyCertificate {
    public String id;
    public String phone;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("certificate_id")
    public String certificateId;
    /**
     * 证件类型
     */
    @SerializedName("certificate_type")
    public Integer certificateType;

    @SerializedName("sign_date")
    public String signDate;
    @SerializedName("expiry_date")
    public String expiryDate;
    /**
     * 审核状态
     */
    public Integer status;
    @SerializedName("processed_time")
    public String processedTime;
    @SerializedName("approval_remarks")
    public String approvalRemarks;
    @SerializedName("create_time")
    public String createTime;
    /**
     * Also boxed, so a missing flag_auth reads as null.
     */
    @SerializedName("flag_auth")
    public Integer flagAuth;
    public UserCertificateConfig config;
}
