/*
 * Holds current and newest version strings plus a description, each bound to a JSON key of the
 * same name.
 */
package cn.aldevia.api.http.model.deviceapi.response;

/**
 * 设备 模型类
 *
 */
public class ResponseDeviceGetDeviceNewestVersion {
    public String current;
    public String newest;
    public String description;
}
