/*
 * Constants for subscription method values, plus PARAMS_ values lowercase, input_sn and scan.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

public interface ProductConfigSubscribedType {
    String SN = "sn";
    String GATEWAY_SUPPORT = "gateway_support";
    String UNSUPPORTED = "unsupported";
    String PARAMS_LOWERCASE = "lowercase";
    String PARAMS_INPUT_SN = "input_sn";
    String PARAMS_SCAN = "scan";
}
