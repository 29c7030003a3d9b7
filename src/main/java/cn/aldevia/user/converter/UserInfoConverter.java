/*
 * Maps the user detail response onto a new UserInfo. For the fields they share, it reverses
 * UserInfo2UserBaseInfoConverter.
 */
package cn.aldevia.user.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetUserDetailInfo;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.user.UserInfo;

import java.util.Date;

public class UserInfoConverter  extends EntityConverter<ResponseUserGetUserDetailInfo,UserInfo> {

    @Override
    public UserInfo convert(ResponseUserGetUserDetailInfo source) {
        UserInfo target = new UserInfo();
        // birthDate is parsed from the API format and stored as dateFormatYMD text. When parsing
        // yields null, birthday stays unset instead of failing.
        Date date = DateUtil.getDateByFormat(source.birthDate, DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z);
        if(date != null) {
            target.setBirthday(DateUtil.formatData(DateUtil.dateFormatYMD,date.getTime()));
        }
        target.setGender(source.gender);
        target.setNickName(source.nickname);
        target.setAvatarUrl(source.avatar);
        target.setAuthorizeCode(source.authorizeCode);
        // The response field phone becomes mobile and id becomes userId, while the other fields
        // keep matching names.
        target.setMobile(source.phone);
        target.setWxOpenId(source.wxOpenId);
        target.setWbOpenId(source.wbOpenId);
        target.setUserId(source.id);
        target.setQqOpenId(source.qqOpenId);
        target.setPwdInitialized(source.pwdInitialized);
        target.setOtherOpenId(source.otherOpenId);
        return target;

    }
}
