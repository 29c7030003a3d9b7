/*
 * Response type that adds nothing to UserInfo, giving that shape its own response name.
 */
package cn.aldevia.api.http.model.userapi.user.response;

import cn.aldevia.api.http.model.userapi.UserInfo;

public class ResponseUserGetUserDetailInfo extends UserInfo {
}
