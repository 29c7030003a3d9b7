/*
 * Groups the logged trigger, condition and action kinds as nested types under three abstract
 * bases. Each base holds only the type string, and the concrete subclasses add no fields.
 */
package cn.aldevia.home.sdk.module.scene.model;

/** One run of a scene as logged: its triggers, conditions and actions, each kind told by "type". */
public class XGSceneLogDetail {

    /**
     * Abstract, so only the concrete subclasses below can be created.
     */
    public abstract static class Trigger {
        public String type;
    }

    public static class TimerTrigger extends Trigger {
    }

    public static class ThingsTrigger extends Trigger {
    }

    public abstract static class Condition {
        public String type;
    }

    public static class ThingsCondition extends Condition {
    }

    public static class TimeRangeCondition extends Condition {
    }

    public abstract static class Action {
        public String type;
    }

    public static class ThingsAction extends Action {
    }

    public static class SceneAction extends Action {
    }

    public static class SceneEnableAction extends Action {
    }
}
