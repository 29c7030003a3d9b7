/*
 * Drives a single curtain detail page. init wraps the current device in a Curtain model, finds the
 * state text and wires the open, stop and close buttons to operate. operate records one operation
 * in a model transaction, sends the resulting property list through the presenter and shows a
 * short progress text. Reported properties flow the other way: deviceStatusObserver loads each one
 * into the model, and widgetChangeObserver shows the position percentage and sets the power switch
 * from it. init must run before any click or observer call, since all of them use mCurtain and
 * mTvState.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.Curtain;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.CurtainOneWayDetailPresenter;

/**
 * Single curtain page: open, stop and close (operation 1, 2, 0) and the position it reports.
 */
public class CurtainOneWayDetailFragment extends BaseDefaultNativeDetailFragment<CurtainOneWayDetailPresenter> {

    /**
     * Null until init runs. The click handlers and both observers share it, so reported state and
     * sent commands go through one model.
     */
    private Curtain mCurtain;
    private TextView mTvState;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_curtain_one_way;
    }

    @Override
    protected CurtainOneWayDetailPresenter createPresenter() {
        return new CurtainOneWayDetailPresenter(this);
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
        mCurtain = new Curtain(getDevice());
        View root = getView();
        mTvState = root.findViewById(R.id.tv_curtain_state);
        root.findViewById(R.id.btn_curtain_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(1, R.string.device_opening);
            }
        });
        root.findViewById(R.id.btn_curtain_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(2, 0);
            }
        });
        root.findViewById(R.id.btn_curtain_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate(0, R.string.device_closing);
            }
        });
    }

    /**
     * The steps run in the order begin, set, read, end, so the list sent to the presenter is read
     * while this transaction is still open.
     */
    private void operate(int operation, int stateText) {
        mCurtain.beginTransaction();
        mCurtain.setOperation(operation);
        List<XGDeviceProperty> properties = mCurtain.getUpdateDeviceProperties();
        mCurtain.endTransaction();
        getPresenter().controlDevice(mCurtain.getDeviceId(), properties);
        // A stateText of 0 clears the label, so stop shows "". Open passes R.string.device_opening
        // and shows that text.
        mTvState.setText(stateText == 0 ? "" : getString(stateText));
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // The product id is passed with every property, so the model reads each value in terms of
        // this device's product.
        mCurtain.initPropertyState(getDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        mTvState.setText(getString(R.string.curtain_position_format, mCurtain.getPosPercent()));
        // The switch shows on whenever the position is above 0. For example, a reported 35 gives
        // true and 0 gives false.
        setPowerSwitchButtonState(mCurtain.getPosPercent() > 0);
    }
}
