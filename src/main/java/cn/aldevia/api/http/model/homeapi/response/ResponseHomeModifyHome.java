package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeCreated;

/**
 * 修改房屋
 */
public class ResponseHomeModifyHome extends HomeCreated {
}
