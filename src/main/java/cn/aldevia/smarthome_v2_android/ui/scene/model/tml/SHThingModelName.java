/*
 * Two-language display name of a thing model element, with public cn and en fields and a getter
 * for each.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

/**
 * Name of a thing model element in Chinese and English.
 */
public class SHThingModelName implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String cn;
    public String en;

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }
}
