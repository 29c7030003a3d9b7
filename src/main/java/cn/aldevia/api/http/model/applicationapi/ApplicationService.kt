/*
 * Gson model of one application service node, mapping each snake_case JSON key to a Kotlin
 * property through @SerializedName. Because the class has a no-argument constructor, fields whose
 * key is absent keep the initial values set here, so publishStatus, type, implementType and status
 * start at 2 and iconSource at 1. Nested lists use ApplicationServiceFavorite for favorites and
 * this class itself for children, so one decode yields the whole subtree.
 */
package cn.aldevia.api.http.model.applicationapi

import com.google.gson.annotations.SerializedName

/**
 * The extend map is typed Any, so Gson fills it with its generic forms: a JSON number such as 3
 * arrives as the Double 3.0, and nested objects arrive as maps. ancestor_ids and exist_child come
 * as their own keys, and nothing here derives them from children.
 */
class ApplicationService {
    /**
     * ID
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * 排序
     */
    @SerializedName("sort")
    var sort: Int = 0

    /**
     * 服务名称
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * 服务英文名称
     */
    @SerializedName("en_name")
    var nameEn: String = ""

    /**
     * 服务发布状态（2：未发布，1：已发布）
     */
    @SerializedName("publish_status")
    var publishStatus: Int = 2

    /**
     * 服务类型（参考ApplicationServiceType）
     */
    @SerializedName("type")
    var type: Int = 2

    /**
     * 公共服务ID
     */
    @SerializedName("common_service")
    var commonServerId: String? = ""

    /**
     * URL
     */
    @SerializedName("path")
    var path: String = ""

    /**
     * 表单参数
     */
    @SerializedName("form_param")
    var formParam: String? = ""

    /**
     * 图标链接地址
     */
    @SerializedName("icon")
    var icon: String? = ""

    /**
     * 图标来源（1：直接设置的，2：继承，默认为1）
     */
    @SerializedName("icon_source")
    var iconSource: Int? = 1

    /**
     * 服务描述
     */
    @SerializedName("description")
    var description: String? = ""

    /**
     * 此服务的实现类型
     */
    @SerializedName("implement_type")
    var implementType: Int = 2

    /**
     * 服务环境（2:生产环境 1:沙箱环境）
     */
    @SerializedName("status")
    var status: Int = 2

    /**
     * 异常描述
     */
    @SerializedName("exception_description")
    var exceptionDescription: String? = ""

    /**
     * 父服务id
     */
    @SerializedName("parent_id")
    var parentId: String? = ""

    /**
     * 父服务名称
     */
    @SerializedName("parent_name")
    var parentName: String? = ""

    /**
     * tabbar配置
     */
    @SerializedName("tabbar")
    var tabbar: String? = ""

    /**
     * 祖先ids，本身不包含
     */
    @SerializedName("ancestor_ids")
    var ancestorIds: List<String>? = null

    /**
     * 是否存在子服务
     */
    @SerializedName("exist_child")
    var hasChildrenServices: Boolean? = null

    /**
     * 收藏信息
     */
    @SerializedName("favorites")
    var favorites: List<ApplicationServiceFavorite>? = null

    /**
     * 附加字段
     */
    @SerializedName("extend")
    var extends: Map<String, Any>? = null

    /**
     * 子服务
     */
    @SerializedName("children")
    var children: List<ApplicationService>? = null

    /**
     * 所属项目id
     */
    @SerializedName("project_id")
    var projectId: String? = null
}
