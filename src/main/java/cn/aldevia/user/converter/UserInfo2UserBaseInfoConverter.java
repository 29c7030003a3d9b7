/*
 * Turns a UserInfo into the UserBaseInfo body that the modify-base-info request sends, copying
 * avatar, gender and nickname directly.
 */
package cn.aldevia.user.converter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.userapi.UserBaseInfo;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.user.UserInfo;

public class UserInfo2UserBaseInfoConverter extends EntityConverter<UserInfo, UserBaseInfo> {

    @Override
    public UserBaseInfo convert(UserInfo source) {
        UserBaseInfo target = new UserBaseInfo();
        target.avatar = source.getAvatarUrl();
        target.gender = source.getGender();
        target.nickname = source.getNickName();
        // Birthday is held as dateFormatYMD text and is reformatted to
        // FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z for the API. An empty birthday leaves birthDate unset.
        if(!TextUtils.isEmpty(source.getBirthday())){
            target.birthDate = DateUtil.getStringByFormat(source.getBirthday(), DateUtil.dateFormatYMD,DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z);
        }
        return target;
    }
}
