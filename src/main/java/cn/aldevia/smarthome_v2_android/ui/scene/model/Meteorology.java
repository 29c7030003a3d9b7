/*
 * Immutable pair of a weather platform code and a display name, both fixed in the constructor. It
 * is Serializable so it can be passed between pages.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;

/**
 * One weather phenomenon: its code on the weather platform and its name.
 */
public class Meteorology implements Serializable {

    private static final long serialVersionUID = 1L;
    private int code;
    private String value;

    public Meteorology(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
