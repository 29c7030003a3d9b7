// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview): makes the
// view of one title (one level of the opened path).
package francis.ciruy.com.infinitefoldingview.controller;

import android.view.View;
import android.view.ViewGroup;

import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

public interface ITitleViewController {

    /**
     * @param isLast true for the title of the level whose children are shown
     */
    View createTitleView(ViewGroup parent, BaseContactEntity entity, boolean isLast);
}
