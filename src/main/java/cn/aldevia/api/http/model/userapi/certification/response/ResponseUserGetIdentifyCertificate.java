/*
 * Fixes BaseListResponse's element type to UserIdentifyCertificate, so Gson builds each list entry
 * as one.
 */
package cn.aldevia.api.http.model.userapi.certification.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.userapi.certification.UserIdentifyCertificate;

public class ResponseUserGetIdentifyCertificate extends BaseListResponse<UserIdentifyCertificate> {
}
