/*
 * Status envelope whose data payload is left untyped as Object.
 */
package cn.aldevia.api.http.model.activities.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseCommunityActivityCancelSignup extends BaseStatusResponse<Object> {
}
