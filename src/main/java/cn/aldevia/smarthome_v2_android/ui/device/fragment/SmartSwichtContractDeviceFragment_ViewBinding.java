/*
 * Connects the fragment's view fields to views found by id in source and routes clicks on the
 * contract-device button to onViewClicked. Each lookup uses a required-view helper, so a layout
 * lacking one of these ids fails in the constructor. unbind clears the fields and the click
 * listener and may run only once; a second call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class SmartSwichtContractDeviceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses its null value to detect a second
     * call.
     */
    private SmartSwichtContractDeviceFragment target;

    /**
     * Kept so unbind can detach the click listener from the button.
     */
    private View contractDeviceButtonView;

    public SmartSwichtContractDeviceFragment_ViewBinding(final SmartSwichtContractDeviceFragment target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_contract_device, "field 'mbtn' and method 'onViewClicked'");
        target.mbtn = Utils.castView(view, R.id.btn_contract_device, "field 'mbtn'", CommonIconButton.class);
        contractDeviceButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.customerToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'customerToolBar'", CustomerToolBar.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mCldevicelayout = Utils.findRequiredViewAsType(source, R.id.cl_device_layout, "field 'mCldevicelayout'", ConstraintLayout.class);
        target.layout_empty_view = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layout_empty_view'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
        SmartSwichtContractDeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler_view = null;
        target.mbtn = null;
        target.customerToolBar = null;
        target.mScrollview = null;
        target.mCldevicelayout = null;
        target.layout_empty_view = null;

        contractDeviceButtonView.setOnClickListener(null);
        contractDeviceButtonView = null;

        this.target = null;
    }
}
