package cn.aldevia.api.http.model.geographyapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.geographyapi.GeographyDetail;

/**
 * 获取所有城市
 */
public class ResponseGeographyGetAllCities extends BaseListResponse<GeographyDetail> {
}
