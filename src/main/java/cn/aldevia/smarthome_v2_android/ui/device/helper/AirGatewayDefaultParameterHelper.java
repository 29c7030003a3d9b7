/*
 * Builds a default settings map holding an address and two begin/end ranges, with every number
 * stored as a decimal string.
 */
package cn.aldevia.smarthome_v2_android.ui.device.helper;

import java.util.HashMap;
import java.util.Map;

public class AirGatewayDefaultParameterHelper {
    public static final String KEY_DEF_BEGIN = "begin";
    public static final String KEY_DEF_END = "end";
    public static final String KEY_DEF_ADDR = "addr";
    public static final String KEY_DEF_GROUP = "group";
    public static final String KEY_DEF_GROUP_NUM = "group_num";

    public static final int DEF_GROUP_BEGIN_VALUE = 0;
    public static final int DEF_GROUP_END_VALUE = 4;

    public static final int DEF_ADDR_VALUE = 1;

    public static final int DEF_GROUP_NUM_BEGIN_VALUE = 0;
    public static final int DEF_GROUP_NUM_END_VALUE = 32;

    /**
     * Returns a new mutable map on each call: addr → "1", group → {begin "0", end "4"}, group_num
     * → {begin "0", end "32"}. The nested maps are Map<String,String>, while the outer map holds
     * values of mixed types.
     */
    public static Map<String, Object> generateDefSetting() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(KEY_DEF_ADDR, String.valueOf(DEF_ADDR_VALUE));

        Map<String, String> group = new HashMap<>();
        group.put(KEY_DEF_BEGIN, String.valueOf(DEF_GROUP_BEGIN_VALUE));
        group.put(KEY_DEF_END, String.valueOf(DEF_GROUP_END_VALUE));
        hashMap.put(KEY_DEF_GROUP, group);

        Map<String, String> groupNum = new HashMap<>();
        groupNum.put(KEY_DEF_BEGIN, String.valueOf(DEF_GROUP_NUM_BEGIN_VALUE));
        groupNum.put(KEY_DEF_END, String.valueOf(DEF_GROUP_NUM_END_VALUE));
        hashMap.put(KEY_DEF_GROUP_NUM, groupNum);

        return hashMap;
    }
}
