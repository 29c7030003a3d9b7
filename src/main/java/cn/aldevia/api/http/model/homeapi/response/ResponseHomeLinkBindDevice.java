/*
 * Response model whose BaseStatusResponse payload is an ArrayList of HomeLinkDeviceOrAuthResult
 * entries.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkDeviceOrAuthResult;

import java.util.ArrayList;

public class ResponseHomeLinkBindDevice extends BaseStatusResponse<ArrayList<HomeLinkDeviceOrAuthResult>> {
}
