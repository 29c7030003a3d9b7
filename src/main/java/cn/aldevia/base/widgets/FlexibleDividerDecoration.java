/*
 * Holds the paint, size, margins and visibility rules shared by divider decorations, while
 * subclasses give only the geometry. getItemOffsets and onDraw both ask hasDivider for each item,
 * so reserved space and drawing agree: an item that gets space from setItemOffsets also gets a
 * rectangle from getDividerBound, and any other item gets a zero rect and nothing drawn.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between RecyclerView items, in one colour and size, with optional margins; the last item
 * gets none unless showLastDivider, and a VisibilityProvider can hide single ones.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 1;

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final Paint paint = new Paint();
    protected final int size;
    protected final int marginStart;
    protected final int marginEnd;
    protected final boolean showLastDivider;
    protected final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        showLastDivider = builder.showLastDivider;
        visibilityProvider = builder.visibilityProvider;
    }

    /** Whether the item at position gets a divider after it. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        // NO_POSITION comes back for views with no adapter position, such as ones being removed.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With 5 items position 4 is last and gets no divider unless showLastDivider; with no
        // adapter count is 0, so every position is at least -1 and none gets one.
        if (!showLastDivider && position >= count - 1) {
            return false;
        }
        // The provider is asked only after the last-item rule, so it can hide dividers but never
        // add one.
        return visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect);
        } else {
            // Items without a divider take no extra space.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so drawing is skipped, but offsets are still reserved.
        if (paint.getColor() == 0) {
            return;
        }
        // Only attached children are visited, so items off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                c.drawRect(getDividerBound(parent, child), paint);
            }
        }
    }

    /**
     * Returns the rectangle to fill for the divider after child.
     */
    protected abstract Rect getDividerBound(RecyclerView parent, View child);

    /**
     * Writes into outRect the space one divider needs.
     */
    protected abstract void setItemOffsets(Rect outRect);

    /**
     * The self type T lets each setter return the subclass builder so chained calls keep subclass
     * methods; the cast holds only if the subclass passes itself as T.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int color = 0xFFE9E9E9;
        private int size = DEFAULT_SIZE;
        private int marginStart;
        private int marginEnd;
        private boolean showLastDivider;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorResId) {
            return color(ContextCompat.getColor(context, colorResId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return (T) this;
        }

        /**
         * Gives the last item a divider too.
         */
        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
