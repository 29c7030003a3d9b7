/*
 * Groups constant paths for third-party platform features: account and provisioning calls,
 * doorbell and door-lock push settings, a door-open action, property notices, and intercom,
 * identity and wristband calls. The whole interface is marked deprecated, so any reference to its
 * constants draws a compiler warning carrying the annotation's message.
 */
package cn.aldevia.api.http.apis.path

/**
 * The annotation sets no level, so the default warning level applies and the constants stay
 * usable.
 */
@Deprecated(message = "不提供第三方平台的API，由模块自行实现时去定义，在单独的模块中自行处理")
interface XLinkApiPathPlatforms {
    /**
     * Version prefixes differ within this object (/v2/service, /v1 and, for the door-open action,
     * /v1.0), so the constants cannot share one base prefix. Each is a full path on its own.
     */
    companion object {
        // ***************************************************************************************************************************************************
        // 涂鸦相关
        // ***************************************************************************************************************************************************

        /**
         * [POST]-查询目标涂鸦用户的密码信息
         */
        const val TUYA_QUERY_USER_PWD = "/v2/service/tuyalink/user/get-pwd"

        /**
         * [POST]-向涂鸦云申请配网凭证
         */
        const val TUYA_QUERY_CONFIG_TOKEN = "/v2/service/tuyalink/user/apply-config-token"

        /**
         * [POST]-向涂鸦云查询和自己有关的家庭ID列表
         */
        const val TUYA_QUERY_HOME_IDS = "/v2/service/tuyalink/user/get-tuya-home-ids"

        /**
         * [PUT]-配置门铃设备的推送开关
         */
        const val TUYA_DOOR_BELL_PUSH_CONFIG = "/v1/door-bell/notice-enable/{device_id}"

        /**
         * [POST]-TUYA: 查询用户绑定状态
         */
        const val TUYA_VISUAL_SPEAK_CONFIG_STATUS = "/v1/door-lock/door-lock-user/get/{user_id}"

        /**
         * [PUT]-TUYA: 修改涂鸦的推送相关配置
         */
        const val TUYA_VISUAL_SPEAK_UPDATE_PUSH_CONFIG = "/v1/door-lock/door-lock-user/updateTyTalkPushReceive/{user_id}"

        /**
         * [POST]-TUYA: 开门指令服务
         */
        const val TUYA_VISUAL_SPEAK_OPEN_DOOR = "/v1.0/iot-02/third/doors/{device_id}/persons/{person_id}/actions/open"


        // ***************************************************************************************************************************************************
        // 物业通知公告
        // ***************************************************************************************************************************************************

        /**
         * [GET]-查询物业通知公告列表
         */
        const val KAISA_QUERY_PROPERTY_NOTICE_LIST = "v2/service/kaisa/iccp-zuul/bkd/cms/notices"

        /**
         * [GET]-根据ID显示物业通知公告详情内容
         */
        const val KAISA_QUERY_PROPERTY_NOTICE_DETAIL = "v2/service/kaisa/iccp-zuul/bkd/cms/notice/{id}"

        // ***************************************************************************************************************************************************
        // 对讲与门禁
        // ***************************************************************************************************************************************************
        const val ZENSUN_QUERY_INTERCOM_DEVICES = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        /**
         * Shares the PushCommunityAddressInfos base with ZENSUN_QUERY_INTERCOM_DEVICES above; only
         * the last segment, open_door, differs.
         */
        const val ZENSUN_OPEN_LEGRAND_SMART_ACCESS = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/open_door";

        // 用户成员相关
        const val ZENSUN_APPLY_USER_AUTO_IDENTIFY_CERTIFICATE_APPLICATION = "/v1/xlink-zensun-rest/identity/audit"

        // 健康手环相关
        const val ZENSUN_BAND_QUERY_BAND_LIST = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_ADD_BAND = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_REMOVE_BAND = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_UPDATE_BAND_NAME = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_QUERY_TARGET_BAND_INFO = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_QUERY_BAND_ALARM_LIST = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_SET_BAND_ALARM_READ = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_ADD_GEO_FENCE = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_REMOVE_GEO_FENCE = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"
        const val ZENSUN_BAND_SWITCH_GEO_FENCE = "/v1/xlink-zensun-rest/PushCommunityAddressInfos/addressInfos/list"

    }
}
