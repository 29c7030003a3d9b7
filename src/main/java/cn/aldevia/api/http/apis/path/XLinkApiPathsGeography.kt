/*
 * Relative request paths for position data: all districts, region lists, a single region's details
 * and the regions available for switching.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsGeography {
    /**
     * None of these paths has a placeholder, so each string is used exactly as written.
     */
    companion object {
        /**
         * 获取所有区县
         */
        const val GEOGRAPHY_QUERY_ALL_CITIES = "/v2/service/position/allcities"

        /**
         * 获取境外地区列表
         */
        const val GEOGRAPHY_QUERY_GEOGRAPHIES  = "/v2/service/position/geographies"

        /**
         * 获取境外地区列表
         */
        const val GEOGRAPHY_QUERY_GEOGRAPHIES_DETAIL = "/v2/service/position/geography"

        /**
         * 获取切换中的地区列表
         */
        const val GEOGRAPHY_QUERY_GEOGRAPHY_DETAIL = "/v2/service/position/switch/geography"
    }
}
