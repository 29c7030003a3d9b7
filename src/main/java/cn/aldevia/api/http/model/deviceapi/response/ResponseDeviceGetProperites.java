/*
 * Free-form JSON object; Gson reads each value as a map, list, string, boolean or, by default, a
 * Double.
 */
package cn.aldevia.api.http.model.deviceapi.response;

import java.util.HashMap;

public class ResponseDeviceGetProperites extends HashMap<String,Object> {
}
