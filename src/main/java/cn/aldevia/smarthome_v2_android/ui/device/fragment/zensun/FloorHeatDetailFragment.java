/*
 * Shows and controls a floor heating device with a power switch and a target temperature from 20
 * to 30 ℃. init wraps the device in a FloorHeat model and gives both seek bars a 0–10 range.
 * deviceStatusObserver feeds incoming properties into that model. widgetChangeObserver then copies
 * the model's temperature and power state onto the bars, the label and the power buttons. Clicks
 * build the new state inside a beginTransaction/endTransaction pair on the model and send the
 * resulting properties through the presenter; the screen changes only when the device reports
 * back.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.FloorHeat;
import cn.aldevia.smarthome_v2_android.utils.widgets.VerticalSeekBar;

import java.util.List;

public class FloorHeatDetailFragment extends BaseDefaultNativeDetailFragment {
    private FloorHeat mFloorHeat;

    /**
     * Seek bar position, counted in degrees above MIN_PROCESS. Add and reduce clicks step from
     * this value.
     */
    private int mProgress = 0;

    private static final int MIN_PROCESS = 20;
    private static final int MAX_PROCESS = 30;
    /**
     * Last power state shown. A temperature click sends it again unchanged, together with the new
     * temperature.
     */
    private boolean on;

    //不可滑动
    private View.OnTouchListener mTouchListener = new SeekBarTouchListener();

    @BindView(R2.id.sb_tem)
    SeekBar mSbTem;
    @BindView(R2.id.sb_temp_show)
    VerticalSeekBar mSbTempShow;

    @BindView(R2.id.tv_heat_temp)
    TextView mTvHeatTemp;
    @BindView(R2.id.v_control_bar)
    View mVControlBar;


    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_floor_heat;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_device_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_device_on;
    }

    @Override
    protected void init() {
        mFloorHeat = new FloorHeat(getDevice());
        // Both bars run from 0 to 10, one step per degree. The touch listener makes them
        // display-only, so the temperature changes only through the add and reduce buttons.
        mSbTem.setMax(MAX_PROCESS - MIN_PROCESS);
        mSbTempShow.setMax(MAX_PROCESS - MIN_PROCESS);
        mSbTempShow.setOnTouchListener(mTouchListener);
        mSbTem.setOnTouchListener(mTouchListener);

    }


    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mFloorHeat.initPropertyState(mFloorHeat.getSHBaseDevice().getProductId(),property);
    }

    @Override
    protected void widgetChangeObserver() {

        // Turns the reported temperature into a bar position, e.g. 24 ℃ gives 4. Anything below 20
        // ℃ is clamped to 0, and the label then reads 20 ℃.
        mProgress = (int) mFloorHeat.getTemp() - MIN_PROCESS;
        if (mProgress < 0) {
            mProgress = 0;
        }

        on = mFloorHeat.isOn();
        mSbTem.setProgress(mProgress);
        mSbTempShow.setProgress(mProgress);
        mTvHeatTemp.setText(String.valueOf(MIN_PROCESS + mProgress) +"℃");
        setPowerSwitchButtonState(on);
    }


    @OnClick({R2.id.iv_device_on, R2.id.iv_device_off, R2.id.iv_temp_add, R2.id.iv_temp_reduce})
    public void onViewClicked(View view) {
        // Starts from the shown state and changes only the clicked property; the other property is
        // sent with its current value.
        int progress = mProgress;
        String propertySetKey = null;
        boolean on = this.on;
        int viewId = view.getId();
        if (viewId == R.id.iv_device_on) {
            on = true;
            propertySetKey = "PowerSwitch";
        } else if (viewId == R.id.iv_device_off) {
            on = false;
            propertySetKey = "PowerSwitch";
        } else if (viewId == R.id.iv_temp_add) {
            // At the top of the range (progress 10, i.e. 30 ℃) an add click sends nothing.
            // Likewise a reduce click at 0 sends nothing.
            if (progress >= mSbTem.getMax()) {
                return;
            }
            progress++;
            propertySetKey = "TargetTemperature";
        } else if (viewId == R.id.iv_temp_reduce) {
            if (progress <= 0) {
                return;
            }
            progress--;
            propertySetKey = "TargetTemperature";
        }
        // Power and temperature are both written into the model inside one transaction, and the
        // key names the changed property for getUpdateDeviceProperties. Example: shown 25 ℃
        // (progress 5), an add click gives 6, and 26 is set as the temperature.
        mFloorHeat.beginTransaction();
        mFloorHeat.setOn(on);
        //最小温度加上偏移量
        progress = progress + MIN_PROCESS;
        mFloorHeat.setTemp((byte) progress);
        List<XGDeviceProperty> properties = mFloorHeat.getUpdateDeviceProperties(propertySetKey);
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(),properties);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean on) {
        super.setPowerSwitchButtonState(on);
        // Stores the state so the next click starts from it.
        this.on = on;
        // On shows the control bar, the active track and a dark label; off hides the bar and greys
        // the track and the label.
        if (on) {
            mVControlBar.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.ll_floor_heat_temp);

            // The old progress drawable's bounds are reapplied to the new drawable so it draws in
            // the same area as the one it replaces.
            Rect rect = mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(drawable);
            mSbTempShow.getProgressDrawable().setBounds(rect);

            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_404040));
        } else {
            mVControlBar.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.ll_floor_heat_temp_off);
            Rect rect = mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(drawable);
            mSbTempShow.getProgressDrawable().setBounds(rect);
            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_DEDEDE));
        }
    }


    private static class SeekBarTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch event stops the seek bar from reacting to drags or taps.
                return true;
        }
    }



}
