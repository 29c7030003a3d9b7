/*
 * Carries the new UserInfo object as given; receivers read it from the final field.
 */
package cn.aldevia.mine.event;

import cn.aldevia.user.UserInfo;

/**
 * The current user's info changed (nickname, avatar, mobile...); carries the new info.
 */
public class UpdateUserInfoEvent {
    public final UserInfo userInfo;

    public UpdateUserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
