/*
 * One entry of a file's change log: when it happened and a message.
 */
package cn.aldevia.api.http.model.otherapi;

public class XFileUpdateLog {
    public String time;
    public String msg;
}
