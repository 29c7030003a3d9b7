/*
 * Common response envelope with status, code, message and typed data; isSuccess is true when
 * either status or code equals 200.
 */
package cn.aldevia.api.http.model;

public class BaseStatusResponse<T> {
    public int status;
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return status == 200 || code == 200;
    }
}
