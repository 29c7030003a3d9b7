/*
 * Sign-up status envelope whose data payload stays an untyped Object.
 */
package cn.aldevia.api.http.model.activities.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseCommunityActivitySignUp extends BaseStatusResponse<Object> {
}
