/*
 * Opens a page by calling a method named start, through ReflectUtil, on the class named by clazz,
 * passing the context and three credential strings, or shows an error alert when any of those
 * strings is missing.
 */
package cn.aldevia.shell.util;

import android.content.Context;
import android.util.Pair;

import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.ReflectUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.shell.R;

import java.util.ArrayList;
import java.util.List;

public class ShellCommonUtil {

    public static void startServicePropertyManagerActivity(String clazz, Context context, String projectId, String userId, String authKey) {
        // All three strings must be non-empty; otherwise no reflection happens and the user sees
        // an alert built from string resources instead.
        if (StringUtil.isAllNotEmpty(projectId, userId, authKey)) {
            // Each pair holds a parameter type with its value, in the same order as the four
            // arguments passed to start.
            List<Pair<Class, Object>> args = new ArrayList<>(4);
            args.add(new Pair<Class, Object>(Context.class, context));
            args.add(new Pair<Class, Object>(String.class, projectId));
            args.add(new Pair<Class, Object>(String.class, userId));
            args.add(new Pair<Class, Object>(String.class, authKey));
            LogUtil.d("open page -->" + clazz + " with projectId=" + projectId + ",userId=" + userId + ",phone=" + authKey);
            ReflectUtil.invokeClassMethod(clazz, "start", args);
        } else {
            DialogUtil.alert(context, R.string.tip, R.string.operation_not_supported_cause_error_data, R.string.ensure)
                    .show();
        }
    }

}
