/*
 * App info returned when a QR code is validated, holding only the name.
 */
package cn.aldevia.api.http.model.userapi.qrcode;

public class UserAppInfo {
    public String name;
}
