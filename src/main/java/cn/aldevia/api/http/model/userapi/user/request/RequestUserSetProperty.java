/*
 * Arbitrary properties, sent as one JSON object of string keys to values.
 */
package cn.aldevia.api.http.model.userapi.user.request;

import java.util.HashMap;

public class RequestUserSetProperty extends HashMap<String, Object> {
}
