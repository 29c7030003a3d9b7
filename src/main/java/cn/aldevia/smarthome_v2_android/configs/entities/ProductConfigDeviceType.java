/*
 * String constants: three short type codes at the top level, plus model tag values grouped by
 * device kind in nested interfaces. OwnerHomeAdapter checks a config's model tags against these
 * through ProductConfigHelper to choose a detail page.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

public interface ProductConfigDeviceType {
    String GW = "GW";
    String SB = "SB";
    String SG = "SG";

    interface SmartSwitch {
        String EIGHT_BUTTON_SWITCH = "eight_button_switch";
    }

    interface SceneSwitch {
        String FREE_STICKER = "free_sticker";
        String THREE_BUTTON_SCENE_PANEL = "three_button_scene_panel";
    }

    interface FloorHeatingController {
        String FLOOR_WATER_HEATING_CONTROLLER = "floor_water_heating_controller";
    }

    interface FreshAirPanel {
        String TAG_HAIXIN_DEVICE = "tag_haixin_device";
    }

    interface DoorScene {
        String MODEL_TAG_LINK_SCENE = "link_scene"; // 联动场景
    }

    interface SmartLight {
        String MODEL_TAG_CONTROL_LIGHT = "control_light";
        String DUAL_CHANNEL_SMART_LIGHT = "dual_channel_smart_light";
    }

    interface AirCondition {
        String MODEL_TAG_GATEWAY = "air_condition_gateway";
        String MODEL_TAG_GATEWAY_SUB_DEVICE = "air_condition_gateway_sub_device";
        String MODEL_TAG_GATEWAY_SHOW_PARAMETER = "model_tag_gateway_show_parameter";
    }

    /**
     * OwnerHomeAdapter tests both binding tags before curtain2. A config tagged with a binding tag
     * and curtain2 therefore opens the wireless curtain panel page.
     */
    interface Curtain {
        String MODEL_TAG_CURTAIN_2 = "curtain2";
        String MODEL_TAG_CURTAIN_BINDING = "curtain_binding";
        String MODEL_TAG_CURTAIN_BINDING_MORE = "curtain_binding_more";
    }
}
