// Stand-in for the contrarywind/Android-PickerView wheel (refused by the registry): a vertical wheel showing the current
// item in the middle and its neighbours above and below; dragging moves it item by item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, item));
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    private float itemHeight() {
        return Math.max(1, getHeight() / (float) VISIBLE);
    }

    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // Integers get no special text in this stub and show through toString, so 5 stays "5"; the
        // library's WheelView pads an Integer from 0 to 9 to two digits, so 5 shows as "05".
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float h = itemHeight();
        float cx = getWidth() / 2f;
        for (int i = -VISIBLE / 2; i <= VISIBLE / 2; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float y = getHeight() / 2f + i * h - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(adapter.getItem(index)), cx, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentItem(downItem + Math.round((downY - event.getY()) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
