// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview): click on a
// title (action ACTION_TITLE) or a content row (ACTION_CONTENT) of the folding view.
package francis.ciruy.com.infinitefoldingview.entity;

import android.view.View;

public interface OnItemChildViewClickListener {

    String ACTION_TITLE = "title";
    String ACTION_CONTENT = "content";

    /**
     * @param position the title index, or the row position in the content list
     * @param o        the clicked BaseContactEntity
     */
    void onItemChildViewClick(View titleOrContentView, int position, String action, Object o);
}
