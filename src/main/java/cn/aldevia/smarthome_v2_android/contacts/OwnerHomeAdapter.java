/*
 * Implements SmartHomeAdapterContract. It turns resource key strings into Android drawable or
 * color ids, answers product policy questions with fixed answers, and maps a product config to the
 * detail fragment class for its device. getDevicePageByCategoryId switches on the config's
 * category id. For several categories it asks the ProductConfigHelper singleton whether the config
 * carries a model tag from ProductConfigDeviceType, so the order of those tag checks decides the
 * page. getProductConfigJsonFileName throws whenever it is called on this class.
 */
package cn.aldevia.smarthome_v2_android.contacts;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfigDeviceType;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.FullScreenDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.SmartPlacketDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.WirelessCurtainPanelDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.EmergencyBtnDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.SmartLightDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.SocketDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.TempHumSensorDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AirConditionGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AirDetectorDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.CenterAirConditionDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.CurtainOneWayDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.CurtainTwoWayNewDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.DualChannelSmartLightDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.FanDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.FloorWaterHeatDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.FreeStickerDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.InfraredSensorDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.OneStatusSensorDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.SmartSwitchNewDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.StandardScenePanelDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.SwitchScenePanelDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.ThreeButtonScenePanelDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun.FloorHeatDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun.GatewayDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun.LightDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OwnerHomeAdapter implements SmartHomeAdapterContract {
    private final List<Map.Entry<Integer, Integer>> zensunSceneDrawablePairs = new ArrayList<>(16);

    /**
     * Matches resName exactly and case-sensitively against fixed keys, so callers must pass each
     * key spelled as listed, including RES_ICON_SCENE_TRIGGER_DEIVCE. Several keys share one
     * resource: the trigger, limit and action device keys all give ic_condition_device. A null
     * resName throws NullPointerException, as any String switch does on null.
     */
    @Override
    public int getResourceId(String resName) {
        switch (resName) {
            case "RES_ICON_HOME_TRANSFER":
                return R.drawable.icon_transfer_nor;
            case "RES_ICON_HOME_QUIT":
                return R.drawable.icon_quit_nor;
            case "RES_ICON_TAB_INDICATOR_HOME_MAIN":
                return R.drawable.shape_tab_indicatior_white_corner;
            case "RES_ICON_HOUSE_ROLE_OWNER":
                return R.drawable.icon_owner_small;
            case "RES_ICON_HOUSE_ROLE_RELATIVE":
                return R.drawable.icon_family_samll;
            case "RES_ICON_HOUSE_ROLE_TENANT":
                return R.drawable.icon_tenants_small;
            case "RES_ICON_SCENE_TRIGGER_TIME":
            case "RES_ICON_SCENE_LIMIT_TIME":
                return R.drawable.ic_condition_time;
            case "RES_ICON_SCENE_TRIGGER_DEIVCE":
            case "RES_ICON_SCENE_LIMIT_DEVICE":
            case "RES_ICON_SCENE_ACTION_DEVICE":
                return R.drawable.ic_condition_device;
            case "RES_ICON_SCENE_TRIGGER_WEATHER_METE":
            case "RES_ICON_SCENE_LIMIT_WEATHER_METE":
                return R.drawable.ic_weather_mete;
            case "RES_ICON_SCENE_EXECUTE_ACTION":
                return R.drawable.ic_scene_action;
            case "RES_ICON_SCENE_PUSH":
                return R.drawable.ic_mesagge_push;
            case "RES_ICON_SCENE_ENABLED_ACTION":
                return R.drawable.icon_scene_enable;
            case "RES_ICON_TAB_INDICATOR_MESSAGE_CENTER":
                return R.drawable.shape_tab_indicatior_primary_corner;

            case "RES_ICON_ROUND_SELECTED":
            case "RES_ICON_SCENE_EXECUTE_SUCCESS":
                return R.drawable.ic_round_selected;
            case "RES_ICON_HOME_NO_DEVICE_PERMISSION":
                return R.drawable.img_common_empty;

            case "RES_IMG_BG_HOME_PAGE_TOP":
                return R.drawable.home_top_bg;
            // Keys starting with RES_COLOR return R.color ids, which must be resolved as colors
            // rather than drawables.
            case "RES_COLOR_TAB_INDICATOR_HOME_MAIN":
                return R.color.color_FFFFFF;
            case "RES_COLOR_TAB_BACKGROUND_HOME_MAIN":
                return R.color.color_40000000;
            case "RES_COLOR_TAB_TEXT_HOME_MAIN":
                return R.color.color_FFFFFF;
            case "RES_COLOR_TAB_TINT_ICON_HOME_MAIN":
                return R.color.color_FFFFFF;
            case "RES_COLOR_HOME_SCENE_TINT":
                return R.color.color_333333;
            case "RES_COLOR_FILTER_DEVICE_TEXT":
                return R.color.color_FFFFFF;

            // empty icon
            case "RES_IMG_HOME_NO_ROOM":
            case "RES_IMG_HOME_NO_SCENE":
            case "RES_IMG_HOME_NO_ROOM_DEVICE":
            case "RES_IMG_HOME_NO_AVAILABLE_DEVICE":
            case "RES_IMG_HOME_NO_MEMBERS":
            case "RES_IMG_HOME_NO_MORE_SCENE":
                return R.drawable.img_common_empty;
            case "RES_IMG_HOME_LOAD_FAILED":
                return R.drawable.img_common_error;
            case "RES_ICON_LOADING":
                return R.drawable.ic_loading;
            // RES_IMG_BG_NO_HOME and any unknown key return 0, which Android never assigns to a
            // real resource, so 0 means no image.
            case "RES_IMG_BG_NO_HOME":
            default:
                return 0;
        }
    }

    /**
     * Throws on every call, so any use of the product config file name needs a subclass that
     * overrides this method.
     */
    @Override
    public String getProductConfigJsonFileName(String productCode) {
        throw new RuntimeException("should override the method [getProductConfigJsonFileName()] to provide product config json file");
    }

    /**
     * Returns false for every product code, so this adapter blocks no device from deletion.
     */
    @Override
    public boolean isDisallowDeleteProductDevice(String productCode) {
        return false;
    }

    /**
     * Hides only configs whose category id is null; an empty string or an unknown id still counts
     * as showable.
     */
    @Override
    public boolean isDisallowShowOnProductCategory(String categoryId) {
        return categoryId == null;
    }

    /**
     * Returns false for all product keys and conditions, so nothing is filtered out of scene
     * conditions.
     */
    @Override
    public boolean isDisallowShowOnSceneConditions(String productKey, String condition) {
        return false;
    }

    /**
     * Returns null for any category id not listed below, and callers must handle that case. Where
     * a category has tagged variants, tags are tested in source order and the first match wins. An
     * untagged config falls through to the last return of its case. A null productConfig or a null
     * category id throws NullPointerException at the switch.
     */
    @Override
    public Class getDevicePageByCategoryId(ProductConfig productConfig) {
        switch (productConfig.getCategoryId()) {
            case "smoke_sensor":
            case "water_sensor":
            case "gas_sensor":
                return OneStatusSensorDetailFragment.class;
            case "infrared_sensor":
                return InfraredSensorDetailFragment.class;
            // A door sensor tagged link_scene gets SmartPlacketDetailFragment. Other door sensors
            // share the single-status sensor page with smoke, water and gas sensors.
            case "door_sensor":
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.DoorScene.MODEL_TAG_LINK_SCENE)) {
                    return SmartPlacketDetailFragment.class;
                }
                return OneStatusSensorDetailFragment.class;
            case "air_sensor":
                return TempHumSensorDetailFragment.class;
            // Switches tagged eight_button_switch open the scene-panel switch page instead of the
            // ordinary switch page.
            case "smart_switch":
                if (isEightSwitch(productConfig)) {
                    return SwitchScenePanelDetailFragment.class;
                }
                return SmartSwitchNewDetailFragment.class;
            case "socket":
                return SocketDetailFragment.class;
            case "emergency_button":
                return EmergencyBtnDetailFragment.class;
            // Both curtain categories take the same path, and the binding tags are checked before
            // curtain2. Tags [curtain2] alone give CurtainTwoWayNewDetailFragment. Tags
            // [curtain_binding_more, curtain2] give WirelessCurtainPanelDetailFragment. No
            // matching tag gives CurtainOneWayDetailFragment.
            case "curtain_motor":
            case "curtain":
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.Curtain.MODEL_TAG_CURTAIN_BINDING)) {
                    return WirelessCurtainPanelDetailFragment.class;
                }
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.Curtain.MODEL_TAG_CURTAIN_BINDING_MORE)) {
                    return WirelessCurtainPanelDetailFragment.class;
                }
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.Curtain.MODEL_TAG_CURTAIN_2)) {
                    return CurtainTwoWayNewDetailFragment.class;
                }
                return CurtainOneWayDetailFragment.class;
            // An air_condition config tagged air_condition_gateway reaches the same page as the
            // air_condition_gateway category. Without the tag it opens
            // CenterAirConditionDetailFragment.
            case "air_condition":
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.AirCondition.MODEL_TAG_GATEWAY)) {
                    return AirConditionGatewayFragment.class;
                }
                return CenterAirConditionDetailFragment.class;
            case "air_condition_gateway":
                return AirConditionGatewayFragment.class;
            case "fresh_air_panel":
            case "fresh_air_control":
                return FanDetailFragment.class;
            case "gateway":
            case "sub_gateway":
                return GatewayDetailFragment.class;
            // control_light is tested before dual_channel_smart_light, so a light with both tags
            // opens SmartLightDetailFragment. A light with neither tag opens LightDetailFragment.
            case "smart_light":
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.SmartLight.MODEL_TAG_CONTROL_LIGHT)) {
                    return SmartLightDetailFragment.class;
                }
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.SmartLight.DUAL_CHANNEL_SMART_LIGHT)) {
                    return DualChannelSmartLightDetailFragment.class;
                }
                return LightDetailFragment.class;
            case "air_detector":
                return AirDetectorDetailFragment.class;
            // Only the floor_water_heating_controller tag selects the water-heating page; every
            // other floor heating controller gets FloorHeatDetailFragment.
            case "floor_heating_controller":

                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.FloorHeatingController.FLOOR_WATER_HEATING_CONTROLLER)) {
                    return FloorWaterHeatDetailFragment.class;
                }
                return FloorHeatDetailFragment.class;
            // A panel tagged with both three_button_scene_panel and free_sticker opens the
            // three-button page, because that tag is checked first.
            case "scene_switch":
                // tagged scene panels get their own pages
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.SceneSwitch.THREE_BUTTON_SCENE_PANEL)) {
                    return ThreeButtonScenePanelDetailFragment.class;
                }
                if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.SceneSwitch.FREE_STICKER)) {
                    return FreeStickerDetailFragment.class;
                }
                return StandardScenePanelDetailFragment.class;
            // A config in the wireless_curtain_panel category reaches the same page as curtains
            // carrying a binding tag.
            case "wireless_curtain_panel":
                return WirelessCurtainPanelDetailFragment.class;
            case "fullscreen":
                return FullScreenDetailFragment.class;
            default:
                return null;
        }
    }

    /**
     * Returns false for a null config without calling the helper. Otherwise it returns true only
     * when the config carries the eight_button_switch model tag.
     */
    private boolean isEightSwitch(ProductConfig productConfig) {
        if (productConfig == null) {
            return false;
        }
        return ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, ProductConfigDeviceType.SmartSwitch.EIGHT_BUTTON_SWITCH);
    }
}
