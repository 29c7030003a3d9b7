/*
 * Shows the settings list for one device. It loads the device from the device cache using the id
 * in the fragment arguments, builds the setting rows, and opens a sub-screen when a row is tapped,
 * matching the row by its label. Sub-screens report back through onActivityResult with the request
 * codes declared here, and the result either edits a row in place or reloads the member lists. A
 * property observer adds or refreshes the version and dimming-time rows as values arrive. The
 * delete button asks for confirmation and then calls the presenter, whose callbacks land in
 * DeviceViewImpl.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.MoreSettingAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.MoreSetting;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreSettingFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Looked up in initView from the device key argument. Every row action and the delete flow
     * read its id, category, product or MAC.
     */
    private SHBaseDevice mDevice;
    /**
     * Kept so the property observer can update the existing version row instead of adding a second
     * one.
     */
    private MoreSetting mVersionItem;
    /**
     * Set only when the cached properties already hold DimmingTime at build time. The observer
     * updates this row only when it is non-null.
     */
    private MoreSetting dimmingTimeItem;

    public static final String DEVICE_ID = "DEVICE_ID";
    private static final String PARAM_HOME_ID = "homeId";

    /**
     * Members returned by the presenter for this device. Both lists stay null until the first
     * getDeviceMembers callback, and the share row passes them on as JSON.
     */
    private List<HomeUser> mUserList;
    /**
     * Non-admin home users who are not among mUserList. It is rebuilt on every member callback.
     */
    private List<HomeUser> mOthersList;

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.rv_more_setting)
    RecyclerView mRvMoreSettings;
    @BindView(R.id.tv_delete_device)
    TextView tvDeleteDevice;

    private MoreSettingAdapter mAdapter;
    private String mHomeId;

    /**
     * These codes are passed to showHideWithTarget. Only 3, 4 and 5 have a case in
     * onActivityResult.
     */
    public static final int UPDATE_ROOM_REQUEST_CODE = 3;
    public static final int SHARE_DEVICE_REQUEST_CODE = 4;
    public static final int RENAME_DEVICE_REQUEST_CODE = 5;
    public static final int CONTROL_DIMMING_TIME_REQUEST_CODE = 6;
    public static final int SET_PARAMETER_REQUEST_CODE = 7;

    /**
     * initView stops before building the list when the device cannot be found or the home id is
     * empty.
     */
    public static MoreSettingFragment newInstance(String deviceId, String homeId) {
        MoreSettingFragment fragment = new MoreSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(PARAM_HOME_ID, homeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_setting;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    /**
     * Receives the presenter's results. Each callback hides the loading indicator shown before the
     * request.
     */
    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(MoreSettingFragment.this);
        }

        @Override
        public void deleteDevice(String deviceId) {
            // For gateways, an updateDeviceList event is posted before the base handling runs.
            // After the toast, the activity is closed.
            if (TextUtils.equals(mDevice.getCategoryId(), "gateway")) {
                EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
            }
            super.deleteDevice(deviceId);
            showTipMsg(CommonUtil.getString(R.string.device_delete_success));
            hideLoading();
            finishActivity();
        }

        /**
         * Others are computed only when the member count differs from the home's user count.
         * Example: home users A(admin), B, C, D and device members A, B give 4 vs 2, so the loop
         * skips A as admin, finds C and D missing from the map, and mOthersList becomes [C, D].
         */
        @Override
        public void getDeviceMembers(List<HomeUser> allUsers) {
            super.getDeviceMembers(allUsers);
            hideLoading();
            mUserList = allUsers;
            mOthersList = new ArrayList<>();

            List<HomeUser> homeAllUsers;
            // With no current home the list is empty, so the counts differ whenever allUsers is
            // non-empty, but the loop adds nothing.
            SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
            if (currentHome != null)
                homeAllUsers = currentHome.getUserList();
            else
                homeAllUsers = Collections.emptyList();

            if (allUsers.size() != homeAllUsers.size()) {
                // The map is keyed by user id for membership checks. Users sharing an id collapse
                // to the last one.
                Map<String, HomeUser> userMap = new HashMap<>(allUsers.size());
                for (HomeUser user : allUsers) {
                    userMap.put(user.getUserId(), user);
                }

                for (HomeUser user : homeAllUsers) {
                    if (user.isAdmin()) {
                        continue;
                    }
                    if (!userMap.containsKey(user.getUserId())) {
                        mOthersList.add(user);
                    }
                }
            }
        }

        @Override
        public void onFailed(int reqCode, String msg) {
            super.onFailed(reqCode, msg);
            hideLoading();
            showTipMsg(msg);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is wired up, not even the toolbar back action.
        if (getArguments() == null) return;
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        String deviceKey = getArguments().getString(DEVICE_ID);
        mDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCloneDataByKey(deviceKey);
        mHomeId = getArguments().getString(PARAM_HOME_ID);
        // If either value is missing, the list stays empty, the delete button keeps its layout
        // state and no observer is registered.
        if (mDevice == null || TextUtils.isEmpty(mHomeId)) return;

        // `data` is captured by the observer below, which appends the version row to this list
        // before notifying the adapter.
        final List<MoreSetting> data = initSettingItems(deviceKey);
        mAdapter = new MoreSettingAdapter(data);
        mRvMoreSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMoreSettings.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        boolean isSmartMode = SmartHomeCommonUtil.isHomeModeInstall();
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(mDevice.getProductId());
        // A product with no config has no category to match against the disallow list.
        boolean showDeleteBtnByProductConfig = productConfig == null || !SmartHomeApplication.getSmartHomeConfig().getConfigAdapter().isDisallowDeleteProductDevice(productConfig.getCategoryId());
        // A home-mode install always shows delete, whatever the product config says.
        tvDeleteDevice.setVisibility(isSmartMode || showDeleteBtnByProductConfig ? View.VISIBLE : View.GONE);

        // onChanged receives the device's properties as the entry value, keyed by a string.
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                .observeSourceValue(mDevice.getDeviceId(), this, new Observer<Map.Entry<String, Map<String, XGDeviceProperty>>>() {
                    @Override
                    public void onChanged(Map.Entry<String, Map<String, XGDeviceProperty>> stringMapEntry) {
                        // Version adds or updates its row. DimmingTime updates its row and ends
                        // the loop. An empty version returns from onChanged at once, so properties
                        // after it in this map are not examined.
                        for (XGDeviceProperty property : stringMapEntry.getValue().values()) {
                            if (TextUtils.equals("Version", property.getName())) {
                                String version = (String) property.getValue();
                                if (TextUtils.isEmpty(version)) {
                                    return;
                                }
                                // The row is created here when the version first appears after the
                                // list was built.
                                if (mVersionItem == null) {
                                    mVersionItem = new MoreSetting(getString(R.string.device_version), String.valueOf(property.getValue()), R.drawable.icon_version_n, false);
                                } else {
                                    mVersionItem.settingValue = String.valueOf(property.getValue());
                                }
                                // contains uses MoreSetting's equals. It stops repeated
                                // notifications from appending the row again.
                                if (!data.contains(mVersionItem)) {
                                    data.add(mVersionItem);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (TextUtils.equals(property.getName(), "DimmingTime")) {
                                int dimmingTime;
                                try {
                                    // The cast needs a boxed Integer. Any other value type throws,
                                    // and the catch below logs it.
                                    dimmingTime = (int) property.getValue();
                                    if (dimmingTimeItem != null) {
                                        // Milliseconds become seconds with one decimal place. For
                                        // example, 1500 gives 1500 / 1000d = 1.5.
                                        String time = CommonUtil.formatDecimal(dimmingTime / 1000d, 1);
                                        dimmingTimeItem.settingValue = getString(R.string.smart_light_dimming_time, time);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    LogUtil.d("MoreSettingFrag -> onChange : stringMapEntry : " + stringMapEntry + "  property : " + property);
                                    e.printStackTrace();
                                }
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, including a cancel.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String room;
        MoreSetting newSetting;
        switch (requestCode) {
            case UPDATE_ROOM_REQUEST_CODE:
                if (data != null) {
                    room = data.getStringExtra("roomName");
//                设备所属房间, 无 变更/撤离 房间
                    if (!StringUtil.isEmpty(room)) {
                        newSetting = new MoreSetting(getString(R.string.device_locate_position), room, R.drawable.ic_common_location);
                        for (MoreSetting item : mAdapter.getData()) {
                            // The row is found by its icon, because initSettingItems uses
                            // ic_common_location for the location row only.
                            if (item.resIcon == newSetting.resIcon) {
                                item.settingName = newSetting.settingName;
                                item.settingValue = newSetting.settingValue;
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The result data is not read. Members are requested again so both lists reflect the
            // sharing change.
            case SHARE_DEVICE_REQUEST_CODE:
                String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
                getPresenter().getDeviceMembers(currentUserId, mDevice.getDeviceId(), mHomeId);
                break;
            case RENAME_DEVICE_REQUEST_CODE:
                if (data != null) {
                    String newRoom = data.getStringExtra("NEW_DEVICE_NAME");
                    newSetting = new MoreSetting(getString(R.string.device_rename), newRoom, R.drawable.ic_common_rename);
                    // When shown, the rename row is the first one added by initSettingItems, so it
                    // sits at index 0.
                    mAdapter.setData(0, newSetting);
                    if (getTargetFragment() == null) {
                        return;
                    }
                    // The rename intent is passed unchanged to the fragment that opened this one,
                    // with request code 4097.
                    getTargetFragment().onActivityResult(4097, Activity.RESULT_OK, data);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseFragmentActivity activity = getActivityAsFragmentActivity();
        MoreSetting settingItem = (MoreSetting) adapter.getItem(position);
        if (activity == null || settingItem == null) {
            return;
        }
        if (CommonUtil.getString(R.string.device_rename).equals(settingItem.settingName)) {
            RenameDeviceFragment renameDeviceFragment = RenameDeviceFragment.newInstance(mDevice);
            activity.showHideWithTarget(renameDeviceFragment, this, RENAME_DEVICE_REQUEST_CODE);
        } else if (CommonUtil.getString(R.string.device_share).equals(settingItem.settingName)) {
            DeviceDetailBelongFragment deviceShareFragment = DeviceDetailBelongFragment.newInstance(mDevice.getDeviceId(),
                    JSONHelper.toJson(mUserList),
                    JSONHelper.toJson(mOthersList),
                    4096);
            activity.showHideWithTarget(deviceShareFragment, this, SHARE_DEVICE_REQUEST_CODE);
        } else if (CommonUtil.getString(R.string.device_locate_position).equals(settingItem.settingName)) {
            //显示设备所属房间页面
            DeviceDetailBelongFragment fragment = DeviceDetailBelongFragment.newInstance(mDevice.getDeviceId(), null, null, 4097);
            activity.showHideWithTarget(fragment, this, UPDATE_ROOM_REQUEST_CODE);
        } else if (CommonUtil.getString(R.string.device_manager).equals(settingItem.settingName)) {
            // The sub-device list opens in a separate activity only while the gateway is online.
            if (DeviceUtil.isDeviceOnline(mDevice)) {
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), SubDeviceListFragment.newInstance(mDevice.getDeviceId())));
            } else {
                showTipMsg(R.string.device_gateway_offline);
            }
        } else if (CommonUtil.getString(R.string.device_mac).equals(settingItem.settingName)) {
//            动作1：弹出Toast，Mac地址,复制到剪切板中
            CommonUtil.copyToClipboard(getActivity(), settingItem.settingValue);
            showTipMsg(R.string.tip_copy_success);
        } else if (TextUtils.equals(getString(R.string.device_dimming_time), settingItem.settingName)) {
            DimmingTimeFragment fragment = DimmingTimeFragment.newInstance(mDevice);
            activity.showHideWithTarget(fragment, this, CONTROL_DIMMING_TIME_REQUEST_CODE);
        } else if (TextUtils.equals(settingItem.settingName, getString(R.string.air_condition_gateway_parameter_setting))) {
            AirGatewayParameterSettingFragment fragment = AirGatewayParameterSettingFragment.newInstance(mDevice.getDeviceId());
            activity.showHideWithTarget(fragment, this, SET_PARAMETER_REQUEST_CODE);
        } else if (TextUtils.equals(settingItem.settingName, getString(R.string.device_switch_config))) {
            SmartSwicthKeyGetFragment smartSwicthKeyGetFragment = SmartSwicthKeyGetFragment.newInstance(mDevice);
            activity.showHideWithTarget(smartSwicthKeyGetFragment, this, RENAME_DEVICE_REQUEST_CODE);
        }
    }

    @OnClick({R.id.tv_delete_device})
    public void onViewClicked(View view) {
        // Home-mode install takes priority over the gateway check when picking the confirmation
        // message.
        if (view.getId() == R.id.tv_delete_device) {
            boolean isSmartMode = SmartHomeCommonUtil.isHomeModeInstall();
            int msgId = R.string.device_delete_device_confirm_tip;
            if (isSmartMode) {
                msgId = R.string.assistant_device_delete_device_confirm_tip;
            } else if (TextUtils.equals(mDevice.getCategoryId(), "gateway")) {
                msgId = R.string.delete_gateway;
            }
            deleteDevice(msgId);
        }
    }

    /**
     * Builds rows in display order: rename, share, location, dimming time, parameters, switch
     * config, device manager, MAC, gateway, version. Outside home mode it also shows loading and
     * starts the member request.
     */
    private List<MoreSetting> initSettingItems(String deviceId) {
        List<MoreSetting> items = new ArrayList<>();

        boolean isHomeModeInstall = SmartHomeCommonUtil.isHomeModeInstall();
        boolean showEditDeviceDetail = true;
        String roomName = null;
        // In home mode, rename and location are shown only for a non-system device point. They are
        // hidden when no point matches the device key.
        if (isHomeModeInstall) {
            SHBaseDevice pointDevice = SmartHomeCommonUtil.getDevicePointByInstallDeviceId(deviceId);
            if (pointDevice != null) {
                showEditDeviceDetail = !SmartHomeCommonUtil.isSystemDevicePoint(pointDevice);
                roomName = SmartHomeCommonUtil.getDevicePointBelongRoomName(pointDevice.getDeviceId());
            } else {
                showEditDeviceDetail = false;
            }
        } else {
            // Outside home mode the room comes straight from the device.
            roomName = mDevice.getRoomName();
        }

        if (showEditDeviceDetail) {
            items.add(new MoreSetting(getString(R.string.device_rename),
                    SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(mDevice), R.drawable.ic_common_rename));
        }

        if (!isHomeModeInstall) {
            items.add(new MoreSetting(getString(R.string.device_share), "", R.drawable.ic_common_share));
            // Loading is hidden again in getDeviceMembers or onFailed.
            showLoading();
            String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
            getPresenter().getDeviceMembers(currentUserId, mDevice.getDeviceId(), mHomeId);
        }

        if (showEditDeviceDetail) {
            items.add(new MoreSetting(getString(R.string.device_locate_position), roomName, R.drawable.ic_common_location));
        }

        Collection<XGDeviceProperty> xgDeviceProperties = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourceProperties(mDevice.getDeviceId());
        if (xgDeviceProperties != null) {
            for (XGDeviceProperty property : xgDeviceProperties) {
                if (TextUtils.equals("DimmingTime", property.getName())) {

                    // The cached value is read as integer milliseconds and formatted to seconds
                    // with one decimal. For example, 2000 gives "2.0" before formatting.
                    String dmTime = CommonUtil.formatDecimal(((int) property.getValue()) / (double) 1000, 1);

                    String timeStr = getString(R.string.smart_light_dimming_time, dmTime);
                    // This reference is kept so the observer can later update the same row.
                    dimmingTimeItem = new MoreSetting(getString(R.string.device_dimming_time), timeStr, R.drawable.icon_control_time, true, true);
                    items.add(dimmingTimeItem);
                    break;
                }
            }
        }

        ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(mDevice.getProductId());
        // The parameter row depends on a model tag in the product config.
        boolean hasParameter = ProductConfigHelper.getInstance().isProductConfigHasModelTag(config, "model_tag_gateway_show_parameter");
        if (hasParameter) {
            items.add(new MoreSetting(CommonUtil.getString(R.string.air_condition_gateway_parameter_setting), null, R.drawable.icon_air_setting, true, true));
        }

        if (config != null && config.getCategoryId().equals("smart_switch")) {
            items.add(new MoreSetting(CommonUtil.getString(R.string.device_switch_config), null, R.drawable.ic_common_mac, false));
        }

        // The device-manager row requires a gateway or sub_gateway category and attach params
        // containing exit_network.
        if (config != null && config.getAttach() != null &&
                ("gateway".equals(config.getCategoryId()) || "sub_gateway".equals(config.getCategoryId()))) {
            String params = config.getAttach().getParams();
            if (params != null && params.contains("exit_network")) {
                items.add(new MoreSetting(CommonUtil.getString(R.string.device_manager), null, R.drawable.ic_common_device_manage));
            }
        }

        if (!TextUtils.isEmpty(mDevice.getMac())) {
            items.add(new MoreSetting(CommonUtil.getString(R.string.device_mac), mDevice.getMac(), R.drawable.ic_common_mac, false));
        }
        // Devices with a gateway id get a row naming that gateway, unless their own config
        // category is gateway.
        if (!TextUtils.isEmpty(mDevice.getGatewayId())) {
            // A product with no config is not known to be a gateway.
            if (config == null || !"gateway".equals(config.getCategoryId())) {
                items.add(new MoreSetting(CommonUtil.getString(R.string.device_belong_gateway),
                        SmartHomeCommonUtil.getDeviceBelongGatewayName(mDevice.getDeviceId()),
                        R.drawable.icon_belong_gateway, false));
            }
        }


        // The version row comes last and uses the first Version property with a non-empty value.
        // If there is none, the observer can add it later.
        if (xgDeviceProperties != null && !xgDeviceProperties.isEmpty()) {
            for (XGDeviceProperty property : xgDeviceProperties) {
                if (TextUtils.equals("Version", property.getName())) {
                    Object version = property.getValue();
                    if (version != null && !TextUtils.isEmpty(String.valueOf(version))) {
                        mVersionItem = new MoreSetting(getString(R.string.device_version), String.valueOf(version), R.drawable.icon_version_n, false);
                        items.add(mVersionItem);
                        break;
                    }
                }
            }
        }

        return items;
    }

    @SuppressWarnings("unused")
    private String getSymbol(String productId, String field, String defaultSymbol) {
        SHThingModel thingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        List<SHThingModelAttribute> attributes = thingModel == null ? null : thingModel.getAttributes();
        if (null == attributes || attributes.isEmpty()) {
            return defaultSymbol;
        }
        for (SHThingModelAttribute attribute : attributes) {
            if (TextUtils.equals(field, attribute.getField())) {
                return attribute.getSymbol();
            }
        }
        return defaultSymbol;
    }

    /**
     * Shows a cancel/confirm alert, and cancel has no action. The outcome arrives in
     * DeviceViewImpl.deleteDevice or onFailed.
     */
    private void deleteDevice(@StringRes int msgId) {
        DialogUtil.alert(
                requireContext(),
                R.string.tip,
                msgId,
                R.string.cancel,
                R.string.ensure,
                null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        showLoading(false);
                        if (null != mDevice) {
                            // The third argument is false for air_condition devices and true for
                            // every other category.
                            if (mDevice.getCategoryId().equals("air_condition")) {
//                                空调不能执行删除设备操作，执行退出该设备操作
                                getPresenter().deleteDevice(mHomeId, mDevice.getDeviceId(), false);
                            } else {
//                                其余设备，执行删除操作
                                getPresenter().deleteDevice(mHomeId, mDevice.getDeviceId(), true);
                            }
                        } else {
                            showTipMsg(R.string.operation_not_supported_cause_error_data);
                        }
                    }
                }
        ).show();
    }
}
