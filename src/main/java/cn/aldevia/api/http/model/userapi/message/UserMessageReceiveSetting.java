/*
 * Pairs a message type number with whether it is received.
 */
package cn.aldevia.api.http.model.userapi.message;

public class UserMessageReceiveSetting {
    public boolean receive;
    /**
     * 消息类型
     */
    public int type;
}
