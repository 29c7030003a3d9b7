/*
 * Callbacks for one network-configuration run: step progress, an access-point switch, and a final
 * success with params or a failure with code and message, plus log lines.
 */
package cn.aldevia.component.network_config;

import java.util.Map;

/** Progress and result of putting a device on the network; called on the main thread. */
public interface OnNetworkConfigListener {
    void onConfiguring(int step);

    void onSwitchAp(int mode);

    void onSuccess(Map<String, String> params);

    void onFailed(int code, String msg);

    void onLog(String log);
}
