/*
 * Collects the string keys that the smart-home module shares: JSON config names, keys for stored
 * or passed data, event names, field names and resource keys. The interface has no methods, and
 * its fields are implicitly public static final compile-time constants, so their values are
 * inlined into the code that uses them and a changed value takes effect only after that code is
 * recompiled. Most DATA_KEY_, KEY_ and RES_ values repeat their own constant names, while event
 * and field names use lower-case values that match only when the strings are identical.
 */
package cn.aldevia.smarthome_v2_android;

public interface SmartHomeConstant {


    String JSON_CONFIG_PRODUCT = "JSON_CONFIG_PRODUCT";
    String JSON_CONFIG_RULE = "JSON_CONFIG_RULE";
    String JSON_CONFIG_CATEGORY = "JSON_CONFIG_CATEGORY";

    /**
     * The DATA_KEY_ family, the KEY_ family and the plain lower-case keys hold distinct strings
     * even for the same idea: DATA_KEY_HOME_ID, KEY_HOME_ID and HOME_ID are three different
     * values, so a value put under one key is not found under another.
     */
    String DATA_KEY_USER_ID = "DATA_KEY_USER_ID";
    //设备型号过滤条件
    String DATA_KEY_PRODUCT_TARGET_FILTER = "DATA_KEY_PRODUCT_TARGET_FILTER";
    String DATA_KEY_REQUEST_LOCAL_CONNECTION = "DATA_KEY_REQUEST_LOCAL_CONNECTION";
    String DATA_KEY_COMPLETED_HOUSE_NAME = "DATA_KEY_COMPLETED_HOUSE_NAME";
    String DATA_KEY_PROJECT_ID = "DATA_KEY_PROJECT_ID";
    String DATA_KEY_PROJECT_NAME = "DATA_KEY_PROJECT_NAME";
    String DATA_KEY_HOUSE_ID = "DATA_KEY_HOUSE_ID";
    String DATA_KEY_HOUSE_NAME = "DATA_KEY_HOUSE_NAME";
    String DATA_KEY_INSTALL_STATUS = "DATA_KEY_INSTALL_STATUS";
    String DATA_KEY_HOME_ADDR = "DATA_KEY_HOME_ADDR";
    String DATA_KEY_HOME_ID = "DATA_KEY_HOME_ID";

    /**
     * 设备扩展属性
     */
    String DEVICE_EXTEND_PROPERTIES = "device_extend_properties";
    /**
     * Event names are matched by string equality, so renaming a constant is harmless, but changing
     * its value breaks any match against the old text.
     */
    String EVENT_GATE_DEVICE_PASS_IN = "pass_in_log";
    String EVENT_GATE_DEVICE_PASS_OUT = "pass_out_log";

    String EVENT_WEATHER_UPDATE = "weather_update";

    //设备属性变化
    String EVENT_DEVICE_ATTRIBUTE_CHANGE = "device_attribute_change";
    /**
     * Unlike its siblings, this value ends in _event, so it cannot be derived from the constant
     * name.
     */
    String EVENT_DEVICE_ATTRIBUTE_SYNC = "device_attribute_sync_event";
    String EVENT_DOOR_LOCK_OPEN_RECORD = "open_record";

    String XNMS_DOOR_LOCK = "smart_access";
    String XNMS_GATE_DEVICE = "parkinglot";


    /**
     * Lower-case keys, unlike the upper-case KEY_ family; HOUSE_NAME and HOME_NAME differ by one
     * word and are separate keys.
     */
    String HOME_ID = "homeId";

    String HOUSE_NAME = "houseName";

    String HOME_NAME = "homeName";
    String INVITE_ID = "inviteId";
    String TRANSFER_ID = "transferId";
    String HOUSE_OWNER = "houseOwner";
    //二维码所属设备信息
    String QR_CODE_TAG = "qrCodeTag";


    /**
     * keyValue 设备重命名
     */
    String KEY_DEVICE_RENAME = "rename";

    String SCENE_SWITCH_ASSOCIATE_SCENES = "associate_scenes";

    /**
     * The lower-case scene_id is a different key from KEY_SCENE_ID below.
     */
    String SCENE_SWITCH_ASSOCIATE_SCENE_ID = "scene_id";

    String FIELD_GATE_DEVICE_PLATE_NO = "plate_no";
    String FIELD_GATE_DEVICE_ENTER_TYPE = "enter_type";

    /**
     * Each KEY_ value repeats its constant name, so these keys stay unique for as long as the
     * constant names do.
     */
    String KEY_SCENE_ID = "KEY_SCENE_ID";

    String KEY_GATEWAY = "KEY_GATEWAY";
    String KEY_DEVICE = "KEY_DEVICE";
    String KEY_HOME_ID = "KEY_HOME_ID";
    String KEY_PROPERTY_ID = "KEY_PROPERTY_ID";
    String KEY_PROPERTY_NAME = "KEY_PROPERTY_NAME";
    String KEY_DEVICE_POINT_ID = "KEY_DEVICE_POINT_ID";
    String KEY_CONTENT = "KEY_CONTENT";

    String KEY_SCENE_TYPE = "KEY_SCENE_TYPE";
    String KEY_SCENE_EDIT_FLAG = "KEY_SCENE_EDIT_FLAG";

    //选择后返回的id
    String KEY_ID = "KEY_ID";
    String KEY_HOME_NAME = "KEY_HOME_NAME";

    String KEY_PRODUCT_CATEGORY_ARRAY = "KEY_PRODUCT_CATEGORY_ARRAY";
    String KEY_PRODUCT_PRODUCT_ARRAY = "KEY_PRODUCT_PRODUCT_ARRAY";
    String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    String KEY_PRODUCT = "KEY_PRODUCT";

    String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    String KEY_ROOM_ID = "KEY_ROOM_ID";
    String KEY_GATEWAY_ID = "KEY_GATEWAY_ID";
    String KEY_HOUSE_ID = "KEY_HOUSE_ID";
    String KEY_DEVICE_MAC = "KEY_DEVICE_MAC";

    // 依赖文字配置
    String KEY_TEXT_FAIL_TIP = "KEY_TEXT_FAIL_TIP";
    String KEY_TEXT_ACTION_TEXT = "KEY_TEXT_ACTION_TEXT";

    /**
     * The RES_ values are String keys, not Android resource ids; turning such a key into an id is
     * left to code such as SmartHomeUtil.getDrawableResId, which asks the config adapter.
     */
    String RES_ICON_SCENE_ENABLED_ACTION = "RES_ICON_SCENE_ENABLED_ACTION";

    String RES_ICON_SCENE_EXECUTE_ACTION = "RES_ICON_SCENE_EXECUTE_ACTION";

    String RES_ICON_SCENE_EXECUTE_SUCCESS = "RES_ICON_SCENE_EXECUTE_SUCCESS";

    String RES_ICON_SCENE_PUSH = "RES_ICON_SCENE_PUSH";

    String RES_ICON_SCENE_ACTION_DEVICE = "RES_ICON_SCENE_ACTION_DEVICE";

    String RES_ICON_SCENE_TRIGGER_TIME = "RES_ICON_SCENE_TRIGGER_TIME";

    // 场景 执行条件 - 时间限制
    String RES_ICON_SCENE_LIMIT_TIME = "RES_ICON_SCENE_LIMIT_TIME";

    String RES_ICON_SCENE_TRIGGER_DEIVCE = "RES_ICON_SCENE_TRIGGER_DEIVCE";

    // 场景 执行条件 - 设备限制
    String RES_ICON_SCENE_LIMIT_DEVICE = "RES_ICON_SCENE_LIMIT_DEVICE";

    String RES_ICON_SCENE_TRIGGER_WEATHER_METE = "RES_ICON_SCENE_TRIGGER_WEATHER_METE";

    // 场景 执行条件 - 天气限制
    String RES_ICON_SCENE_LIMIT_WEATHER_METE = "RES_ICON_SCENE_LIMIT_WEATHER_METE";

    /**
     * The RES_ICON_, RES_COLOR_, RES_DRAWABLE_ and RES_IMG_ prefixes only group the names; every
     * one of them is a plain String, so the prefix itself does not limit how a key is resolved.
     */
    String RES_ICON_ROUND_SELECTED = "RES_ICON_ROUND_SELECTED";

    String RES_ICON_LOADING = "RES_ICON_LOADING";

    String RES_ICON_TAB_INDICATOR_HOME_MAIN = "RES_ICON_TAB_INDICATOR_HOME_MAIN";

    String RES_COLOR_TAB_TEXT_HOME_MAIN = "RES_COLOR_TAB_TEXT_HOME_MAIN";

    String RES_COLOR_TAB_TINT_ICON_HOME_MAIN = "RES_COLOR_TAB_TINT_ICON_HOME_MAIN";

    String RES_COLOR_TAB_INDICATOR_HOME_MAIN = "RES_COLOR_TAB_INDICATOR_HOME_MAIN";

    String RES_COLOR_TAB_BACKGROUND_HOME_MAIN = "RES_COLOR_TAB_BACKGROUND_HOME_MAIN";

    String RES_COLOR_HOME_SCENE_TINT = "RES_COLOR_HOME_SCENE_TINT";

    String RES_COLOR_FILTER_DEVICE_TEXT = "RES_COLOR_FILTER_DEVICE_TEXT";

    String RES_DRAWABLE_SELECTOR_ROUND_FOUR_STATE = "RES_DRAWABLE_SELECTOR_ROUND_FOUR_STATE";

    String RES_DRAWABLE_SELECTOR_ROUND_SELECT_THREE_STATE = "RES_DRAWABLE_SELECTOR_ROUND_SELECT_THREE_STATE";

    String RES_DRAWABLE_SELECTOR_ROUND_CHECK_THREE_STATE = "RES_DRAWABLE_SELECTOR_ROUND_CHECK_THREE_STATE";

    String RES_IMG_BG_HOME_PAGE_TOP = "RES_IMG_BG_HOME_PAGE_TOP";

    String RES_IMG_BG_NO_HOME = "RES_IMG_BG_NO_HOME";

    String RES_ICON_HOUSE_ROLE_OWNER = "RES_ICON_HOUSE_ROLE_OWNER";

    String RES_ICON_HOUSE_ROLE_TENANT = "RES_ICON_HOUSE_ROLE_TENANT";

    String RES_ICON_HOUSE_ROLE_RELATIVE = "RES_ICON_HOUSE_ROLE_RELATIVE";

    String RES_ICON_TAB_INDICATOR_MESSAGE_CENTER = "RES_ICON_TAB_INDICATOR_MESSAGE_CENTER";

    String RES_IMG_HOME_NO_MEMBERS = "RES_IMG_HOME_NO_MEMBERS";

    String RES_IMG_HOME_NO_ROOM = "RES_IMG_HOME_NO_ROOM";

    String RES_IMG_HOME_NO_SCENE = "RES_IMG_HOME_NO_SCENE";

    String RES_IMG_HOME_LOAD_FAILED = "RES_IMG_HOME_LOAD_FAILED";

    String RES_IMG_HOME_NO_MORE_SCENE = "RES_IMG_HOME_NO_MORE_SCENE";

    String RES_ICON_HOME_NO_DEVICE_PERMISSION = "RES_ICON_HOME_NO_DEVICE_PERMISSION";

    String RES_IMG_HOME_NO_AVAILABLE_DEVICE = "RES_IMG_HOME_NO_AVAILABLE_DEVICE";

    String RES_IMG_HOME_NO_ROOM_DEVICE = "RES_IMG_HOME_NO_ROOM_DEVICE";

    String RES_ICON_HOME_QUIT = "RES_ICON_HOME_QUIT";

    String RES_ICON_HOME_TRANSFER = "RES_ICON_HOME_TRANSFER";
}
