/*
 * Gson-mapped description of what sets off a scene: the source or bound device (thing_id,
 * product_id, mac), the event and its classification ids, optional timer params and extra info,
 * and a device list for multi-device triggers. type starts as "tml" and changes only if the JSON
 * supplies it. Fields without @SerializedName, such as parms, use their Java names as JSON keys.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 触发源
 */
public class SceneThingTrigger {

    /**
     * tml
     */
    public String type="tml";

    /**
     * 被触发的action
     */
    public String event;

    /**
     * 描述
     */
    public String description;

    /**
     * Carries no annotation, so its JSON key is the field name itself.
     */
    public String xnms;

    /**
     * 触发源设备或绑定设备thing_id
     */
    @SerializedName("thing_id")
    public String thingId;

    /**
     * 触发源或绑定设备product_id
     */
    @SerializedName("product_id")
    public String productId;

    /**
     * 触发源或绑定设备mac
     */
    public String mac;

    /**
     * 设备状态
     */
    @SerializedName("thing_state")
    public int thingState;

    /**
     * 1级应用id
     */
    @SerializedName("event_application")
    public String eventApplication;

    /**
     * 2级应用id
     */
    @SerializedName("event_id")
    public String eventId;

    /**
     * 触发类型
     */
    @SerializedName("event_classification")
    public String eventClassification;

    /**
     * params
     */
    public SceneTimerParams parms;

    /**
     * 扩展信息
     */
    public SceneExtra extra;

    /**
     * 是否可修改
     */
    @SerializedName("can_modify")
    public Boolean canModify;

    /**
     * 多设备属性
     */
    @SerializedName("event_devices")
    public List<SceneEventDevice> eventDevices;
}
