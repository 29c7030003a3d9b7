/*
 * Body for changing a stored file's name and permission; permission is boxed, so it can be left
 * null.
 */
package cn.aldevia.api.http.model.otherapi;

public class RequestXFileModifyInformation {
    /**
     * 文件名
     */
    public String name;

    /**
     * 权限
     */
    public Integer permission;
}
