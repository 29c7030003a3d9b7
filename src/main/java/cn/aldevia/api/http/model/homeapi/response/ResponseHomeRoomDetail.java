package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeRoom;

/**
 * 获取房屋及房间信息（等同于房间详情）
 */
public class ResponseHomeRoomDetail extends HomeRoom {
}
