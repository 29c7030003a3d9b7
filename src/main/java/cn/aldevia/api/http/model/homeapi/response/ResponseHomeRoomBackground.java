package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.HomeRoomBackground;

/**
 * 房间背景图片列表
 */
public class ResponseHomeRoomBackground extends BaseListResponse<HomeRoomBackground> {
}
