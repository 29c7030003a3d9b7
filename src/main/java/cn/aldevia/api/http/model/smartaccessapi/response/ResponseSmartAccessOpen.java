package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessOpen;

/**
 * 开门
 */

public class ResponseSmartAccessOpen extends BaseStatusResponse<SmartAccessOpen> { }
