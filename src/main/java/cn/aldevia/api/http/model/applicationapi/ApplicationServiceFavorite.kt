/*
 * Gson model of one favorite entry; absent keys leave id empty and sort at 0.
 */
package cn.aldevia.api.http.model.applicationapi

import com.google.gson.annotations.SerializedName

class ApplicationServiceFavorite {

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
}
