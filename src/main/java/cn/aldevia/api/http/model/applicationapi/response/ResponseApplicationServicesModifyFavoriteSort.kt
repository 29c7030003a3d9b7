/*
 * Response for changing the favorite order, which reuses ApplicationServiceFavorites directly.
 */
package cn.aldevia.api.http.model.applicationapi.response

import cn.aldevia.api.http.model.applicationapi.ApplicationServiceFavorites

class ResponseApplicationServicesModifyFavoriteSort : ApplicationServiceFavorites()
