/*
 * BaseStatusResponse typed to BasePageResponse of HouseCertificate, not BasePageListResponse, for
 * the business certificate query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseCertificate;

public class ResponseHouseGetBusinessCertificates extends BaseStatusResponse<BasePageResponse<HouseCertificate>>{
}
