/*
 * Gson model of a parent service's project authorization; as a data class, equality compares
 * projectIds and authorizedType.
 */
package cn.aldevia.api.http.model.applicationapi

import com.google.gson.annotations.SerializedName

data class ApplicationServiceParentAuthority(

    /**
     * 项目列表
     */
    @SerializedName("project_ids")
    var projectIds: List<String>?,

    /**
     * 项目授权类型
     */
    @SerializedName("type")
    var authorizedType: Int


)
