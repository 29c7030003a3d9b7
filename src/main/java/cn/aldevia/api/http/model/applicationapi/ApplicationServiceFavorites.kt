/*
 * Open Gson holder for a favorites list, which stays null when the key is absent.
 */
package cn.aldevia.api.http.model.applicationapi

import com.google.gson.annotations.SerializedName

open class ApplicationServiceFavorites {
    @SerializedName("favorites")
    var favorites: List<ApplicationServiceFavorite>? = null
}
