package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

//key 命令键值
//key_id 命令ID
//key_name 命令名称
//standard_key 是否是标准命令
public class InfraredControlRemoteKey {
    /**
     * No annotation, so the JSON key must be exactly "key".
     */
    public String key;
    @SerializedName("key_id")
    public String keyId;
    @SerializedName("key_name")
    public String keyName;
    /**
     * Boxed Boolean, so null means the flag was absent, not false.
     */
    @SerializedName("standard_key")
    public Boolean standardKey;
}
