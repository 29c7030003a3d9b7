/*
 * Start-stream request; action is fixed, and callers set only mode and cdn.
 */
package cn.aldevia.api.http.model.monitorapi.request;

public class RequestMonitorGetVideo {
    public final String action = "stream_start";
    public int mode;
    public String cdn;
}
