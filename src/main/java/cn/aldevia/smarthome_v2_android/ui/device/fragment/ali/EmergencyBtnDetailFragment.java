/*
 * Shows an emergency button's status as a ripple DiffuseView. When the device reports an active
 * status, the ripple switches to alert colours and stays that way for at least two seconds through
 * a CountDownTimer. When the status drops back, normal colours return at once if no timer runs, or
 * at the timer's end if the status is still inactive. isLabel holds whether the latest status was
 * inactive, and isDownTimweing holds whether the timer is running.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.os.CountDownTimer;
import android.view.View;

import butterknife.BindView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.OneStatusSensor;
import cn.aldevia.smarthome_v2_android.utils.widgets.DiffuseView;

public class EmergencyBtnDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;

    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    @BindView(R.id.rippleSpread)
    DiffuseView mRsEmergencyBtn;

    private OneStatusSensor mEmergencyBtn;

    private CountDownTimer countDownTimer;
    private boolean isDownTimweing = false;
    private boolean isLabel = false;

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void init() {
        // The sensor model reads the single status of the "emergency_button" property.
        mEmergencyBtn = new OneStatusSensor(getDevice(), "emergency_button");
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mEmergencyBtn.initPropertyState(mEmergencyBtn.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        if (!mEmergencyBtn.getStatus()) {
            isLabel = true;
            if (!isDownTimweing) {
                // Normal colours are set only when no alert timer is running, so an inactive
                // report cannot cut the two-second alert short.
                mRsEmergencyBtn.setColor(CommonUtil.getColor(R.color.color_rsv_inner_nor));
                mRsEmergencyBtn.setCoreColor(CommonUtil.getColor(R.color.color_rsv_inner_nor));
            }
        } else {
            isLabel = false;
            // A new active report while the timer runs does not restart it, so the alert window
            // counts from the first report. For example, active at 0 s, inactive at 1 s keeps
            // alert colours until 2 s, when onFinish sees isLabel and restores normal colours.
            if (countDownTimer == null) {
                isDownTimweing = true;
                mRsEmergencyBtn.setColor(CommonUtil.getColor(R.color.color_rsv_inner_un));
                mRsEmergencyBtn.setCoreColor(CommonUtil.getColor(R.color.color_rsv_outer_un));
                // Total time 2000 ms with ticks every 1000 ms; only onFinish does any work.
                countDownTimer = new CountDownTimer(1000 * 2, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        isDownTimweing = false;
                        if (isLabel) {
                            mRsEmergencyBtn.setColor(CommonUtil.getColor(R.color.color_rsv_inner_nor));
                            mRsEmergencyBtn.setCoreColor(CommonUtil.getColor(R.color.color_rsv_inner_nor));
                        }
                        // Clearing the reference lets the next active report start a fresh timer.
                        countDownTimer = null;
                    }
                };
                countDownTimer.start();
            }
        }
        // The ripple is started after every update, in both branches.
        mRsEmergencyBtn.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emergency_button;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onFinish from changing the ripple after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
