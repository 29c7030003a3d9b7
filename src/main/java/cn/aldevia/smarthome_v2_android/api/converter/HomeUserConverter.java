/*
 * Copies an API HomeMember's profile and role fields into the app's HomeUser. reconvert returns
 * null, so only this direction is supported.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeMember;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;

public class HomeUserConverter extends EntityConverter<HomeMember, HomeUser> {
    @Override
    public HomeUser convert(HomeMember homeMember) {
        HomeUser user = new HomeUser();
        user.setAvatar(homeMember.avatar);
        user.setEmail(homeMember.email);
        user.setExpireTime(homeMember.expireTime);
        user.setHouseRole(homeMember.houseRole);
        user.setPhone(homeMember.phone);
        user.setNickname(homeMember.nickName);
        user.setRemark(homeMember.remark);
        // userId becomes a string through String.valueOf, so 1005 becomes "1005", and the result
        // is never a null reference.
        user.setUserId(String.valueOf(homeMember.userId));
        user.setRole(homeMember.role);
        return user;
    }

    @Override
    public HomeMember reconvert(HomeUser homeUser) {
        return null;
    }
}
