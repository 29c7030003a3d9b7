/*
 * Execution summary of one scene run; success is deprecated, and the int fields such as result and
 * executeReason read 0 when absent.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneExecuteLog {

    @Deprecated
    public Boolean success;
    public String id;
    public int type;
    @SerializedName("execute_id")
    public String executeId;
    public String name;
    @SerializedName("execute_type")
    public int executeType;
    @SerializedName("execute_time")
    public String executeTime;
    @SerializedName("execute_reason")
    public int executeReason;
    public int result;

}
