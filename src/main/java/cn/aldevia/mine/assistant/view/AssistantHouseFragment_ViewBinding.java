/*
 * Connects AssistantHouseFragment's view fields and its checkout click to views found by id in a
 * source view, and undoes this in unbind. The constructor uses required lookups, casting where a
 * type is given, and sends tv_checkout clicks to onViewClicked through a debouncing listener.
 * unbind nulls the same fields and removes that listener.
 */
package cn.aldevia.mine.assistant.view;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

import francis.ciruy.com.infinitefoldingview.view.InfiniteFoldingView;

public class AssistantHouseFragment_ViewBinding implements Unbinder {
    private AssistantHouseFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View tvCheckout;

    public AssistantHouseFragment_ViewBinding(final AssistantHouseFragment target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing from the layout or when a typed view has a
        // different class; the quoted text names the field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
        target.foldingView = Utils.findRequiredViewAsType(source, R.id.fold_house, "field 'foldingView'", InfiniteFoldingView.class);
        target.vNavigator = Utils.findRequiredView(source, R.id.hsl_select_house_navigator, "field 'vNavigator'");
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_assistant_select_house, "field 'srlRefresh'", SwipeRefreshLayout.class);

        target.vCropInfo = Utils.findRequiredView(source, R.id.cl_top, "field 'vCropInfo'");

        target.tvCorpName = Utils.findRequiredViewAsType(source, R.id.tv_project_name_small, "field 'tvCorpName'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_address_small, "field 'tvProjectName'", TextView.class);

        target.authorityDeniedView = Utils.findRequiredViewAsType(source, R.id.layout_authority_denied, "field 'authorityDeniedView'", CommonEmptyView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_checkout, "method 'onViewClicked'");
        tvCheckout = view;
        // A debouncing listener ignores clicks that come too close together, so a double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssistantHouseFragment target = this.target;
        // target also marks whether the bindings are live: it is nulled below, so a second unbind
        // finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.foldingView = null;
        target.vNavigator = null;
        target.srlRefresh = null;

        target.vCropInfo = null;
        target.tvCorpName = null;
        target.tvProjectName = null;

        target.authorityDeniedView = null;
        target.emptyView = null;

        // The checkout listener holds target, so it is removed here together with the view
        // reference.
        tvCheckout.setOnClickListener(null);
        tvCheckout = null;
    }
}
