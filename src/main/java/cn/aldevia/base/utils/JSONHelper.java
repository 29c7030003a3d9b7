package cn.aldevia.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;

/** Gson in one place; a malformed or empty string reads as null. */
public class JSONHelper {
    private static final Gson GSON = new Gson();

    private JSONHelper() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** null for a null object instead of the string "null". */
    public static String toJsonOrNull(Object o) {
        return o == null ? null : GSON.toJson(o);
    }

    public static String map2Json(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            LogUtil.e("JSONHelper", "fromJson " + clazz + ": " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            LogUtil.e("JSONHelper", "fromJson " + type + ": " + e.getMessage());
            return null;
        }
    }
}
