/*
 * Gives grid cells offsets so that every column ends up the same width and the gaps are even.
 * Column and row come from the adapter position and the span count, so every item is taken as one
 * span wide; horizontal offsets follow a per-column formula, and vertical ones split gapV between
 * neighbouring rows, with edgeV on the first and last rows.
 */
package cn.aldevia.base.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.DisplayUtils;

/**
 * Even gaps in a grid (values in dp): gapHorizontal between columns, gapVertical between rows,
 * sectionEdgeHPadding at the left and right edges, sectionEdgeVPadding above the first and below the last row.
 * Every column gets the same width, since each cell's left + right offsets add up to the same amount.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final int gapH;
    private final int gapV;
    private final int edgeH;
    private final int edgeV;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        // dp values are converted to pixels once, when the decoration is built.
        gapH = DisplayUtils.dip2px(gapHorizontalDp);
        gapV = DisplayUtils.dip2px(gapVerticalDp);
        edgeH = DisplayUtils.dip2px(sectionEdgeHPaddingDp);
        edgeV = DisplayUtils.dip2px(sectionEdgeVPaddingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Other layout managers, or no adapter, leave the offsets as they are.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || parent.getAdapter() == null) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter().getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        int rows = (count + spanCount - 1) / spanCount;
        // eachWidth is the total horizontal offset every cell gets: with spanCount 3, edgeH 0 and
        // gapH 12 it is 8, lefts are 0, 4, 8 and rights 8, 4, 0, giving 12 between columns.
        int eachWidth = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        // left_c + right_c == eachWidth and right_c + left_(c+1) == gapH give left_c = edge + c * (gap - each)
        int left = edgeH + column * (gapH - eachWidth);
        left = Math.max(0, left);
        int right = Math.max(0, eachWidth - left);
        outRect.left = left;
        outRect.right = right;
        // With gapV 5 a row's bottom is 3 and the next row's top is 2, adding to 5; a grid with
        // one row gets edgeV on both sides.
        outRect.top = row == 0 ? edgeV : gapV / 2;
        outRect.bottom = row == rows - 1 ? edgeV : gapV - gapV / 2;
    }
}
