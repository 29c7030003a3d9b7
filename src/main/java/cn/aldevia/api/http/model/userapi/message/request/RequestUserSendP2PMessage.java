/*
 * Body for sending one direct message: its text and the receiver's int id.
 */
package cn.aldevia.api.http.model.userapi.message.request;

public class RequestUserSendP2PMessage {

    public String content;
    public int receiver;

}
