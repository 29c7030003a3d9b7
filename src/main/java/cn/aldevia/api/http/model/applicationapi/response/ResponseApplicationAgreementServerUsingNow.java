/*
 * Status envelope whose data is a JSON array of application agreements, read as a List.
 */
package cn.aldevia.api.http.model.applicationapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.applicationapi.ApplicationAgreement;

import java.util.List;

public class ResponseApplicationAgreementServerUsingNow  extends BaseStatusResponse<List<ApplicationAgreement>> {
}
