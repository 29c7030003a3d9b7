/*
 * Shared string keys: the base section id used by XFUnionKit.getBaseConfig and names of individual
 * config entries.
 */
package cn.aldevia.xmaf.framework.core.config

object XFConfigConstant {
	const val CONFIG_BASE = "XFConfigBase"
	const val KEY_CONFIG_CORP_ID = "corpId"
	const val KEY_CONFIG_SSL = "ssl"
	const val KEY_CONFIG_API_HOST = "apiHost"
	const val KEY_CONFIG_API_PORT = "apiPort"
	const val KEY_CONFIG_CM_HOST = "cmHost"
	const val KEY_CONFIG_CM_PORT = "cmPort"
	const val KEY_CONFIG_AUTH_RESOURCE = "authResource"
	const val KEY_CONFIG_DEBUG = "debug"
}
