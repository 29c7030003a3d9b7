/*
 * Platform identifiers ALI and XLINK as plain string constants.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

public interface ProductConfigPlatformType {
    String ALI = "ALI";
    String XLINK = "XLINK";
}
