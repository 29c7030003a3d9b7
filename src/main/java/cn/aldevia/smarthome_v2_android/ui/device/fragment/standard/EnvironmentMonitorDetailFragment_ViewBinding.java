/*
 * Binds the views of EnvironmentMonitorDetailFragment's layout to its fields after the base
 * binding has run, and routes clicks on the off and on buttons to onViewClicked. Every lookup is
 * required, so a missing id fails with the quoted field description. unbind undoes this in order:
 * it clears the fragment's fields, removes the two click listeners, then lets the base class
 * unbind.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class EnvironmentMonitorDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
    private EnvironmentMonitorDetailFragment target;

    /**
     * Kept so that unbind can remove the listeners from these views.
     */
    private View viewIvDeviceOff;
    private View viewIvDeviceOn;

    public EnvironmentMonitorDetailFragment_ViewBinding(final EnvironmentMonitorDetailFragment target, View source) {
        // Runs first so the base class fields are bound before this layout's fields.
        super(target, source);

        this.target = target;

        target.mIvDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'mIvDeviceIcon'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_device_off, "field 'mIvDeviceOff' and method 'onViewClicked'");
        target.mIvDeviceOff = Utils.castView(view, R.id.iv_device_off, "field 'mIvDeviceOff'", ImageView.class);
        viewIvDeviceOff = view;
        // The debouncing listener drops quick repeated taps before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as the off button; both call the same handler, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.iv_device_on, "field 'mIvDeviceOn' and method 'onViewClicked'");
        target.mIvDeviceOn = Utils.castView(view, R.id.iv_device_on, "field 'mIvDeviceOn'", ImageView.class);
        viewIvDeviceOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRvDeviceState = Utils.findRequiredViewAsType(source, R.id.rv_device_state, "field 'mRvDeviceState'", RecyclerView.class);
        target.mRvDeviceController = Utils.findRequiredViewAsType(source, R.id.rv_device_controller, "field 'mRvDeviceController'", RecyclerView.class);
        target.mClDeviceState = Utils.findRequiredViewAsType(source, R.id.cl_device_state, "field 'mClDeviceState'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        EnvironmentMonitorDetailFragment tempTarget = target;
        // target is cleared on the first unbind, so a second call throws.
        if (null == tempTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        tempTarget.mIvDeviceIcon = null;
        tempTarget.mIvDeviceOff = null;
        tempTarget.mIvDeviceOn = null;
        tempTarget.mRvDeviceState = null;
        tempTarget.mRvDeviceController = null;
        tempTarget.mClDeviceState = null;

        // Removing the listeners stops these views from calling into the fragment after unbind.
        viewIvDeviceOff.setOnClickListener(null);
        viewIvDeviceOff = null;
        viewIvDeviceOn.setOnClickListener(null);
        viewIvDeviceOn = null;

        // The base bindings are cleared last, the reverse of the order used in the constructor.
        super.unbind();

    }
}
