/*
 * Turns a list of device records, either cloud home records or SDK devices, into SHBaseDevice
 * items for a child-device scan list, keeping only devices not yet placed. Both public methods
 * apply the same rule. A device whose product id equals the requested one is kept only when it is
 * not already installed or added. Every device is kept when the requested id is null, and all
 * others are dropped. getInstalledDevices decides how "already placed" is judged: it returns a set
 * of installed device ids in home-install mode, and otherwise null, which makes each method fall
 * back to its own home check.
 */
package cn.aldevia.smarthome_v2_android.ui.device.helper;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.DeviceHome;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceHome2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.XDevice2SHBaseDeviceConverter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ScanChildDeviceHelper {

    /**
     * For example, with productId "p1" and installed ids {"7"}, a p1 record with id 7 is skipped,
     * a p1 record with id 8 is converted, and a record of product "p2" is dropped. Null or empty
     * input returns a new empty list.
     */
    public static List<SHBaseDevice> convertAndFilterHomeDevice(List<DeviceHome> source, String productId) {
        if(source == null || source.isEmpty()) {
            return new ArrayList<>();
        }

        Iterator<DeviceHome> iterator = source.iterator();
        List<SHBaseDevice> target = new ArrayList<>(source.size());
        DeviceHome2SHBaseDeviceConverter converter = EntityConverter.getConverter(DeviceHome2SHBaseDeviceConverter.class);

        Set<String> installedDevices = getInstalledDevices();
        while (iterator.hasNext()) {
            DeviceHome deviceHome = iterator.next();
            // TextUtils.equals treats two nulls as equal, so when productId is null a record whose
            // own productId is null takes this filtered branch rather than the keep-all branch
            // below.
            if(TextUtils.equals(deviceHome.productId, productId)) {
                boolean isAdded;
                if(installedDevices != null) {
                    isAdded = installedDevices.contains(String.valueOf(deviceHome.id));
                } else {
                    // Outside home-install mode a record counts as added when it carries a
                    // non-empty homeId.
                    isAdded = !TextUtils.isEmpty(deviceHome.homeId);
                }

                if(!isAdded) {
                    target.add(converter.convert(deviceHome));
                }
            } else if(productId == null) {
                target.add(converter.convert(deviceHome));
            }
        }

        return target;
    }

    /**
     * Filters the same way as convertAndFilterHomeDevice, except that outside home-install mode
     * the device cache decides whether a device is already in the home.
     */
    public static List<SHBaseDevice> convertAndFilterSdkDevice(List<XDevice> sourceData, String productId) {
        if(sourceData == null || sourceData.isEmpty()) {
            return new ArrayList<>();
        }

        Set<String> installedDevices = getInstalledDevices();
        Iterator<XDevice> iterable = sourceData.iterator();
        List<SHBaseDevice> target = new ArrayList<>(sourceData.size());
        XDevice2SHBaseDeviceConverter converter = EntityConverter.getConverter(XDevice2SHBaseDeviceConverter.class);
        while (iterable.hasNext()) {
            XDevice xDevice = iterable.next();
            if(TextUtils.equals(xDevice.getProductId(), productId)) {
                boolean isInHome;

                if(installedDevices != null) {
                    isInHome = installedDevices.contains(String.valueOf(xDevice.getDeviceId()));
                } else {
                    isInHome = isXDeviceInHome(xDevice);
                }

                if(!isInHome) {
                    target.add(converter.convert(xDevice));
                }
            } else if(productId == null) {
                target.add(converter.convert(xDevice));
            }
        }

        return target;
    }

    /**
     * Returns null rather than an empty set when home-install mode is off, and both callers use
     * that null to pick their fallback check. In that mode the set holds the install device ids of
     * cached device points that have an installed device.
     */
    private static Set<String> getInstalledDevices() {
        Set<String> installedDevices = null;

        if(SmartHomeCommonUtil.isHomeModeInstall()) {
            installedDevices = new HashSet<>();
            List<SHBaseDevice> shBaseDevices = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceListData();
            if(shBaseDevices != null) {
                for(SHBaseDevice shBaseDevice : shBaseDevices) {
                    if(SmartHomeCommonUtil.isDevicePointHasInstallDevice(shBaseDevice)) {
                        installedDevices.add(shBaseDevice.getInstallDeviceId());
                    }
                }
            }
        }

        return installedDevices;
    }

    private ScanChildDeviceHelper() {

    }

    private static boolean isXDeviceInHome(XDevice xDevice) {
        if(xDevice == null) return false;
        return DeviceCacheManager.getInstance().getDeviceCacheHelper().containsKey(String.valueOf(xDevice.getDeviceId()));
    }
}
