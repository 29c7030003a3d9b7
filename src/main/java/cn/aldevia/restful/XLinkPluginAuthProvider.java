package cn.aldevia.restful;

import cn.aldevia.restful.api.plugin.PluginTypeEnum;

/**
 * App ids and access tokens of the plugin services; implemented by XLinkUserManager.
 */
public interface XLinkPluginAuthProvider {

    String getPluginAppId(PluginTypeEnum pluginTypeEnum);

    String getPluginAccessToken(PluginTypeEnum pluginTypeEnum);

    void setPluginAccessToken(PluginTypeEnum pluginTypeEnum, String accessToken);
}
