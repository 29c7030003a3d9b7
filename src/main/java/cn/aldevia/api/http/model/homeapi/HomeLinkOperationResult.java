/*
 * Code and message pair that reports the outcome of one link operation.
 */
package cn.aldevia.api.http.model.homeapi;

public class HomeLinkOperationResult {
    public int code;
    public String msg;
}
