/*
 * Shows whether an infrared sensor detects someone. init builds the InfraredSensor model from the
 * device, and deviceStatusObserver passes each reported property into it. widgetChangeObserver
 * reads the model's status to pick both the image and the text. No control is bound, so this
 * screen never sends a command to the device.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.InfraredSensor;

public class InfraredSensorDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.iv_image)
    ImageView       mIvImage;
    @BindView(R.id.tv_state)
    TextView        mTvState;

    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    private InfraredSensor  mInfraredSensor;

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolBar;
    }
    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }



    @Override
    protected void init() {
        mInfraredSensor = new InfraredSensor(getDevice());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mInfraredSensor.initPropertyState(mInfraredSensor.getSHBaseDevice().getProductId(),property);
    }

    @Override
    protected void widgetChangeObserver() {
        boolean status =  mInfraredSensor.getStatus();
        // A true status shows the active detector image with the "somebody" string. A false status
        // shows the other image with "nobody".
        if (status)
        {
            mIvImage.setImageResource(R.drawable.v2_infrared_detector_a);
            String stateInfo = getString(R.string.somebody);
            mTvState.setText(stateInfo);
        }else
        {
            mIvImage.setImageResource(R.drawable.v2_infrared_detector_n);
            String stateInfo = getString(R.string.nobody);
            mTvState.setText(stateInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_gateway;
    }

    @Override
    protected  int  getChanged2OnlineImageViewId()
    {
        return  0;
    }
    @Override
    protected  int  getChanged2OfflineImageViewId()
    {
        return  0;
    }
}
