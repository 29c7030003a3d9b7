/*
 * Reads the doorbell call-notice flag from a loosely typed response map and falls back to
 * notifications on when the value cannot be read.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

import java.util.Map;

/**
 * 门铃推送设置
 */
public class ResponseDoorBellPushSetting extends BaseStatusResponse<Map<String, Object>> {

    /**
     * 获取推送设置
     */
    public boolean getPushReceiveSetting() {
        // Starts true, so a null map, a missing key, an unparsable string or a value of any other
        // type all report notifications on.
        boolean result = true;
        if (data != null) {
            Object value = data.get("call_notice_enable");
            if (value == null) {
                return true;
            } else {
                if (value instanceof Boolean) {
                    result = (Boolean) value;
                } else if (value instanceof String) {
                    try {
                        // Only the number 1 counts as on: "1" or "01" gives true and "0" or "2"
                        // gives false. "abc" throws, the stack trace is printed, and the result
                        // stays true.
                        if (Integer.valueOf(value.toString()) == 1) {
                            result = true;
                        } else {
                            result = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (value instanceof Number) {
                    try {
                        // intValue truncates, so 1.0 or 1.9 read as on and 0.5 reads as off.
                        if (((Number) value).intValue() == 1) {
                            result = true;
                        } else {
                            result = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }
}
