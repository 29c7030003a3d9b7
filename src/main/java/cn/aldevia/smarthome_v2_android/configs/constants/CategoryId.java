/*
 * Names device categories as string constants, one value per kind of device: switches and sockets,
 * lighting, meters, air conditioning and its gateway, floor heating, fan coil and fresh air
 * controllers, curtains and their panels, gateways, emergency buttons, scene panels, locks, air
 * purifiers and detectors, and several sensors. Each value is a lower-case string, with words
 * joined by underscores except in FULL_SCREEN.
 */
package cn.aldevia.smarthome_v2_android.configs.constants;

public interface CategoryId {
    /**
     * 智能开关
     */
    String SMART_SWITCH = "smart_switch";
    /**
     * 智能插座
     */
    String SOCKET = "socket";
    /**
     * 门磁
     */
    String DOOR_SENSOR = "door_sensor";
    /**
     * 智能灯光
     */
    String SMART_LIGHT = "smart_light";
    /**
     * 智能电表
     */
    String ON_OFF_METER = "on_off_meter";
    /**
     * 空调（多联机）
     */
    String AIR_CONDITION = "air_condition";
    /**
     * 空调网关
     */
    String AIR_CONDITION_GATEWAY = "air_condition_gateway";
    /**
     * 地暖控制器
     */
    String FLOOR_HEATING_CONTROLLER = "floor_heating_controller";
    /**
     * 窗帘电机
     */
    String CURTAIN_MOTOR = "curtain_motor";
    /**
     * 智能网关
     */
    String GATEWAY = "gateway";
    /**
     * 子设备网关
     */
    String SUB_GATEWAY = "sub_gateway";
    /**
     * 无线紧急按钮
     */
    String WIRELESS_EMERGENCY_BUTTON = "wireless_emergency_button";
    /**
     * 紧急按钮 - 对应无线紧急按钮
     */
    String EMERGENCY_BUTTON = "emergency_button";
    /**
     * 智能开关面板
     */
    String SWITCH_SCENE_PANEL = "switch_scene_panel";
    /**
     * 全屏下推面板
     */
    String FULL_SCREEN = "fullscreen";
    /**
     * 窗帘
     */
    String CURTAIN = "curtain";
    /**
     * 无线窗帘遥控类 - 对应场景设置 - 无线窗帘面板
     */
    String WIRELESS_CURTAIN_PANEL = "wireless_curtain_panel";
    /**
     * 场景开关 - 对应无线锁
     */
    String SCENE_SWITCH = "scene_switch";
    /**
     * 智能锁
     */
    String SMART_LOCK = "smart_lock";
    /**
     * 空气净化器
     */
    String AIR_PURIFIER = "air_purifier";
    /**
     * 头像展示
     */
    String AIR_DETECTOR = "air_detector";
    /**
     * 空气传感器
     */
    String AIR_SENSOR = "air_sensor";
    /**
     * 烟雾传感器
     */
    String SMOKE_SENSOR = "smoke_sensor";
    /**
     * 红外传感器
     */
    String INFRARED_SENSOR = "infrared_sensor";
    /**
     * 气体传感器
     */
    String GAS_SENSOR = "gas_sensor";
    /**
     * 水浸
     */
    String WATER_SENSOR = "water_sensor";

    /**
     * 风机盘管控制器
     */
    String FAN_COIL_CONTROLLER = "fan_coil_controller";

    /**
     * 新风控制器面板
     */
    String FRESH_AIR_PANEL = "fresh_air_panel";

    /**
     * 新风控制
     */
    @Deprecated
    String FRESH_AIR_CONTROL = "fresh_air_control";

}
