/*
 * Reserves a divider-sized gap after every item except the adapter's last, and paints a line in
 * that gap. getItemOffsets decides which items get a gap, and onDraw calls it again for each
 * visible child, so lines appear exactly where gaps were reserved. VERTICAL puts the gap below
 * each item; HORIZONTAL puts it on the right.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.smarthome_v2_android.R;

/**
 * Thin line between the items of a list (below each item but the last for VERTICAL, to the right
 * for HORIZONTAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public DividerItemDecoration(Context context) {
        this(context, VERTICAL);
    }

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setColor(ContextCompat.getColor(context, R.color.smarthome_divider));
        // Half a density-independent pixel, never less than one pixel: density 3 gives
        // round(1.5)=2, density 1 gives 1, and density 0.75 rounds to 0 and is raised to 1.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A child being removed has adapter position -1; with an empty adapter that equals
        // itemCount-1, so it counts as last and gets no gap.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            Rect bounds = new Rect();
            // Reuses the offset rules so a line is drawn only where a gap was reserved, never
            // after the last item.
            getItemOffsets(bounds, child, parent, state);
            if (mOrientation == VERTICAL && bounds.bottom > 0) {
                // The line spans the list's width inside its horizontal padding and fills the
                // mSize gap just below the child.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mSize, mPaint);
            } else if (mOrientation == HORIZONTAL && bounds.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
