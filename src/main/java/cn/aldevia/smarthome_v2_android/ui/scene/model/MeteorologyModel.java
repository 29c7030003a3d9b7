/*
 * Keeps one fixed, read-only table of sixteen weather phenomena with codes 0 to 15 in ascending
 * order, built once when the class loads. Callers get either a fresh copy of the whole list or a
 * single entry looked up by code.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The weather phenomena a weather condition can test, by platform code.
 */
public class MeteorologyModel {

    private static final List<Meteorology> STATUS;

    static {
        List<Meteorology> list = new ArrayList<>();
        list.add(new Meteorology(0, "晴"));
        list.add(new Meteorology(1, "多云"));
        list.add(new Meteorology(2, "阴"));
        list.add(new Meteorology(3, "阵雨"));
        list.add(new Meteorology(4, "雷阵雨"));
        list.add(new Meteorology(5, "雨夹雪"));
        list.add(new Meteorology(6, "小雨"));
        list.add(new Meteorology(7, "中雨"));
        list.add(new Meteorology(8, "大雨"));
        list.add(new Meteorology(9, "暴雨"));
        list.add(new Meteorology(10, "小雪"));
        list.add(new Meteorology(11, "中雪"));
        list.add(new Meteorology(12, "大雪"));
        list.add(new Meteorology(13, "雾"));
        list.add(new Meteorology(14, "沙尘"));
        list.add(new Meteorology(15, "霾"));
        // Wrapped read-only so no caller can change the shared table.
        STATUS = Collections.unmodifiableList(list);
    }

    public static List<Meteorology> getMeteorologyStatus() {
        // Returns a new ArrayList on every call, so callers may sort or edit it freely. The
        // Meteorology objects inside are shared, but they are immutable.
        return new ArrayList<>(STATUS);
    }

    /** The phenomenon with this code, or null for an unknown code. */
    public static Meteorology getMeteorologyByCode(int code) {
        // Linear scan over sixteen entries: code 3 returns the fourth entry, while 16 or -1 falls
        // through to null.
        for (Meteorology meteorology : STATUS) {
            if (meteorology.getCode() == code) {
                return meteorology;
            }
        }
        return null;
    }
}
