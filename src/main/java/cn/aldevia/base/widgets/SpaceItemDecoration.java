/*
 * Gives each RecyclerView item offsets so that neighbouring items are separated by about space
 * pixels while every item also gets elevation on its sides. For a grid it spreads space across
 * rows and columns so each item's share depends on its position; for a linear list it does the
 * same along the scroll axis; for any other layout manager it sets nothing. Four private
 * predicates classify a position as first or last row or column for grid, staggered grid and
 * linear managers.
 */
package cn.aldevia.base.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space; //列表itemView之间的间距
    private int elevation; //调整四周边距

    public SpaceItemDecoration(int space, int elevation) {
        this.space = space;
        this.elevation = elevation;
    }

    /**
     * Called by RecyclerView for each child during layout; all offsets are integers, so when space
     * does not divide evenly by the row, column or item count a pixel can be lost per gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Checked before LinearLayoutManager because GridLayoutManager extends it; a staggered
        // grid matches neither branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            int sapnCount = manager.getSpanCount();// 列数
            int itemCou = manager.getItemCount();//item总数
            // Rounds up: 7 items in 3 columns give (7-1)/3+1 = 3 rows.
            int row = (itemCou - 1) / sapnCount + 1;// 行数


            int index = parent.getChildAdapterPosition(view);//当前view

            // Assumes every item takes one span and rows fill across columns, as in a vertical
            // grid; the orientation is not read.
            int line = index % sapnCount + 1; //当前view所在的列数
            int raw = index / sapnCount + 1;// 当前view所在的行数

            // A column's right share (spanCount-line)*space/spanCount plus the next column's left
            // share line*space/spanCount add up to space. With space 30, 3 columns and 7 items,
            // index 4 sits in column 2, row 2 and gets 10 on all four sides, while index 3 gets 20
            // on its right, so their gap is 30; outer edges get only elevation.
            outRect.top = (raw - 1) * space / row + elevation;// 当前view的顶部间隔
            outRect.bottom = (row - raw) * space / row + elevation;// 底部间隔
            outRect.left = (line - 1) * space / sapnCount + elevation;// 左侧间隔
            outRect.right = (sapnCount - line) * space / sapnCount + elevation;// 右侧间隔
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int itemCount = layoutManager.getItemCount();//item总数
            int index = parent.getChildAdapterPosition(view);//当前view

            int orientation = layoutManager.getOrientation();//线性列表的方向

            //这里只处里水平和垂直两种情况
            if (orientation == RecyclerView.VERTICAL) {

                outRect.left = elevation;
                outRect.right = elevation;

                // With 4 items, space 40 and elevation 0, bottoms are 40, 30, 20, 10 and tops 0,
                // 0, 10, 20, so each pair of neighbours adds to 40. The first item's top is 0
                // without elevation, unlike every other item.
                outRect.top = index == 0 ? 0 : (index - 1) * space / itemCount + elevation;
                outRect.bottom = (itemCount - index) * space / itemCount + elevation;
            } else {
                // Horizontal lists apply the same split to left and right, with the first item's
                // left at 0.
                outRect.left = index == 0 ? 0 : (index - 1) * space / itemCount + elevation;
                outRect.right = (itemCount - index) * space / itemCount + elevation;

                outRect.top = elevation;
                outRect.bottom = elevation;
            }

        }

    }

    /**
     * 给定一个位置，判断是否是第一行
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @return
     */
    private boolean isFirstRaw(RecyclerView parent, int pos, int spanCount) {
        // For grid and staggered managers spanCount is the number of items across the
        // non-scrolling axis, each item taking one span: vertical grids put positions 0 to
        // spanCount-1 in the first row; horizontal grids fill columns, so the first row holds 0,
        // spanCount, 2*spanCount and so on. A horizontal linear list is a single row, so every
        // position counts.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean grid = layoutManager instanceof GridLayoutManager;
        if (grid || layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = grid ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {//竖直滚动
                if (pos < spanCount) {
                    return true;
                }
            } else {//水平滚动
                if (pos % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if (pos == 0) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前view是否是第一列
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @return
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        // Mirror of isFirstRaw: vertical grids start each row at a multiple of spanCount,
        // horizontal grids put positions below spanCount in the first column; a vertical linear
        // list is one column, so every position counts.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean grid = layoutManager instanceof GridLayoutManager;
        if (grid || layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = grid ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if (pos % spanCount == 0) {
                    return true;
                }
            } else {
                if (pos < spanCount) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                return true;
            } else {
                if (pos == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 当前 view 是否是最后一列
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isLastColum(RecyclerView parent, int pos, int spanCount, int childCount){
        // With childCount 7 and spanCount 3 in a horizontal grid, 7 % 3 = 1, so only positions
        // from 3*2 = 6 on form the last, partial column; with 6 items the full last column is
        // positions 3 to 5. A vertical grid ends each row where pos+1 is a multiple of spanCount.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean grid = layoutManager instanceof GridLayoutManager;
        if (grid || layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = grid ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                if (pos >= childCount - spanCount && childCount % spanCount == 0) {
                    return true;
                }
                if (childCount % spanCount != 0 && pos >= spanCount * (childCount / spanCount)) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                return true;
            } else {
                if (pos == childCount-1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前view是否是最后一行
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Mirror of isLastColum with the axes swapped: in a vertical grid the last row is the
        // trailing full or partial group of spanCount items, in a horizontal grid each column ends
        // where pos+1 is a multiple of spanCount; a horizontal linear list is one row, so every
        // position counts.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean grid = layoutManager instanceof GridLayoutManager;
        if (grid || layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = grid ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if (pos >= childCount - spanCount && childCount % spanCount == 0) {
                    return true;
                }
                if (childCount % spanCount != 0 && pos >= spanCount * (childCount / spanCount)) {
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if (pos == childCount-1) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

}
