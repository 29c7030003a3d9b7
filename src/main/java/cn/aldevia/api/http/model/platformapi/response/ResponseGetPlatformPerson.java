/*
 * Fixes BaseStatusResponse's payload to a page list of Person, so the nested element type can be
 * recovered from this class's declaration.
 */
package cn.aldevia.api.http.model.platformapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.platformapi.Person;

public class ResponseGetPlatformPerson extends BaseStatusResponse<BasePageListResponse<Person>> {
}
