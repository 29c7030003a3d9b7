/*
 * Controls a smart light's power, color temperature and brightness. init prepares the color
 * gradient, the two 0 to 100 seek bars and the SmartLight model. deviceStatusObserver feeds
 * reported properties into the model, and widgetChangeObserver redraws the bars, the labels, the
 * three lamp views and the power state from it. Dragging a bar previews the change on the labels
 * and lamps at once, then sends one command when the touch ends. The on and off images send a
 * power switch command, and a failed request redraws everything from the model.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartLight;
import cn.aldevia.smarthome_v2_android.utils.LinearGradientUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.SmartLightView;

import java.util.List;

/**
 * 智能灯
 */
public class SmartLightDetailFragment extends BaseNativeDetailFragment {

    /**
     * Bounds of the displayed color temperature; convertTempToText maps progress 0 to MAX_PROGRESS
     * linearly onto this range.
     */
    private static final int MAX_TEMPERATURE = 7000; // 最大色温 7000K
    private static final int MIN_TEMPERATURE = 3000; // 最小色温 3000K

    /**
     * Shared max of both bars. Brightness is also divided by 100 to give the lamp level, which
     * relies on this value staying 100.
     */
    private static final int MAX_PROGRESS = 100;

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.iv_light_changed_on)
    ImageView       ivOn;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_color_temp)
    TextView mTvColorTemp;
    @BindView(R.id.tv_color_brightness)
    TextView mTvColorBrightness;
    @BindView(R.id.smart_light_view_1)
    SmartLightView   smartLightView1;
    @BindView(R.id.smart_light_view_2)
    SmartLightView   smartLightView2;
    @BindView(R.id.smart_light_view_3)
    SmartLightView   smartLightView3;
    @BindView(R.id.iv_control_temperature)   //控制色温
    ImageView        mIvControlTemp;
    @BindView(R.id.iv_control_brightness)    //控制亮度
    ImageView                mIvControlBrightness;
    @BindView(R.id.sb_temp)
    SeekBar                  mSbTemp;    // 色温进度条
    @BindView(R.id.sb_brightness)
    SeekBar                  mSbBrightness; // 亮度进度条
    @BindView(R.id.iv_light_changed_off)
    ImageView                mIvOff; //开关状态
    @BindView(R.id.gp_open)
    Group                    mOpenContainer; //开状态

    private SmartLight         mLight;
    private LinearGradientUtil gradientUtil; //色温渐变色

    @Override
    protected  int  getChanged2OnlineImageViewId()
    {
        return  R.id.iv_light_changed_on;
    }
    @Override
    protected  int  getChanged2OfflineImageViewId()
    {
        return  R.id.iv_light_changed_off;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_smart_light;
    }

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected void init() {
        int startColor = CommonUtil.getColor(R.color.color_temperature_end);
        int endColor = CommonUtil.getColor(R.color.color_temperature_start);
        gradientUtil = new LinearGradientUtil(startColor, endColor);
        mSbTemp.setMax(MAX_PROGRESS);
        mSbBrightness.setMax(MAX_PROGRESS);
        mLight = new SmartLight(getDevice());
        SeekBar.OnSeekBarChangeListener listener = new MyOnSeekBarChangeListener();
        mSbTemp.setOnSeekBarChangeListener(listener);
        mSbBrightness.setOnSeekBarChangeListener(listener);
        // The temperature bar is shown first. Only one bar is visible at a time, and the two
        // selector images mark which one.
        controlTemperature();//初始化默认显示色温
    }

    @OnClick({R.id.iv_light_changed_on, R.id.iv_light_changed_off, R.id.iv_control_temperature, R.id.iv_control_brightness})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_light_changed_on:
                setOffOnState(true);
                break;
            case R.id.iv_light_changed_off:
                setOffOnState(false);
                break;
            case R.id.iv_control_temperature:
                controlTemperature();
                break;
            case R.id.iv_control_brightness:
                controlBrightness();
                break;
        }
    }

    /**
     * 设置开关状态
     *
     * @param isOn 开or关
     */
    private void setOffOnState(boolean isOn) {
        mLight.beginTransaction();
        mLight.setOn(isOn);
        // Only the power property is collected and sent; color temperature and brightness are left
        // out of this update.
        List<XGDeviceProperty> updateDeviceProperties = mLight.getUpdateDeviceProperties("PowerSwitch");
        mLight.endTransaction();
        getPresenter().controlDevice(mLight.getDeviceId(),updateDeviceProperties);
    }

    /**
     * 显示色温控制
     */
    private void controlTemperature() {
        mSbTemp.setVisibility(View.VISIBLE);
        mSbBrightness.setVisibility(View.GONE);
        mIvControlTemp.setSelected(true);
        mIvControlBrightness.setSelected(false);
    }

    /**
     * 显示亮度控制
     */
    private void controlBrightness() {
        mSbTemp.setVisibility(View.GONE);
        mSbBrightness.setVisibility(View.VISIBLE);
        mIvControlTemp.setSelected(false);
        mIvControlBrightness.setSelected(true);
    }

    @Override
    protected void   setPowerSwitchButtonState(boolean isOn){
        super.setPowerSwitchButtonState(isOn);
        if (isOn) {
            showOpenView();
        } else {
            showOffView();
        }
    }

    /**
     * 开状态视图
     */
    private void showOpenView() {
        mOpenContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 关状态视图
     */
    private void showOffView() {
        mOpenContainer.setVisibility(View.GONE);
        // The off view draws every lamp white with brightness 0, whatever the last reported values
        // were.
        setLampColor(ContextCompat.getColor(getActivityAsFragmentActivity().getApplicationContext(), android.R.color.white));
        setLampBrightness(0f);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mLight.initPropertyState(mLight.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        // Returns before init has built the model, and while the model has no power state yet, so
        // nothing is drawn from a half-known state.
        if (mLight == null) {
            return;
        }
        Boolean isOn = mLight.isOn();
        if (isOn == null) {
            return;
        }
        Integer temperature = mLight.getColorTemperature();
        if (temperature != null) {
            // Calling setProgress here also fires onProgressChanged, which repeats the label and
            // lamp update below.
            mSbTemp.setProgress(temperature);
            int max = mSbTemp.getMax();
            String showTemp = convertTempToText(temperature, max);
            mTvColorTemp.setText(getString(R.string.smart_light_color_temperature, showTemp));
            // Example: progress 50 with max 100 shows 3000 + 4000 × 0.5 = 5000 and picks the
            // gradient color at fraction 0.5.
            setLampColor(gradientUtil.getColor(temperature * 1.0f / max));
        }
        Integer brightness = mLight.getBrightness();
        if (brightness != null) {
            mSbBrightness.setProgress(brightness);
            mTvColorBrightness.setText(getString(R.string.smart_light_color_brightness, String.valueOf(brightness)));
            // Example: brightness 40 shows "40" and draws the lamps at 0.4.
            setLampBrightness(brightness / 100f);
        }
        // The power state is applied last, so that when the light is off, showOffView overrides
        // the lamp color and brightness set above.
        setPowerSwitchButtonState(isOn);
    }

    private String convertTempToText(int temp, int max) {
        // Example: temp 25 with max 100 gives 3000 + 4000 × 0.25 = 4000.0, which is then passed to
        // CommonUtil.formatDecimal with 1 as its second argument.
        double currentTemp = MIN_TEMPERATURE + (MAX_TEMPERATURE - MIN_TEMPERATURE) * (temp * 1.0 / max);
        return CommonUtil.formatDecimal(currentTemp, 1);
    }

    /**
     * 设置3个灯的渐变色
     */
    private void setLampColor(int colorFrom) {
        // Each call applies the same value to all three lamp views.
        SmartLightView[] slvs = new SmartLightView[]{smartLightView1, smartLightView2, smartLightView3};
        for (SmartLightView slv : slvs) {
            slv.setLampColor(colorFrom);
        }
    }

    /**
     * 设置3个灯的透明度
     */
    private void setLampBrightness(float brightness) {
        SmartLightView[] slvs = new SmartLightView[]{smartLightView1, smartLightView2, smartLightView3};
        for (SmartLightView slv : slvs) {
            slv.setProgress(brightness);
        }
    }

    @Override
    public void onFailed(int requestCode, String message) {
        super.onFailed(requestCode, message);
        // Redraws from the model, so bars and lamps the user moved show the model's values again
        // after a request fails.
        widgetChangeObserver();
    }

    private class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is ignored, so this preview runs both for drags and for setProgress calls
            // from widgetChangeObserver. It only updates labels and lamps and never sends a
            // command.
            if (seekBar == mSbTemp) {
                int max = mSbTemp.getMax();
                String showTemp = convertTempToText(progress, max);
                mTvColorTemp.setText(getString(R.string.smart_light_color_temperature, showTemp));
                setLampColor(gradientUtil.getColor(progress * 1.0f / max));
            } else if (seekBar == mSbBrightness) {
                mTvColorBrightness.setText(getString(R.string.smart_light_color_brightness, String.valueOf(progress)));
                setLampBrightness(progress / 100f);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Runs once when the user lifts the finger, so a drag sends one command with the final
            // progress rather than one per step. The value sent is the raw 0 to 100 progress, not
            // the Kelvin figure shown in the label.
            if (seekBar == mSbTemp) {
                int temperature = seekBar.getProgress(); //touch结束之后的值
                mLight.beginTransaction();
                mLight.setColorTemperature(temperature);
                List<XGDeviceProperty> updateDeviceProperties = mLight.getUpdateDeviceProperties("ColorTemperature");
                mLight.endTransaction();
                getPresenter().controlDevice(mLight.getDeviceId(),updateDeviceProperties);
            } else if (seekBar == mSbBrightness) {
                int brightness = seekBar.getProgress();
                mLight.beginTransaction();
                mLight.setBrightness(brightness);
                List<XGDeviceProperty> updateDeviceProperties = mLight.getUpdateDeviceProperties("Brightness");
                mLight.endTransaction();
                getPresenter().controlDevice(mLight.getDeviceId(),updateDeviceProperties);
            }
        }
    }
}
