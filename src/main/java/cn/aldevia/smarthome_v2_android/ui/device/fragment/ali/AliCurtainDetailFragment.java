/*
 * Shows a curtain detail screen whose image follows the open or closed state. Its three buttons
 * send open, close or suspend commands through the presenter. Status goes into the Curtain model
 * in deviceStatusObserver. widgetChangeObserver reads the operation back and passes it to
 * setPowerSwitchButtonState, which sets both the cached status and the image.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.Curtain;

import java.util.List;

public class AliCurtainDetailFragment extends BaseNativeDetailFragment {

    private Curtain mCurtain;
    /**
     * Cached operation code that the click handler starts from; after each refresh it ends up 0 or
     * 1.
     */
    private int status;

    @BindView(R.id.tb_title)
    CustomerToolBar mToolbar;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.iv_image)
    ImageView mIvImage;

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
        mCurtain = new Curtain(getDevice());
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        // Returns 0 for both ids, so the base class gets no on or off image view id.
        return 0;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mCurtain.initPropertyState(mCurtain.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_detail_curtain;
    }

    @Override
    protected void setPowerSwitchButtonState(boolean status) {
        super.setPowerSwitchButtonState(status);
        // Maps the boolean back to the operation code: true is 1 (open) and false is 0 (close).
        this.status = status ? 1 : 0;
        mIvImage.setImageResource(status ? R.drawable.img_curtains_open : R.drawable.img_curtains_close);
    }

    @Override
    protected void widgetChangeObserver() {
        status = mCurtain.getOperation();
        // Only operation 1 counts as open. An operation of 2 shows the closed image and leaves
        // status at 0 once setPowerSwitchButtonState runs.
        setPowerSwitchButtonState(status == 1);
    }

    @OnClick({R.id.iv_curtain_control_open, R.id.iv_curtain_control_close, R.id.iv_curtain_control_suspend})
    public void onViewClick(View view) {
        // This local copy shadows the field, which is not changed here; the field changes only
        // when a refresh comes back through widgetChangeObserver.
        int status = this.status;
        int id = view.getId();
        // 1 = open, 0 = close, 2 = suspend
        if (id == R.id.iv_curtain_control_open) {
            status = 1;
        } else if (id == R.id.iv_curtain_control_close) {
            status = 0;
        } else if (id == R.id.iv_curtain_control_suspend) {
            status = 2;
        }

        // The new operation is set inside a transaction, and the properties read before it closes
        // are the ones sent.
        mCurtain.beginTransaction();
        mCurtain.setOperation(status);
        List<XGDeviceProperty> properties = mCurtain.getUpdateDeviceProperties();
        mCurtain.endTransaction();
        getPresenter().controlDevice(mCurtain.getDeviceId(), properties);
    }
}
