/*
 * Pairs a result code with the video addresses inside a thing-service output.
 */
package cn.aldevia.api.http.model.monitorapi;

public class MonitorVideoData {
    public String code;
    public MonitorVideo data;
}
