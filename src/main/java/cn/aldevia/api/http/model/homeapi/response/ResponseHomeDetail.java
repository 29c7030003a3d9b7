package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.Home;

/**
 * 房屋详情
 */
public class ResponseHomeDetail extends Home {

}
