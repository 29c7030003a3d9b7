/*
 * Holds constant paths for infrared remote control, each scoped to one device by the {device_id}
 * segment after the shared prefix. The paths nest by hierarchy: category, then brand, then that
 * brand's indexes; and for IPTV, province, city, area, then operator. Once a remote exists, a
 * {remote_id} segment selects it for keys, commands or deletion.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathInfraredControl {
    companion object {
        /**
         * Both INFRARED_CONTROL_DELETE_REMOTE_DEVICE and INFRARED_CONTROL_QUERY_REMOTE_KEYS extend
         * this same base with a {remote_id} segment.
         */
        const val INFRARED_CONTROL_QUERY_REMOTES_DEVICES = "/v1/infrared-command/device/{device_id}/remotes"
        const val INFRARED_CONTROL_DELETE_REMOTE_DEVICE = "/v1/infrared-command/device/{device_id}/remotes/{remote_id}"
        const val INFRARED_CONTROL_RENAME_REMOTE_DEVICE = "/v1/infrared-command/device/{device_id}/set-alias"
        const val INFRARED_CONTROL_QUERY_REMOTE_CATEGORIES = "/v1/infrared-command/device/{device_id}/categories"
        const val INFRARED_CONTROL_QUERY_REMOTE_BRANDS = "/v1/infrared-command/device/{device_id}/categories/{category_id}/brands"
        const val INFRARED_CONTROL_QUERY_REMOTE_INDEXS = "/v1/infrared-command/device/{device_id}/categories/{category_id}/brands/{brand_id}"
        const val INFRARED_CONTROL_QUERY_REMOTE_KEYS = "/v1/infrared-command/device/{device_id}/remotes/{remote_id}/keys"
        const val INFRARED_CONTROL_ADD_REMOTES = "/v1/infrared-command/device/{device_id}/add-remote"
        /**
         * Carries only {device_id} and no {remote_id}, whereas INFRARED_CONTROL_SEND_COMMAND also
         * needs the remote's id.
         */
        const val INFRARED_CONTROL_TEST_COMMAND = "/v1/infrared-command/device/{device_id}/testing/command"
        const val INFRARED_CONTROL_SEND_COMMAND = "/v1/infrared-command/device/{device_id}/remotes/{remote_id}/command"
        const val INFRARED_CONTROL_QUERY_BRANDS_BY_OPERATOR = "/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/brands"
        const val INFRARED_CONTROL_QUERY_PROVINCES = "/v1/infrared-command/device/{device_id}/address/provinces"
        const val INFRARED_CONTROL_QUERY_CITIES = "/v1/infrared-command/device/{device_id}/address/provinces/{province_id}/cities"
        const val INFRARED_CONTROL_QUERY_AREAS = "/v1/infrared-command/device/{device_id}/address/provinces/{province_id}/cities/{city_id}/areas"
        const val INFRARED_CONTROL_QUERY_IPTV_OPERATORS_BY_AREA = "/v1/infrared-command/device/{device_id}/address/areas/{area_id}/iptvs"
        /**
         * Needs both {operator_id} and {area_id}. INFRARED_CONTROL_QUERY_REMOTE_INDEX_BY_BRAND
         * swaps the area for {brand_id} and ends in an iptvs segment.
         */
        const val INFRARED_CONTROL_QUERY_REMOTE_INDEX_BY_AREA = "/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/areas/{area_id}"
        const val INFRARED_CONTROL_QUERY_REMOTE_INDEX_BY_BRAND = "/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/brands/{brand_id}/iptvs"
    }
}
