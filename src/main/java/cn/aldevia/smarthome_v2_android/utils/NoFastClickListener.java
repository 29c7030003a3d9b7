/*
 * Base click listener that forwards a click to noFastClick only after the set interval has passed
 * since the last forwarded click.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops clicks coming sooner than the interval after the last one.
 */
public abstract class NoFastClickListener implements View.OnClickListener {

    private final long mInterval;
    private long mLastClick;

    public NoFastClickListener(long intervalMillis) {
        mInterval = intervalMillis;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // mLastClick of 0 means no click yet. Dropped clicks do not move it, so with 500 ms,
        // clicks at 1000, 1300 and 1500 forward the first and the last.
        if (mLastClick != 0 && now - mLastClick < mInterval) {
            return;
        }
        mLastClick = now;
        noFastClick(v);
    }

    protected abstract void noFastClick(View view);
}
