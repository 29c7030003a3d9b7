/*
 * Request body that names the temporary password to remove through a single id field.
 */
package cn.aldevia.api.http.model.smartlock.request;

public class RequestSmartLockRemoveTempPassword {
    public String id;
}
