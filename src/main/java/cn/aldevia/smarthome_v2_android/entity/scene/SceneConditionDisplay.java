/*
 * Holds one row shown in the scene editor: a trigger, condition or action entry with its device,
 * scene, time, weather or push payload, plus a title string id, an icon resource id and a
 * description. Setting the condition type, in the constructor or through setConditionType, looks
 * up the icon through the application's config adapter and picks the title resource. Those two
 * fields therefore follow the type unless setIcon or setTitle is called afterwards. The FLAG and
 * TYPE_DISPLAY constants are distinct powers of two, so they can be combined and tested as bits.
 */
package cn.aldevia.smarthome_v2_android.entity.scene;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SceneConditionDisplay {
    /**
     * 在编辑界面显示为不支持的触发器
     */
    public static final int FLAG_SCENE_TRIGGER_UNSUPPORTED_EDIT = 0x01;
    /**
     * 在添加界面显示的不支持的触发器
     */
    public static final int FLAG_SCENE_TRIGGER_UNSUPPORTED_ADD = 0x02;
    /**
     * 在编辑界面显示为不支持的前提条件
     */
    public static final int FLAG_SCENE_CONDITION_UNSUPPORTED_EDIT = 0x04;
    /**
     * 在添加界面显示的不支持的前提条件
     */
    public static final int FLAG_SCENE_CONDITION_UNSUPPORTED_ADD = 0x08;
    /**
     * 在编辑界面显示为不支持的(场景)智能动作
     */
    public static final int FLAG_SCENE_ACTION_UNSUPPORTED_EDIT = 0x10;
    /**
     * 在添加界面显示的不支持的(场景)智能动作
     */
    public static final int FLAG_SCENE_ACTION_UNSUPPORTED_ADD = 0x20;

    /**
     * Kept only in source, so it serves compile-time and lint checks, not runtime reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneConditionDisplayType{}

    /**
     * Bit values like the FLAG constants; for example TYPE_DISPLAY_TRIGGER | TYPE_DISPLAY_ACTION
     * gives 0x05.
     */
    public static final int TYPE_DISPLAY_TRIGGER = 0x01;
    public static final int TYPE_DISPLAY_CONDITION = 0x02;
    public static final int TYPE_DISPLAY_ACTION = 0x04;

    private SHBaseDevice mSHBaseDevice;
    private ConditionType mConditionType;
    private SHSceneEnableAction mSceneEnableAction;
    private SHSceneExecAction mSceneExecAction;
    private SHSceneTime mSceneTime;
    private WeatherState mWeatherState;
    private String mPush;
    private String mField;
    /**
     * String resource id for the title, filled by initConditionType; it stays zero when no type
     * has been set.
     */
    private int mTitle;
    /**
     * Icon resource id from the config adapter lookup; it stays zero until a non-null type is set.
     */
    private int mIcon;
    private String mDesc;
    private String mFieldDesc;
    private boolean isRemove;
    private boolean hasProperties;
    private boolean hasTml;


    public String getmFieldDesc() {
        return mFieldDesc;
    }

    public void setmFieldDesc(String mFieldDesc) {
        this.mFieldDesc = mFieldDesc;
    }

    /**
     * Leaves type, icon and title unset, so callers must supply them, for example through
     * setConditionType.
     */
    public SceneConditionDisplay() {
    }

    /**
     * The name becomes the description, and the type then drives icon and title. A null type
     * leaves both at zero.
     */
    public SceneConditionDisplay(ConditionType type, String name) {
        mDesc = name;
        mConditionType = type;
        initConditionType(type);
    }

    public SHSceneEnableAction getSceneEnableAction() {
        return mSceneEnableAction;
    }

    public void setSceneEnableAction(SHSceneEnableAction SceneEnableAction) {
        mSceneEnableAction = SceneEnableAction;
    }

    public SHSceneExecAction getSceneExecAction() {
        return mSceneExecAction;
    }

    public void setSceneExecAction(SHSceneExecAction SceneExecAction) {
        mSceneExecAction = SceneExecAction;
    }


    public boolean isHasTml() {
        return hasTml;
    }

    public void setHasTml(boolean hasTml) {
        this.hasTml = hasTml;
    }

    public boolean isHasProperties() {
        return hasProperties;
    }

    public void setHasProperties(boolean hasProperties) {
        this.hasProperties = hasProperties;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public String getPush() {
        return mPush;
    }

    public void setPush(String push) {
        mPush = push;
    }

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

    public WeatherState getWeatherState() {
        return mWeatherState;
    }

    public void setWeatherState(WeatherState weatherState) {
        mWeatherState = weatherState;
    }

    public SHSceneTime getSceneTime() {
        return mSceneTime;
    }

    public void setSceneTime(SHSceneTime sceneTime) {
        mSceneTime = sceneTime;
    }

    public SHBaseDevice getBaseDevice() {
        return mSHBaseDevice;
    }

    public void setBaseDevice(SHBaseDevice baseDevice) {
        mSHBaseDevice = baseDevice;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle = title;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public ConditionType getConditionType() {
        return mConditionType;
    }

    /**
     * Recomputes icon and title on every call, overwriting any value given earlier to setIcon or
     * setTitle. A null type keeps the previous icon and title.
     */
    public void setConditionType(ConditionType type) {
        mConditionType = type;
        initConditionType(type);
    }

    /**
     * Maps each type to a config resource key and a title. Triggers and limits share the time,
     * device and weather titles and differ only in their icon key; for example LIMIT_DEVICE gets
     * the RES_ICON_SCENE_LIMIT_DEVICE icon with R.string.device_action.
     */
    private void initConditionType(ConditionType type) {
        if (type == null) {
            return;
        }
        // Reads the global application config on each call, so it depends on that config being
        // available whenever a typed instance is built or retyped.
        SmartHomeAdapterContract config = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
        switch (type) {
            case TRIGGER_TIME:
                mIcon = config.getResourceId("RES_ICON_SCENE_TRIGGER_TIME");
                mTitle = R.string.execute_time;
                break;
            case TRIGGER_DEVICE:
                mIcon = config.getResourceId("RES_ICON_SCENE_TRIGGER_DEIVCE");
                mTitle = R.string.device_action;
                break;
            case TRIGGER_WEATHER:
                mIcon = config.getResourceId("RES_ICON_SCENE_TRIGGER_WEATHER_METE");
                mTitle = R.string.weather_status;
                break;
            case LIMIT_TIME:
                mIcon = config.getResourceId("RES_ICON_SCENE_LIMIT_TIME");
                mTitle = R.string.execute_time;
                break;
            case LIMIT_DEVICE:
                mIcon = config.getResourceId("RES_ICON_SCENE_LIMIT_DEVICE");
                mTitle = R.string.device_action;
                break;
            case LIMIT_WEATHER:
                mIcon = config.getResourceId("RES_ICON_SCENE_LIMIT_WEATHER_METE");
                mTitle = R.string.weather_status;
                break;
            case ACTION_DEVICE:
                mIcon = config.getResourceId("RES_ICON_SCENE_ACTION_DEVICE");
                mTitle = R.string.device_action;
                break;
            case SCENE_ACTION:
                mIcon = config.getResourceId("RES_ICON_SCENE_ENABLED_ACTION");
                mTitle = R.string.scene_action;
                break;
            case SCENE_EXECUTE:
                mIcon = config.getResourceId("RES_ICON_SCENE_EXECUTE_ACTION");
                mTitle = R.string.scene_execute;
                break;
            case SCENE_PUSH:
                mIcon = config.getResourceId("RES_ICON_SCENE_PUSH");
                mTitle = R.string.scene_push;
                break;
            // Every current enum value has its own case, so this is reached only by a value added
            // later, which would keep its icon and title unchanged.
            default:

                break;
        }
    }

    /**
     * Any value added here needs a case in initConditionType, or it gets no icon or title.
     */
    public enum ConditionType {
        TRIGGER_TIME,
        TRIGGER_DEVICE,
        TRIGGER_WEATHER,
        LIMIT_TIME,
        LIMIT_DEVICE,
        LIMIT_WEATHER,
        ACTION_DEVICE,
        SCENE_ACTION,
        SCENE_EXECUTE,
        SCENE_PUSH;
    }
}
