/*
 * Home member with a user id, contact details, avatar, nickname, remark and two separate role
 * values. The role field is read from the key role, while houseRole comes from house_role.
 * expireTime is kept as a string.
 */
package cn.aldevia.api.http.model.homeapi;

import com.google.gson.annotations.SerializedName;

public class HomeMember {
    /**
     * 用户ID
     */
    @SerializedName("user_id")
    public int userId;

    /**
     * 用户邮箱
     */
    public String email;

    /**
     * 用户手机
     */
    public String phone;

    /**
     * 权限：
     * 1 控制、查看
     * 2 查看
     */
    public int role;

    /**
     * 过期时间
     */
    @SerializedName(value = "expire_time")
    public String expireTime;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickName;

    /**
     * 家庭中的角色
     * @see HomeContract#ROLE_ADMIN
     */
    @SerializedName("house_role")
    public int houseRole;

    /**
     * 成员备注
     */
    public String remark;
}
