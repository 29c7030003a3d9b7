/*
 * Typed response for the intercom device query: the status wrapper's payload is a list of
 * IntercomDevice entries.
 */
package cn.aldevia.api.http.model.intercomapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.intercomapi.IntercomDevice;

import java.util.ArrayList;

public class ResponseIntercomGetIntercomDevices extends BaseStatusResponse<ArrayList<IntercomDevice>> {
}
