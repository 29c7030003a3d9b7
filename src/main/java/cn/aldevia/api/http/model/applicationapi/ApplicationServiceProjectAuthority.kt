/*
 * Gson model of a service's authorization for a project. The parent's authorization is nested as
 * ApplicationServiceParentAuthority, alongside a separate parentId key.
 */
package cn.aldevia.api.http.model.applicationapi

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all eight constructor properties, including the
 * nested parent.
 */
data class ApplicationServiceProjectAuthority(

    /**
     * 祖先名称
     */
    @SerializedName("ancestor_names")
    var ancestorNames: String,

    /**
     * 应用服务id
     */
    @SerializedName("app_service_id")
    var appServiceId: String,

    /**
     * 应用服务授权类型
     */
    @SerializedName("app_service_type")
    var appServiceType: Int,

    /**
     * 名称
     */
    @SerializedName("name")
    var name: String,

    /**
     * 父对象
     */
    @SerializedName("parent")
    var parent: ApplicationServiceParentAuthority?,

    /**
     * 父对象id
     */
    @SerializedName("parent_id")
    var parentId: String?,

    /**
     * 项目id列表
     */
    @SerializedName("project_ids")
    var projectIds: List<String>?,

    /**
     * 授权当前项目权限状态
     */
    @SerializedName("type")
    var authorizedType: Int

)
