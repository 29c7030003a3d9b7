/*
 * Maps between the user API's account record and the home module's member entity, field by field
 * in both directions.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.userapi.UserInfo;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;

/**
 * The signed-in account as a home member (id, phone, email, name, avatar).
 */
public class CurrentUserInfoConverter extends EntityConverter<UserInfo, HomeUser> {

    @Override
    public HomeUser convert(UserInfo userInfo) {
        HomeUser user = new HomeUser();
        // The numeric id becomes text, e.g. 42 gives "42".
        user.setUserId(String.valueOf(userInfo.id));
        user.setPhone(userInfo.phone);
        user.setEmail(userInfo.email);
        user.setNickname(userInfo.nickname);
        user.setAvatar(userInfo.avatar);
        return user;
    }

    @Override
    public UserInfo reconvert(HomeUser homeUser) {
        UserInfo info = new UserInfo();
        // A null id turns back into 0; otherwise the text is parsed, e.g. "42" gives 42.
        info.id = homeUser.getUserId() == null ? 0 : Integer.parseInt(homeUser.getUserId());
        info.phone = homeUser.getPhone();
        info.email = homeUser.getEmail();
        info.nickname = homeUser.getNickname();
        info.avatar = homeUser.getAvatar();
        return info;
    }
}
