/*
 * BaseStatusResponse typed to a plain String for cancelling the application.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseHouseCancelBusinessCertificateApplication extends BaseStatusResponse<String> {
}
