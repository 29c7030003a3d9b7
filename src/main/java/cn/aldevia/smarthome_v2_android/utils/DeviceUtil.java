/*
 * Static helpers that sit between the device screens and the app's caches. They look up product
 * configs, thing models and cached properties to build icons, texts and control items. They also
 * decide which add-device screen to show, report a device's online state, and merge newly reported
 * property values with cached ones. A static block fills three shared tables: one icon per
 * property name, enum-value icon tables per property and category id, and a display order for enum
 * values per category and property. getEnumPropertyStates reads the last two together, so an icon
 * table registered without an order keeps the spec order.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.Filterable;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.home.sdk.utils.XGTypeConverter;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceBySnFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddSubDeviceByGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.GatewayOfflineFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.PropertyItem;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceUtil {

    /**
     * Result codes of getDeviceState; isDeviceOnline treats only STATE_DEVICE_ONLINE as online, so
     * offline and not-exist both read as not online.
     */
    public static final int STATE_DEVICE_ONLINE = 2;
    public static final int STATE_DEVICE_OFFLINE = 3;
    public static final int STATE_DEVICE_NOT_EXIST = 1;

    /**
     * Cached result of the ALI state check in getDeviceState, where null means not computed yet.
     * It is filled on the first call with a non-null device and is not reset anywhere here, so
     * config changes made later do not reach it.
     */
    private static Boolean usingAliState = null;

    /**
     * Empty icon table that getEnumPropertyStates uses when filter is true and no table is
     * registered, so every named enum value still yields an item, with icon 0.
     */
    private static final SparseIntArray EMPTY_SPARSE_ARRAY = new SparseIntArray(0);
    /**
     * Property name to a map of category id to enum-value icon table; filled by
     * putPropertyEnumIconMapWithProduct and read through getPropertyEnumIconMap.
     */
    private static final Map<String, Map<String, SparseIntArray>> sPropertyEnumIconRes = new ArrayMap<>(32);
    /**
     * Display orders of enum values, keyed by the category id followed directly by the property
     * name, e.g. "curtain" plus "CurtainOperation" gives "curtainCurtainOperation".
     */
    private static final Map<String, int[]> sPropertyEnumValueIndexs = new ArrayMap<>(8);
    /**
     * Property name to one drawable, independent of product; getPropertyIconRes returns 0 for
     * names not listed here.
     */
    private static final Map<String, Integer> sPropertyIconRes = new ArrayMap<>(32);

    static {
        sPropertyIconRes.put("PROPERTY_MORE_SETTING", R.drawable.icon_property_more_n);
        sPropertyIconRes.put("PowerSwitch", R.drawable.icon_property_power_n);
        sPropertyIconRes.put("WorkMode", R.drawable.icon_property_mode);
        sPropertyIconRes.put("WindSpeed", R.drawable.icon_property_speed);
        sPropertyIconRes.put("FilterReset", R.drawable.icon_property_reset);
        sPropertyIconRes.put("FilterAlarmTime", R.drawable.icon_property_ventilate);
        sPropertyIconRes.put("ChildLock", R.drawable.icon_property_child_lock);
        sPropertyIconRes.put("Countdown", R.drawable.icon_property_timer);
        sPropertyIconRes.put("ControlBackMode", R.drawable.icon_turn_n);
        // The three PowerSwitch_n keys share one drawable, as do the two SceneTrigger_n keys
        // below.
        sPropertyIconRes.put("PowerSwitch_1",R.drawable.icon_full_screen_light_n);
        sPropertyIconRes.put("PowerSwitch_2",R.drawable.icon_full_screen_light_n);
        sPropertyIconRes.put("PowerSwitch_3",R.drawable.icon_full_screen_light_n);
        //传感器
        sPropertyIconRes.put("Temperature",R.drawable.icon_full_screen_temperature_t);
        sPropertyIconRes.put("Humidity",R.drawable.icon_full_screen_humidity_t);
        sPropertyIconRes.put("SceneTrigger_1",R.drawable.icon_full_screen_sence_t);
        sPropertyIconRes.put("SceneTrigger_2",R.drawable.icon_full_screen_sence_t);
        sPropertyIconRes.put("SignalStrength",R.drawable.icon_full_screen_signal);


        // Enum value to icon for curtain operations. The same table object is registered for all
        // three curtain properties, so changing it changes all three.
        SparseIntArray curtain_motor_1 = new SparseIntArray();
        curtain_motor_1.put(0, R.drawable.icon_close_n);
        curtain_motor_1.put(1, R.drawable.icon_open_n);
        curtain_motor_1.put(2, R.drawable.icon_stop_n);
        putPropertyEnumIconMapWithProduct("CurtainOperation", "curtain_motor", curtain_motor_1);
        putPropertyEnumIconMapWithProduct("InnerCurtainOperation", "curtain_motor", curtain_motor_1);
        putPropertyEnumIconMapWithProduct("OuterCurtainOperation", "curtain_motor", curtain_motor_1);

        SparseIntArray curtain_motor_2 = new SparseIntArray();
        curtain_motor_2.put(0, R.drawable.icon_control_reversal_left);
        curtain_motor_2.put(1, R.drawable.icon_control_reversal_right);
        putPropertyEnumIconMapWithProduct("ControlBackMode", "curtain_motor", curtain_motor_2);

        // Orders items as values 1, 2, then 0, which by the icons above is open, stop, close;
        // values missing from an order array go last.
        putPropertyEnumValueIndex("CurtainOperation", "curtain_motor", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("InnerCurtainOperation", "curtain_motor", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("OuterCurtainOperation", "curtain_motor", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("ControlBackMode", "curtain_motor", new int[]{0, 1});

        // The same tables and orders are registered again under the "curtain" category id, because
        // lookups need an exact category match.
        SparseIntArray curtain_1 = new SparseIntArray();
        curtain_1.put(0, R.drawable.icon_close_n);
        curtain_1.put(1, R.drawable.icon_open_n);
        curtain_1.put(2, R.drawable.icon_stop_n);
        putPropertyEnumIconMapWithProduct("CurtainOperation", "curtain", curtain_1);
        putPropertyEnumIconMapWithProduct("InnerCurtainOperation", "curtain", curtain_1);
        putPropertyEnumIconMapWithProduct("OuterCurtainOperation", "curtain", curtain_1);

        SparseIntArray curtain_2 = new SparseIntArray();
        curtain_2.put(0, R.drawable.icon_control_reversal_left);
        curtain_2.put(1, R.drawable.icon_control_reversal_right);
        putPropertyEnumIconMapWithProduct("ControlBackMode", "curtain", curtain_2);

        putPropertyEnumValueIndex("CurtainOperation", "curtain", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("InnerCurtainOperation", "curtain", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("OuterCurtainOperation", "curtain", new int[]{1, 2, 0});
        putPropertyEnumValueIndex("ControlBackMode", "curtain", new int[]{0, 1});

        SparseIntArray air_condition = new SparseIntArray();
        air_condition.put(0, R.drawable.icon_control_func_auto);
        air_condition.put(1, R.drawable.ic_func_cool);
        air_condition.put(2, R.drawable.ic_func_warm);
        air_condition.put(3, R.drawable.ic_func_wind);
        air_condition.put(4, R.drawable.ic_func_dehumidification);
        putPropertyEnumIconMapWithProduct("WorkMode", "air_condition", air_condition);
        // Order 2, 1, 3, 4, 0 puts the warm icon first and auto last.
        DeviceUtil.putPropertyEnumValueIndex("WorkMode", "air_condition", new int[]{2, 1, 3, 4, 0});

        SparseIntArray air_condition_wind = new SparseIntArray();
        air_condition_wind.put(0, R.drawable.icon_control_func_auto);
        air_condition_wind.put(1, R.drawable.icon_control_func_mute);
        air_condition_wind.put(2, R.drawable.icon_control_speed_low);
        air_condition_wind.put(3, R.drawable.icon_control_speed_middle);
        air_condition_wind.put(4, R.drawable.icon_control_speed_hight);
        air_condition_wind.put(5, R.drawable.icon_control_speed_hight_max);
        putPropertyEnumIconMapWithProduct("WindSpeed", "air_condition", air_condition_wind);
        // Auto (0) goes last, after mute and the four speeds.
        DeviceUtil.putPropertyEnumValueIndex("WindSpeed", "air_condition", new int[]{1, 2, 3, 4, 5, 0});


        SparseIntArray fresh_air_mode = new SparseIntArray();       // 工作模式：1-手动 2-自动
        fresh_air_mode.put(1, R.drawable.icon_control_func_manual);
        fresh_air_mode.put(2, R.drawable.icon_control_func_auto);
        putPropertyEnumIconMapWithProduct("WorkMode", "fresh_air_panel", fresh_air_mode);
        putPropertyEnumValueIndex("WorkMode", "fresh_air_panel", new int[]{1, 2});

        SparseIntArray fresh_air_wind = new SparseIntArray();
        fresh_air_wind.put(0, R.drawable.icon_control_func_auto);
        fresh_air_wind.put(1, R.drawable.icon_control_func_mute);
        fresh_air_wind.put(2, R.drawable.icon_control_speed_middle);
        fresh_air_wind.put(3, R.drawable.icon_control_speed_hight);
        fresh_air_wind.put(4, R.drawable.icon_control_speed_hight_max);
        // Values 4 and 5 share one icon.
        fresh_air_wind.put(5, R.drawable.icon_control_speed_hight_max);
        putPropertyEnumIconMapWithProduct("WindSpeed", "fresh_air_panel", fresh_air_wind);
        putPropertyEnumValueIndex("WindSpeed", "fresh_air_panel", new int[]{0, 1, 2, 3, 4, 5});

        SparseIntArray floor_heating_controller_mode = new SparseIntArray();       // 工作模式：1-手动 2-自动
        floor_heating_controller_mode.put(1, R.drawable.icon_control_func_manual);
        floor_heating_controller_mode.put(2, R.drawable.icon_control_func_auto);
        // No order is registered for this category, so getEnumPropertyStates keeps the spec order
        // for its work modes.
        putPropertyEnumIconMapWithProduct("WorkMode", "floor_heating_controller", floor_heating_controller_mode);
    }

    /**
     * @param propertyName
     * @param productId
     * @param values       0，1，2....
     */
    public static void putPropertyEnumValueIndex(@NonNull String propertyName, @NonNull String productId, int[] values) {
        // Overwrites any earlier order for the same pair. getPropertyEnumIndexs builds the key
        // from a product's category id, so callers pass the category id as productId here.
        sPropertyEnumValueIndexs.put(productId.concat(propertyName), values);
    }

    public static void putPropertyEnumIconMapWithProduct(@NonNull String propertyName, String productId, @NonNull SparseIntArray iconMap) {
        // Creates the per-property map on first use; a later call with the same property and
        // productId replaces that table. A null productId is a usable key: while it is the only
        // entry, the table applies to every category (see getPropertyEnumIconMap).
        Map<String, SparseIntArray> map = sPropertyEnumIconRes.get(propertyName);
        if (map == null) {
            map = new HashMap<>();
            sPropertyEnumIconRes.put(propertyName, map);
        }
        map.put(productId, iconMap);
    }


    public static boolean checkDeviceSnSubscribedMethod(final BaseFragmentActivity activity, ProductConfig productConfig, ScanDevice device) {
        // Returns true after opening AddDeviceBySnFragment for the current home, but only for a
        // gateway product whose source is "XLINK" and whose config lists the "sn" method; every
        // other case shows nothing and returns false.
        if ("gateway".equals(productConfig.getCategoryId())) {
            //网关设备
            if (TextUtils.equals("XLINK", productConfig.getSource())) {
                //监测到云端配置配置才提示，同时适用于非hub模式
                if (ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "sn")) {
                    activity.showHideFragment(AddDeviceBySnFragment.newInstance(productConfig.getId(), SmartHomeCommonUtil.getHomeId(), device));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param activity
     * @param productConfig
     * @param device
     * @return true 走配网网关蓝牙等流程
     */
    public static boolean checkIfDeviceGatewaySupportSubscribedMethod(final BaseFragmentActivity activity, ProductConfig productConfig, ScanDevice device,List<String> deviceVids,boolean addToStack) {
        //Hub ---> 不同点在于，不会对hub的状态进行检测，没有hub也可以直接进入配网阶段
        if (TextUtils.equals("gateway", productConfig.getCategoryId())) {
            // A true result from this method means a screen or dialog has already been shown and
            // the caller should stop. Gateway products return false at once: no hub is checked and
            // the caller goes on with its own flow.
            return false;
        } else {
            //普通设备
            SHBaseDevice hub = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
            // In install mode with a non-empty deviceVids list, a scanned device that is null or
            // lacks an install device point id cannot be added. The alert finishes the activity
            // when confirmed, and true is returned straight away.
            if (SmartHomeCommonUtil.isHomeModeInstall() && !CommonUtil.isCollectionEmpty(deviceVids) && (device == null || TextUtils.isEmpty(device.getInstallDevicePointId()))) {
                //有设备点，但是没有对应的设备点id，不允许配网
                DialogUtil.alert(activity, R.string.tip, R.string.device_add_devicepoint_not_exist, R.string.ensure, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        activity.finish();
                    }
                }).show();
                return true;

            }
            //当前设备通过hub接入
            if (ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "gateway_support") && TextUtils.equals("XLINK", productConfig.getSource())) {
                //当前家庭下的网关设备
                if (hub == null) {
                    // No current gateway cached for the home: the offline screen is shown instead
                    // of the sub-device flow.
                    activity.showHideFragment(GatewayOfflineFragment.newInstance(),addToStack);
                    return true;
                }
                // The cached gateway's device id tells AddSubDeviceByGatewayFragment which gateway
                // the sub-device joins.
                String gatewayId = hub.getDeviceId();
                activity.showHideFragment(AddSubDeviceByGatewayFragment.newInstance(productConfig.getId(), gatewayId, device),addToStack);
                return true;
            } else {
                // Products not using "gateway_support" with source "XLINK" still need an online
                // hub. isDeviceOnline(null) is false, so a missing hub also leads to the offline
                // screen.
                if (!isDeviceOnline(hub)) {
                    //网关离线，提示去安装或者检测网关设备
                    activity.showHideFragment(GatewayOfflineFragment.newInstance(),addToStack);
                    return true;
                }
            }
        }

        // Reached only for a non-gateway product whose hub is online and which does not use the
        // gateway_support route.
        return false;
    }

    public static String generateDeviceAddFailTip(String failTip, String categoryID) {
        //配网失败时
        String text = CommonUtil.getString(R.string.device_add_device_fail_tip);
        //默认配网失败
        if (TextUtils.equals(categoryID, "gateway")) {
            //网关配网失败
            text = CommonUtil.getString(R.string.scan_device_failed_content);
        }

        // The fail tip is appended as a fourth numbered point after the base text. For example,
        // failTip "timeout" gives the base text plus "\n4.timeout"; a null or empty failTip leaves
        // the base text alone.
        if (!TextUtils.isEmpty(failTip)) {
            text = text.concat("\n").concat("4.").concat(failTip);
        }
        return text;

    }

    /**
     * False when the home flags contain FLAG_HOME_DISALLOW_ADD_DEVICE.
     */
    public static boolean isAllow2AddDevice() {
        //用户状态被锁定的情况下无法添加设备
        return !CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_DISALLOW_ADD_DEVICE);
    }

    /**
     * Null when productId is null, no config is found, or the config has no images.
     */
    public static String getProductOfflineIconUrl(String productId) {
        if (productId != null) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null && productConfig.getImgs() != null) {
                return productConfig.getImgs().getOffline();
            }
        }
        return null;
    }

    public static boolean hasDeviceAuthority(SHBaseDevice device) {
        // Only the exact authority "RW" counts; a null device or any other value gives false.
        if (device != null && StringUtil.equals(device.getAuthority(), "RW")) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same lookups as getProductOpenIconUrl and returns the open image.
     */
    public static String getProductIconUrl(String productId) {
        if (productId != null) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null && productConfig.getImgs() != null) {
                //TODO 默认都取的open的，跟着Iot确认应该取哪个
                return productConfig.getImgs().getOpen();
            }
        }
        return null;
    }

    public static String getProductOpenIconUrl(String productId) {
        if (productId != null) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null && productConfig.getImgs() != null) {
                return productConfig.getImgs().getOpen();
            }
        }
        return null;
    }

    /**
     * Same null rules as the other image getters, returning the close image.
     */
    public static String getProductCloseIconUrl(String productId) {
        if (productId != null) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null && productConfig.getImgs() != null) {
                return productConfig.getImgs().getClose();
            }
        }
        return null;
    }

    public static String getProductIntroImg(ProductConfig productConfig) {
        // Returns the first guide intro image, or null when the config, its guide or the image
        // list is missing or empty; setProductIntroImge2ImageView then falls back to a local
        // drawable.
        if (productConfig != null && productConfig.getGuide() != null) {
            List<String> imgs = productConfig.getGuide().getIntroImg();
            if (imgs != null && !imgs.isEmpty()) {
                return imgs.get(0);
            }
        }

        return null;
    }

    public static List<String> getProductAllPropertyIds(String productId) {
        SHThingModel thingModel = getProductThingModel(productId);
        // Never returns null: a product with no cached thing model gives an empty immutable list.
        return thingModel == null ? Collections.<String>emptyList() : thingModel.getAllProperties();
    }

    public static void setProductIntroImge2ImageView(ProductConfig productConfig, ImageView imageView) {
        String url = getProductIntroImg(productConfig);
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.loadImage(url, imageView);
        } else {
            ImageLoaderUtil.loadImage(R.drawable.img_common_device_display, imageView);
        }
    }

    public static int getEnumPropertyIconRes(@NonNull String productId, @NonNull String propertyName, int enumValue) {
        // The given id is used as the category key. The result is 0 when no table exists or the
        // value has no icon, since SparseIntArray.get defaults to 0.
        SparseIntArray spar = getPropertyEnumIconMap(propertyName, productId);
        return spar == null ? 0 : spar.get(enumValue);
    }

    public static String getEnumPropertyValueDesc(@NonNull SHThingModel thingModel, @NonNull String attributeFiled, Object value) {
        SHThingModelAttribute attribute = thingModel.getAttributeByAttributeField(attributeFiled);
        // Null when the thing model has no attribute with this field.
        if (attribute == null) {
            return null;
        }
        String valueOfString = String.valueOf(value);
        // For "bool" attributes, "true" in any case or "1" gives the attribute's Chinese field
        // name and anything else gives null, so only the on state gets a label.
        if (TextUtils.equals(attribute.getType().getType(), "bool")) {
            //兼容bool类型, 开关类取true的描述
            if (valueOfString.equalsIgnoreCase("true") || valueOfString.equals("1")) {
                //使用字段的中文定义
                return attribute.getFieldName().getCn();
            } else {
                return null;
            }
        } else {
            // Other types use the enum description, falling back to the raw value followed by the
            // upper-cased symbol, e.g. value 26 with symbol "c" gives "26C".
            String enumDesc = attribute.getTypeEnumDesc(value);
            if (TextUtils.isEmpty(enumDesc)) {
                String symbol = attribute.getSymbol();
                valueOfString = valueOfString.concat(TextUtils.isEmpty(symbol) ? "" : symbol.toUpperCase());
                enumDesc = valueOfString;
            }
            return enumDesc;
        }

    }
    /**
     * @param thingModel 物模型
     * @param attributeFiled  属性字段名称
     * @param value    属性值
     * @return 属性值的枚举描述，没有时为属性值加单位
     */

    public static String getPropertyValueDesc(@NonNull SHThingModel thingModel, @NonNull String attributeFiled, Object value) {
        SHThingModelAttribute attribute = thingModel.getAttributeByAttributeField(attributeFiled);
        if (attribute == null) {
            return null;
        }

        String valueOfString = String.valueOf(value);
        // Unlike getEnumPropertyValueDesc, bool values get no special case and go through the same
        // enum-description-or-value-plus-symbol path.
        String enumDesc = attribute.getTypeEnumDesc(value);
        if (TextUtils.isEmpty(enumDesc)) {
            String symbol = attribute.getSymbol();
            valueOfString = valueOfString.concat(TextUtils.isEmpty(symbol) ? "" : symbol.toUpperCase());
            enumDesc = valueOfString;
        }
        return enumDesc;
    }

    public static int getDeviceState(SHBaseDevice device) {
        //开启阿里链路时，阿里设备使用其自身的在线状态
        if (device != null) {
            // Needs both isAliHomeLink and FLAG_CHANNEL_DEVICE_STATE in the ALI channel flags;
            // worked out once and then reused.
            if (usingAliState == null) {
                int channel = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
                usingAliState = SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && CommonUtil.containsFlag(channel, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE);
            }

            // For devices with an extra record in the home cache, the cached device's own isOnline
            // decides, and the SDK connection is not consulted.
            if (usingAliState && isAliDevice(device.getDeviceId())) {
                return device.isOnline() ? STATE_DEVICE_ONLINE : STATE_DEVICE_OFFLINE;
            }

            // Otherwise the SDK device is found by the tag built from MAC and product id. No SDK
            // device means not-exist, and any state other than CONNECTED means offline.
            String tag = CoreDeviceHelper.generateDeviceTag(device.getMac(), device.getProductId());
            XDevice xDevice = XLinkDeviceManager.getInstance().getDevice(tag);
            if (xDevice == null) {
                return STATE_DEVICE_NOT_EXIST;
            } else {
                if (xDevice.getConnectionState() == XDevice.State.CONNECTED) {
                    return STATE_DEVICE_ONLINE;
                }
            }
            return STATE_DEVICE_OFFLINE;
        }
        // A null device is reported as not existing.
        return STATE_DEVICE_NOT_EXIST;
    }

    public static boolean isDeviceOnline(SHBaseDevice device) {
        return getDeviceState(device) == STATE_DEVICE_ONLINE;
    }

    /**
     * 获取设备的单个属性的code、图标、description
     *
     * @param productId
     * @param propertyIds
     * @return 获取失败返回null
     */
    public static List<ControlItem> getPropertyInfoStates(String productId, List<String> propertyIds, boolean filter) {
        // Null for an empty product id or id list; also null later when no thing model is cached.
        if (TextUtils.isEmpty(productId) || CommonUtil.isCollectionEmpty(propertyIds)) {
            return null;
        }

        SHThingModel model = getProductThingModel(productId);

        if (model != null) {
            // One item per id, in the given order. With filter true, ids without an attribute are
            // skipped; with false they stay with an empty label. The enum value is always 0, and
            // the icon comes from sPropertyIconRes, or 0 when unknown.
            List<ControlItem> items = new ArrayList<>(propertyIds.size());
            for (String propertyId : propertyIds) {
                int propertyIconRes = getPropertyIconRes(productId, propertyId);
                SHThingModelAttribute attribute = model.getAttributeByAttributeField(propertyId);
                if (filter && attribute == null) {
                    continue;
                }
                ControlItem item = new ControlItem(propertyId, 0, propertyIconRes, attribute != null ? attribute.getFieldName().getCn() : "");
                // The pseudo property PROPERTY_MORE_SETTING gets a fixed description string.
                if (TextUtils.equals(propertyId, "PROPERTY_MORE_SETTING")) {
                    item.setEnumDesc("更多");
                }
                items.add(item);
            }
            return items;
        }
        return null;
    }

    /**
     * 获取记录的属性对应的ICON
     */
    public static int getPropertyIconRes(String productId, String propertyId) {
        // productId plays no part in the lookup; the icon depends on the property id alone.
        Integer res = sPropertyIconRes.get(propertyId);
        return res == null ? 0 : res;
    }

    public static void initLocalConnectionEnvironment() {
        // Registers the Wi-Fi broadcast when local connection is needed and unregisters it
        // otherwise, so calling this again after a setting change switches the receiver.
        if (DeviceUtil.isNeedLocalConnection()) {
            BaseApplication.getInstance().registerWifiBroadcast();
        } else {
            BaseApplication.getInstance().unregisterWifiBroadcast();
        }
    }

    public static boolean isNeedLocalConnection() {
        // A stored DATA_KEY_REQUEST_LOCAL_CONNECTION value takes precedence; without one, the
        // config flag FLAG_DEVICE_XLINK_LOCAL_CONNECTION decides.
        if (DataSource.getInstance().hasCache("DATA_KEY_REQUEST_LOCAL_CONNECTION")) {
            return DataSource.getInstance().getBooleanCache("DATA_KEY_REQUEST_LOCAL_CONNECTION");
        }

        int deviceFlags = SmartHomeApplication.getSmartHomeConfig().getDeviceFlag();
        return DataSource.getInstance().getBooleanCache("DATA_KEY_REQUEST_LOCAL_CONNECTION")
                || CommonUtil.containsFlag(deviceFlags, SmartHomeConfig.Builder.FLAG_DEVICE_XLINK_LOCAL_CONNECTION);
    }

    public static boolean isUsingAliChannel() {
        // True only when both channel flags are set and the ALI home link is on.
        int aliFlags = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        return CommonUtil.containsFlag(aliFlags, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_SYNC_PROPERTY)
                && CommonUtil.containsFlag(aliFlags, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE)
                && SmartHomeApplication.getSmartHomeConfig().isAliHomeLink();
    }

    public static boolean isAliDevice(String deviceId) {
        // A device counts as ALI here when the home cache holds an extra device for its id; the
        // ProductConfig overload below checks the config's source instead.
        return HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDevice(deviceId) != null;
    }

    /**
     * 获取设备枚举属性的其子属性info states信息
     *
     * @param productId
     * @param propertyId
     * @param filter     false - 只包括有值和有图标的子属性
     * @return
     */
    public static List<ControlItem> getEnumPropertyStates(String productId, String propertyId, boolean filter) {
        // Null for an empty product or property id.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(propertyId)) {
            return null;
        }

        SHThingModel model = getProductThingModel(productId);
        SHThingModelAttribute attribute = null;
        if (model != null) {
            attribute = model.getAttributeByAttributeField(propertyId);
        }
        //非过滤的情况下是只获取有icon的子属性
        if (attribute == null || (!filter && !sPropertyEnumIconRes.containsKey(propertyId))) {
            // Null when the product has no cached thing model or attribute. With filter false it
            // is also null when no icon tables exist for the property at all.
            LogUtil.d("device", "getEnumPropertyStates() fail cause without thing model or attribute or cache-property-id");
            return null;
        } else {
            // Icon tables and orders are keyed by the product's category id, not its product id.
            // With no config, the category is null, and no order array is found.
            ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            String productCategoryId = null;
            if (config != null) {
                productCategoryId = config.getCategoryId();
            }

            SparseIntArray iconMap = getPropertyEnumIconMap(propertyId, productCategoryId);
            //没图标还有需要getUnmapItems 则使用空的icon array
            if (filter && iconMap == null) {
                // With filter true, a missing table becomes the empty one, so every named enum
                // value still yields an item, with icon 0.
                iconMap = EMPTY_SPARSE_ARRAY;
            }
            Map<String, Object> specs = attribute.getType().getSpecs();
            // Empty specs, or filter false with no table for this category, end in null.
            if (!CommonUtil.isMapEmpty(specs) && iconMap != null) {
                List<ControlItem> items = new ArrayList<>();
                for (Map.Entry<String, Object> entry : specs.entrySet()) {
                    // Spec keys are enum values as decimal strings. Entries with a null name are
                    // always skipped; with filter false, values without an icon are skipped too.
                    int key = Integer.valueOf(entry.getKey());
                    int enumRes = iconMap.get(key);
                    //非过滤的情况下是只获取有icon的子属性
                    if (entry.getValue() == null || (!filter && enumRes == 0)) {
                        continue;
                    }
                    ControlItem item = new ControlItem(propertyId, key, enumRes, String.valueOf(entry.getValue()));
                    items.add(item);
                }
                // For each value in the registered order, the first matching item moves to the new
                // list; leftover items follow in the specs map's iteration order. E.g. specs 0, 1,
                // 2, 3 with order {1, 2, 0} give items 1, 2, 0, 3.
                int[] enumValueIndex = getPropertyEnumIndexs(propertyId, productCategoryId);
                if (items.size() > 0 && enumValueIndex != null) {
                    List<ControlItem> newItems = new ArrayList<>();
                    for (int position : enumValueIndex) {
                        Iterator<ControlItem> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ControlItem item = iterator.next();
                            if (position == item.getEnumValue()) {
                                newItems.add(item);
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    newItems.addAll(items);
                    items = newItems;
                }
                return items;
            }
        }
        return null;
    }

    //TODO 需要针对品类获取, 数据存在第二个key设计和项目中并不适用, 暂时放将品类和属性拼凑为一个key的方式进行存储
    private static SparseIntArray getPropertyEnumIconMap(String propertyId, String categoryAsProductId) {
        // No tables for the property means null.
        Map<String, SparseIntArray> iconMaps = sPropertyEnumIconRes.get(propertyId);
        if (iconMaps == null) {
            return null;
        }

        if (iconMaps.size() == 1) {
            // A table registered under a null product serves every category, but only while it is
            // the property's sole entry. Otherwise the category id must match exactly, e.g.
            // WorkMode has tables for three categories, so a product in none of them gets null.
            SparseIntArray iconMap = iconMaps.get(null);
            //如果在map中设定了无指定产品的key get(null)
            if (iconMap != null) {
                return iconMap;
            }
        }
        //如果map中存在指定产品的key,或者不满足上面的if判断走这一步
        return iconMaps.get(categoryAsProductId);
    }


    private static int[] getPropertyEnumIndexs(String propertyId, String categoryAsProductId) {
        // Without a category there is no order, so items keep spec order.
        if (categoryAsProductId == null) {
            return null;
        }
        return sPropertyEnumValueIndexs.get(categoryAsProductId.concat(propertyId));
    }

    //---- 设备类型判断

    public static boolean isAliDevice(ProductConfig productConfig) {
        return productConfig != null && TextUtils.equals(productConfig.getSource(), "ALI");
    }

    public static boolean isXlinkDevice(ProductConfig productConfig) {
        return productConfig != null && TextUtils.equals(productConfig.getSource(), "XLINK");
    }

    public static String getProductType(SHBaseDevice device) {
        // The product type is the device's product id.
        return device.getProductId();
    }


    public static List<XGDeviceProperty> getAndUpdateDeviceProperties(SHBaseDevice device, Map<String, Object> mlMap) {
        // Builds a property list from reported values and consumes mlMap: each key matched by a
        // cached property or template point is removed, so later stages only see what is left.
        // Cached properties come first, then the product's data point template, then the thing
        // model.
        List<XGDeviceProperty> properties = new ArrayList<>();
        Collection<XGDeviceProperty> cacheProperties = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getCloneProperties(device.getDeviceId());
        if (cacheProperties != null) {
            for (XGDeviceProperty property : cacheProperties) {
                // Each cached property is compared with all remaining keys. A null value still
                // adds the cached property, but with its old value.
                Iterator<Map.Entry<String, Object>> iterator = mlMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    if (StringUtil.equals(entry.getKey(), property.getName())) {
                        if (entry.getValue() != null) {
                            property.setValue(entry.getValue());
                        }
                        properties.add(property);
                        iterator.remove();
                    }
                }
            }
        }

        //查找数据端点模板
        if (mlMap.size() > 0) {
            // Only keys that no cached property matched reach the template.
            getDevicePropertiesFromTemplate(device.getProductId(), properties, mlMap);
        }
        // The thing model stage runs only for keys neither earlier stage matched.
        if (mlMap.size() > 0) {
            //尝试使用物模型创建数据
            generateDeviceProperty(device.getProductId(), properties, mlMap);

        }
        return properties;
    }

    public static XGDeviceProperty cloneDeviceProperty(XGDeviceProperty property) {

        // Copies id, type, value, description, extra and name into a new property; the value and
        // extra objects are passed on as references, not deep-copied.
        XGDeviceProperty deviceProperty = new XGDeviceProperty(property.getId(), property.getType(), property.getValue());
        deviceProperty.setDescription(property.getDescription());
        deviceProperty.setExtra(property.getExtra());
        deviceProperty.setName(property.getName());
        return deviceProperty;
    }


    public static void getDevicePropertiesFromTemplate(String productId, List<XGDeviceProperty> properties, Map<String, Object> mlMap) {
        // Each template data point whose name has a non-null value in mlMap is converted, given
        // that value, added to properties, and its key removed from mlMap.
        Collection<XLinkDataPoint> datapoints = XLinkDataPointManager.getInstance().getProductTemplate(productId);
        if (datapoints != null && datapoints.size() > 0) {
            for (XLinkDataPoint xLinkDataPoint : datapoints) {
                Object value = mlMap.get(xLinkDataPoint.getName());
                if (value != null) {
                    XGDeviceProperty property = XGTypeConverter.toDeviceProperty(xLinkDataPoint);
                    property.setValue(value);
                    properties.add(property);

                    mlMap.remove(xLinkDataPoint.getName());
                }
            }
        }

    }


    public static void generateDeviceProperty(String productId, List<XGDeviceProperty> properties, Map<String, Object> mlMap) {
        LogUtil.e("XGDeviceProperty", "注意查找不到数据端点模板，尝试使用物模型创建对应的数据");
        // Adds one property for each thing model attribute whose field has a non-null value in
        // mlMap, typed by convertAttribute2DeviceProperty; keys stay in mlMap, and created
        // properties have an empty id.
        SHThingModel thingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        if (thingModel != null && thingModel.attributes != null && thingModel.attributes.size() > 0) {
            for (SHThingModelAttribute attribute : thingModel.attributes) {
                Object value = mlMap.get(attribute.getField());
                if (value != null) {
                    XGDeviceProperty property = convertAttribute2DeviceProperty(attribute.getField(), attribute.getType().type);
                    property.setValue(value);
                    properties.add(property);
                }
            }
        }
    }

    public static XGDeviceProperty convertAttribute2DeviceProperty(String name, String type) {
        // Thing-model type names map to data point types, and any name not listed keeps BYTE. The
        // property gets an empty id and a null value for the caller to fill in.
        DataPointValueType dataPointValueType = DataPointValueType.BYTE;
        switch (type) {
            case "bool": {
                dataPointValueType = DataPointValueType.BOOL;
                break;
            }
            case "int16":
                dataPointValueType = DataPointValueType.SHORT;
                break;
            case "uint16":
                dataPointValueType = DataPointValueType.USHORT;
                break;
            case "int32":
                dataPointValueType = DataPointValueType.INT;
                break;
            case "uint32":
                dataPointValueType = DataPointValueType.UINT;
                break;
            case "float":
                dataPointValueType = DataPointValueType.FLOAT;
                break;
            case "string":
                dataPointValueType = DataPointValueType.STRING;
                break;
            case "bytearray":
                dataPointValueType = DataPointValueType.BYTE_ARRAY;
                break;
        }

        XGDeviceProperty property = new XGDeviceProperty("", dataPointValueType, null);
        property.setName(name);
        return property;
    }

    /**
     * @param deviceSelf 当前
     * @param name
     * @return
     */
    public static boolean isDeviceNameRepeat(final SHBaseDevice deviceSelf, final String name) {
        // True when a different cached device, compared by id, has exactly this name. The device
        // itself never counts, so keeping its own name is not a repeat.
        return DeviceCacheManager.getInstance().getDeviceCacheHelper().containsValue(new Filterable<SHBaseDevice>() {
            @Override
            public boolean isMatch(SHBaseDevice data) {
                return data != null && !TextUtils.equals(deviceSelf.getDeviceId(), data.getDeviceId()) && TextUtils.equals(name, data.getDeviceName());
            }
        });
    }

    /**
     * 获取单个设备单个属性的备注
     *
     * @param vId
     * @param attributeField
     * @return 获取失败返回null，未设定时返回 ""
     */
    public static String getDevicePointPropertyNameRemark(String vId, String attributeField) {
        String remark = null;
        // Reads the rename cache by the device point id as given. An unset remark comes back as
        // "", while empty arguments or a missing cache give null.
        if (StringUtil.isAllNotEmpty(vId, attributeField)) {
            Map<String, String> map = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(vId);
            String[] result = getDevicePropertiesRename(map, attributeField);
            if (result != null && result.length > 0) {
                return result[0];
            }
        }
        return remark;
    }

    /**
     * 获取单个设备单个属性的备注
     *
     * @param deviceId
     * @param attributeField
     * @return 获取失败返回null，未设定时返回 ""
     */
    public static String getDevicePropertyNameRemark(String deviceId, String attributeField) {
        String remark = null;
        if (StringUtil.isAllNotEmpty(deviceId, attributeField)) {
            Map<String, String> map = null;
            // In install mode, renames are stored against the device point the installed device
            // belongs to, so the device id is mapped to its point id first.
            if (SmartHomeCommonUtil.isHomeModeInstall()) {
                //Hub设备需要获取上层设备点属性别名
                String devicePointId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(deviceId);
                map = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(devicePointId);
            }else{
                map = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId);
            }
            String[] result = getDevicePropertiesRename(map, attributeField);
            if (result != null && result.length > 0) {
                return result[0];
            }
        }
        return remark;
    }

    /**
     * 获取设备属性的备注
     *
     * @param map       记录的cache
     * @param attributeField attributeField
     * @return 获取失败返回null，未设定时返回 "", 否则一一对应
     */
    public static String[] getDevicePropertiesRename(Map<String, String> map, String... attributeField) {
        if (map == null) {
            return null;
        }


        // One slot per requested field, in order, with "" for fields the map lacks; e.g. fields
        // (a, b) with map {b=Fan} give ["", "Fan"].
        String[] strings = new String[attributeField.length];
        Arrays.fill(strings, "");
        for (int i = 0; i < attributeField.length; i++) {
            String result = map.get(attributeField[i]);
            strings[i] = result == null ? "" : result;
        }
        return strings;
    }

    /**
     * @param deviceExtendProperties 设备属性Cache
     * @param deviceIds
     * @return null || result.length == deviceIds.length
     */
    public static String[] getDeviceRemarkNames(@Nullable Map<String, Object> deviceExtendProperties, String... deviceIds) {
        // Each device id's entry must itself be a map holding a "rename" value; ids without one
        // stay "".
        if (deviceExtendProperties != null) {
            int len = deviceIds.length;
            String values[] = new String[len];
            Arrays.fill(values, "");
            // A ClassCastException or NullPointerException stops the loop silently. Slots not yet
            // reached keep "", and the array still has one entry per id.
            try {
                for (int i = 0; i < len; i++) {
                    Map<String, Object> map = ((Map<String, Object>) deviceExtendProperties.get(deviceIds[i]));
                    if (map != null) {
                        Object val = map.get("rename");
                        values[i] = val != null ? String.valueOf(val) : "";
                    }
                }
            } catch (ClassCastException | NullPointerException e) {
            }
            return values;
        }

        return null;
    }


    public static Map<String, Object> generateUpdateDevicePropertyRemarkProperties(String deviceId, String propertyId, String remark) {
        // Builds the extend-properties map used to rename a property: a shallow copy of the
        // device's current map, with propertyId's entry set to hold rename=remark. Null when the
        // device is not cached.
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
        if (device != null) {
            Map<String, Object> extentProperties = null;
            Map<String, Object> map = null;
            Map<String, Object> deviceExtendProperties = DeviceCacheManager.getInstance().getDeviceCacheHelper().getDeviceExtendProperties(deviceId);
            if (deviceExtendProperties != null) {
                extentProperties = new HashMap<>(deviceExtendProperties);
                //如果存在设备拓展属性
                Object obj = extentProperties.get(propertyId);
                // An existing map entry is reused and written to directly, not copied; any non-map
                // value is replaced by a new map and dropped.
                if (obj instanceof Map) {
                    map = (Map<String, Object>) obj;
                } else {
                    map = new HashMap<>();
                }
            } else {
                extentProperties = new HashMap<>();
                map = new HashMap<>();
            }

            map.put("rename", remark);
            extentProperties.put(propertyId, map);

            return extentProperties;
        }
        return null;
    }

    /**
     * 获取设备属性的值以及ml值
     *
     * @param deviceId
     * @param excludeAttributeFields
     * @return 获取不到返回null
     */
    public static List<PropertyItem> getPropertyValue(String productId, String deviceId, @Nullable String... excludeAttributeFields) {
        // Null on empty ids, on a missing thing model or attribute list, or when the device has no
        // cached property map.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)) {
            return null;
        }
        SHThingModel model = getProductThingModel(productId);
        Map<String, XGDeviceProperty> propertyMap = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourcePropertiesMap(deviceId);
        List<String> excludeList = excludeAttributeFields == null ? Collections.<String>emptyList() : Arrays.asList(excludeAttributeFields);
        List<SHThingModelAttribute> attributes = model == null ? null : model.getAttributes();
        if (!CommonUtil.isCollectionEmpty(attributes) && propertyMap != null) {
            List<PropertyItem> result = new ArrayList<>(attributes.size());
            // One item per attribute in thing model order, minus excluded fields; attributes with
            // no cached property get a null value.
            for (SHThingModelAttribute attribute : attributes) {
                if (!excludeList.contains(attribute.getField())) {
                    XGDeviceProperty property = propertyMap.get(attribute.getField());
                    PropertyItem item = new PropertyItem(attribute.getField(), attribute.getFieldName().getCn(), property != null ? property.getValue() : null, attribute.getSymbol(), attribute.getType().getType());
                    result.add(item);
                }
            }
            return result;
        }
        return null;
    }

    public static SHThingModel getProductThingModel(@NonNull String productId) {
        // Reads only the thing model cache; a product not cached there gives null.
        return ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
    }

    public static String getDeviceAttributeSet() {
        return "device_attribute_set_service";
    }


}
