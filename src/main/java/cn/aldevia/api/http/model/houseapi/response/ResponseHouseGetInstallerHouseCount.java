/*
 * BaseStatusResponse typed directly to an ArrayList of HouseInstallerCount, with no page or list
 * wrapper around it.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseInstallerCount;

import java.util.ArrayList;

public class ResponseHouseGetInstallerHouseCount extends BaseStatusResponse<ArrayList<HouseInstallerCount>> {
}
