/*
 * Binds views from the smart-light detail layout into fields of SmartLightDetailFragment, and
 * sends taps on four image views to its onViewClick. The constructor looks up each view by id
 * through Butter Knife's Utils, which fails with an error naming the field if a required view is
 * missing or has the wrong type. The four clickable views are also kept in fields of this binding
 * so unbind can detach their listeners later. unbind clears every field and listener, and a second
 * call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.widgets.SmartLightView;

public class SmartLightDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled in; set to null in unbind, which is how a repeated unbind
     * is detected.
     */
    private SmartLightDetailFragment target;

    /**
     * The clickable views are held here as well as in the fragment, so unbind can still reach them
     * after it has nulled the fragment's fields.
     */
    private View ivOnClickView;
    private View ivOffClickView;
    private View controlTempClickView;
    private View controlBrightnessClickView;

    public SmartLightDetailFragment_ViewBinding(SmartLightDetailFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
        // The description string names both the field and the click method, and it appears in the
        // error thrown when the view is missing.
        View iv_light_changed_on_view = Utils.findRequiredView(source, R.id.iv_light_changed_on, "field 'ivOn' and method 'onViewClick'");
        target.ivOn = Utils.castView(iv_light_changed_on_view, R.id.iv_light_changed_on, "field 'ivOn'", ImageView.class);
        ivOnClickView = iv_light_changed_on_view;
        // Butter Knife's debouncing listener drops a second tap that arrives before the first has
        // been dispatched, so one quick double tap calls onViewClick once. All four clickable
        // views share the same handler, which tells them apart by view id.
        iv_light_changed_on_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvColorTemp = Utils.findRequiredViewAsType(source, R.id.tv_color_temperature, "field 'mTvColorTemp'", TextView.class);
        target.mTvColorBrightness = Utils.findRequiredViewAsType(source, R.id.tv_color_brightness, "field 'mTvColorBrightness'", TextView.class);
        View iv_light_changed_off_view = Utils.findRequiredView(source, R.id.iv_light_changed_off, "field 'mIvOff' and method 'onViewClick'");
        target.mIvOff = Utils.castView(iv_light_changed_off_view, R.id.iv_light_changed_off, "field 'mIvOff'", ImageView.class);
        ivOffClickView = iv_light_changed_off_view;
        iv_light_changed_off_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSbTemp = Utils.findRequiredViewAsType(source, R.id.sb_color_temperature, "field 'mSbTemp'", SeekBar.class);
        target.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.sb_color_brightness, "field 'mSbBrightness'", SeekBar.class);
        View iv_control_temperature_view = Utils.findRequiredView(source, R.id.iv_control_temperature, "field 'mIvControlTemp' and method 'onViewClick'");
        target.mIvControlTemp = Utils.castView(iv_control_temperature_view, R.id.iv_control_temperature, "field 'mIvControlTemp'", ImageView.class);
        controlTempClickView = iv_control_temperature_view;
        iv_control_temperature_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View iv_control_brightness_view = Utils.findRequiredView(source, R.id.iv_control_brightness, "field 'mIvControlBrightness' and method 'onViewClick'");
        target.mIvControlBrightness = Utils.castView(iv_control_brightness_view, R.id.iv_control_brightness, "field 'mIvControlBrightness'", ImageView.class);
        controlBrightnessClickView = iv_control_brightness_view;
        iv_control_brightness_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The Group found under id group_off is stored in mOpenContainer; the names are kept as
        // they are because the fragment reads this field.
        target.mOpenContainer = Utils.findRequiredViewAsType(source, R.id.group_off, "field 'mOpenContainer'", Group.class);
        target.smartLightView1 = Utils.findRequiredViewAsType(source, R.id.smart_light_1, "field 'smartLightView1'", SmartLightView.class);
        target.smartLightView2 = Utils.findRequiredViewAsType(source, R.id.smart_light_2, "field 'smartLightView2'", SmartLightView.class);
        target.smartLightView3 = Utils.findRequiredViewAsType(source, R.id.smart_light_3, "field 'smartLightView3'", SmartLightView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any other work, so a second unbind
        // fails at once instead of clearing fields twice.
        SmartLightDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound view drops the fragment's references to the old view hierarchy, so
        // it can be released after the view is destroyed.
        target.mToolbar = null;
        target.mEmptyView = null;
        target.ivOn = null;
        target.mTvColorTemp = null;
        target.mTvColorBrightness = null;
        target.mIvOff = null;
        target.mSbTemp = null;
        target.mSbBrightness = null;
        target.mIvControlTemp = null;
        target.mIvControlBrightness = null;
        target.mOpenContainer = null;
        target.smartLightView1 = null;
        target.smartLightView2 = null;
        target.smartLightView3 = null;

        // Each anonymous listener captures the fragment, so removing the listener before dropping
        // the view reference stops the view from keeping the fragment alive.
        ivOnClickView.setOnClickListener(null);
        ivOnClickView = null;
        ivOffClickView.setOnClickListener(null);
        ivOffClickView = null;
        controlTempClickView.setOnClickListener(null);
        controlTempClickView = null;
        controlBrightnessClickView.setOnClickListener(null);
        controlBrightnessClickView = null;
    }
}
