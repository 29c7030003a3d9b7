/*
 * Request body that sends a reordered list of favorite services under the "favorites" key.
 */
package cn.aldevia.api.http.model.applicationapi.request

import cn.aldevia.api.http.model.applicationapi.ApplicationServiceFavorite

import com.google.gson.annotations.SerializedName

open class RequestApplicationServicesModifyFavoriteSort {
    /**
     * A null list is left out by Gson's default settings.
     */
    @SerializedName("favorites")
    var favorites: List<ApplicationServiceFavorite>? = null
}
