/*
 * Deprecated wrapper pairing device points with a list of flat SceneIncomplete scenes.
 */
package cn.aldevia.api.http.model.sceneapi;

import cn.aldevia.api.http.model.devicepointapi.DevicePoint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class SceneIncompleteHolder {
    @SerializedName("device_points")
    public List<DevicePoint> devicePoints;
    public List<SceneIncomplete> scenes;

}
