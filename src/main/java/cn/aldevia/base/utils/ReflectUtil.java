package cn.aldevia.base.utils;

import android.util.Pair;

import java.lang.reflect.Method;
import java.util.List;

/** Calls a static method of a class named at run time, with (type, value) arguments. */
public class ReflectUtil {

    private ReflectUtil() {
    }

    /** The method's result; null when the class or method is missing or the call throws (logged). */
    public static Object invokeClassMethod(String className, String methodName, List<Pair<Class, Object>> args) {
        try {
            Class<?> clazz = Class.forName(className);
            Class[] types = new Class[args == null ? 0 : args.size()];
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = args.get(i).first;
                values[i] = args.get(i).second;
            }
            Method method = clazz.getMethod(methodName, types);
            return method.invoke(null, values);
        } catch (Exception e) {
            LogUtil.e("ReflectUtil", "invoke " + className + "#" + methodName + " failed: " + e);
            return null;
        }
    }
}
