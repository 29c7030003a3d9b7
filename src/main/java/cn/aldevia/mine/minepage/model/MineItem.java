/*
 * Holds a fixed icon and name plus a status line that can change, read by the mine page list when
 * it draws each row.
 */
package cn.aldevia.mine.minepage.model;

/**
 * One entry of the mine page list: icon, name, an optional status tag (e.g. "已认证") and content
 * text; type 2 draws the status tag in the highlight colour.
 */
public class MineItem {

    private final int itemIcon;
    private final String itemName;
    private String itemStatus;
    private String itemContent;
    private int itemType;

    /**
     * Only icon and name are set here; status and content start as null and the type starts at 0.
     */
    public MineItem(int itemIcon, String itemName) {
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemContent() {
        return itemContent;
    }

    public int getItemType() {
        return itemType;
    }
}
