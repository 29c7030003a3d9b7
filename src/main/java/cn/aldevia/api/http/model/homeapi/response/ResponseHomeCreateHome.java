package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeCreated;

/**
 * 创建房屋/（等同于获取详情）
 */
public class ResponseHomeCreateHome extends HomeCreated {
}
