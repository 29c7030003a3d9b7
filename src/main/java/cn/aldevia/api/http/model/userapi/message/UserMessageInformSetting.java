/*
 * Pairs a notification type number with whether it is enabled.
 */
package cn.aldevia.api.http.model.userapi.message;

public class UserMessageInformSetting {
    /**
     * 通知类型
     */
    public int type;
    public boolean enable;
}
