/*
 * Binds the detail fragment's toolbar, tabs, pager, preview and power controls, plus its
 * channel-name array, from the layout root. It routes clicks on the power button to onViewClick.
 * The constructor assigns each required view to the fragment's package-visible fields, and
 * ButterKnife throws if an id is missing or has the wrong type. unbind clears the fields and
 * detaches the click listener, and it may run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.widgets.SmartLightView;

import com.google.android.material.tabs.TabLayout;

public class DualChannelSmartLightDetailFragment_ViewBinding implements Unbinder {
    private DualChannelSmartLightDetailFragment target;

    /**
     * The power button is kept here so unbind can remove the click listener it installed.
     */
    private View turnStateView;

    @UiThread
    public DualChannelSmartLightDetailFragment_ViewBinding(DualChannelSmartLightDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_main, "field 'mTabLayout'", TabLayout.class);
        target.mFragmentPage = Utils.findRequiredViewAsType(source, R.id.fragment_page, "field 'mFragmentPage'", ViewPager2.class);
        target.mSmartLightView = Utils.findRequiredViewAsType(source, R.id.smart_light, "field 'mSmartLightView'", SmartLightView.class);
        target.clControlLayout = Utils.findRequiredViewAsType(source, R.id.cl_control_layout, "field 'clControlLayout'", ConstraintLayout.class);
        target.tvPowerSwitchState = Utils.findRequiredViewAsType(source, R.id.tv_power_switch_state, "field 'tvPowerSwitchState'", TextView.class);
        // A single lookup serves both the ivTurnState field and the click handler; castView then
        // checks the view's type separately.
        view = Utils.findRequiredView(source, R.id.iv_dual_channel_light_changed_turn_state, "field 'ivTurnState' and method 'onViewClick'");
        target.ivTurnState = Utils.castView(view, R.id.iv_dual_channel_light_changed_turn_state, "field 'ivTurnState'", ImageView.class);
        turnStateView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled, so a double tap sends one power command.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Context context = source.getContext();
        // The array is a resource rather than a view, so unbind leaves mChannelNames in place.
        target.mChannelNames = context.getResources().getStringArray(R.array.text_dual_channel_smart_light_channel_name_list);
    }

    @Override
    @CallSuper
    public void unbind() {
        DualChannelSmartLightDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEmptyView = null;
        target.mTabLayout = null;
        target.mFragmentPage = null;
        target.mSmartLightView = null;
        target.clControlLayout = null;
        target.tvPowerSwitchState = null;
        target.ivTurnState = null;

        // Detaching the listener stops the view from holding the anonymous listener that refers to
        // the fragment, and later clicks no longer reach onViewClick.
        turnStateView.setOnClickListener(null);
        turnStateView = null;
    }
}
