/*
 * Shows and controls a wall switch with one to four keys, built on a SmartSwitch model made from
 * the fragment's device. The switch type picks which of four button layouts is visible, and
 * incoming property updates go into the model before being drawn as selected button states. In
 * normal mode a tap toggles one key, and the two round images turn all keys off or on; each change
 * goes through a begin/end transaction on the model before the changed properties are sent to the
 * base presenter. In edit mode a tap opens a rename dialog instead. Key names are read from the
 * property-rename cache and saved through a separate DevicePresenter, whose SwitchViewImpl
 * callbacks refresh the button labels.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartSwitch;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import com.branodex.cocoadialog.CocoaDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Every key button, whatever its layout, maps by its position to the first, second, third or
 * fourth switch property. So the left key of the two-key layout and the first key of the four-key
 * layout both drive PROPERTY_FIRST_SWITCH.
 */
@Deprecated
public class SmartSwitchDetailFragment extends BaseNativeDetailFragment implements View.OnTouchListener {

    /**
     * When true, key taps open the rename dialog instead of toggling, and the all-on/all-off
     * images are hidden.
     */
    private boolean isEdit = false;
    private SmartSwitch mSmartSwitch;
    /**
     * Used only for reading and saving key names; on/off commands go through getPresenter()
     * instead.
     */
    private DevicePresenter devicePresenter;

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;

    @BindView(R2.id.ll_empty)
    View mEmptyView;

    @BindView(R2.id.btn_switch_one)
    Button mBtnOne;

    @BindView(R2.id.btn_switch_two_left)
    Button mBtnTwoLeft;

    @BindView(R2.id.btn_switch_two_right)
    Button mBtnTwoRight;

    @BindView(R2.id.btn_switch_three_left)
    Button mBtnThreeLeft;

    @BindView(R2.id.btn_switch_three_middle)
    Button mBtnThreeMiddle;

    @BindView(R2.id.btn_switch_three_right)
    Button mBtnThreeRight;

    @BindView(R2.id.btn_switch_four_1)
    Button mBtnSwitchFour1;

    @BindView(R2.id.btn_switch_four_2)
    Button mBtnSwitchFour2;

    @BindView(R2.id.btn_switch_four_3)
    Button mBtnSwitchFour3;

    @BindView(R2.id.btn_switch_four_4)
    Button mBtnSwitchFour4;

    @BindView(R2.id.layout_btn_two)
    View mBtnTwoLayout;

    @BindView(R2.id.layout_btn_three)
    View mBtnThreeLayout;

    @BindView(R2.id.layout_btn_four)
    View mBtnFourLayout;

    @BindView(R2.id.tv_edit_device)
    TextView mEditDevice;

    @BindView(R2.id.tv_edit_device_notice)
    TextView mEditDeviceNotice;

    @BindView(R2.id.iv_background)
    ImageView mIvBackground;

    /**
     * Built on first use and then reused for every key; etRename and editRemarkListener are filled
     * in at that same time.
     */
    private CocoaDialog mSetRemarkDialog;
    private EditText etRename;
    private EditButtonRemarkListener editRemarkListener;

    /**
     * Gives the base class the id of the image that turns every key off; onViewClicked handles the
     * same id.
     */
    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_btn_changed_off;
    }

    /**
     * Gives the base class the id of the image that turns every key on.
     */
    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_btn_changed_on;
    }

    @Override
    protected void init() {
        // The model must exist before anything below, because the layout choice and the rename
        // request both read from it.
        mSmartSwitch = new SmartSwitch(getDevice());
        // Shows the buttons for this switch type right away; deviceOnlineStateChangedObserver can
        // hide them again later.
        showBtnWithType(mSmartSwitch.getSwitchType(), true);
        if (getView() != null) {
            // A touch on the fragment's root view ends edit mode (see onTouch). This is skipped if
            // the view does not exist yet.
            getView().setOnTouchListener(this);
        }

        devicePresenter = new DevicePresenter(new SwitchViewImpl());
        // With no cached rename map for this device, the names are requested from the presenter,
        // keyed by device id with the product id as value. Its result callback then calls
        // updateButtonNames. With a cached map, the labels are filled in straight away.
        if (DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper()
                .getClonePropertyRename(getDeviceId()) == null) {
            HashMap<String, String> deviceProperties = new HashMap<>();
            deviceProperties.put(mSmartSwitch.getDeviceId(), mSmartSwitch.getSHBaseDevice().getProductId());
            devicePresenter.getDevicePropertyRename(deviceProperties, true);
        } else {
            updateButtonNames();
        }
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
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mSmartSwitch.initPropertyState(mSmartSwitch.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        setPowerSwitchButtonState(mSmartSwitch.isAllOpen());
        showStatusWithPro(mSmartSwitch.isOneSwitchOn(),
                mSmartSwitch.isTwoSwitchOn(),
                mSmartSwitch.isThreeSwitchOn(),
                mSmartSwitch.isFourSwitchOn()
        );
    }

    @Override
    protected void deviceOnlineStateChangedObserver(boolean isOnline, boolean isLocalOnline) {
        super.deviceOnlineStateChangedObserver(isOnline, isLocalOnline);
        // The buttons are shown if the device is online either remotely or locally, and hidden
        // when both flags are false.
        showBtnWithType(mSmartSwitch.getSwitchType(), isOnline | isLocalOnline);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isEdit) {
            isEdit = false;
            isEditSituation();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_smart_switch;
    }

    @OnClick({
            R2.id.iv_btn_changed_off,
            R2.id.iv_btn_changed_on,
            R2.id.tv_edit_device,
            R2.id.btn_switch_one,
            R2.id.btn_switch_two_left,
            R2.id.btn_switch_two_right,
            R2.id.btn_switch_three_left,
            R2.id.btn_switch_three_middle,
            R2.id.btn_switch_three_right,
            R2.id.btn_switch_four_1,
            R2.id.btn_switch_four_2,
            R2.id.btn_switch_four_3,
            R2.id.btn_switch_four_4,
    })
    public void onViewClicked(View view) {
        // One handler for every bound id, dispatched by view id. The all-off and all-on images
        // always act, while key buttons check isEdit first.
        int i = view.getId();
        if (i == R.id.iv_btn_changed_off) {
            // The all-off image sends false for all four switch properties, even on a switch with
            // fewer keys.
            setDeviceProperties(true, false, SmartSwitch.PROPERTY_FIRST_SWITCH, SmartSwitch.PROPERTY_SECOND_SWITCH, SmartSwitch.PROPERTY_THIRD_SWITCH, SmartSwitch.PROPERTY_FOURTH_SWITCH);

        } else if (i == R.id.iv_btn_changed_on) {
            setDeviceProperties(true, true, SmartSwitch.PROPERTY_FIRST_SWITCH, SmartSwitch.PROPERTY_SECOND_SWITCH, SmartSwitch.PROPERTY_THIRD_SWITCH, SmartSwitch.PROPERTY_FOURTH_SWITCH);

        } else if (i == R.id.tv_edit_device) {
            // The edit link toggles the mode; isEditSituation then updates the label, the notice
            // and the all-on/all-off images to match.
            isEdit = !isEdit;
            isEditSituation();

        } else if (i == R.id.btn_switch_one) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_FIRST_SWITCH);
            } else {
                // The new value is the inverse of the model's current state. For example, if the
                // first switch reads on, this sends false for PROPERTY_FIRST_SWITCH only.
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }

        } else if (i == R.id.btn_switch_two_left) {
            if (isEdit) {
                // In the two-key layout the left key is the first switch and the right key is the
                // second.
                showModifyNameDialog(SmartSwitch.PROPERTY_FIRST_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }

        } else if (i == R.id.btn_switch_two_right) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_SECOND_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
            }

        } else if (i == R.id.btn_switch_three_left) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_FIRST_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }

        } else if (i == R.id.btn_switch_three_middle) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_SECOND_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
            }

        } else if (i == R.id.btn_switch_three_right) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_THIRD_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isThreeSwitchOn(), SmartSwitch.PROPERTY_THIRD_SWITCH);
            }

        } else if (i == R.id.btn_switch_four_1) {
            if (isEdit) {
                // In the four-key layout, keys 1 to 4 map to the first through fourth switch
                // properties in order.
                showModifyNameDialog(SmartSwitch.PROPERTY_FIRST_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }

        } else if (i == R.id.btn_switch_four_2) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_SECOND_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
            }

        } else if (i == R.id.btn_switch_four_3) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_THIRD_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isThreeSwitchOn(), SmartSwitch.PROPERTY_THIRD_SWITCH);
            }

        } else if (i == R.id.btn_switch_four_4) {
            if (isEdit) {
                showModifyNameDialog(SmartSwitch.PROPERTY_FOURTH_SWITCH);
            } else {
                setDeviceProperties(false, !mSmartSwitch.isFourSwitchOn(), SmartSwitch.PROPERTY_FOURTH_SWITCH);
            }

        }
    }

    /**
     * Changes the local model first and then sends only the listed properties. isAll uses
     * setAllOpen and ignores the per-label loop, though the labels still decide which properties
     * go out. Labels that match none of the four constants are skipped.
     */
    private void setDeviceProperties(boolean isAll, boolean isOpen, String... propertyLabels) {
        // The setters and getUpdateDeviceProperties run inside this begin/end pair, and the list
        // is collected before the transaction is closed.
        mSmartSwitch.beginTransaction();
        if (isAll) {
            mSmartSwitch.setAllOpen(isOpen);
        } else {
            for (String propertyLabel : propertyLabels) {
                if (TextUtils.equals(propertyLabel, SmartSwitch.PROPERTY_FIRST_SWITCH)) {
                    mSmartSwitch.setOneSwitchOn(isOpen);
                } else if (TextUtils.equals(propertyLabel, SmartSwitch.PROPERTY_SECOND_SWITCH)) {
                    mSmartSwitch.setTwoSwitchOn(isOpen);
                } else if (TextUtils.equals(propertyLabel, SmartSwitch.PROPERTY_THIRD_SWITCH)) {
                    mSmartSwitch.setThreeSwitchOn(isOpen);
                } else if (TextUtils.equals(propertyLabel, SmartSwitch.PROPERTY_FOURTH_SWITCH)) {
                    mSmartSwitch.setFourSwitchOn(isOpen);
                }
            }
        }

        List<XGDeviceProperty> list = mSmartSwitch.getUpdateDeviceProperties(propertyLabels);
        mSmartSwitch.endTransaction();
        // The command is sent after the model is already changed, so the model holds the requested
        // state, not a confirmed one.
        getPresenter().controlDevice(mSmartSwitch.getDeviceId(), list);
    }

    /**
     * Turns the type string into an index from 0 to 3. An unknown type leaves -1, so only the
     * background is changed and no button layout is touched. A null type would throw
     * NullPointerException in the string switch.
     */
    private void showBtnWithType(String switchType, boolean isShow) {
        int btnNum = -1;
        switch (switchType) {
            case "switch_one_key": {
                btnNum = 0;
                break;
            }
            case "switch_two_keys": {
                btnNum = 1;
                break;
            }
            case "switch_three_keys": {
                btnNum = 2;
                break;
            }
            case "switch_four_keys": {
                btnNum = 3;
                break;
            }
        }

        // One visibility value drives the background, the chosen layout and the edit link, while
        // the other layouts are always GONE.
        int isVisible = isShow ? View.VISIBLE : View.GONE;
        mIvBackground.setVisibility(isVisible);

        switch (btnNum) {
            case 0:
                mBtnOne.setVisibility(isVisible);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(isVisible);
                break;
            case 1:
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(isVisible);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(isVisible);
                break;
            case 2:
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(isVisible);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(isVisible);
                break;
            case 3:
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(isVisible);
                mEditDevice.setVisibility(isVisible);
                break;
        }
    }

    /**
     * Marks the buttons of the current layout as selected when their switch is on. Values for keys
     * the layout lacks are ignored; for example, a two-key switch uses only isOn1 and isOn2.
     */
    private void showStatusWithPro(boolean isOn1, boolean isOn2, boolean isOn3, boolean isOn4) {
        int btnNum = -1;
        String switchType = mSmartSwitch.getSwitchType();
        switch (switchType) {
            case "switch_one_key": {
                btnNum = 0;
                break;
            }
            case "switch_two_keys": {
                btnNum = 1;
                break;
            }
            case "switch_three_keys": {
                btnNum = 2;
                break;
            }
            case "switch_four_keys": {
                btnNum = 3;
                break;
            }
        }
        switch (btnNum) {
            case 0:
                mBtnOne.setSelected(isOn1);
                break;
            case 1:
                mBtnTwoLeft.setSelected(isOn1);
                mBtnTwoRight.setSelected(isOn2);
                break;
            case 2:
                mBtnThreeLeft.setSelected(isOn1);
                mBtnThreeMiddle.setSelected(isOn2);
                mBtnThreeRight.setSelected(isOn3);
                break;
            case 3:
                mBtnSwitchFour1.setSelected(isOn1);
                mBtnSwitchFour2.setSelected(isOn2);
                mBtnSwitchFour3.setSelected(isOn3);
                mBtnSwitchFour4.setSelected(isOn4);
                break;
        }

    }

    /**
     * Applies the current isEdit value to the screen, so callers change isEdit first and then call
     * this.
     */
    private void isEditSituation() {
        if (isEdit) {
            mEditDevice.setText(getString(R.string.exit_edit));
            mEditDeviceNotice.setVisibility(View.VISIBLE);
            View changedOffView = getChanged2OfflineView();
            View changedOnView = getChanged2OnlineView();
            if (changedOffView != null) {
                // The all-off image is made INVISIBLE, so it keeps its layout space, while the
                // all-on image is GONE. Either may be null and is then skipped.
                changedOffView.setVisibility(View.INVISIBLE);
            }
            if (changedOnView != null) {
                changedOnView.setVisibility(View.GONE);
            }
        } else {
            mEditDevice.setText(getString(R.string.edit_device));
            mEditDeviceNotice.setVisibility(View.GONE);
            // Leaving edit mode restores the power-switch button state from the model's all-on
            // state.
            setPowerSwitchButtonState(mSmartSwitch.isAllOpen());
        }
    }

    /**
     * The parameter is a switch property label, not a switch type. etRename is set only by the
     * initViewListener callback during build, so that callback must have run before setText here.
     */
    private void showModifyNameDialog(String switchType) {
        if (mSetRemarkDialog == null) {
            editRemarkListener = new EditButtonRemarkListener();
            mSetRemarkDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(R.string.add_name)
                    .inputHint(R.string.input_switch_name)
                    .rightClickListener(editRemarkListener)
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {
                        @Override
                        public void onInitCustomView(View customView, EditText editText) {
                            etRename = editText;
                        }
                    })
                    .build(requireContext());
        }
        String[] stringArray = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance()
                .getDevicePropertyRenameCacheHelper().getClonePropertyRename(getDeviceId()), switchType);
        // The field shows the key's current name from the cache, or is empty when the lookup
        // returns null.
        etRename.setText(null != stringArray ? stringArray[0] : null);
        // The single shared listener is told which property this dialog is renaming each time,
        // since the dialog is reused for every key.
        editRemarkListener.setEditProperty(switchType);
        mSetRemarkDialog.show();
    }

    /**
     * Confirm handler for the rename dialog. It saves the typed name under the property most
     * recently set by showModifyNameDialog.
     */
    private class EditButtonRemarkListener implements DialogUtil.InputDialogBuilder.InputClickListener {

        String editProperty;

        public void setEditProperty(String editProperty) {
            this.editProperty = editProperty;
        }

        @Override
        public void onClick(CocoaDialog cocoaDialog, EditText editText) {
            // Leading and trailing spaces are removed, so a name of only spaces counts as empty.
            String rename = editText.getText().toString().trim();
            if (TextUtils.isEmpty(rename)) {
                showTipMsg(R.string.input_switch_name);
                // Returning before dismiss keeps the dialog open so the user can enter a name.
                return;
            }
            cocoaDialog.dismiss();
            HashMap<String, String> properties = new HashMap<>();
            // Sends a one-entry map from the property label to the new name, for example
            // PROPERTY_SECOND_SWITCH to the typed name.
            properties.put(editProperty, rename);
            devicePresenter.setDevicePropertyRename(mSmartSwitch.getSHBaseDevice().getProductId(), mSmartSwitch.getDeviceId(), properties, true);
        }
    }

    private void updateButtonNames() {
        // Asks for all four names in property order, so array index 0 is the first switch, index 1
        // the second, and so on.
        String[] stringArray = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance()
                        .getDevicePropertyRenameCacheHelper().getClonePropertyRename(getDeviceId()),
                SmartSwitch.PROPERTY_FIRST_SWITCH,
                SmartSwitch.PROPERTY_SECOND_SWITCH,
                SmartSwitch.PROPERTY_THIRD_SWITCH,
                SmartSwitch.PROPERTY_FOURTH_SWITCH);
        // If the lookup returns null, the button labels stay as they were.
        if (null != stringArray) {
            int btnNum = -1;
            String switchType = mSmartSwitch.getSwitchType();
            switch (switchType) {
                case "switch_one_key": {
                    btnNum = 0;
                    break;
                }
                case "switch_two_keys": {
                    btnNum = 1;
                    break;
                }
                case "switch_three_keys": {
                    btnNum = 2;
                    break;
                }
                case "switch_four_keys": {
                    btnNum = 3;
                    break;
                }
            }
            // Each layout reads only as many entries as it has keys; the three-key layout, for
            // example, uses indices 0 to 2.
            switch (btnNum) {
                case 0:
                    mBtnOne.setText(stringArray[0]);
                    break;
                case 1:
                    mBtnTwoLeft.setText(stringArray[0]);
                    mBtnTwoRight.setText(stringArray[1]);
                    break;
                case 2:
                    mBtnThreeLeft.setText(stringArray[0]);
                    mBtnThreeMiddle.setText(stringArray[1]);
                    mBtnThreeRight.setText(stringArray[2]);
                    break;
                case 3:
                    mBtnSwitchFour1.setText(stringArray[0]);
                    mBtnSwitchFour2.setText(stringArray[1]);
                    mBtnSwitchFour3.setText(stringArray[2]);
                    mBtnSwitchFour4.setText(stringArray[3]);
                    break;
            }
        }
    }


    /**
     * Receives the rename presenter's results and turns them into label updates or tip messages.
     */
    private class SwitchViewImpl extends DeviceContract.ViewImpl {

        public SwitchViewImpl() {
            super(SmartSwitchDetailFragment.this);
        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> result) {
            // Only a successful fetch refreshes the labels; a failure shows the result's message
            // instead.
            if (result.isSuccess()) {
                updateButtonNames();
            } else {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void setDevicePropertyRenameResult(Result<HashMap<String, String>> result) {
            if (result.isSuccess()) {
                showTipMsg("设置名称成功");
            } else {
                showTipMsg(result.msg);
            }
            // The labels are refreshed after both success and failure, so they show whatever the
            // rename cache now holds.
            updateButtonNames();
        }

        @Override
        public void onFailed(int code, String msg) {
            showTipMsg(msg);
        }
    }
}
