/*
 * Gson model of a resident's house certification request: who applied, for which house, the
 * uploaded images, and the review outcome with its reason. A missing status reads as 0, the same
 * value the status comment lists as pending.
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseCertificate {

    public String id;

    /**
     * 用户名字
     */
    @SerializedName("user_name")
    public String username;

    /**
     * 用户电话
     */
    public String phone;

    /**
     * 0-待审核，1-审核通过，2-审核失败，3-删除
     */
    public int status;

    /**
     * 用户id
     */
    @SerializedName("user_id")
    public String userId;

    /**
     * 房屋id
     */
    @SerializedName("house_id")
    public String houseId;

    /**
     * 所属公司id
     */
    @SerializedName("corp_id")
    public String corpId;

    /**
     * 所属项目id
     */
    @SerializedName("project_id")
    public String projectId;

    /**
     * 住户认证创建时间
     */
    @SerializedName("create_time")
    public String createTime;

    /**
     * 住户认证更新时间
     */
    @SerializedName("update_time")
    public String updateTime;

    /**
     * 用户上传认证图片列表
     */
    @SerializedName("house_certificates")
    public List<String> houseCertificates;

    /**
     * 房屋详细名称
     */
    @SerializedName("house_full_name")
    public String houseFullName;

    /**
     * 驳回原因（审核错误时返回）
     */
    @SerializedName("un_pass_reason")
    public String unpassReason;

    /**
     * certificateType is a String here, so Gson also accepts a numeric JSON value and keeps it as
     * text.
     */
    @SerializedName("certificate_id")
    public String certificateId;

    @SerializedName("certificate_type")
    public String certificateType;

}
