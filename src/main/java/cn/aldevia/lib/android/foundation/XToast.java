package cn.aldevia.lib.android.foundation;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class XToast {

    private XToast() {
    }

    public static void toast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
