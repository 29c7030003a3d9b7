/*
 * Carries two int codes and no cause. The message is built from both, so new XException(-1519,
 * -1550).getMessage() is "XException(-1519, -1550)".
 */
package cn.aldevia.lib.android.foundation;

/**
 * An error of the foundation library: a category code (e.g. -1519 bad SSID, -1520 bad password)
 * and a detail code (e.g. -1550 empty, -1553 too long, -1557 bad characters).
 */
public class XException extends Exception {

    private final int code;
    private final int detailCode;

    public XException(int code, int detailCode) {
        super("XException(" + code + ", " + detailCode + ")");
        this.code = code;
        this.detailCode = detailCode;
    }

    public int getCode() {
        return code;
    }

    public int getDetailCode() {
        return detailCode;
    }
}
