/*
 * BaseStatusResponse typed to HouseSmsCaptcha, the result of the owner certificate SMS captcha
 * request.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseSmsCaptcha;

public class ResponseHouseGetOwnerCertificateSmsCaptcha extends BaseStatusResponse<HouseSmsCaptcha> {
}
