/*
 * Gives the layout of a divider to the right of each child of a horizontally laid out list, using
 * the size and margin fields inherited from FlexibleDividerDecoration. Its Builder takes the
 * shared options and only picks this class to build.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Vertical lines after the items of a horizontal list; margins are top and bottom. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(RecyclerView parent, View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The left edge sits just past the child's right margin and follows translationX; e.g.
        // right 300, margin 6 and translation -2.4 give 300 + 6 - 2 = 304.
        int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
        // Here marginStart and marginEnd trim the line at the top and bottom, inside the parent's
        // padding.
        return new Rect(left, parent.getPaddingTop() + marginStart, left + size,
                parent.getHeight() - parent.getPaddingBottom() - marginEnd);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        // Reserves size pixels to the right of every item so the next item starts after the
        // divider.
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
