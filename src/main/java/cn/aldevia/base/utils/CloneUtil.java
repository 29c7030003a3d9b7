/*
 * Delegates the copy to FileUtil.cloneSerializableObject and returns its result unchanged.
 */
package cn.aldevia.base.utils;

import java.io.Serializable;

/** Deep copies through serialization. */
public class CloneUtil {

    private CloneUtil() {
    }

    public static <T extends Serializable> T deepCopy(T source) {
        return FileUtil.cloneSerializableObject(source);
    }
}
