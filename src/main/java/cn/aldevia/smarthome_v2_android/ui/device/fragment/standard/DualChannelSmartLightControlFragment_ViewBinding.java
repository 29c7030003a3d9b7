/*
 * Binds the control page's views and its channel-name array from a layout root into a
 * DualChannelSmartLightControlFragment, and clears them again. The constructor looks up each view
 * by resource id and assigns it to the fragment's package-visible fields. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all six ids. unbind may run only once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

public class DualChannelSmartLightControlFragment_ViewBinding implements Unbinder {
    private DualChannelSmartLightControlFragment target;

    @UiThread
    public DualChannelSmartLightControlFragment_ViewBinding(DualChannelSmartLightControlFragment target, View source) {
        this.target = target;

        target.clColorTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.cl_control_layout_color_temperature, "field 'clColorTemperatureLayout'", ConstraintLayout.class);
        target.clBrightnessLayout = Utils.findRequiredViewAsType(source, R.id.cl_control_layout_brightness, "field 'clBrightnessLayout'", ConstraintLayout.class);
        target.sbColorTemperature = Utils.findRequiredViewAsType(source, R.id.sb_color_temperature, "field 'sbColorTemperature'", SeekBar.class);
        target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, "field 'sbBrightness'", SeekBar.class);
        target.tvColorTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_color_temperature_value, "field 'tvColorTemperatureValue'", TextView.class);
        target.tvBrightnessValue = Utils.findRequiredViewAsType(source, R.id.tv_brightness_value, "field 'tvBrightnessValue'", TextView.class);
        // The name array is a resource rather than a view, so unbind does not clear mChannelNames
        // and it stays set after the views are released.
        Context context = source.getContext();
        target.mChannelNames = context.getResources().getStringArray(R.array.text_dual_channel_smart_light_channel_name_list);
    }

    @Override
    @CallSuper
    public void unbind() {
        DualChannelSmartLightControlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a second unbind call reaches the null
        // check and throws instead of silently succeeding.
        this.target = null;

        target.clColorTemperatureLayout = null;
        target.clBrightnessLayout = null;
        target.sbColorTemperature = null;
        target.sbBrightness = null;
        target.tvColorTemperatureValue = null;
        target.tvBrightnessValue = null;
    }
}
