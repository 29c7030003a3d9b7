/*
 * Gives the layout of a divider under each child of a vertically laid out list, using the size,
 * marginStart and marginEnd fields inherited from FlexibleDividerDecoration. Its Builder takes the
 * shared FlexibleDividerDecoration options and only picks which decoration class gets built.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Horizontal lines under the items of a vertical list; margins are left and right. */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(RecyclerView parent, View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The top edge sits just below the child's bottom margin and follows its translationY, so
        // the line moves with an animated item; e.g. bottom 200, margin 8 and translation 4.6 give
        // top 200 + 8 + 5 = 213.
        int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + marginStart, top,
                parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        // Reserves size pixels below every item so the next item starts after the divider instead
        // of under it.
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
