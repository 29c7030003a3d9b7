/*
 * Builds an immutable list entry for a scene condition. The Builder collects the category, the
 * content type and an optional hide-icon flag, then the private constructor derives the title,
 * description and icon resources once. Callers read only the resulting resource ids, where -1
 * means none.
 */
package cn.aldevia.smarthome_v2_android.entity.scene;

import cn.aldevia.smarthome_v2_android.R;

/**
 * Entry of the "add trigger / limit / action" list. The condition type is the category (1
 * trigger, 2 limit, 4 action); the content type what is added (16 time, 32 weather, 64 scene
 * enable, 128 scene run, 256 device, 512 push). Title, text and icon follow from both.
 */
public class SceneConditionType {

    private final int conditionType;
    private final int conditionContentType;
    private final int title;
    private final int content;
    private final int iconId;

    private SceneConditionType(Builder builder) {
        conditionType = builder.conditionType;
        conditionContentType = builder.conditionContentType;
        // The content type picks the texts; the category only changes them for time (16) and
        // device (256 or any other value). For example, category 2 with 16 gives the time range
        // title and text, while category 1 or 4 with 16 gives the timer ones.
        switch (conditionContentType) {
            case 16:
                title = conditionType == 2 ? R.string.scene_condition_type_time_range : R.string.scene_condition_type_timer;
                content = conditionType == 2 ? R.string.scene_condition_type_time_range_desc : R.string.scene_condition_type_timer_desc;
                break;
            case 32:
                title = R.string.scene_condition_type_weather;
                content = R.string.scene_condition_type_weather_desc;
                break;
            case 64:
                title = R.string.scene_condition_type_scene_enable;
                // Scene enable, scene run and push entries have a title but no description.
                content = -1;
                break;
            case 128:
                title = R.string.scene_condition_type_scene_execute;
                content = -1;
                break;
            case 512:
                title = R.string.scene_condition_type_push;
                content = -1;
                break;
            case 256:
            // Unknown content types, including the Builder default of 0, fall back to the device
            // texts. Category 4 gives the device action title and no description.
            default:
                title = conditionType == 4 ? R.string.scene_condition_type_device_action : R.string.scene_condition_type_device;
                content = conditionType == 4 ? -1 : R.string.scene_condition_type_device_desc;
                break;
        }
        // The icon is none when hidden; otherwise it is the time icon for 16, the weather icon for
        // 32, and the device icon for every other content type, scene and push included.
        if (builder.hideIcon) {
            iconId = -1;
        } else if (conditionContentType == 16) {
            iconId = R.drawable.icon_scene_condition_time;
        } else if (conditionContentType == 32) {
            iconId = R.drawable.icon_scene_condition_weather;
        } else {
            iconId = R.drawable.icon_scene_condition_device;
        }
    }

    public int getConditionType() {
        return conditionType;
    }

    public int getConditionContentType() {
        return conditionContentType;
    }

    /** String resource of the title. */
    public int getTitle() {
        return title;
    }

    /** String resource of the description, or -1 for none. */
    public int getContent() {
        return content;
    }

    /** Drawable resource of the icon, or -1 for none. */
    public int getIconId() {
        return iconId;
    }

    public static class Builder {
        private final int conditionType;
        /**
         * Starts at 0, which builds a device entry if it is never set.
         */
        private int conditionContentType;
        private boolean hideIcon;

        public Builder(int conditionType) {
            this.conditionType = conditionType;
        }

        public Builder setConditionContentType(int conditionContentType) {
            this.conditionContentType = conditionContentType;
            return this;
        }

        public Builder setHideIcon() {
            this.hideIcon = true;
            return this;
        }

        public SceneConditionType build() {
            return new SceneConditionType(this);
        }
    }
}
