/*
 * Request body with one int status field, which is 0 if it is never set.
 */
package cn.aldevia.api.http.model.houseapi.request;

public class RequestHouseModifyInstallerHouseStatus {
    public int status;
}
