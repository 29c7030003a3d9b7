package cn.aldevia.api.http.model.deviceapi;

import java.util.LinkedHashMap;

/**
 * 设备快照
 */
public class DeviceSnapshot extends LinkedHashMap<String, Object> {
}
