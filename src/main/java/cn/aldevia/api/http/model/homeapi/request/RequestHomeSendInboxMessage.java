/*
 * Request body for sending an inbox message: a numeric type plus a title and content, which the
 * constructor requires to be non-null.
 */
package cn.aldevia.api.http.model.homeapi.request;

import androidx.annotation.NonNull;

public class RequestHomeSendInboxMessage {

    public int type;

    public String title;

    public String content;

    public RequestHomeSendInboxMessage(int type, @NonNull String title,
                                       @NonNull String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
