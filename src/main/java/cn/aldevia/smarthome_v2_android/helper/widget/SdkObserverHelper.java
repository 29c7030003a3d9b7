/*
 * Acts as the one listener XLinkSDK calls back, and turns those callbacks into local cache
 * changes, EventBus events, system notifications and dialogs. init captures the channel flag and
 * registers this instance for user, cloud, device-state and data callbacks. onEventNotify branches
 * on messageType and parses the payload per type. It updates the home or device caches where
 * needed, then posts sticky or plain events, often followed by a notification-list refresh. Data
 * point and online-state updates are written to the property and device caches, except for devices
 * that DeviceUtil.isAliDevice reports while the channel flag is set.
 */
package cn.aldevia.smarthome_v2_android.helper.widget;

import android.content.Intent;
import android.text.TextUtils;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;
import cn.aldevia.smarthome_v2_android.PushMessageReceiver;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.event.DeviceAlarmEvent;
import cn.aldevia.smarthome_v2_android.event.DevicePermissionChangeEvent;
import cn.aldevia.smarthome_v2_android.event.HomeDeviceChangeEvent;
import cn.aldevia.smarthome_v2_android.event.HomeMemberChangedEvent;
import cn.aldevia.smarthome_v2_android.event.RefreshMessageEvent;
import cn.aldevia.smarthome_v2_android.event.TransferAdminEvent;
import cn.aldevia.smarthome_v2_android.event.TransferHouseEvent;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"CanBeFinal"})
public class SdkObserverHelper implements XLinkUserListener, XLinkCloudListener, XLinkDataListener, XLinkDeviceStateListener {

    private DeviceListPresenter mDevicePresenter;
    // Snapshot taken in init. Until init runs it stays false, so data point and state callbacks
    // are not filtered by channel, and later changes to the setting are seen only after init runs
    // again.
    private boolean usingAliChannel = false;

    private static class Holder {
        private static final SdkObserverHelper sInstance = new SdkObserverHelper();
    }

    private SdkObserverHelper() {
    }

    public static SdkObserverHelper getInstance() {
        return Holder.sInstance;
    }

    // The channel flag is read before registering, so callbacks that arrive after registration see
    // the current value.
    public void init() {
        usingAliChannel = DeviceUtil.isUsingAliChannel();
        XLinkSDK.registerXLinkCloudListener(this);
        XLinkSDK.registerXLinkUserListener(this);
        XLinkSDK.registerXLinkDeviceStateListener(this);
        XLinkSDK.registerXLinkDataListener(this);
    }

    // The home cache is released on every logout. doAliAccountLogout runs only when the config
    // reports isAliHomeLink.
    @Override
    public void onUserLogout(LogoutReason logoutReason) {
        //清空家庭缓存
        SmartHomeCommonUtil.releaseHomeCache(true);
        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink()) {
            doAliAccountLogout();
        }
    }

    @Override
    public void onEventNotify(EventNotify eventNotify) {
        // A type 6 payload is parsed as a subscription change. Only sub == 0 does anything, so the
        // event computed below is always UNSUBSCRIBE wherever it is used.
        if (eventNotify.messageType == 6) {
            EventNotifyHelper.SubscriptionChangeNotify notify = EventNotifyHelper.parseSubscriptionChangeNotify(eventNotify.payload);
            if (notify != null) {
                //检测是否真删除
                XDevice.Event event = notify.sub == 1 ? XDevice.Event.SUBSCRIBE : XDevice.Event.UNSUBSCRIBE;
                if (notify.sub == 0) {
                    String devId = String.valueOf(notify.device_id);
                    boolean remove = DeviceCacheManager.getInstance().getDeviceCacheHelper().removeByKey(devId);
                    // A DevicePermissionChangeEvent is posted only when the device was really in
                    // the cache and removePrepareDeleteDevice returns false. When that call
                    // returns true, the removal happens without any event.
                    if (remove && !DeviceCacheManager.getInstance().getDeviceCacheHelper().removePrepareDeleteDevice(devId)) {
                        DevicePermissionChangeEvent permissionChangeEvent = new DevicePermissionChangeEvent(String.valueOf(notify.device_id), event);
                        EventBus.getDefault().postSticky(permissionChangeEvent);
                    }
                }
            }
        } else if (eventNotify.messageType == 14) {
            //转让家庭
            TransferHouseEvent transferHouseEvent = JSONHelper.fromJson(StringUtil.getStringEmptyDefault(eventNotify.payload, 2, ByteUtil.byteToShort(eventNotify.payload)), TransferHouseEvent.class);
            // The JSON text starts at offset 2, and its length comes from ByteUtil.byteToShort
            // over the payload. The event is posted sticky, so subscribers that register later
            // still receive it.
            EventBus.getDefault().postSticky(transferHouseEvent);
        } else if (eventNotify.messageType == 15) {
            //转让管理员
            if (eventNotify.payload != null && eventNotify.payload.length > 2) {
                // Payloads of two bytes or fewer are ignored. Otherwise everything after the first
                // two bytes is the JSON text; for example, a 40-byte payload gives a 38-byte
                // string starting at index 2. Only a non-empty string is parsed, posted sticky and
                // followed by a refresh.
                String s = StringUtil.getStringEmptyDefault(eventNotify.payload, 2, eventNotify.payload.length - 2);
                if (!StringUtil.isEmpty(s)) {
                    TransferAdminEvent admin = JSONHelper.fromJson(s, TransferAdminEvent.class);
                    EventBus.getDefault().postSticky(admin);
                    notifyRefreshNotificationMessage();
                }
            }
        } else if (eventNotify.messageType == 13) {
            //家庭设备变更
            EventNotifyHelper.HomeDeviceChangedNotify notify = EventNotifyHelper.parseNotifyEntityFromJson(eventNotify.payload, EventNotifyHelper.HomeDeviceChangedNotify.class);
            if (notify != null) {
                // Only the type "add" maps to SUBSCRIBE; any other value, including null, gives
                // UNSUBSCRIBE. This event is posted non-sticky, so only subscribers registered at
                // that moment receive it.
                XDevice.Event event = TextUtils.equals(notify.type, "add") ? XDevice.Event.SUBSCRIBE : XDevice.Event.UNSUBSCRIBE;
                HomeDeviceChangeEvent changeEvent = new HomeDeviceChangeEvent(notify.home_id, String.valueOf(notify.devce_id), event);
                EventBus.getDefault().post(changeEvent);
            }
        } else if (eventNotify.messageType == 10) {
            //邀请被邀请家庭成员
            EventNotifyHelper.HomeMemberInvitedNotify invitedNotify = JSONHelper.fromJson(StringUtil.getStringEmptyDefault(eventNotify.payload, 2, eventNotify.payload.length - 2), EventNotifyHelper.HomeMemberInvitedNotify.class);
            // The parsed notify was read from the payload text after its first two bytes. It is
            // posted sticky, and the notification list is refreshed afterwards.
            if ("invite".equals(invitedNotify.opt)) {
                EventBus.getDefault().postSticky(invitedNotify);
            } else {
                EventBus.getDefault().postSticky(invitedNotify);
            }
            notifyRefreshNotificationMessage();
        } else if (eventNotify.messageType == 12) {
            //家庭成员变更

            //解析参数
            HomeMemberChangedEvent changedEvent = EventNotifyHelper.parseNotifyEntityFromJson(eventNotify.payload, HomeMemberChangedEvent.class);
            if (changedEvent != null) {
                //如果当前用户就是被移除的家庭成员，则需要清空当前家庭

                if (TextUtils.equals(changedEvent.type, "remove")) { // 家庭成员移除
                    // The event's user_id is compared with the cached current user, and its
                    // home_id with the cached current home. When the current user leaves the
                    // current home, that home is disbanded. When another user leaves it, that
                    // member is dropped from the cache and the home item is refreshed. Removals in
                    // other homes change no cache.
                    String changedUserId = changedEvent.home_id;
                    String userId = String.valueOf(changedEvent.user_id);
                    String localUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
                    String localHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
                    boolean isCurrentUser = TextUtils.equals(userId, localUserId);
                    boolean isSameHome = TextUtils.equals(changedUserId, localHomeId);
                    if (isCurrentUser) {
                        if (isSameHome) {
                            //清空当前家庭
                            disbandCurrentHome();
                        }
                    } else {
                        if (isSameHome) {
                            //刷新列表
                            HomeCacheManager.getInstance().getHomeCacheHelper().removeCurrentHomeMember(userId);
                            HomeCacheManager.getInstance().getHomeCacheHelper().notifyItemChanged(changedUserId);
                        }
                    }
                }
                // Posted for every parsed member change, whatever its type, and only after the
                // cache updates above.
                EventBus.getDefault().postSticky(changedEvent);
                notifyRefreshNotificationMessage();
            }
        } else if (eventNotify.messageType == 9) {
            //家庭被删除
            HomeMemberChangedEvent changedEvent = EventNotifyHelper.parseNotifyEntityFromJson(eventNotify.payload, HomeMemberChangedEvent.class);
            if (changedEvent != null) {
                // Only "delete" is handled. If the deleted home is the current one, the main
                // activity intent is started (when IMainActivityService is registered) and the
                // home is disbanded. For any deleted home, a local notification with the home name
                // is shown.
                if (StringUtil.equals(changedEvent.type, "delete")) {
                    //判断是否当前家庭
                    if (StringUtil.equals(changedEvent.home_id, HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                        IMainActivityService service = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);
                        if (service != null) {
                            Intent intent = service.createTargetIntent();
                            SmartHomeApplication.getInstance().getApplicationContext().startActivity(intent);
                        }
                        //清空当前家庭
                        disbandCurrentHome();
                    }
                    String notificationTitle = CommonUtil.getString(R.string.home_manager_delete_home_title);
                    String notificationContent = CommonUtil.getString(R.string.home_be_deleted, changedEvent.home_name);
                    PushMessageReceiver.dealMessage(SmartHomeApplication.getInstance().getApplication(), notificationTitle, notificationContent, true);
                }
            }
            // This refresh runs for every type 9 event, including payloads that fail to parse and
            // types other than delete.
            notifyRefreshNotificationMessage();
        } else if (eventNotify.messageType == 2) {
            //设备告警，安装模式下不弹框
            if (SmartHomeCommonUtil.isHomeModeInstall()) {
                return;
            }
            // Reaching this line means install mode is off. A payload that fails to parse shows
            // nothing, and message types matched by no branch fall through with no effect.
            DeviceAlarmEvent alarmEvent = EventNotifyHelper.parseNotifyEntityFromJson(eventNotify.payload, DeviceAlarmEvent.class);
            if (alarmEvent != null) {
                LogUtil.d("SdkObserverHelper -> showUniqueAlertDialog title : " + alarmEvent.title + " summary : " + alarmEvent.msg);
                BaseApplication.getInstance().showUniqueAlertDialog(alarmEvent.title, alarmEvent.msg);
            }
        }
    }

    /**
     * 刷新告警消息
     */
    private void notifyRefreshAlarmMessage() {
        RefreshMessageEvent messageEvent = new RefreshMessageEvent(1, null);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 刷新通知消息
     */
    private void notifyRefreshNotificationMessage() {
        //构建消息事件，刷新消息列表
        RefreshMessageEvent messageEvent = new RefreshMessageEvent(2, null);
        // Posted non-sticky with code 2 and no payload, so only subscribers registered at that
        // moment refresh.
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 删除当前家庭
     */
    private void disbandCurrentHome() {
        // The id is read before any change, because removeHomeSwitch2Next needs the id of the home
        // being left.
        String currentHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
        //判断是否多家庭版本
        if (SmartHomeCommonUtil.isHomeModeMultiHome()) {
            //切换到下一个家庭数据
            HomeCacheManager.getInstance().getHomeCacheHelper().removeHomeSwitch2Next(currentHomeId);
        } else {
            //单家庭版本直接清空当前家庭
            HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(null);
        }
    }

    @Override
    public void onDataPointUpdate(XDevice device, List<XLinkDataPoint> dataPoints) {
        List<XGDeviceProperty> list = new ArrayList<>();
        for (XLinkDataPoint dataPoint : dataPoints) {
            // The id joins the point id and index with an underscore; for example, id 3 and index
            // 0 give "3_0".
            String id = String.format("%s_%s", dataPoint.getId(), dataPoint.getIndex());
            XGDeviceProperty deviceProperty = new XGDeviceProperty(id, dataPoint.getType(), dataPoint.getValue());
            deviceProperty.setName(dataPoint.getName());
            deviceProperty.setDescription(dataPoint.getDescription());
            list.add(deviceProperty);
        }
        String deviceId = String.valueOf(device.getDeviceId());

        // Points from skipped devices are converted but never saved, so their property cache stays
        // as it was.
        if (usingAliChannel && DeviceUtil.isAliDevice(deviceId)) {
            //使用阿里通道且是阿里设备，则不同步设备属性
            return;
        }

        // tag stays null when no rule matches; the properties are still saved, just without the
        // display tag. The loop stops at the first name in the fixed set: a batch containing
        // CurrentTemperature gets the tag, while a batch of only other names does not.
        String tag = null;
        int deviceFlag = SmartHomeApplication.getSmartHomeConfig().getDeviceFlag();
        //阿里方案或带有2048标志时，总是使用界面显示标签；否则只有包含显示属性时才使用
        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() ||
                CommonUtil.containsFlag(deviceFlag, SmartHomeConfig.Builder.FLAG_DEVICE_DISPLAY_PROPERTY)) {
            tag = "TAG_DEVICE_DISPLAY_PROPERTY";
        } else {
            boolean shouldToDisplay = false;
            for (XGDeviceProperty property : list) {
                //判断是否包含需要在界面显示的属性
                if (StringUtil.equals(property.getName(), "PowerSwitch") ||
                        StringUtil.equals(property.getName(), "PowerSwitch_1") ||
                        StringUtil.equals(property.getName(), "PowerSwitch_2") ||
                        StringUtil.equals(property.getName(), "PowerSwitch_3") ||
                        StringUtil.equals(property.getName(), "CurtainOperation") ||
                        StringUtil.equals(property.getName(), "power_switch") ||
                        StringUtil.equals(property.getName(), "CurrentTemperature") ||
                        StringUtil.equals(property.getName(), "CurrentHumidity")) {
                    shouldToDisplay = true;
                    break;
                }
            }
            if (shouldToDisplay) {
                tag = "TAG_DEVICE_DISPLAY_PROPERTY";
            }
        }
        LogUtil.d("SDKObserverHelper", "onDevicePropertiesChanged -> deviceId = " + deviceId + " list = " + listToStr(list));
        //保存变化的属性
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().saveXGDeviceProperties(deviceId, list, tag);
    }

    // Log-only text: properties a=1 and b=0 give "[ a: 1, b: 0,  ]", and an empty list gives "[
    // ]".
    private String listToStr(List<XGDeviceProperty> list) {
        StringBuilder builder = new StringBuilder("[ ");
        for (XGDeviceProperty property : list) {
            builder.append(property.getName()).append(": ").append(property.getValue()).append(", ");
        }
        builder.append(" ]");
        return builder.toString();
    }

    @Override
    public void onDeviceStateChanged(XDevice device, XDevice.State state) {
        // Only devices already in the device cache are updated. Online is true only for CONNECTED,
        // so every other state marks the device offline, and the change is saved with the tag
        // TAG_DEVICE_UPDATE_ONLINE_STATE.
        String deviceId = String.valueOf(device.getDeviceId());
        LogUtil.d("SDKObserverHelper", "device: "+device.getDeviceName()+" id: " + deviceId + " state : " + state);
        if (usingAliChannel && DeviceUtil.isAliDevice(deviceId)) {
            //使用阿里通道且是阿里设备，则不同步设备状态
            return;
        }
        //更新缓存中的设备状态
        SHBaseDevice shBaseDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
        if (shBaseDevice != null) {
            shBaseDevice.setOnline(state == XDevice.State.CONNECTED);
            DeviceCacheManager.getInstance().getDeviceCacheHelper()
                    .updateWithTag(shBaseDevice, "TAG_DEVICE_UPDATE_ONLINE_STATE");
            if (mDevicePresenter == null) {
                mDevicePresenter = new DeviceListPresenter();
            }
        }
    }

    /**
     * 阿里账号登出
     */
    private void doAliAccountLogout() {
        BaseApplication.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onCloudStateChanged(CloudConnectionState cloudConnectionState) {

    }

    @Override
    public void onDeviceChanged(XDevice device, XDevice.Event event) {

    }
}
