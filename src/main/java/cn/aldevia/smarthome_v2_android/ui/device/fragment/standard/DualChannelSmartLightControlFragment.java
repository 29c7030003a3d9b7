/*
 * Shows brightness and colour-temperature seek bars for one control target of a dual-channel
 * light: the whole lamp or either channel, fixed at creation through the page-type argument. Every
 * progress change, whether from the user or from changeControlUI, updates the value text and the
 * stored values, then reports both values through onControlStateChange. Releasing a bar reports
 * onControlStateChangeFinish along with which bar moved. The listener is optional and can be
 * passed to newInstance or set later.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindArray;
import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.DualChannelSmartLight;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DualChannelSmartLightControlFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.cl_brightness_layout)
    ConstraintLayout clBrightnessLayout;
    @BindView(R.id.cl_color_temperature_layout)
    ConstraintLayout clColorTemperatureLayout;
    @BindView(R.id.sb_brightness)
    SeekBar sbBrightness;
    @BindView(R.id.sb_color_temperature)
    SeekBar sbColorTemperature;
    @BindArray(R.array.dual_channel_light_channel_name)
    String[] mChannelNames;
    @BindView(R.id.tv_color_temperature_value)
    TextView tvColorTemperatureValue;
    @BindView(R.id.tv_brightness_value)
    TextView tvBrightnessValue;

    /**
     * Bundle key under which newInstance stores the control type that onCreate reads back.
     */
    private static final String ARGS_KEY_PAGE_TYPE = "pageType";
    /**
     * Falls back to TYPE_BUS_CONTROL when the key is missing from the arguments, and stays 0 when
     * there are no arguments at all.
     */
    private int mControlType;

    private OnControlStateListener mOnControlStateListener;
    /**
     * Last values seen from the bars. Both are sent together on every notification, so the bar not
     * being dragged reports its previous value.
     */
    private int mBrightness;
    private int mColorTemperature;
    /**
     * 控制整灯
     */
    public static final int TYPE_BUS_CONTROL = 1;

    /**
     * 控制第一路
     */
    public static final int TYPE_CHANNEL_ONE_CONTROL = 2;

    /**
     * 控制第二路
     */
    public static final int TYPE_CHANNEL_TOW_CONTROL = 3;


    public static final int OPERATE_TYPE_COLOR_TEMPERATURE = 1;
    public static final int OPERATE_TYPE_BRIGHTNESS = 2;

    @IntDef({OPERATE_TYPE_COLOR_TEMPERATURE, OPERATE_TYPE_BRIGHTNESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    @IntDef({TYPE_BUS_CONTROL, TYPE_CHANNEL_ONE_CONTROL, TYPE_CHANNEL_TOW_CONTROL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlType {
    }

    public static DualChannelSmartLightControlFragment newInstance(@ControlType int type) {
        return newInstance(type, null);
    }

    public static DualChannelSmartLightControlFragment newInstance(@ControlType int type, OnControlStateListener listener) {
        Bundle args = new Bundle();
        DualChannelSmartLightControlFragment fragment = new DualChannelSmartLightControlFragment();
        // The listener is kept on the instance, not in the arguments bundle.
        fragment.setOnControlStateListener(listener);
        args.putInt(ARGS_KEY_PAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mControlType = getArguments().getInt(ARGS_KEY_PAGE_TYPE, TYPE_BUS_CONTROL);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        sbColorTemperature.setOnSeekBarChangeListener(this);
        // The listeners are attached before progress is set to 100, so a change to 100 goes
        // through onProgressChanged and is reported like any other.
        sbColorTemperature.setProgress(100);
        sbBrightness.setOnSeekBarChangeListener(this);
        sbBrightness.setProgress(100);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dual_channel_smart_light_control;
    }

    public void setOnControlStateListener(OnControlStateListener onControlStateListener) {
        this.mOnControlStateListener = onControlStateListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == sbBrightness) {
            mBrightness = progress;
            // Brightness shows as a percentage: progress 40 gives "40%".
            tvBrightnessValue.setText(String.format("%d%%", progress));
        } else {
            mColorTemperature = progress;
            tvColorTemperatureValue.setText(String.format("%sK", DualChannelSmartLight.convertTempToText(progress)));
        }
        notificationUpdateControlState();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOnControlStateListener != null) {
            // Reports which bar was released, together with both stored values.
            mOnControlStateListener.onControlStateChangeFinish(mControlType, seekBar == sbBrightness ? OPERATE_TYPE_BRIGHTNESS : OPERATE_TYPE_COLOR_TEMPERATURE, mColorTemperature, mBrightness);
        }
    }

    public int getControlType() {
        return mControlType;
    }

    /**
     * A null argument leaves the matching part unchanged. Setting progress goes through
     * onProgressChanged, so a changed value is also reported to the listener.
     */
    public void changeControlUI(@Nullable Boolean isColorTemperature, @Nullable Integer colorTemperature, @Nullable Integer brightness) {
        if (colorTemperature != null) {
            sbColorTemperature.setProgress(colorTemperature);
        }
        if (brightness != null) {
            sbBrightness.setProgress(brightness);
        }
        if (isColorTemperature != null) {
            // Both layouts take the same visibility from the flag.
            clColorTemperatureLayout.setVisibility(isColorTemperature ? View.VISIBLE : View.GONE);
            clBrightnessLayout.setVisibility(isColorTemperature ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnControlStateListener {
        void onControlStateChange(@ControlType int controlType, int colorTemperature, int brightness);

        void onControlStateChangeFinish(@ControlType int controlType, @OperateType int operate, int colorTemperature, int brightness);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notificationUpdateControlState() {
        if(mOnControlStateListener != null) {
            mOnControlStateListener.onControlStateChange(mControlType, mColorTemperature, mBrightness);
        }
    }
}
