package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkDeviceOrAuthResult;

import java.util.ArrayList;

/**
 * 修改用户的设备授权
 */
public class ResponseHomeLinkModifyUsersDeviceAuthority extends BaseStatusResponse<ArrayList<HomeLinkDeviceOrAuthResult>> {
}
