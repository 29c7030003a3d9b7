/*
 * Band API envelope with code, msg, state, status and typed data, and no success helper.
 */
package cn.aldevia.api.http.model.bandapi;

public class BandBaseResponse<T> {
    public int code;
    public T data;
    public String msg;
    public int state;
    public int status;
}
