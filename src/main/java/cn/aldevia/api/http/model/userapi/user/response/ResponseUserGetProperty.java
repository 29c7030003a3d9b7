/*
 * Response type that is itself a map from string keys to values of any type.
 */
package cn.aldevia.api.http.model.userapi.user.response;

import java.util.HashMap;

public class ResponseUserGetProperty extends HashMap<String, Object> {
}
