/*
 * Nested user settings: Gson reads the message array into receive settings and the message_inform
 * array into inform settings.
 */
package cn.aldevia.api.http.model.userapi;

import cn.aldevia.api.http.model.userapi.message.UserMessageInformSetting;
import cn.aldevia.api.http.model.userapi.message.UserMessageReceiveSetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoSetting {

    @SerializedName("message")
    public List<UserMessageReceiveSetting> messages;

    @SerializedName("message_inform")
    public List<UserMessageInformSetting> messageInforms;
}
