/*
 * Body that tests one key on a remote model chosen by category and model index, with no remote_id
 * field.
 */
package cn.aldevia.api.http.model.infraredcontrol.request;

import com.google.gson.annotations.SerializedName;

public class RequestInfraredControlTestCommand {
    //        category_id 电器类型ID
    @SerializedName("category_id")
    public String categoryId;
    //        key 按键ID
    @SerializedName("key")
    public String key;
    //        remote_index 遥控器型号
    @SerializedName("remote_index")
    public String remoteIndex;
}
