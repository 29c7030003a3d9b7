/*
 * Compact DH parameters: the modulus p as bytes and the generator g as a single byte.
 * NormalDH.getDHParamFromSpec builds them through the package-private constructor.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.common.ByteUtil;

public class DHParam {
    public byte[] dhParamP;
    public byte dhParamG;

    DHParam(byte[] dh_param_p, byte dh_param_g) {
        this.dhParamP = dh_param_p;
        this.dhParamG = dh_param_g;
    }

    public byte[] getDhParamP() {
        return dhParamP;
    }

    public byte getDhParamG() {
        return dhParamG;
    }

    /**
     * Prints p and g in hex for logging.
     */
    @Override
    public String toString() {
        return "DHParam{" +
                "dhParamP=" + ByteUtil.bytesToHex(dhParamP) +
                ", dhParamG=" + ByteUtil.byteToHex(dhParamG) +
                '}';
    }
}
