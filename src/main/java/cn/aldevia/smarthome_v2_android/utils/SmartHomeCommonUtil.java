/*
 * Static helpers over the app's global config and its cached home data. Flag checks read bit flags
 * from the SmartHomeApplication config through containsFlag. Name helpers build display names from
 * the device name, the product config and a MAC suffix. Room and gateway lookups query the
 * singleton cache managers. In install mode a second layer of device points lives in separate
 * installer caches, and several lookups fall back from the user caches to those installer caches,
 * linking a point to a real device through its install device id. releaseHomeCache empties these
 * caches together, so lookups made after it find nothing until the caches are filled again.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ConfigUtil;
import cn.aldevia.cache.Filterable;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.RuleParseHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class SmartHomeCommonUtil extends CommonUtil {
    public static String getHomeId() {
        return HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
    }

    /**
     * 是否独立模式
     */
    public static boolean isHomeModeIndependent() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), 2);
    }

    public static boolean isHomeModeMultiHome() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_MODE_MULTI_HOME);
    }

    public static boolean isHomeSelectHomeByPopupWindow() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_SELECT_HOME_BY_POPUP_WINDOW);
    }

    public static boolean isHomeAllowCreateHome() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_ALLOW_CREATE_HOME);
    }

    public static boolean isDeviceListItemCanDragOrder() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), SmartHomeConfig.Builder.FLAG_DEVICE_DISPLAY_LIST_ITEM_CAN_DRAG_ORDER);
    }

    /**
     * Appends the iOS app id after a comma only when it is non-empty: Android "a" and iOS "b" give
     * "a,b", while an empty iOS id returns the Android id alone, which may itself be null.
     */
    public static String getPushAppId() {
        String androidAppId = SmartHomeApplication.getSmartHomeConfig().getAppId();
        String iosAppId = SmartHomeApplication.getSmartHomeConfig().getIosAppId();
        String result = androidAppId;
        if (!TextUtils.isEmpty(iosAppId)) {
            result = result + "," + iosAppId;
        }
        return result;
    }

    /**
     * Returns null both for a null productId and when no product config matches it.
     */
    public static String getProductName(String productId) {
        String result = null;
        if (productId != null) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null) {
                result = productConfig.getName();
            }
        }
        return result;
    }

    public static String getDeviceName(SHBaseDevice device) {
        return getDeviceNameWithoutEllipsis(device);
    }

    /**
     * A device counts as present when SceneHelper reports a scene device with its id; a null
     * device gives false.
     */
    private static boolean isDeviceInHome(SHBaseDevice device) {
        if (device == null) {
            return false;
        }
        return SceneHelper.isSceneDeviceExist(device.getDeviceId());
    }

    /**
     * Returns "" rather than null for a null device, or when the three-argument overload yields
     * null.
     */
    public static String getDeviceNameWithoutEllipsis(SHBaseDevice device) {
        String result = "";
        if (device != null) {
            String deviceName = device.getDeviceName();
            String productId = device.getProductId();
            String mac = device.getMac();

            // installer
            if (!TextUtils.isEmpty(device.getInstallDeviceId())) {
                SHBaseDevice sdkDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(device.getInstallDeviceId());
                if (sdkDevice != null) {
                    mac = sdkDevice.getMac();
                }
            }

            String deviceNameWithoutEllipsis = getDeviceNameWithoutEllipsis(deviceName, productId, mac);
            if (deviceNameWithoutEllipsis != null) {
                result = deviceNameWithoutEllipsis;
            }

        }
        return result;
    }

    /**
     * 获取设备名称
     */
    public static String getDeviceNameWithoutEllipsis(String deviceName, String productId, String mac) {
        String ret = deviceName;
        if (TextUtils.isEmpty(ret)) {
            if (!TextUtils.isEmpty(productId) || !TextUtils.isEmpty(mac)) {
                ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
                if (productConfig != null) {
                    ret = productConfig.getName();
                }

                if (!TextUtils.isEmpty(mac)) {
                    if (mac.length() >= 4) {
                        mac = mac.substring(mac.length() - 4);
                    }
                    if (ret != null) {
                        ret = ret + mac;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Roles 1, 2 and 3 map to the owner, relative and tenant icon resource names, which the config
     * adapter resolves to ids. Any other role leaves the ImageView unchanged.
     */
    public static void setHouseRoleImageAvatar(int role, ImageView imageView) {
        SmartHomeAdapterContract config = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
        switch (role) {
            case 1:
                imageView.setImageResource(config.getResourceId("RES_ICON_HOUSE_ROLE_OWNER"));
                break;
            case 2:
                imageView.setImageResource(config.getResourceId("RES_ICON_HOUSE_ROLE_RELATIVE"));
                break;
            case 3:
                imageView.setImageResource(config.getResourceId("RES_ICON_HOUSE_ROLE_TENANT"));
                break;
        }
    }

    /**
     * Tries the user room cache first. If no room holds the id, it is treated as an install device
     * id: the device point bound to it is found, and that point's room id is read from the
     * installer room cache. Returns "" for an empty id.
     */
    public static String getDeviceBelongRoomId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            SHRoom room = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomByDeviceId(deviceId, false);
            if (room == null) {
                return getDevicePointBelongRoomId(getDevicePointIdByInstallDeviceId(deviceId));
            } else {
                return room.getId();
            }
        }
        return "";
    }
    /**
     * Same fallback as getDeviceBelongRoomId, but the point's name is resolved through the
     * installer room's install room id to a room in the user cache.
     */
    public static String getDeviceBelongRoomName(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            SHRoom room = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomByDeviceId(deviceId, false);
            if (room == null) {
                return getDevicePointBelongRoomName(getDevicePointIdByInstallDeviceId(deviceId));
            } else {
                return room.getName();
            }
        }
        return "";
    }

    /**
     * Makes two cache lookups, first the device and then its gateway by gateway id. The name goes
     * through getDeviceName, so an unnamed gateway still gets the product-plus-MAC fallback.
     * Returns "" if either lookup finds nothing.
     */
    public static String getDeviceBelongGatewayName(String deviceId) {
        String gatewayName = "";
        if (!TextUtils.isEmpty(deviceId)) {
            SHBaseDevice sdkDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(deviceId);
            if (sdkDevice != null && sdkDevice.getGatewayId() != null) {
                SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(sdkDevice.getGatewayId());
                if (gateway != null) {
                    gatewayName = getDeviceName(gateway);
                }
            }
        }
        return gatewayName;
    }

    /**
     * Joins the room name with the device name, or with the last four MAC characters when the name
     * is empty. A MAC shorter than four characters leaves the name empty. Returns null unless both
     * parts are non-empty. The device must be non-null because its id is read at once.
     */
    private static String getName(SHBaseDevice device) {
        String result = null;
        SHRoom room = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomByDeviceId(device.getDeviceId(), false);
        String roomName = "";
        if (room != null) {
            roomName = room.getName();
        }
        String roomDeviceName = device.getDeviceName();
        // 如果设备名称为空, 使用mac最后4位补偿
        if (TextUtils.isEmpty(roomDeviceName)) {
            String mac = device.getMac();
            if (!TextUtils.isEmpty(mac)) {
                if (mac.length() >= 4) {
                    mac = mac.substring(mac.length() - 4);
                    roomDeviceName = mac;
                }
            }
        }
        if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(roomDeviceName)) {
            result = roomName + roomDeviceName;
        }
        return result;
    }

    /**
     * An XLinkCoreException keeps its description, its error code and itself as the cause. Any
     * other throwable is turned into an Error from XFErrorHandler.parseError.
     */
    public static Error wrapTaskException2Error(Throwable exception) {
        if (exception instanceof XLinkCoreException) {
            XLinkCoreException xe = (XLinkCoreException) exception;
            return new Error(xe.getErrorDescStr(), xe.getErrorCode(), xe);
        } else {
            return new Error(XFErrorHandler.parseError(exception));
        }
    }

    /**
     * Clears the user-side device, room, property, scene and thing-model caches and the rule and
     * scene-device helpers, and removes all devices from XLinkDeviceManager. Passing false keeps
     * the home cache.
     */
    public static void releaseHomeCache(boolean isReleaseHomeModel) {
        DeviceCacheManager.getInstance().getDeviceCacheHelper().clearAll();
        RoomCacheManager.getInstance().getRoomCacheHelper().clearAll();
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().clearAll();
        SceneCacheManager.getInstance().getSceneCacheHelper().clearAll();
        ThingModelCacheManager.getInstance().getThingCacheHelper().clearAll();
        RuleParseHelper.getInstance().clear();
        SceneDeviceListHelper.getInstance().clear();
        XLinkDeviceManager.getInstance().removeAllDevices();
        if (isReleaseHomeModel) {
            HomeCacheManager.getInstance().getHomeCacheHelper().clearAll();
        }
        
        // The installer caches are cleared only in install mode, which is checked each time from
        // the config flag.
        if (isHomeModeInstall()) {
            DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().clearAll();
            RoomCacheManager.getInstance().getInstallerRoomCacheHelper().clearAll();
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().clearAll();
        }
    }

    public static boolean isHomeModeInstall() {
        return containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_MODE_INSTALL);
    }

    /**
     * 系统设备点
     * 不是安装商设备点
     */
    public static boolean isSystemDevicePoint(SHBaseDevice device) {
        // A null device is not a system device point. Any device whose installFrom differs from 2
        // counts as one.
        return device != null && device.getInstallFrom() != 2;
    }

    public static boolean isDevicePointHasInstallDevice(SHBaseDevice devicePoint) {
        return getInstalledDeviceByDevicePoint(devicePoint) != null;
    }

    /**
     * Works in two steps. It finds the point by its own id in the installer point cache and reads
     * its install device id, then looks that id up in the user device cache. If the point is
     * missing, the second lookup still runs, with a null key.
     */
    public static SHBaseDevice getInstalledDeviceByDevicePoint(SHBaseDevice devicePoint) {
        SHBaseDevice result = null;
        if (devicePoint != null) {
            // 根据设备点设备在安装设备缓存中找到安装设备
            SHBaseDevice installDevicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(devicePoint.getDeviceId());
            String installDeviceId = null;
            if (installDevicePoint != null) {
                installDeviceId = installDevicePoint.getInstallDeviceId();
            }
            result = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(installDeviceId);
        }
        return result;
    }

    /**
     * 更新设备点的设备绑定
     */
    public static void updateDeviceInDevicePoint(String devicePointId, String installDeviceId) {
        SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(devicePointId);
        if (devicePoint != null) {
            devicePoint.setInstallDeviceId(installDeviceId);
        }

        EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
    }

    /**
     * In install mode the installed device's id wins. Without an installed device, the device's
     * own id is returned only if the user device cache holds it, else null. Outside install mode
     * the device's own id is returned directly. A null device gives null.
     */
    public static String getRealDeviceId(SHBaseDevice device) {
        String deviceId = null;
        if (device != null) {
            if (isHomeModeInstall()) {
                SHBaseDevice installDevice = getInstalledDeviceByDevicePoint(device);
                if (installDevice == null) {
                    SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(device.getDeviceId());
                    if (devicePoint != null) {
                        return devicePoint.getDeviceId();
                    }
                }
                return installDevice != null ? installDevice.getDeviceId() : deviceId;
            } else {
                return device.getDeviceId();
            }
        }
        return null;
    }

    /**
     * Filters the installer point cache and returns the first point whose install device id equals
     * the argument. An empty argument returns null without a search. If several points share an
     * install id, the cache's iteration order picks the one returned.
     */
    public static SHBaseDevice getDevicePointByInstallDeviceId(String installDeviceId) {
        if (TextUtils.isEmpty(installDeviceId)) {
            return null;
        }
        return DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().filterFirstValueByValue(new Filterable<SHBaseDevice>() {
            @Override
            public boolean isMatch(SHBaseDevice device) {
                return device != null && TextUtils.equals(installDeviceId, device.getInstallDeviceId());
            }
        });
    }

    public static String getDevicePointIdByInstallDeviceId(String installDeviceId) {
        SHBaseDevice devicePoint = getDevicePointByInstallDeviceId(installDeviceId);
        return devicePoint != null ? devicePoint.getDeviceId() : null;
    }

    /**
     * Returns "" when no installer room holds the point.
     */
    public static String getDevicePointBelongRoomId(String devicePointId) {
        SHRoom room = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getRoomByDeviceId(devicePointId, false);
        return  room != null ? room.getId() : "";
    }

    /**
     * The point's installer room carries an install room id that links to a room in the user
     * cache, and the name comes from that user room. It returns "" if any link in the chain is
     * missing.
     */
    public static String getDevicePointBelongRoomName(String devicePointId) {
        SHRoom devicePointRoom = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getRoomByDeviceId(devicePointId, false);
        String installRoomId = devicePointRoom != null ? devicePointRoom.getInstallRoomId() : null;
        SHRoom userRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getSourceDataByKey(installRoomId);
        return userRoom != null ? userRoom.getName() : "";
    }

    /**
     * @param newApiHomeId 非兼容接口的家id
     * @param orgApiHomeId 兼容接口的家id
     * @return 当前API下应该使用的家id
     */
    public static String getAssistantAssociatedHomeId(String newApiHomeId, String orgApiHomeId) {
        String homeId = newApiHomeId;
        if (isCompatApi()) {
            homeId = orgApiHomeId;
        }
        homeId = homeId == null ? "" : homeId;
        return homeId;
    }

    /**
     * @see ConfigUtil#isNewApi()
     */
    public static boolean isCompatApi() {
        return ConfigUtil.Companion.isNewApi();
    }

}
