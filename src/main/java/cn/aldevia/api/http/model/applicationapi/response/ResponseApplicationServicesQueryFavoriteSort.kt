/*
 * Response for the favorite-order query, in which ApplicationServiceFavorites is wrapped in
 * BaseStatusResponse.
 */
package cn.aldevia.api.http.model.applicationapi.response

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.applicationapi.ApplicationServiceFavorites

class ResponseApplicationServicesQueryFavoriteSort : BaseStatusResponse<ApplicationServiceFavorites>()
