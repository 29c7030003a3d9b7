// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview): makes and
// fills the row views of the content list.
package francis.ciruy.com.infinitefoldingview.controller;

import android.view.View;
import android.view.ViewGroup;

import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

public interface IContentViewController {

    View createContentView(ViewGroup parent);

    void bindContentView(View itemView, BaseContactEntity entity, int position);
}
