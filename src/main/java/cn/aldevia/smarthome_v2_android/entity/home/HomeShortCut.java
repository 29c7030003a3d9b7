/*
 * Holds one home page short cut: an icon resource id, a label, a value and a unit, all in public
 * mutable fields set by the constructor.
 */
package cn.aldevia.smarthome_v2_android.entity.home;

/**
 * Short cut shown on the home page: an air value with icon, name and unit.
 */
public class HomeShortCut {

    public int iconRes;
    public String text;
    public String value;
    public String unit;

    public HomeShortCut(int iconRes, String text, String value, String unit) {
        this.iconRes = iconRes;
        this.text = text;
        this.value = value;
        this.unit = unit;
    }
}
