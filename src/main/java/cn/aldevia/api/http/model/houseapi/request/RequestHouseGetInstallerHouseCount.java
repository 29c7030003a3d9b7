/*
 * Installer house count query that binds RequestQuery's type parameter to itself and adds the
 * public field filed.
 */
package cn.aldevia.api.http.model.houseapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestHouseGetInstallerHouseCount extends RequestQuery<RequestHouseGetInstallerHouseCount> {
    public String filed;
}
