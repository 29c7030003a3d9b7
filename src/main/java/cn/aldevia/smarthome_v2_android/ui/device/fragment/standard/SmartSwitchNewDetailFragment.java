/*
 * Drives a smart switch's detail screen, which shows one, two, three or four toggle keys depending
 * on the model's switch type string. init builds the SmartSwitch model from the device and a
 * rename helper for the four switch properties, then lays out the keys for that type.
 * deviceStatusObserver feeds each incoming property into the model, and widgetChangeObserver
 * paints the model's on/off flags onto the power control and the keys' selected state. Key clicks
 * either go to the rename helper while it is editing, or flip one property through
 * setDeviceProperties, which edits the model inside a transaction and sends the changed properties
 * to the presenter. Callbacks from the rename helper switch the edit button's text and visibility
 * and relabel the keys.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartSwitch;

import java.util.List;
import java.util.Map;

/**
 * 类描述： 新智能开关详情控制页面
 **/
public class SmartSwitchNewDetailFragment extends BaseNativeDetailFragment {
    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.iv_background)
    ImageView mIvBackground;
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
    /**
     * Container layouts for the two-, three- and four-key variants; the one-key variant uses
     * mBtnOne directly, so showBtnWithType toggles these three plus that button.
     */
    @BindView(R2.id.btn_two_layout)
    View mBtnTwoLayout;
    @BindView(R2.id.btn_three_layout)
    View mBtnThreeLayout;
    @BindView(R2.id.btn_four_layout)
    View mBtnFourLayout;
    /**
     * Turns rename mode on and off; the listener swaps its text between the edit and exit-edit
     * strings.
     */
    @BindView(R2.id.tv_edit_device)
    TextView mEditDevice;
    @BindView(R2.id.tv_edit_device_notice)
    TextView mEditDeviceNotice;
    @BindView(R2.id.empty_view)
    View mEmptyView;

    /**
     * Read once in init; together with the helper's enable flag and the connection state it
     * decides whether showBtnWithType shows the edit button.
     */
    private boolean isAdmin;
    /**
     * Built in init and read by every observer, click and listener callback, so init must run
     * before any of them.
     */
    private SmartSwitch mSmartSwitch;
    /**
     * Must be assigned before showBtnWithType runs, because that method asks it whether editing is
     * enabled.
     */
    private RenamePropertiesHelper renameHelper;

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
        isAdmin = HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentUserAdmin();
        // 设置初始值
        mSmartSwitch = new SmartSwitch(getDevice());
        // The helper gets the fragment's root view, the device id, the product id, the listener
        // and the four property names whose labels can be renamed.
        renameHelper = new RenamePropertiesHelper(getView(),
                mSmartSwitch.getDeviceId(),
                mSmartSwitch.getSHBaseDevice().getProductId(),
                new RenamePropertiesListener(),
                new String[]{SmartSwitch.PROPERTY_FIRST_SWITCH,
                        SmartSwitch.PROPERTY_SECOND_SWITCH,
                        SmartSwitch.PROPERTY_THIRD_SWITCH,
                        SmartSwitch.PROPERTY_FOURTH_SWITCH}
        );
        // The first layout pass treats the device as connected; deviceOnlineStateChangedObserver
        // later redoes it with the real state.
        showBtnWithType(mSmartSwitch.getSwitchType(),true);
    }

    /**
     * A switch is emitted every time the property changes, the property status that comes has content <br/>
     *
     * @param xgDeviceProperty xgDeviceProperty
     */
    @Override
    protected void deviceStatusObserver(XGDeviceProperty xgDeviceProperty) {
        // The product id is passed with each property so the model can update its per-key flags;
        // nothing is redrawn here.
        mSmartSwitch.initPropertyState(mSmartSwitch.getSHBaseDevice().getProductId(), xgDeviceProperty);
    }

    /**
     * A switch will be sent whenever the device's properties change.
     */
    @Override
    protected void widgetChangeObserver() {
        // The power control reflects whether all keys are on; then each visible key's selected
        // state is set from its own flag.
        setPowerSwitchButtonState(mSmartSwitch.isAllOpen());
        showStatusWithPro(mSmartSwitch.isOneSwitchOn(),
                mSmartSwitch.isTwoSwitchOn(),
                mSmartSwitch.isThreeSwitchOn(),
                mSmartSwitch.isFourSwitchOn());
    }

    /**
     * Device offline and online status change
     *
     * @param aBoolean aBoolean
     * @param b        b
     */
    @Override
    protected void deviceOnlineStateChangedObserver(boolean aBoolean, boolean b) {
        super.deviceOnlineStateChangedObserver(aBoolean, b);
        // Keys stay visible when either flag is true, for example false|true gives VISIBLE; only
        // false|false hides them.
        showBtnWithType(mSmartSwitch.getSwitchType(),aBoolean|b);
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
    protected int getLayoutId() {
        return R.layout.fragment_detail_smart_switch;
    }

    /**
     * One handler serves the two power controls, the edit toggle and all ten key buttons across
     * the four layouts.
     */
    @OnClick({R2.id.iv_btn_changed_off,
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
            R2.id.btn_switch_four_4
    })
    public void onViewClicked(View view) {
        int i = view.getId();
        // Both power controls pass isAll=true with all four property names, so setAllOpen is used
        // and all four properties are sent whatever the key count.
        if (i == R.id.iv_btn_changed_off) {
            // 全部一起关
            setDeviceProperties(true, false,
                    SmartSwitch.PROPERTY_FIRST_SWITCH,
                    SmartSwitch.PROPERTY_SECOND_SWITCH,
                    SmartSwitch.PROPERTY_THIRD_SWITCH,
                    SmartSwitch.PROPERTY_FOURTH_SWITCH);

        } else if (i == R.id.iv_btn_changed_on) {
            // 全部一起开
            setDeviceProperties(true, true,
                    SmartSwitch.PROPERTY_FIRST_SWITCH,
                    SmartSwitch.PROPERTY_SECOND_SWITCH,
                    SmartSwitch.PROPERTY_THIRD_SWITCH,
                    SmartSwitch.PROPERTY_FOURTH_SWITCH);

        } else if (i == R.id.tv_edit_device) {
            // Only flips the helper's mode; onEditStatusChanged in the listener then updates the
            // edit text, the notice and the power controls.
            renameHelper.toggleEditSituation();
        } else if (i == R.id.btn_switch_one) {
            // 第一个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_FIRST_SWITCH)) {
                // When the helper's check returns true the click is left to the helper and no
                // command is sent; otherwise the new value is the opposite of the cached flag, for
                // example key one on sends false.
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }
        } else if (i == R.id.btn_switch_two_left) {
            // 第一个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_FIRST_SWITCH)) {
                // The left key of the two-key layout drives the first property, the same one as
                // the single key of the one-key layout.
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }
        } else if (i == R.id.btn_switch_two_right) {
            // 第二个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_SECOND_SWITCH)) {
                setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
            }
        } else if (i == R.id.btn_switch_three_left) {
            // 第一个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_FIRST_SWITCH)) {
                // The three-key layout maps left, middle and right to the first, second and third
                // properties.
                setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
            }
        } else if (i == R.id.btn_switch_three_middle) {
            // 第二个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_SECOND_SWITCH)) {
                setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
            }
        } else if (i == R.id.btn_switch_three_right) {
            // 第三个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_THIRD_SWITCH)
            ) setDeviceProperties(false, !mSmartSwitch.isThreeSwitchOn(), SmartSwitch.PROPERTY_THIRD_SWITCH);
        } else if (i == R.id.btn_switch_four_1) {
            // 第一个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_FIRST_SWITCH)
            ) setDeviceProperties(false, !mSmartSwitch.isOneSwitchOn(), SmartSwitch.PROPERTY_FIRST_SWITCH);
        } else if (i == R.id.btn_switch_four_2) {
            // 第二个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_SECOND_SWITCH)
            ) setDeviceProperties(false, !mSmartSwitch.isTwoSwitchOn(), SmartSwitch.PROPERTY_SECOND_SWITCH);
        } else if (i == R.id.btn_switch_four_3) {
            // 第三个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_THIRD_SWITCH)
            ) setDeviceProperties(false, !mSmartSwitch.isThreeSwitchOn(), SmartSwitch.PROPERTY_THIRD_SWITCH);
        } else if (i == R.id.btn_switch_four_4) {
            // 第四个灯亮灭变化
            if (!renameHelper.checkEditStatus2ModifyPropertyRename(getActivityAsFragmentActivity(),
                    SmartSwitch.PROPERTY_FOURTH_SWITCH)
            ) setDeviceProperties(false, !mSmartSwitch.isFourSwitchOn(), SmartSwitch.PROPERTY_FOURTH_SWITCH);
        }


    }

    /**
     * Sets the model's flags, collects the named properties as update objects and hands them to
     * the presenter; names that match none of the four constants change no flag.
     */
    private void setDeviceProperties(boolean isAll, boolean value, String... proArray) {
        // The flags are changed and the update list is built between beginTransaction and
        // endTransaction, and endTransaction comes only after getUpdateDeviceProperties, so the
        // list reflects the new values.
        mSmartSwitch.beginTransaction();
        // With isAll, setAllOpen applies the value and proArray is only used to pick which
        // properties go into the update list.
        if (isAll) mSmartSwitch.setAllOpen(value);
        else {
            for (String pro : proArray) {
                if (TextUtils.equals(pro, SmartSwitch.PROPERTY_FIRST_SWITCH)) {
                    mSmartSwitch.setOneSwitchOn(value);
                } else if (TextUtils.equals(pro, SmartSwitch.PROPERTY_SECOND_SWITCH)) {
                    mSmartSwitch.setTwoSwitchOn(value);
                } else if (TextUtils.equals(pro, SmartSwitch.PROPERTY_THIRD_SWITCH)) {
                    mSmartSwitch.setThreeSwitchOn(value);
                } else if (TextUtils.equals(pro, SmartSwitch.PROPERTY_FOURTH_SWITCH)) {
                    mSmartSwitch.setFourSwitchOn(value);
                }
            }
        }
        // Only properties named in proArray are collected, so a single-key click sends one
        // property and a power click sends four.
        List<XGDeviceProperty> properties = mSmartSwitch.getUpdateDeviceProperties(proArray);
        mSmartSwitch.endTransaction();
        // The model already holds the new values when the command is sent; the screen is repainted
        // from it only when widgetChangeObserver next runs.
        getPresenter().controlDevice(mSmartSwitch.getDeviceId(), properties);
    }

    /**
     * Edit private classes from the PropertyName Listening class
     */
    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {

        @Override
        public void onEditActionEnable(boolean isEnable) {
            // Follows the helper's flag alone; unlike showBtnWithType, neither isAdmin nor the
            // connection state is checked here.
            mEditDevice.setVisibility(isEnable?View.VISIBLE:View.GONE);
        }

        @Override
        public void onEditStatusChanged(boolean isEditStatus) {
            // In edit mode the power controls are hidden so they can't be used while renaming; the
            // offline one is INVISIBLE and keeps its space, while the online one is GONE.
            if (isEditStatus) {
                // Edit mode
                mEditDevice.setText(getString(R.string.exit_edit));
                mEditDeviceNotice.setVisibility(View.VISIBLE);

                View offlineView = getChanged2OfflineView();
                View onlineView = getChanged2OnlineView();
                // Either power view may be null, so each is checked before use.
                if (offlineView != null) offlineView.setVisibility(View.INVISIBLE);
                if (onlineView != null) onlineView.setVisibility(View.GONE);
            } else {
                // Common situation
                mEditDevice.setText(getString(R.string.edit_device));
                mEditDeviceNotice.setVisibility(View.GONE);
                // Leaving edit mode brings the power control back in line with the model's all-on
                // flag.
                setPowerSwitchButtonState(mSmartSwitch.isAllOpen());
            }
        }

        @Override
        public void onUpdatePropertiesNames(Map<String, String> status) {
            // Only the buttons of the current layout are relabelled; a type matching no case
            // leaves every label unchanged.
            String switchType = mSmartSwitch.getSwitchType();
            // Switching on a String throws NullPointerException if getSwitchType returns null.
            switch (switchType) {

                case "switch_one_key":
                    mBtnOne.setText(status.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    break;
                case "switch_two_keys":
                    mBtnTwoLeft.setText(status.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    mBtnTwoRight.setText(status.get(SmartSwitch.PROPERTY_SECOND_SWITCH));
                    break;
                case "switch_three_keys":
                    mBtnThreeLeft.setText(status.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    mBtnThreeMiddle.setText(status.get(SmartSwitch.PROPERTY_SECOND_SWITCH));
                    mBtnThreeRight.setText(status.get(SmartSwitch.PROPERTY_THIRD_SWITCH));
                    break;
                case "switch_four_keys":
                    mBtnSwitchFour1.setText(status.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    mBtnSwitchFour2.setText(status.get(SmartSwitch.PROPERTY_SECOND_SWITCH));
                    mBtnSwitchFour3.setText(status.get(SmartSwitch.PROPERTY_THIRD_SWITCH));
                    mBtnSwitchFour4.setText(status.get(SmartSwitch.PROPERTY_FOURTH_SWITCH));
                    break;
            }
        }

        @Override
        public void onShowMsg(String message) {
            // Messages from the helper are passed to the base class's tip display.
            showTipMsg(message);
        }
    }

    /**
     * 根据开关类型，展示按钮
     * @param switchType 开关类型
     */
    private void showBtnWithType(String switchType,boolean isConnected) {
        // When disconnected, the background and the active key layout are GONE, but the other
        // layouts are still set to GONE too.
        int connectVisibility = isConnected?View.VISIBLE:View.GONE;
        // The edit button shows only when the helper allows editing, the device is connected and
        // the user is an admin; an admin with the device disconnected gets GONE.
        int editVisibility = (renameHelper.isEnableEdit()&&isConnected)
                &&isAdmin?View.VISIBLE:View.GONE;
        mIvBackground.setVisibility(connectVisibility);
        // Each case shows the layout for its type and hides the other three; a type matching no
        // case changes only the background and leaves the layouts and the edit button as they
        // were.
        switch (switchType) {

            case "switch_one_key":
                mBtnOne.setVisibility(connectVisibility);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(editVisibility);
                break;
            case "switch_two_keys":
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(connectVisibility);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(editVisibility);
                break;
            case "switch_three_keys":
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(connectVisibility);
                mBtnFourLayout.setVisibility(View.GONE);
                mEditDevice.setVisibility(editVisibility);
                break;
            case "switch_four_keys":
                mBtnOne.setVisibility(View.GONE);
                mBtnTwoLayout.setVisibility(View.GONE);
                mBtnThreeLayout.setVisibility(View.GONE);
                mBtnFourLayout.setVisibility(connectVisibility);
                mEditDevice.setVisibility(editVisibility);
                break;
        }
    }

    /**
     * 根据请求的属性状态，显示对应开关状态
     *
     * @param o1 o1
     * @param o2 o2
     * @param o3 o3
     * @param o4 o4
     */
    private void showStatusWithPro(boolean o1, boolean o2, boolean o3, boolean o4) {
        // Selected marks a key as on; flags for keys the layout lacks are ignored, so a two-key
        // switch ignores o3 and o4.
        String switchType = mSmartSwitch.getSwitchType();
        switch (switchType) {

            case "switch_one_key":
                mBtnOne.setSelected(o1);
                break;
            case "switch_two_keys":
                mBtnTwoLeft.setSelected(o1);
                mBtnTwoRight.setSelected(o2);
                break;
            case "switch_three_keys":
                mBtnThreeLeft.setSelected(o1);
                mBtnThreeMiddle.setSelected(o2);
                mBtnThreeRight.setSelected(o3);
                break;
            case "switch_four_keys":
                mBtnSwitchFour1.setSelected(o1);
                mBtnSwitchFour2.setSelected(o2);
                mBtnSwitchFour3.setSelected(o3);
                mBtnSwitchFour4.setSelected(o4);
                break;
        }
    }
}
