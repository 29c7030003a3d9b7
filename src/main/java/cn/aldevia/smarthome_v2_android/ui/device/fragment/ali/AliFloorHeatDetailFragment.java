/*
 * Shows and controls a floor-heating device with a target temperature between 20 and 30 degrees.
 * Device properties pushed into deviceStatusObserver update the FloorHeat model, and
 * widgetChangeObserver copies the model's temperature and power state into the two seek bars, the
 * label and the on/off controls. Clicks build a property change on the model inside a begin/end
 * transaction and send it through the presenter. The fields mProgress and on hold the last
 * displayed state, and each click starts from them.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.FloorHeat;
import cn.aldevia.smarthome_v2_android.utils.widgets.VerticalSeekBar;

import java.util.List;

/**
 * @描述 地暖详情页面
 */

public class AliFloorHeatDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.sb_tem)
    SeekBar mSbTem;
    @BindView(R.id.sb_temp_show)
    VerticalSeekBar mSbTempShow;
    @BindView(R.id.tv_heat_temp)
    TextView mTvHeatTemp;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.gp_control)
    Group mGpControl;

    private FloorHeat mFloorHeat;
    /**
     * Upper and lower temperature bounds; the seek bars show the offset from MIN_PROCESS, so
     * progress 0..10 stands for 20..30.
     */
    private static final int MAX_PROCESS = 30;
    private static final int MIN_PROCESS = 20;
    private boolean on;
    private int mProgress = 0;

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_device_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_device_on;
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
        mFloorHeat = new FloorHeat(getDevice());
        // A max of 30 - 20 = 10 steps, one per degree.
        mSbTem.setMax(MAX_PROCESS - MIN_PROCESS);
        mSbTempShow.setMax(MAX_PROCESS - MIN_PROCESS);
        mSbTempShow.setOnTouchListener(mTouchListener);
        mSbTem.setOnTouchListener(mTouchListener);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mFloorHeat.initPropertyState(mFloorHeat.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_detail_floor_heat;
    }

    @Override
    protected void widgetChangeObserver() {
        // Converts the model temperature to a bar offset, for example 25 gives progress 5 and the
        // label "25℃". A value below 20, such as 18, gives -2, which is clamped to 0, so the label
        // shows 20℃.
        mProgress = (int) mFloorHeat.getTemp() - MIN_PROCESS;
        if (mProgress < 0) {
            mProgress = 0;
        }
        on = mFloorHeat.isOn();
        mSbTem.setProgress(mProgress);
        mSbTempShow.setProgress(mProgress);
        mTvHeatTemp.setText(String.valueOf(mProgress + MIN_PROCESS) + "℃");

        setPowerSwitchButtonState(on);
    }

    // Seek bars are display-only; swallow all touches
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        // Returning true consumes every touch, so dragging cannot move either bar; only
        // widgetChangeObserver sets their progress.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    @OnClick({R.id.iv_temp_add, R.id.iv_temp_reduce, R.id.iv_device_on, R.id.iv_device_off})
    public void onViewClicked(View view) {
        String property = null;
        // Works on local copies, so mProgress and on stay unchanged here; the screen changes only
        // when the device reports new state.
        int progress = mProgress;
        boolean isOn = on;
        int id = view.getId();
        if (id == R.id.iv_temp_add) {
            // Stops at the bar maximum (offset 10, which is 30 degrees) and at offset 0 below, so
            // no out-of-range temperature is sent.
            if (progress >= mSbTem.getMax()) {
                return;
            }
            progress++;
            property = "TargetTemperature";
        } else if (id == R.id.iv_temp_reduce) {
            if (progress <= 0) {
                return;
            }
            progress--;
            property = "TargetTemperature";
        } else if (id == R.id.iv_device_on) {
            isOn = true;
            property = "PowerSwitch";
        } else if (id == R.id.iv_device_off) {
            isOn = false;
            property = "PowerSwitch";
        }

        // Both power and temperature are written on every click, and the chosen property name
        // selects which changes are returned. For example, pressing add at offset 5 sends 5 + 1 +
        // 20 = 26.
        mFloorHeat.beginTransaction();
        mFloorHeat.setOn(isOn);
        progress += MIN_PROCESS;
        mFloorHeat.setTemp((byte) progress);
        List<XGDeviceProperty> changProps = mFloorHeat.getUpdateDeviceProperties(property);
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(), changProps);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean on) {
        super.setPowerSwitchButtonState(on);
        this.on = on;
        if (on) {
            mGpControl.setVisibility(View.VISIBLE);
            Drawable dwOne = getResources().getDrawable(R.drawable.ll_floor_heat_temp);
            // Copies the old progress drawable's bounds onto the replacement so the new drawable
            // covers the same area as the one it replaces.
            Rect rect= mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(dwOne);
            mSbTempShow.getProgressDrawable().setBounds(rect);
            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_404040));
        } else {
            // When off, the temperature controls are hidden, and the bar and label switch to the
            // off drawable and a lighter grey.
            mGpControl.setVisibility(View.GONE);
            Drawable dwOne = getResources().getDrawable(R.drawable.ll_floor_heat_temp_off);
            Rect rect= mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(dwOne);
            mSbTempShow.getProgressDrawable().setBounds(rect);
            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_DEDEDE));
        }
    }
}
