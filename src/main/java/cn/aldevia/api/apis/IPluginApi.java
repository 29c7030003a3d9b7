package cn.aldevia.api.apis;

/**
 * 插件模块 (Retrofit API).
 * Registered with its Retrofit through the api manager's interface list; no caller invokes an
 * endpoint of it yet, so it declares none.
 */
public interface IPluginApi {
}
