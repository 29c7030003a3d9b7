/*
 * Grant body combining expiry, an int status, the granted interface categories and a free-form
 * resources map.
 */
package cn.aldevia.api.http.model.userapi.qrcode.request;

import cn.aldevia.api.http.model.userapi.qrcode.UserInterfaces;

import java.util.Map;

public class RequestUserQrCodeAuthorizedGrant {
    public int expire;
    public int status;
    public UserInterfaces interfaces;
    public Map<String, Object> resources;
}
