package cn.aldevia.smarthome_v2_android.provider;

/**
 * Icon offered for a manual scene: its name and icon key.
 */
public class SceneIcon {

    private String name;
    private int iconRes;

    public SceneIcon(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
