/*
 * Builds a user profile update body with the same shape as UserBaseInfo.
 */
package cn.aldevia.api.model.userapi.user.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.http.model.userapi.UserBaseInfo;

public class RequestUserModifyUserBaseInfo extends UserBaseInfo {

    public RequestUserModifyUserBaseInfo() {

    }

    /**
     * Copies twelve profile fields one at a time. Any UserBaseInfo field not listed keeps its
     * default here, so a field added there must also be copied here to carry over.
     */
    public RequestUserModifyUserBaseInfo(@NonNull UserBaseInfo userBaseInfo) {
        this.nickname = userBaseInfo.nickname;
        this.remark = userBaseInfo.remark;
        this.tags = userBaseInfo.tags;
        this.avatar = userBaseInfo.avatar;
        this.country = userBaseInfo.country;
        this.province = userBaseInfo.province;
        this.city = userBaseInfo.city;
        this.gender = userBaseInfo.gender;
        this.age = userBaseInfo.age;
        this.birthDate = userBaseInfo.birthDate;
        this.certificateType = userBaseInfo.certificateType;
        this.certificateNo = userBaseInfo.certificateNo;
    }

}
