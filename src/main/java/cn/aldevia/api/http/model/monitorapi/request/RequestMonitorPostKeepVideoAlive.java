/*
 * Keep-alive request whose body is only the fixed stream_touch action.
 */
package cn.aldevia.api.http.model.monitorapi.request;

public class RequestMonitorPostKeepVideoAlive {
    public final String action = "stream_touch";
}
