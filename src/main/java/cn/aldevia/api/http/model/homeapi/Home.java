/*
 * Full home record that extends HomeCreated with rooms, zones, device points, scenes, an update
 * time and a type. The JSON key scenes maps to virtualScenes, while the deprecated compatScenes
 * reads the separate key old_scenes, so the two lists never compete for one key. The rooms and
 * type fields have no @SerializedName and are read under their own names, and an absent type stays
 * 0.
 */
package cn.aldevia.api.http.model.homeapi;

import cn.aldevia.api.http.model.devicepointapi.DevicePoint;
import cn.aldevia.api.http.model.sceneapi.Scene;
import cn.aldevia.api.http.model.sceneapi.SceneIncomplete;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home extends HomeCreated {

    /**
     * 旧版的scenes，注意跟设备的scenes重名了!
     */
    @SerializedName(value = "old_scenes")
    @Deprecated
    public List<SceneIncomplete> compatScenes;//旧版

    /**
     * 房间列表
     */
    public List<HomeRoom> rooms;

    /**
     * 虚拟场景
     *
     * @see Scene
     */
    @SerializedName(value = "scenes")
    public List<Scene> virtualScenes;//虚拟场景

    /**
     * 更新时间
     */
    @SerializedName(value = "update_time")
    public String updateTime;

    /**
     * 设备点列表
     */
    @SerializedName(value = "device_points")
    public List<DevicePoint> devicePoints;

    /**
     * 家庭区域
     */
    @SerializedName(value = "zones")
    public List<HomeZone> zones;

    /**
     * 固定家庭，见{@link HomeContract#TYPE_HOME_ROOM_NOT_BIND},{@link HomeContract#TYPE_HOME_DEFAULT}
     */
    public int type;
}
