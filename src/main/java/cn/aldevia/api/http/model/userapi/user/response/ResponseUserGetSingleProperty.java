/*
 * Response type that is itself a map from string keys to string values.
 */
package cn.aldevia.api.http.model.userapi.user.response;

import java.util.HashMap;

public class ResponseUserGetSingleProperty extends HashMap<String, String> {
}
