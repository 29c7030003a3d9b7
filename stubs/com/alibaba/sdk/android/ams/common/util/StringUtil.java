// Stand-in for the Alibaba Cloud mobile services common library (not served by any registry): string helpers.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
