/*
 * Rewrites request URLs to home_server paths before sending. A URL mapping registered for the
 * request's method wins. Failing that, a fixed chain of substring rules picks the new path, and if
 * none matches the original URL is kept. Mappings are keyed first by method, then by exact
 * original URL, and intercept changes the request in place and returns it.
 */
package cn.aldevia.api.retrofit

import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMethod
import cn.aldevia.http.core.interfaces.IHttpRequestInterceptor
import java.lang.reflect.Type

/**
 * name: XLinkHomeServerRequestInterceptor
 * description: 兼容 home sever 相关接口
 */
open class XLinkHomeServerRequestInterceptor : IHttpRequestInterceptor {

    private val _replaceUrlMap = mutableMapOf</*method*/IMethod, MutableMap<String, /*newUrl*/String>>()

    /**
     * 切换路径兼容
     * @param originalUrl HomeServer 的 被切换的接口原始路径
     * @param newUrl      Galaxy 的新接口路径
     */
    fun addRequestReplaceUrl(method: IMethod, originalUrl: String, newUrl: String) {
        val methodMap = getTargetMethodMap(method)
        methodMap.put(originalUrl, newUrl)
    }

    fun addRequestReplaceUrls(method: IMethod, map: Map<String, String>) {
        val methodMap = getTargetMethodMap(method)
        methodMap.putAll(map)
    }

    /**
     * requestMethod must be set, because the lookup dereferences it with !!. The lookup matches
     * the URL string exactly, template placeholders included.
     */
    override fun intercept(request: HttpRequest, type: Type): HttpRequest {
        // Configured replacements take priority over the built-in rules below.
        var newUrl: String = getTargetMethodMap(request.requestMethod!!)[request.url] ?: ""
        if (newUrl.isNullOrEmpty()) {
            // 未配置替换路径时，按规则转换为 home_server 路径
            val originUrlString = request.url
            // Example: /v2/home/{home_id}/devices becomes /v2/home_server/home/{home_id}/devices,
            // and replace swaps every /v2 occurrence. A URL already under /v2/home_server contains
            // /v2/home_, so this rule never applies to it twice.
            if (originUrlString.contains("/v2/home")
                && !originUrlString.contains("/v2/home_")
                && !originUrlString.contains("/v2/homes_")
            ) {
                newUrl = originUrlString.replace("/v2", "/v2/home_server",false)
            } else if (originUrlString.contains("/v3/realty-master-data/homes/")) {
                var subString = "";
                // Only these four suffixes are converted; any other homes URL gets no new path and
                // keeps its original. Example: /v3/realty-master-data/homes/{home_id}/user_invite
                // becomes /v2/home_server/home/{home_id}/user_invite.
                if (originUrlString.contains("/user_invite")) {
                    subString = "/v2/home_server/home/"
                } else if (originUrlString.contains("/user_accept")) {
                    subString = "/v2/home_server/home/"
                } else if (originUrlString.contains("/user/{user_id}")) {
                    subString = "/v2/home_server/home/"
                } else if (originUrlString.contains("/admin_switch")) {
                    subString = "/v2/home_server/home/"
                }
                if (!subString.isNullOrEmpty()) {
                    newUrl = originUrlString.replace("/v3/realty-master-data/homes/", subString, false)
                }
            } else if (originUrlString.contains("/v3/realty-master-data/home/")) {
                newUrl = originUrlString.replace("/v3/realty-master-data/home/", "/v2/home_server/home/",false)
            } else if (originUrlString.contains("/v3/realty-master-data/houses/installer")) {
                newUrl = originUrlString.replace("/v3/realty-master-data/houses/", "/v2/home_server/home/houses/", false)
            } else if (originUrlString.contains("/v3/realty-master-data/house-group/installer")) {
                newUrl = originUrlString.replace("/v3/realty-master-data/", "/v2/home_server/", false)
            } else if (originUrlString.contains("/v3/realty-master-data/houses/{house_id}/status")) {
                // This branch drops the rest of the original URL and uses a fixed template path.
                newUrl = "/v2/home_server/home/{house_id}"
            } else if (originUrlString.contains("/v3/realty-master-data/installers/")) {
                newUrl = originUrlString.replace("/v3/realty-master-data/installers/", "/v2/home_server/home_installer/", false)
            } else if (originUrlString.contains("/v3/smart-home/homes/{home_id}/virtual-scenes/{virtual_scene_id}")){
                // The virtual scene id moves from the path into a query parameter and the call
                // becomes a POST to the scene endpoint; with no path value, only the method and
                // URL change.
                val sceneId = request.paths["virtual_scene_id"]
                sceneId?.let {
                    request.setQueryParams(mapOf(
                        "virtual_scene_id" to sceneId
                    ))
                }
                request.setMethod(IMethod.METHOD_POST)
                newUrl = "/v2/home_server/homes/{home_id}/scenes/scene"
            }
        }

        if (newUrl.isNullOrEmpty()) {
            // 未匹配到替换规则，保留原路径
            newUrl = request.url
        }
        request.setUrl(newUrl, request.completeUrl)
        return request
    }

    /**
     * Creates and stores an empty map on first use, so even a lookup from intercept leaves an
     * entry for that method.
     */
    protected fun getTargetMethodMap(method: IMethod): MutableMap<String, /*newUrl*/String> {
        var map = _replaceUrlMap[method]
        if (map == null) {
            map = mutableMapOf()
            _replaceUrlMap.put(method,map)
        }
        return map
    }
}
