/*
 * Holds one row of a settings list: a label, an optional remark, an optional icon and whether the
 * row leads further. Every constructor funnels into the five-argument one. That constructor
 * resolves a non-zero string resource through the application, so itemName ignores any passed name
 * whenever textRes is set.
 */
package cn.aldevia.mine.setting.model;

import cn.aldevia.mine.MineApplication;

public class SettingItem {

    private int textRes;
    private String itemName;
    private String itemRemark;
    private int iconRes;
    private boolean hasNext;

    public SettingItem(String itemName, String itemRemark, boolean hasNext) {
        this(0, itemName, itemRemark, 0, hasNext);
    }

    public SettingItem(int textRes, String itemRemark) {
        this(textRes, null, itemRemark, 0, true);
    }

    public SettingItem(int textRes, int iconRes) {
        // The null here is the remark, not the name: this call matches the (int, String, int,
        // boolean) overload, so the row has an icon and no remark.
        this(textRes, null, iconRes, true);
    }

    public SettingItem(int textRes, String itemRemark, boolean hasNext) {
        this(textRes, null, itemRemark, 0, hasNext);
    }

    public SettingItem(int textRes, String itemRemark, int iconRes, boolean hasNext) {
        this(textRes, null, itemRemark, iconRes, hasNext);
    }

    public SettingItem(int textRes, String itemName, String itemRemark, int iconRes, boolean hasNext) {
        this.textRes = textRes;
        // Example: textRes 0 keeps the given itemName. Any other value looks the string up and
        // discards itemName, so callers supplying raw text must pass 0.
        this.itemName = textRes != 0 ? MineApplication.getInstance().getApplication().getString(textRes) : itemName;
        this.itemRemark = itemRemark;
        this.iconRes = iconRes;
        this.hasNext = hasNext;
    }

    public int getTextRes() {
        return textRes;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
