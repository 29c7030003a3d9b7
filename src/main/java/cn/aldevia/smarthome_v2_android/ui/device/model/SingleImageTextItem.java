/*
 * Pairs an int drawable resource id shown on the left with a text label, as a mutable holder whose
 * constructor sets both and whose setters replace either later.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

public class SingleImageTextItem {

    private int leftDrawableRes;
    private String text;

    public SingleImageTextItem(int leftDrawableRes, String text) {
        this.leftDrawableRes = leftDrawableRes;
        this.text = text;
    }

    public int getLeftDrawableRes() {
        return leftDrawableRes;
    }

    public void setLeftDrawableRes(int leftDrawableRes) {
        this.leftDrawableRes = leftDrawableRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
