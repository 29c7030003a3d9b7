/*
 * Serializable scene model holding a scene's identity, its triggers, conditions and actions, push
 * settings and execution options, plus the edge gateways to link when the scene is created. Most
 * members are plain accessors; getDescription alone derives its value, counting tasks from the
 * actions and from the push actions built by SceneConditionConvert. The invalid-scene flag and the
 * extra object are transient, so they hold only for the in-memory object and read as false and
 * null after deserialization.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SHScene implements Serializable {

    /**
     * Fixed version id keeps instances serialized with this class readable after compatible
     * changes to its fields.
     */
    private static final long serialVersionUID = 6623314580422016288L;
    private String id;
    private String name;
    private String iconRes;
    private int type;
    /**
     * Trigger, condition and action holders start as empty instances, so their getters return
     * non-null unless a setter is given null.
     */
    private SHTriggers triggers = new SHTriggers();
    private SHConditions conditions = new SHConditions();
    private SHActions actions = new SHActions();
    /**
     * isEnable treats only 1 as on; any other value reads as off.
     */
    private int status;//1:开启
    private String description;
    private String createTime;
    private Map<String, SHPushConfig> pushConfig;
    private String execMode;
    private String displayOption;
    //创建场景时，需要关联的edge信息
    private List<SHBaseDevice> edgeGateways;
    //标记当前场景是否为无效场景
    private transient boolean isInvalidScene;
    //标记当前场景的额外信息
    private transient Object extra;

    //标记当前场景的关联场景id
    private String associateSceneId;
    //标记当前场景的对端id
    private String incompleteSceneId;

    //标记创建/编辑场景来源
    private int from;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True only when status is exactly 1.
     */
    public boolean isEnable() {
        return status == 1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SHTriggers getTriggers() {
        return triggers;
    }

    public void setTriggers(SHTriggers triggers) {
        this.triggers = triggers;
    }

    public SHConditions getConditions() {
        return conditions;
    }

    public void setConditions(SHConditions conditions) {
        this.conditions = conditions;
    }

    public SHActions getActions() {
        return actions;
    }

    public void setActions(SHActions actions) {
        this.actions = actions;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Ignores the stored description field and returns a task count, e.g. 2 device, 1 scene, 0
     * scene-exec actions and 1 push action give "4个任务"; a null push list counts as 0, but actions
     * and its three lists must be non-null.
     */
    public String getDescription() {
        List<SceneConditionDisplay> pushActions = SceneConditionConvert.pushConfigConvertAction(this);
        int taskCounts = actions.getDeviceActions().size() + actions.getSceneActions().size() + actions.getSceneExecActions().size();
        taskCounts += pushActions != null ? pushActions.size() : 0;
        return taskCounts + "个任务";
    }

    /**
     * getDescription never returns the value stored here, since it always computes the count.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Map<String, SHPushConfig> getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(Map<String, SHPushConfig> pushConfig) {
        this.pushConfig = pushConfig;
    }

    public String getExecMode() {
        return execMode;
    }

    public void setExecMode(String execMode) {
        this.execMode = execMode;
    }

    public String getDisplayOption() {
        return displayOption;
    }

    public void setDisplayOption(String displayOption) {
        this.displayOption = displayOption;
    }

    public List<SHBaseDevice> getEdgeGateways() {
        return edgeGateways;
    }

    public void setEdgeGateways(List<SHBaseDevice> edgeGateways) {
        this.edgeGateways = edgeGateways;
    }

    public boolean isInvalidScene() {
        return isInvalidScene;
    }

    /**
     * Not kept across serialization because the field is transient.
     */
    public void setInvalidScene(boolean invalidScene) {
        isInvalidScene = invalidScene;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Also transient: any object may be stored, and it is lost on deserialization.
     */
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getAssociateSceneId() {
        return associateSceneId;
    }

    public void setAssociateSceneId(String associateSceneId) {
        this.associateSceneId = associateSceneId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Deprecated
    public String getIncompleteSceneId() {
        return incompleteSceneId;
    }

    @Deprecated
    public void setIncompleteSceneId(String incompleteSceneId) {
        this.incompleteSceneId = incompleteSceneId;
    }
}
