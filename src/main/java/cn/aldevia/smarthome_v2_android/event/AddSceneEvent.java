/*
 * Event carrying the picked scene type in a public field, which is also readable through getType.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Posted when the user picks a scene type to create (1 manual, 2 automatic).
 */
public class AddSceneEvent {
    public int type;

    public AddSceneEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
