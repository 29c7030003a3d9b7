/*
 * Reads the video-call push flag from a loosely typed response map, accepting a boolean, a numeric
 * string or a number. Unlike the doorbell reader, any input it cannot read means push off.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

import java.util.Map;

/**
 * 视频通话推送设置
 */
public class ResponseTuyaVisualSpeakPushSetting extends BaseStatusResponse<Map<String, Object>> {

    /**
     * 获取推送设置
     */
    public boolean getPushReceiveSetting() {
        // Starts false, so a null map, a missing key, an unparsable string or a value of any other
        // type all report push off.
        boolean result = false;
        if (data != null) {
            Object value = data.get("ty_talk_push_receive");
            if (value != null) {
                if (value instanceof Boolean) {
                    result = (Boolean) value;
                } else if (value instanceof String) {
                    try {
                        // Only the number 1 counts as on: "1" gives true and "0" gives false. "x"
                        // throws, the trace is printed, and the result stays false.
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
                        // intValue truncates, so 1.7 reads as on and 0.9 reads as off.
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
