/*
 * Carries a QR code's content string for validation.
 */
package cn.aldevia.api.http.model.userapi.qrcode.request;

public class RequestUserQrCodeValid {
    public String content;
}
