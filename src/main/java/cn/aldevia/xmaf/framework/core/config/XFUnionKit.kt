/*
 * Holds the app-wide config: initConfig stores it and starts its servers, and later calls read
 * JSON sections from the config file or text. initConfig must run before any getter, because the
 * getters reach the lateinit xfConfig and throw otherwise. The JSON is parsed once on first use
 * and cached for later calls.
 */
package cn.aldevia.xmaf.framework.core.config

import cn.aldevia.xmaf.framework.server.XFIServer
import cn.aldevia.xmaf.framework.server.XFServerManager

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn

object XFUnionKit {

	private var jsonConfig: JsonObject? = null

	private lateinit var xfConfig: XFConfig

	fun initConfig(config: XFConfig) {
		XFUnionKit.xfConfig = config
		config.configParams.serversInitImmediately?.forEach {
			XFServerManager.registerServerAgent<XFIServer>(it).registerAndGetServerSync()
		}
		// background servers are registered now and started on the default dispatcher
		xfConfig.configParams.serversInitBackground?.forEach {
			// launchIn returns without waiting, so initConfig can return before these servers
			// finish starting.
			XFServerManager.registerSeverSync(it)
			XFServerManager.getServerAgent<XFIServer>(it.id)
					.getServer()
					.asFlow()
					.launchIn(CoroutineScope(Dispatchers.Default))
		}
	}

	fun getBaseConfig(): JsonObject {
		return getServerConfig(XFConfigConstant.CONFIG_BASE)
	}

	fun getServerConfig(serverId: String): JsonObject {
		loadConfig()
		// A missing id or absent config gives an empty object; a value that is not an object is
		// printed to stderr and also yields an empty object.
		return if (jsonConfig != null && jsonConfig!!.has(serverId)) {
			val result = jsonConfig!![serverId]
			if (result is JsonObject) {
				return result
			} else if (result != null) {
				System.err.println(serverId + " 所属的配置信息不合法，未配置成一个 json 对象")
				System.err.println(result.toString())
			}
			return JsonObject()
		} else {
			JsonObject()
		}
	}

	// the config file takes precedence; the JSON string is used when no file could be read
	private fun loadConfig() {
		if (jsonConfig != null) return
		synchronized(this) {
			// Checked again inside the lock so that two first callers parse only once.
			if (jsonConfig != null) return
			val config = xfConfig.configParams.file?.let {
				val inputStream: InputStream
				try {
					inputStream = FileInputStream(it)
					InputStreamReader(inputStream).readText().also {
						inputStream.close()
					}
				} catch (e: Exception) {
					null
				}
			} ?: xfConfig.configParams.configJson
			if (config != null) {
				// Bad JSON still stores an empty object, so loading is not retried; when both
				// sources are absent, jsonConfig stays null and every call tries again.
				jsonConfig = try {
					JsonParser.parseString(config).asJsonObject
				} catch (e: Exception) {
					e.printStackTrace()
					JsonObject()
				}
			}
		}
	}
}
