/*
 * Edits a device's name: the field is prefilled with the current name, and on confirm the new name
 * is checked and sent through DevicePresenter. On success RenameViewImpl updates the passed device
 * and the cached copy, then reports the name to the target fragment through onActivityResult
 * before closing.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

public class RenameDeviceFragment extends BaseFragment<DevicePresenter> {
    /**
     * Extra key under which the new name is returned to the target fragment.
     */
    public static final String NEW_DEVICE_NAME = "NEW_DEVICE_NAME";

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.et_device_name)
    EditText mEtDeviceName;

    private SHBaseDevice mTargetDevice;
    private String mNewDeviceName;

    public static RenameDeviceFragment newInstance(SHBaseDevice device) {

        Bundle args = new Bundle();
        // The whole device object is stored under this key, not only its id.
        args.putSerializable("DEVICE_ID", device);
        RenameDeviceFragment fragment = new RenameDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rename_device;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new RenameViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }
        mTargetDevice = (SHBaseDevice) getArguments().getSerializable("DEVICE_ID");
        // Kept as the starting name so that confirming an unchanged name just closes the screen.
        final String preDeviceName = SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(mTargetDevice);
        mEtDeviceName.setText(preDeviceName);
        CommonUtil.setEditTextInhibitInputSpaChat(mEtDeviceName);
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order on the trimmed text: empty, then a duplicate name, then
                // unchanged, and only then a request with a loading indicator.
                mNewDeviceName = mEtDeviceName.getText().toString().trim();
                if (TextUtils.isEmpty(mNewDeviceName)) {
                    showTipMsg(getString(R.string.device_name_not_null));
                } else if (DeviceUtil.isDeviceNameRepeat(mTargetDevice, mNewDeviceName)) {
                    showTipMsg(getString(R.string.device_name_exist));
                } else if (TextUtils.equals(preDeviceName, mNewDeviceName)) {
                    finishFragment();
                } else {
                    showLoading();
                    mPresenter.editDeviceName(mTargetDevice, mNewDeviceName);
                }
            }
        });

        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
    }

    private class RenameViewImpl extends DeviceContract.ViewImpl {
        public RenameViewImpl() {
            super(RenameDeviceFragment.this);
        }

        @Override
        public void editDeviceName(String name) {
            hideLoading();
            // With no target fragment, only the loading indicator is hidden; the device and cache
            // stay as they were and the screen stays open.
            if (getTargetFragment() == null) {
                return;
            }
            mTargetDevice.setDeviceName(name);
            String deviceId = mTargetDevice.getDeviceId();
            // The cached copy may be a different object from mTargetDevice, so it is updated
            // separately, and only when it exists.
            SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
            if (device != null) {
                device.setDeviceName(name);
                DeviceCacheManager.getInstance().getDeviceCacheHelper().update(device);
            }
            Intent intent = new Intent();
            // The name sent back is the trimmed input kept on confirm, not the name passed to this
            // callback.
            intent.putExtra(NEW_DEVICE_NAME, mNewDeviceName);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
        }

        @Override
        public void onFailed(int code, String msg) {
            hideLoading();
            showTipMsg(msg);
        }
    }
}
