package cn.aldevia.restful.api.plugin;

/**
 * Plugin services that have their own client (and access token) in XLinkRestful.
 */
public enum PluginTypeEnum {
    ENVIRONMENTAL,
    FEEDBACK,
    OPERATE_MANAGER
}
