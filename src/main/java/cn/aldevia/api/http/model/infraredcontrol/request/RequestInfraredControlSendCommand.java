/*
 * Body holding only the key to send; Gson uses the field name key.
 */
package cn.aldevia.api.http.model.infraredcontrol.request;

public class RequestInfraredControlSendCommand {
    public String key;
}
