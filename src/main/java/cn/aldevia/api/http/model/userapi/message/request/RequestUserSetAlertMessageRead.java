/*
 * Mark-read body whose type encodes the mode: the no-argument constructor gives 1 with ids null,
 * and passing a list gives 2.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import java.util.List;

public class RequestUserSetAlertMessageRead {
    public int type;
    public List<String> ids;


    public RequestUserSetAlertMessageRead() {
        type = 1;
    }

    public RequestUserSetAlertMessageRead(List<String> ids) {
        this.ids = ids;
        type = 2;
    }
}
