/*
 * Plain mutable model of one scene run, filled by SHSceneLogDetailConverter. It holds identity and
 * time copied from the API record, a success flag, and the ordered per-action results; each
 * ActionLog is immutable once built.
 */
package cn.aldevia.message.model;

import java.util.List;

/**
 * One run of a scene as the log screens show it: the scene, when it ran, whether it succeeded and
 * the outcome of each of its actions.
 */
public class SHSceneLogDetail {

    private String id;
    private String sceneId;
    private String name;
    /**
     * Kept as the server's string, unparsed.
     */
    private String createTime;
    /**
     * True when the run's result code was 0.
     */
    private boolean success;
    /**
     * One entry per action, in the server's order; the converter sets an empty list rather than
     * null when the run had no actions.
     */
    private List<ActionLog> actionLogs;

    public void setId(String id) {
        this.id = id;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ActionLog> getActionLogs() {
        return actionLogs;
    }

    public void setActionLogs(List<ActionLog> actionLogs) {
        this.actionLogs = actionLogs;
    }

    /**
     * One executed action of the run: what it acted on and whether it succeeded.
     */
    public static class ActionLog {
        /**
         * The converter picks the device name, then the device mac, then the scene name, then the
         * notice name, then the thing id, so this may be null.
         */
        private final String name;
        /**
         * True only when both the action's result and its execResult were 0.
         */
        private final boolean success;

        public ActionLog(String name, boolean success) {
            this.name = name;
            this.success = success;
        }

        public String getName() {
            return name;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
