// Stand-in for the UMeng social SDK (com.umeng.socialize, not served by any registry): global
// mini-program share mode.
package com.umeng.socialize;

public class Config {
    public static final int MINI_RELEASE = 0;
    public static final int MINI_TEST = 1;
    public static final int MINI_PREVIEW = 2;

    private static int miniType = MINI_RELEASE;

    public static void setMiniTest() {
        miniType = MINI_TEST;
    }

    public static void setMiniPreView() {
        miniType = MINI_PREVIEW;
    }

    public static int getMiniType() {
        return miniType;
    }
}
