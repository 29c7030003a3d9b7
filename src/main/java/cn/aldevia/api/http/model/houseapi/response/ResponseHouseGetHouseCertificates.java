/*
 * BaseStatusResponse typed to BasePageResponse of HouseCertificate, the same shape used for
 * business certificates.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseCertificate;

public class ResponseHouseGetHouseCertificates extends BaseStatusResponse<BasePageResponse<HouseCertificate>>{
}
