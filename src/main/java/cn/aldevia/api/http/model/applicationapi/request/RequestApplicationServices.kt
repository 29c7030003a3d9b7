/*
 * Request parameters for querying a project's application services. Gson writes each property
 * under its @SerializedName key. Every property is nullable and starts as null, so with Gson's
 * default settings only the filters a caller sets appear in the JSON. serverId is sent as "id".
 */
package cn.aldevia.api.http.model.applicationapi.request

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so subclasses may add fields, and Gson also serializes the fields they
 * inherit from this class.
 */
open class RequestApplicationServices {
    /**
     * 项目ID
     */
    @SerializedName("project_id")
    var projectId: String? = null
    /**
     * 服务状态，1为有效，2为无效
     */
    @SerializedName("status")
    var status: Int? = null
    /**
     * 服务类型，1内置变更 3独立服务
     */
    @SerializedName("type")
    var type: Int? = null
    /**
     * 父服务ID，过筛选父服务和子服务。当父服务ID为1时，表示根目录下的服务
     */
    @SerializedName("parent_id")
    var parentId: String? = null
    /**
     * 子服务层级，从1开始，以父子关系像上递增
     */
    @Deprecated("不再使用，仅使用 childTier")
    @SerializedName("tier")
    var tier: Int? = null
    /**
     * 子服务的层级, 从1开始，以父子关系向上递增
     */
    @SerializedName("child_tier")
    var childTier: Int? = null
    /**
     * 菜单栏 1显示 2不显示
     */
    @SerializedName("tabbar")
    var tabbar: String? = null
    /**
     * 常用服务 1代表是 2 代表否
     */
    @SerializedName("common_service")
    var commonService: String? = null

    /**
     * 服务 ID，对应 [ApplicationService.serverId]
     */
    @SerializedName("id")
    var serverId: String? = null

    /**
     * 发布状态  0未发布，1已发布
     */
    @SerializedName("publish_status")
    var publishStatus: Int? = null
}
