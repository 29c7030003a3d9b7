package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeMembersDeviceAuthority;

/**
 * 修改单个成员设备权限
 */
public class ResponseHomeModifySingleMemberDeviceAuthorities extends HomeMembersDeviceAuthority {
}
