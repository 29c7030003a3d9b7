package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeMembersDeviceAuthority;

/**
 * 获取房屋所有成员设备权限列表
 */
public class ResponseHomeMembersDeviceAuthority extends HomeMembersDeviceAuthority {
}
