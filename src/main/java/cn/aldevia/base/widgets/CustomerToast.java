/*
 * Shows toasts with a custom layout centred on screen. Each instance holds the application context
 * (or the given context when that has none); text and string resources are routed to display,
 * which inflates the layout and shows a new Toast inside the application's runOnUiThread.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.R;

/** The app's own toast: a rounded dark box in the middle of the screen, shown on the UI thread. */
public class CustomerToast {
    private final Context context;

    private CustomerToast(Context context) {
        // Keeping the application context stops an instance from holding on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CustomerToast getInstance() {
        // Builds a new instance on every call; no instance is shared.
        return new CustomerToast(BaseApplication.getInstance().getApplicationContext());
    }

    public static CustomerToast getInstance(Context context) {
        // A null context falls back to the application's.
        return context == null ? getInstance() : new CustomerToast(context);
    }

    public void show(String msg) {
        showShortToast(msg);
    }

    /** Shows the text for about durationMillis (a long toast above 2 s, else a short one). */
    public void showToast(int resId, int durationMillis) {
        // 3000 ms picks LENGTH_LONG and 2000 ms picks LENGTH_SHORT; the real display time is set
        // by the platform's two lengths.
        display(context.getString(resId), durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public void showShortToast(int resId) {
        showShortToast(context.getString(resId));
    }

    public void showShortToast(String msg) {
        display(msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(int resId) {
        showLongToast(context.getString(resId));
    }

    public void showLongToast(String msg) {
        display(msg, Toast.LENGTH_LONG);
    }

    private void display(final String msg, final int duration) {
        BaseApplication.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inflated with no parent because the Toast takes the view; a new view and Toast
                // are made on every call.
                View view = LayoutInflater.from(context).inflate(R.layout.base_layout_customer_toast, null);
                ((TextView) view.findViewById(R.id.tv_toast_message)).setText(msg);
                Toast toast = new Toast(context);
                toast.setView(view);
                toast.setDuration(duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
