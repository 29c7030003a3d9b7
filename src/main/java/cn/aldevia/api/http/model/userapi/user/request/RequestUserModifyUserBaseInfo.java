/*
 * Profile update body that reuses UserBaseInfo's fields and can be built from an existing profile.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import cn.aldevia.api.http.model.userapi.UserBaseInfo;

public class RequestUserModifyUserBaseInfo extends UserBaseInfo {
    public RequestUserModifyUserBaseInfo(){

    }
    /**
     * Copies the listed profile fields from info one assignment at a time; any field left off this
     * list keeps its default value.
     */
    public RequestUserModifyUserBaseInfo(UserBaseInfo info){
        nickname = info.nickname;
        remark = info.remark;
        tags = info.tags;
        avatar = info.avatar;
        country = info.country;
        province = info.province;
        city = info.city;
        gender = info.gender;
        age = info.age;
        birthDate = info.birthDate;
        certificateType = info.certificateType;
        certificateNo = info.certificateNo;
    }
}
