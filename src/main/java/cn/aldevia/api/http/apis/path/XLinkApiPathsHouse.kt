/*
 * Holds the relative paths of the property master-data endpoints: projects, areas, buildings,
 * units, floors and houses, owner certificate reviews, SMS verify codes, installer work and device
 * points. Each path is a const String in the interface's companion object, so callers read it as
 * XLinkApiPathsHouse.NAME. Being const, it is inlined at compile time and can serve as an
 * annotation argument. Braced segments such as {house_id} or {phone} are placeholders for values,
 * not literal path text.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsHouse {

    companion object {

        const val HOUSE_QUERY_PROJECTS = "/v3/realty-master-data/projects"
        const val HOUSE_QUERY_AREAS = "/v3/realty-master-data/areas"
        const val HOUSE_QUERY_BUILDINGS = "/v3/realty-master-data/buildings"
        const val HOUSE_QUERY_UNITS = "/v3/realty-master-data/units"
        /**
         * The floors query sits under /v2 while its neighbours use /v3, so a prefix change for the
         * others does not carry over to this one.
         */
        const val HOUSE_QUERY_FLOORS = "/v2/realty-master-data/floors"
        const val HOUSE_QUERY_HOUSES = "/v3/realty-master-data/houses"
        const val HOUSE_QUERY_HOUSE_DETAIL = "/v3/realty-master-data/houses/{house_id}"
        const val HOUSE_QUERY_USER_HOUSES = "/v3/realty-master-data/houses/user"
        const val HOUSE_QUERY_USER_HOUSES_BY_COORDINATE = "/v3/realty-master-data/houses/user/city-houses"

        const val HOUSE_QUERY_HOUSE_CERTIFICATES = "/v3/realty-master-data/owners/reviews"
        const val HOUSE_QUERY_BUSINESS_CERTIFICATES = "/v3/realty-master-data/owners/reviews-business"
        const val HOUSE_QUERY_USER_ASSOCIATED_HOUSES = "/v3/realty-master-data/owners/user"

        /**
         * Here the phone number, not a house id, is the path variable.
         */
        const val HOUSE_QUERY_OWNER_CERTIFICATE_SMS_CAPTCHA = "/v3/realty-master-data/houses/image/{phone}/review/sms_verifycode"

        const val HOUSE_SEND_CERTIFICATE_SMS_VERIFY_CODE = "/v3/realty-master-data/houses/{house_id}/review/sms_verifycode"
        const val HOUSE_SEND_OWNER_CERTIFICATE_SMS_VERIFY_CODE = "/v3/realty-master-data/houses/phone/review/sms_verifycode"
        const val HOUSE_APPLY_BUSINESS_CERTIFICATE = "/v3/realty-master-data/owners/reviews/review-business"
        const val HOUSE_APPLY_HOUSE_CERTIFICATE = "/v3/realty-master-data/owners/reviews/review"
        const val HOUSE_JOIN_HOME_AS_ADMIN_WITH_HOUSE_ID = "/v3/realty-master-data/houses/{house_id}/join-home"

        const val HOUSE_CANCEL_HOUSE_CERTIFICATE_APPLICATION = "/v3/realty-master-data/owners/reviews/{review_id}"
        const val HOUSE_CANCEL_BUSINESS_CERTIFICATE_APPLICATION = "/v3/realty-master-data/owners/reviews-business/{record_id}"
        const val HOUSE_MODIFY_HOUSE_PUSH_ACK_STATE = "/v3/realty-master-data/owners/house/push/callback"

        /**
         * Takes two placeholders, {house_id} and {user_id}, and both must be filled before use.
         */
        const val HOUSE_DELETE_HOUSE_USER = "/v3/realty-master-data/houses/{house_id}/users/{user_id}"



        const val HOUSE_ASSISTANT_QUERY_INSTALLER_LIST = "/v3/realty-master-data/installers"
        const val HOUSE_ASSISTANT_QUERY_INSTALLER_HOUSES = "/v3/realty-master-data/houses/installer"
        const val HOUSE_ASSISTANT_QUERY_INSTALLER_HOUSE_COUNT = "/v3/realty-master-data/house-group/installer"
        const val HOUSE_ASSISTANT_MODIFY_INSTALLER_HOUSE_STATUS = "/v3/realty-master-data/houses/{house_id}/status"
        const val HOUSE_ASSISTANT_MODIFY_DEVICE_POINT_INSTALL_ROOM = "/v3/realty-master-data/houses/{house_id}/device-points/{device_point_id}"
        /**
         * Same path string as the room-modify constant above, so both constants name one resource,
         * and editing only one would make them diverge.
         */
        const val HOUSE_ASSISTANT_DELETE_DEVICE_POINT = "/v3/realty-master-data/houses/{house_id}/device-points/{device_point_id}"
        const val HOUSE_ASSISTANT_MODIFY_DEVICE_POINT_INSTALL_DEVICE = "/v3/realty-master-data/installers/{home_id}/devices"

        // 在家庭管理平台服务上的接口
        const val HOUSE_ASSISTANT_MODIFY_DEVICE_POINT_INSTALL_ROOM_BY_HOMEID = "/v2/home_server/{home_id}/device-points/{id}"
        /**
         * Identical string to the constant above it, like the matching pair under
         * realty-master-data.
         */
        const val HOUSE_ASSISTANT_DELETE_DEVICE_POINT_BY_HOMEID = "/v2/home_server/{home_id}/device-points/{id}"
    }
}
