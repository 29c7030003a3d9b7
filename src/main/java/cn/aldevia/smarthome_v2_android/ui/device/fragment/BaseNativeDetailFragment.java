/*
 * Base screen for native device detail pages. It reads a device id and an optional category id
 * from the arguments and loads the device from the device cache; the screen closes itself if the
 * device or its product id is missing. It then makes sure the product's thing model is cached,
 * either straight away or by fetching it through the presenter and waiting for getDeviceTmlResult.
 * After that, initViewInner runs the subclass hooks and subscribes to the device cache and the
 * property cache, so name changes, online changes and per-property updates reach the subclass. An
 * empty view covers the controls when the device is offline or data failed to load. An EventBus
 * subscription, registered in initView and removed in onDestroy, closes the activity when the
 * device subscription is revoked.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.DevicePermissionChangeEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses bind P to a presenter type, but createPresenter always builds a plain
 * NativeDeviceDetailPresenter and casts it to P.
 */
public abstract class BaseNativeDetailFragment<P extends NativeDeviceDetailPresenter> extends BaseFragment<P> implements NativeDeviceDetailContact.View {
    private CommonEmptyView mEmptyView;
    private CustomerToolBar mToolbar;
    private SHBaseDevice mDevice;

    private ImageView mIvChanged2Offline;
    private ImageView mIvChanged2Online;
    private String mCategory;
    /**
     * Set only at the end of initViewInner. vibratePowerSwitchState checks it, so the first online
     * and power state applied during setup never vibrates.
     */
    private boolean isAfterViewCreated = false;

    /**
     * Passed as the target request code when the toolbar's right item opens MoreSettingFragment.
     */
    public static final int REQUEST_CODE_RENAME = 4097;
    /**
     * Time in milliseconds of the last failure message onFailed actually showed; used to drop
     * repeats within 3 seconds.
     */
    private long lastShowToastTime;
    /**
     * Computed once in initView from isIgnoreOfflineState. When true, going offline still shows
     * the tip and notifies the subclass, but the offline overlay stays hidden.
     */
    private boolean ignoreOfflineState = false;

    /**
     * Creates the fragment reflectively through its no-arg constructor and wraps any reflection
     * failure in a RuntimeException. The category id is stored only when non-empty, so
     * getCategoryId falls back to an empty string.
     */
    public static <F extends BaseNativeDetailFragment> F newInstance(Class<F> clz, String deviceId, String categoryControlId) {
        F f = null;
        try {
            f = clz.newInstance();
            Bundle args = new Bundle();
            args.putString("KEY_DEVICE_ID", deviceId);
            if (!StringUtil.isEmpty(categoryControlId)) {
                args.putString("KEY_CATEGORY_ID", categoryControlId);
            }
            f.setArguments(args);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        return f;
    }

    /**
     * True only when the app config is in Ali home link mode, the Ali channel flag contains the
     * device-state flag, and DeviceUtil classes the device id as an Ali device. A null device
     * passes a null id to that check.
     */
    protected boolean isIgnoreOfflineState() {
        String deviceId = null;
        if(mDevice != null){
            deviceId = mDevice.getDeviceId();
        }
        int aliChannelFlag = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        return SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && CommonUtil.containsFlag(aliChannelFlag, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE) && DeviceUtil.isAliDevice(deviceId);
    }

    protected boolean isAfterViewCreated(){
        return isAfterViewCreated;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments, the method returns before the EventBus registration and before any
        // view setup.
        if (getArguments() == null) {
            return;
        }
        EventBus.getDefault().register(this);

        String devId = getArguments().getString("KEY_DEVICE_ID");
        mDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCloneDataByKey(devId);
        mCategory = getArguments().getString("KEY_CATEGORY_ID");
        // A missing device or product id means no thing model can be looked up, so the screen
        // shows an error tip and closes.
        if (mDevice == null || TextUtils.isEmpty(mDevice.getProductId())) {
            showTipMsg(R.string.operation_not_supported_cause_error_data);
            finishFragment();
            return;
        }
        // Must be set before initViewInner, because setDeviceOnlineState reads it on the first
        // call.
        ignoreOfflineState = isIgnoreOfflineState();
        initDefaultView();
        initPowerButton();
        // Runs before initToolbar because the no-home branch of initToolbar switches the empty
        // view's state and needs mEmptyView already assigned.
        initEmptyView(getEmptyView());
        initToolbar(getToolbarView());
        final String productId = mDevice.getProductId();
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        // Cache miss: a spinner shows while the model is fetched, and getDeviceTmlResult continues
        // setup once the reply arrives.
        if (shThingModel == null) {
            initDeviceThingModel();
        }else{
            initViewInner();
        }

    }

    private void initDeviceThingModel() {
        showLoading();
        getPresenter().getDeviceThingModel(getDevice().getProductId());
    }

    /**
     * Second stage of setup, reached only once a thing model is available. It hides the overlay,
     * runs the subclass init, applies the current online state, and then registers cache observers
     * scoped to this fragment.
     */
    private void initViewInner() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        init();
        widgetChangeObserver();
        boolean isDeviceOnline = isDeviceOnline(getDevice());
        setDeviceOnlineState(isDeviceOnline);

        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeSourceValue(mDevice.getDeviceId(), this, new Observer<SHBaseDevice>() {
            @Override
            public void onChanged(SHBaseDevice shExecutedDevice) {
                if(mToolbar != null){
                    mToolbar.setCenterText(SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(shExecutedDevice));
                }
                // A null update only refreshes the toolbar title; the online state is left as it
                // was.
                if(shExecutedDevice != null){
                    setDeviceOnlineState(DeviceUtil.isDeviceOnline(shExecutedDevice));
                }
            }
        });
        // Each property update is forwarded property by property to deviceStatusObserver, and
        // widgetChangeObserver then runs once for the whole batch.
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().observeSourceValue(mDevice.getDeviceId(), this, new Observer<Map.Entry<String, Map<String, XGDeviceProperty>>>() {
            @Override
            public void onChanged(Map.Entry<String, Map<String, XGDeviceProperty>> stringMapEntry) {
                Map<String, XGDeviceProperty> map = stringMapEntry.getValue();
                for(XGDeviceProperty property : map.values()){
                    LogUtil.e("property id="+property.getId()+",name="+property.getName()+",value="+property.getValue());
                    // Properties with an empty name are logged but not forwarded.
                    if(!TextUtils.isEmpty(property.getName())){
                        deviceStatusObserver(property);
                    }
                }
                widgetChangeObserver();
            }
        });
        isAfterViewCreated = true;
    }

    protected abstract int getChanged2OnlineImageViewId();

    protected abstract int getChanged2OfflineImageViewId();

    protected abstract void deviceStatusObserver(XGDeviceProperty property);

    protected abstract void init();

    protected abstract CustomerToolBar getToolbarView();

    protected abstract View getEmptyView();

    protected void initDefaultView(){
    }

    protected abstract void widgetChangeObserver();

    protected boolean isOffLineButtonSmall() {
        return false;
    }

    @Override
    public P getPresenter() {
        return super.getPresenter();
    }

    /**
     * The settings item shows for admins or when the home mode install check passes. It opens
     * MoreSettingFragment for the current home. With no current home, the item is hidden and the
     * overlay switches to the load-failure state.
     */
    protected void initToolbar(CustomerToolBar toolbar) {
        mToolbar = toolbar;
        boolean isLocalMode = SmartHomeCommonUtil.isHomeModeInstall();
        boolean isAllow = UserInfoHelper.getInstance().isAdmin() || isLocalMode;
        mToolbar.setRightItemVisibility(isAllow);
        mToolbar.setCenterText(SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(mDevice));
        mToolbar.setRightItemIconColorTint(getContext().getResources().getColor(R.color.default_text_color));
        SHHome home = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        if (home!=null) {
            final String homeId = home.getId();
            mToolbar.setOnRightItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivityAsFragmentActivity().showHideWithTarget(MoreSettingFragment.newInstance(mDevice.getDeviceId(), homeId), BaseNativeDetailFragment.this, REQUEST_CODE_RENAME);
                    }
                }
            });
        }else{
            mToolbar.setRightItemVisibility(false);
            if (mEmptyView != null) {
                // Integer.MAX_VALUE is the key initEmptyView registered for the "unable to load
                // valid data" state.
                mEmptyView.changedState(Integer.MAX_VALUE);
            }
        }
    }

    protected void initEmptyView(View emptyView) {
        // Only a CommonEmptyView is kept; any other view leaves mEmptyView null, and every overlay
        // call below is then skipped.
        if (emptyView instanceof CommonEmptyView) {
            mEmptyView = (CommonEmptyView) emptyView;
            mEmptyView.setClickable(true);
            mEmptyView.setFocusable(true);
            // Registers two overlay states, 2147483645 (offline, no action) and Integer.MAX_VALUE
            // (load failure, with an action), and starts in the load-failure state. Clickable and
            // focusable let the overlay take taps meant for the controls beneath it.
            mEmptyView.addState(2147483645, CommonEmptyView.State.createNoActionState(getActivity(),
                            R.string.device_list_device_state_offline, R.drawable.img_device_offline))
                    .addState(Integer.MAX_VALUE, CommonEmptyView.State.createNormalActionState(getActivity(),
                            R.string.unable_load_valid_data, 0, 0, R.drawable.img_device_offline))
                    .changedState(Integer.MAX_VALUE);
            mEmptyView.getRootView().setBackgroundResource(R.color.color_FFFFFF);
        }
    }

    protected void initPowerButton() {

        // An id of 0 means the subclass has no such button. Both buttons also need getView() to be
        // non-null, so the hook runs after the layout is inflated.
        if (getChanged2OfflineImageViewId() != 0 && getView() != null) {
            int padding = (int) CommonUtil.getDimenAsDp(R.dimen.dp_15);
            // Small buttons use 10 dp of padding instead of 15 dp. The right and bottom padding
            // each get 2 more pixels, so a padding of 15 becomes 15, 15, 17, 17.
            if (isOffLineButtonSmall()) {
                padding = (int) CommonUtil.getDimenAsDp(R.dimen.dp_10);
            }
            mIvChanged2Offline = getView().findViewById(getChanged2OfflineImageViewId());
            LayerDrawable layerDrawable = StyleHelper.createOriginalCoverWithShadowDrawable();
            mIvChanged2Offline.setBackground(layerDrawable);
            mIvChanged2Offline.setImageResource(R.drawable.ic_power);
            // setImageTintList exists only from API 21, so older devices show the icon untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mIvChanged2Offline.setImageTintList(StyleHelper.getInstance().getColorState(4));
            }
            mIvChanged2Offline.setPadding(padding, padding, padding+2, padding+2);
        }
        if (getChanged2OnlineImageViewId() != 0 && getView() != null) {
            int padding = (int) CommonUtil.getDimenAsDp(R.dimen.dp_15);
            mIvChanged2Online = getView().findViewById(getChanged2OnlineImageViewId());
            // The "turn on" button gets a cover drawable with a shadow, built from black and style
            // color 4, and the original color state as its tint.
            LayerDrawable layerDrawable = StyleHelper.createCoverWithShadowDrawable(Color.BLACK, StyleHelper.getInstance().getColor(4));
            mIvChanged2Online.setBackground(layerDrawable);
            mIvChanged2Online.setImageResource(R.drawable.ic_power);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mIvChanged2Online.setImageTintList(StyleHelper.getInstance().getOriginalColorState());
            }
            mIvChanged2Online.setPadding(padding, padding, padding+2, padding+2);
        }
    }

    protected android.widget.ImageView getChanged2OfflineView() {
        return mIvChanged2Offline;
    }

    protected ImageView getChanged2OnlineView() {
        return mIvChanged2Online;
    }

    protected SHBaseDevice getDevice() {
        return mDevice;
    }

    /**
     * Never returns null.
     */
    protected String getCategoryId() {
        if (TextUtils.isEmpty(mCategory)) {
            return "";
        }
        return mCategory;
    }

    protected String getDeviceId() {
        return getDevice().getDeviceId();
    }

    protected boolean isDeviceOnline(SHBaseDevice device) {
        return DeviceUtil.isDeviceOnline(device);
    }

    @Override
    public void setControlResult(String propId) {
    }

    /**
     * On: the "turn on" button is GONE and the "turn off" button is VISIBLE. Off: the "turn on"
     * button is VISIBLE and the "turn off" button is INVISIBLE. Each button whose visibility
     * really changes triggers a vibration, so one toggle that flips both buttons vibrates twice.
     */
    protected void setPowerSwitchButtonState(boolean isOn) {
        if (mIvChanged2Online != null) {
            int visibleBefore = mIvChanged2Online.getVisibility();
            int visibleAfter = isOn ? View.GONE : View.VISIBLE;
            mIvChanged2Online.setVisibility(isOn ? View.GONE : View.VISIBLE);
            if (visibleBefore != visibleAfter) {
                vibratePowerSwitchState();
            }
        }

        if (mIvChanged2Offline != null) {
            int visibleBefore = mIvChanged2Offline.getVisibility();
            int visibleAfter = isOn ? View.VISIBLE : View.INVISIBLE;
            mIvChanged2Offline.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
            if (visibleBefore != visibleAfter) {
                vibratePowerSwitchState();
            }
        }
    }

    /**
     * Offline shows the tip on every offline update and shows the offline overlay unless
     * ignoreOfflineState is set. Online only hides the overlay. Both branches pass the ignore flag
     * on to the subclass hook.
     */
    private void setDeviceOnlineState(boolean isDeviceOnline) {
        if (!isDeviceOnline) {
            showTipMsg(getString(R.string.device_list_device_state_offline));
            if (mEmptyView != null && !ignoreOfflineState) {
                mEmptyView.changedState(2147483645).setVisibility(View.VISIBLE);
            }
            deviceOnlineStateChangedObserver(false, ignoreOfflineState);
        } else {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
            deviceOnlineStateChangedObserver(true, ignoreOfflineState);
        }
    }

    /**
     * Default does nothing; subclasses override it to enable or disable controls.
     */
    protected void deviceOnlineStateChangedObserver(boolean isDeviceOnline, boolean ignoreOfflineState){

    }

    /**
     * Delivered on the main thread. Only an UNSUBSCRIBE event for this device, with an attached
     * activity, removes the sticky event so it is not delivered again, shows a 3-second toast, and
     * finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void devicePermissionChangeEvent(DevicePermissionChangeEvent event) {
        if (event.event == XDevice.Event.UNSUBSCRIBE) {   // 取消订阅
            if (event.deviceId.equals(getDeviceId()) && getActivity() != null) {
                EventBus.getDefault().removeStickyEvent(event);
                CustomerToast.getInstance(getActivity()).showToast(R.string.device_has_no_permission, 3000);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected P createPresenter() {
        return (P) new NativeDeviceDetailPresenter(this);
    }

    /**
     * Example: failures at 0, 1500 and 3200 ms show the first, drop the second (1500 ≤ 3000), and
     * show the third (3200 > 3000). A gap of exactly 3000 ms is also dropped.
     */
    @Override
    public void onFailed(int errorCode, String message) {
        long now = System.currentTimeMillis();
        //这里消息去重
        if (now - lastShowToastTime > 3000) {
            lastShowToastTime = now;
            showTipMsg(message);
        }
    }
    
    /**
     * Vibration is skipped when detached, before setup finishes, or without the VIBRATE
     * permission. The pattern waits 100 ms, vibrates for 400 ms, and does not repeat (index -1).
     */
    protected void vibratePowerSwitchState() {
        Context context = getContext();
        if (context == null || !isAfterViewCreated) {
            return;
        }
        long[] pattern = {100, 400};
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
    }

    @Override
    public void getDeviceTmlResult(Result<String> result) {
        hideLoading();
        if (result.isSuccess()){
            initViewInner();
        }else{
            if(mEmptyView != null){
                mEmptyView.changedState(Integer.MAX_VALUE).setVisibility(View.VISIBLE);
            }
            showTipMsg(result.msg);
        }
    }
}
