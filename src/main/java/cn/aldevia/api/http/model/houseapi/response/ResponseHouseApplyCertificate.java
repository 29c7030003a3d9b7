/*
 * BaseStatusResponse typed to HouseCertificateId, the result type of the house certificate
 * application.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseCertificateId;

public class ResponseHouseApplyCertificate extends BaseStatusResponse<HouseCertificateId> {
}
