/*
 * Message settings body with two lists: receive settings under the key setting and inform settings
 * under inform, taken from the field names.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import cn.aldevia.api.http.model.userapi.message.UserMessageInformSetting;
import cn.aldevia.api.http.model.userapi.message.UserMessageReceiveSetting;

import java.util.List;

public class RequestUserSetMessageSetting {
    public List<UserMessageReceiveSetting> setting;
    public List<UserMessageInformSetting> inform;
}
