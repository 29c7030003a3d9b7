/*
 * Generic response envelope pairing numeric code and status with a msg string and a typed data
 * payload.
 */
package cn.aldevia.api.model;

public class BaseStatusResponse<T> {

    public int code;

    public String msg;

    public int status;

    public T data;
}
