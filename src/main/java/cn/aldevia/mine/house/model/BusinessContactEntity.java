/*
 * Represents one node of the house tree handed to the folding view. The constructor fixes the id,
 * name, parent id, type and floor depth, while install data is filled in later through setters.
 * getParentType works out from type, level and parentId which level a node hangs off.
 */
package cn.aldevia.mine.house.model;

import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

/**
 * One level of a project's house tree shown in the folding house picker. type: 0 project, 1 area,
 * 2 building, 3 unit, 4 house, 5 floor. Houses also carry their home id, their install status and
 * levels the numbers of houses not installed yet and being installed.
 */
public class BusinessContactEntity extends BaseContactEntity {

    private final String parentId;
    private final int type;
    private final int level;
    private String homeId;
    private int installStatus;
    private int uninstallNum;
    private int installingNum;

    /**
     * Leaves level at 0, so a floor built with this constructor reports a building as its parent.
     */
    public BusinessContactEntity(String id, String name, String parentId, int type) {
        this(id, name, parentId, type, 0);
    }

    /**
     * @param level depth of a floor: 2 directly under a building, 3 under a unit
     */
    public BusinessContactEntity(String id, String name, String parentId, int type, int level) {
        super(id, name);
        this.parentId = parentId;
        this.type = type;
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public int getType() {
        return type;
    }

    /**
     * Type of the level this one hangs off: a house hangs off its unit (its parent id is the unit
     * id), a floor off its unit (level 3) or building, a unit off its building, a building off its
     * area, an area off another area or the project.
     */
    public int getParentType() {
        // Some worked cases: a floor with level 3 gives 3 (unit), while a floor with level 2 or 0
        // gives 2 (building). A building or area with a null parent id gives 0 (project), and with
        // a parent id gives 1 (area). A project and any unknown type give 0.
        switch (type) {
            case 4:
                return 3;
            case 5:
                return level == 3 ? 3 : 2;
            case 3:
                return 2;
            case 2:
            case 1:
                return parentId == null ? 0 : 1;
            default:
                return 0;
        }
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public int getUninstallNum() {
        return uninstallNum;
    }

    public void setUninstallNum(int uninstallNum) {
        this.uninstallNum = uninstallNum;
    }

    public void setInstallingNum(int installingNum) {
        this.installingNum = installingNum;
    }
}
