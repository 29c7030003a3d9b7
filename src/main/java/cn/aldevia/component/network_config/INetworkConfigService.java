/*
 * Provider contract with a listener-based init step, a map-driven start step and a teardown step.
 */
package cn.aldevia.component.network_config;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface INetworkConfigService extends IProvider {
    void initConfig(OnNetworkConfigListener listener);
    void startConfig(Map<String, Object> map);
    void destroy();
}
