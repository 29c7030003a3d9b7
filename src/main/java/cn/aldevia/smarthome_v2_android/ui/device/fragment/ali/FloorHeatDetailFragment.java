/*
 * Shows and controls a floor heater. init builds the FloorHeat model from the device and sets up
 * the two seek bars. deviceStatusObserver feeds each reported property into the model, and
 * widgetChangeObserver redraws the bars, the temperature text and the power state from it. A
 * button click builds a changed copy of the drawn state and sends only the property that changed,
 * through the presenter. Temperature is held as a bar offset from MIN_PROCESS, so 20 to 30 degrees
 * maps to progress 0 to 10.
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

public class FloorHeatDetailFragment extends BaseNativeDetailFragment {

    /**
     * Lowest and highest target temperature in degrees; their difference, 10, is the max of both
     * bars.
     */
    private static final int MIN_PROCESS = 20;
    private static final int MAX_PROCESS = 30;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.sb_tem)
    SeekBar                  mSbTem;
    @BindView(R.id.sb_temp_show)
    VerticalSeekBar          mSbTempShow;
    @BindView(R.id.tv_heat_temp)
    TextView                 mTvHeatTemp;
    @BindView(R.id.gp_control)
    Group                    mGpControl;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    /**
     * Bar offset of the target temperature, which is the temperature minus MIN_PROCESS. Together
     * with on, it holds the last drawn state that clicks start from.
     */
    private int     mProgress = 0;
    private boolean on;
    private FloorHeat mFloorHeat;
    @Override
    protected  int  getChanged2OnlineImageViewId()
    {
        return  R.id.iv_device_on;
    }
    @Override
    protected  int  getChanged2OfflineImageViewId()
    {
        return  R.id.iv_device_off;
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
        mSbTem.setMax(MAX_PROCESS - MIN_PROCESS);
        int maxPro = MAX_PROCESS - MIN_PROCESS;
        mSbTempShow.setMax(maxPro);

        // Both bars get a listener that consumes every touch, so dragging does nothing and the
        // temperature changes only through the add and reduce buttons.
        mSbTempShow.setOnTouchListener(mTouchListener);
        mSbTem.setOnTouchListener(mTouchListener);

    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mFloorHeat.initPropertyState(mFloorHeat.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_floor_heat;
    }

    @Override
    protected void widgetChangeObserver() {
        // Example: a reported 26 gives progress 6 and the text "26℃". A reported 15 gives -5,
        // which is clamped to 0, so the text reads "20℃".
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

    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };


    @OnClick({R.id.iv_device_off, R.id.iv_device_on, R.id.iv_temp_reduce, R.id.iv_temp_add})
    public void onViewClicked(View view) {
        // Starts from the drawn state and changes only the clicked control's value. The step is
        // not written back to mProgress, which changes only when widgetChangeObserver redraws.
        boolean oldOnOffValue = on;
        int oldValue = mProgress;
        String propertyName = null;
        switch (view.getId()) {
            case R.id.iv_device_off:
                oldOnOffValue = false;
                propertyName = "PowerSwitch";
                break;
            case R.id.iv_device_on:
                oldOnOffValue = true;
                propertyName = "PowerSwitch";
                break;
            case R.id.iv_temp_reduce:
                // At a bound the click is ignored and no command is sent: reduce stops at progress
                // 0 (20 degrees), and add stops at the bar max of 10 (30 degrees).
                if (oldValue <= 0) return;
                oldValue--;
                propertyName = "TargetTemperature";
                break;
            case R.id.iv_temp_add:
                if (oldValue >= mSbTem.getMax()) return;
                oldValue++;
                propertyName = "TargetTemperature";
                break;
        }
        mFloorHeat.beginTransaction();
        mFloorHeat.setOn(oldOnOffValue);
        // Converts the offset back to degrees; for example, progress 6 plus one step sends 27. The
        // power buttons resend the current temperature unchanged.
        mFloorHeat.setTemp((byte)(oldValue + MIN_PROCESS));
        // Only the property named by the clicked button is collected, and this happens between
        // beginTransaction and endTransaction.
        List<XGDeviceProperty> updateDeviceProperties = mFloorHeat.getUpdateDeviceProperties(propertyName);
        mFloorHeat.endTransaction();
        this.getPresenter().controlDevice(mFloorHeat.getDeviceId(),updateDeviceProperties);

    }
    @Override
    protected   void    setPowerSwitchButtonState(boolean isOn){
        super.setPowerSwitchButtonState(isOn);
        on = isOn;
        if (isOn) {
            mGpControl.setVisibility(View.VISIBLE);

            Drawable drawable = getResources().getDrawable(R.drawable.ll_floor_heat_temp);
            // The replacement drawable is given the old drawable's bounds, so it draws over the
            // same area of the bar.
            Rect bounds = mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(drawable);
            mSbTempShow.getProgressDrawable().setBounds(bounds);
            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_404040));
        } else {
            mGpControl.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.drawable.ll_floor_heat_temp_off);
            Rect bounds = mSbTempShow.getProgressDrawable().getBounds();
            mSbTempShow.setProgressDrawable(drawable);
            mSbTempShow.getProgressDrawable().setBounds(bounds);
            mTvHeatTemp.setTextColor(getResources().getColor(R.color.color_DEDEDE));
        }
    }
}
