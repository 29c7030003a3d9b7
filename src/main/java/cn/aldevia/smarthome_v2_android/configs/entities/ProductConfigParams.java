/*
 * String constants naming network actions: scan, exit and Wi-Fi configuration.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

public interface ProductConfigParams {
    String PARAMS_SCAN_NETWORK = "scan_network";
    String PARAMS_EXIT_NETWORK = "exit_network";
    String PARAMS_WIFI_CONFIG = "wifi_config";
}
