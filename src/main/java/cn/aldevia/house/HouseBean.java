/*
 * A Gson-serialized list of houses is stored in shared preferences under one key. Reading returns
 * an empty list when nothing can be parsed, and the current house is simply the first entry. An
 * instance holds the hierarchy ids and names plus a role, and generateHouseAddress builds a
 * display address from the names.
 */
package cn.aldevia.house;

import android.text.TextUtils;

import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.SharedPreferencesUtil;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A house of the user (project / area / building / unit / floor) and the user's role in it (1 = owner).
 * The user's house list is kept in the settings; the first house is the current one.
 */
public class HouseBean implements Serializable {
    /**
     * A fixed serialVersionUID, so Java-serialized houses stay readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The single preferences key under which the whole list is stored as JSON.
     */
    private static final String KEY_CURRENT_HOUSE_LIST = "current_house_list";

    private String id;
    private String name;
    private String projectId;
    private String projectName;
    private String areaId;
    private String areaName;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String floorId;
    private String floorName;
    /**
     * When non-empty, this replaces the address built from the separate names.
     */
    private String houseFullName;
    /**
     * An int role; the class comment gives 1 as owner, and no other value is interpreted here.
     */
    private int role;

    /**
     * Overwrites the whole stored list. The order matters, because index 0 becomes the current
     * house; a null list is stored as an empty JSON array.
     */
    public static void saveCurrentHouseList(List<HouseBean> houses) {
        SharedPreferencesUtil.keepShared(KEY_CURRENT_HOUSE_LIST, JSONHelper.toJson(houses == null ? new ArrayList<HouseBean>() : houses));
    }

    /** The saved house list (empty when none). */
    public static List<HouseBean> getCurrentHouseList() {
        // The TypeToken carries the generic List<HouseBean> type, so Gson builds HouseBean
        // elements rather than maps.
        List<HouseBean> list = JSONHelper.fromJson(SharedPreferencesUtil.queryValue(KEY_CURRENT_HOUSE_LIST),
                new TypeToken<List<HouseBean>>() {
                }.getType());
        // A missing or unreadable value comes back as an empty, non-null list, so callers can
        // always call isEmpty or get.
        return list == null ? new ArrayList<HouseBean>() : list;
    }

    /** The first saved house, or null. */
    public static HouseBean getCurrentHouseBean() {
        // Each call reads and parses the preferences again; nothing is cached in memory.
        List<HouseBean> list = getCurrentHouseList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** "project area building unit floor name", skipping the parts that are empty; the full name when set. */
    public String generateHouseAddress() {
        // A set full name always wins, even when the separate parts are also filled.
        if (!TextUtils.isEmpty(houseFullName)) {
            return houseFullName;
        }
        StringBuilder sb = new StringBuilder();
        // The order of parts is fixed: project, area, building, unit, floor, then the house name.
        for (String part : new String[]{projectName, areaName, buildingName, unitName, floorName, name}) {
            if (!TextUtils.isEmpty(part)) {
                // A single space goes only between parts. For example, project "P", an empty area,
                // building "B" and name "101" give "P B 101"; when every part is empty the result
                // is "".
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getProjectId() { return projectId; }

    public void setProjectId(String projectId) { this.projectId = projectId; }

    public String getProjectName() { return projectName; }

    public void setProjectName(String projectName) { this.projectName = projectName; }

    public String getAreaId() { return areaId; }

    public void setAreaId(String areaId) { this.areaId = areaId; }

    public String getAreaName() { return areaName; }

    public void setAreaName(String areaName) { this.areaName = areaName; }

    public String getBuildingId() { return buildingId; }

    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }

    public String getBuildingName() { return buildingName; }

    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }

    public String getUnitId() { return unitId; }

    public void setUnitId(String unitId) { this.unitId = unitId; }

    public String getUnitName() { return unitName; }

    public void setUnitName(String unitName) { this.unitName = unitName; }

    public String getFloorId() { return floorId; }

    public void setFloorId(String floorId) { this.floorId = floorId; }

    public String getFloorName() { return floorName; }

    public void setFloorName(String floorName) { this.floorName = floorName; }

    public String getHouseFullName() { return houseFullName; }

    public void setHouseFullName(String houseFullName) { this.houseFullName = houseFullName; }

    public int getRole() { return role; }

    public void setRole(int role) { this.role = role; }
}
