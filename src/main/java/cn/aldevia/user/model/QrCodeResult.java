/*
 * Plain holders with public fields and no checks, so any field that was never set stays null or 0.
 */
package cn.aldevia.user.model;

import java.util.Map;

/** Results of the QR code grant steps. */
public class QrCodeResult {

    /** A checked QR code: its id and the data its maker attached. */
    public static class ValidQrCode {
        public String qrCodeId;
        public Map<String, Object> extendData;
    }

    /** The grant answer given (status as sent: 2 granted, 1 refused). */
    public static class GrantAuthorized {
        public int status;
    }
}
