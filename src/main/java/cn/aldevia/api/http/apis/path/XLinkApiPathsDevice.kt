/*
 * Relative request paths for device work: device and product details, properties and data points,
 * attribute labels, sharing, user subscriptions and binding, online status, firmware upgrades,
 * geography, snapshots, alarm logs and statistics. Most paths sit under /v2, and the project
 * shared-device path sits under /v3. Many of them embed {product_id}, {device_id} or {user_id},
 * which callers replace with real ids before sending. Being const, each value is a compile-time
 * constant and can be used wherever a constant expression is required, such as in annotation
 * arguments.
 */
package cn.aldevia.api.http.apis.path

/**
 * Several constants hold one identical string. The device-detail query and modify paths share a
 * string. The property modify, query and set paths share one. The geography query and set paths
 * share one. The subscriber-info query, set and delete paths share one. Because the path alone
 * cannot tell these calls apart, whatever distinguishes them lies outside the string. Editing one
 * of these strings without the others would send calls that now reach one endpoint to different
 * places.
 */
interface XLinkApiPathsDevice {
    /**
     * The statistics path needs three values: snapshot 3, statistic 9 and device 42 give
     * /v2/statistics/snapshot/3/snapshot_statistic/9/42. User-scoped paths put {user_id} right
     * after /v2/user/, so binding by serial number for user 5 goes to /v2/user/5/sn_subscribe.
     * Paths without braces, such as /v2/device_info or /v2/share/device/list, are used unchanged.
     * Deleting a single share takes {invite_code} in the path, while the batch deletion has no
     * placeholder.
     */
    companion object {
        /**
         * 获取设备信息
         */
        const val DEVICE_QUERY_INFO = "/v2/device_info"

        /**
         * 删除设备属性信息
         */
        const val DEVICE_DELETE_PROPERTY = "/v2/product/{product_id}/device/{device_id}/property/{key}"

        /**
         * 获取设备详细信息
         */
        const val DEVICE_QUERY_PRODUCT_DEVICE_INFO = "/v2/product/{product_id}/device/{device_id}"

        /**
         * 修改产品设备信息
         */
        const val DEVICE_MODIFY_PRODUCT_DEVICE_INFO = "/v2/product/{product_id}/device/{device_id}"

        /**
         * 获取产品属性
         */
        const val DEVICE_QUERY_PRODUCT_PROPERTY = "/v2/product/{product_id}/property"

        /**
         * 修改设备属性信息
         */
        const val DEVICE_MODIFY_PROPERTY = "/v2/product/{product_id}/device/{device_id}/property"

        /**
         * 获取设备属性信息(包含产品属性信息以及属性信息)
         */
        const val DEVICE_QUERY_PROPERTIES = "/v2/product/{product_id}/device/{device_id}/property"

        /**
         * 覆盖设备属性
         */
        const val DEVICE_SET_PROPERTIES = "/v2/product/{product_id}/device/{device_id}/property"

        /**
         * 获取项目的共享设备
         */
        const val DEVICE_QUERY_PROJECT_SHARED_DEVICES = "/v3/realty-master-data/projects/{project_id}/shareDevice"

        /**
         * 获取产品数据端点列表
         */
        const val DEVICE_QUERY_PRODUCT_DATA_POINTS = "/v2/product/{product_id}/datapoints"

        /**
         * 获取设备属性
         */
        const val DEVICE_QUERY_ATTRIBUTE_LABELS = "/v2/things/product/standard/device-attribute-list"

        /**
         * 设置设备属性
         */
        const val DEVICE_SET_ATTRIBUTE_LABEL = "/v2/things/product/standard/{device_id}/attribute-label"

        /**
         * 分享设备给用户绑定
         */
        const val DEVICE_SHARE_DEVICE = "/v2/share/device"

        /**
         * 删除分享记录
         */
        const val DEVICE_DELETE_SHARE_RECORD = "/v2/share/device/delete/{invite_code}"

        /**
         * 获取分享设备列表
         */
        const val DEVICE_QUERY_SHARE_DEVICES = "/v2/share/device/list"

        /**
         * 根据订阅id 删除分享记录
         */
        const val DEVICE_DELETE_SHARE_RECORDS = "/v2/share/device/delete_batch"

        /**
         * 取消用户对与设备的订阅
         */
        const val DEVICE_UNSUBSCRIBE = "/v2/user/{user_id}/unsubscribe"

        /**
         * 设备订阅者查询设备列表
         */
        const val DEVICE_QUERY_SUBSCRIBE_DEVICES = "/v2/user/{user_id}/subscribe/devices"

        /**
         * 查询订阅设备最新版本
         */
        const val DEVICE_QUERY_DEVICE_NEWEST_VERSION = "/v2/upgrade/device/newest_version"

        /**
         * 手动升级
         */
        const val DEVICE_UPGRADE_DEVICE_MANUALLY = "/v2/upgrade/device"

        /**
         * 获取设备地址
         */
        const val DEVICE_QUERY_GEOGRAPHY = "/v2/product/{product_id}/device/{device_id}/geography"

        /**
         * 添加设备地址
         */
        const val DEVICE_SET_GEOGRAPHY = "/v2/product/{product_id}/device/{device_id}/geography"

        /**
         * 获取订阅者信息
         */
        const val DEVICE_QUERY_SUBSCRIBED_INFO = "/v2/user/{user_id}/subscribe/info/{device_id}"

        /**
         * 设置订阅者信息
         */
        const val DEVICE_SET_SUBSCRIBED_INFO = "/v2/user/{user_id}/subscribe/info/{device_id}"

        /**
         * 删除订阅者信息
         */
        const val DEVICE_DELETE_SUBSCRIBED_INFO = "/v2/user/{user_id}/subscribe/info/{device_id}"

        /**
         * 绑定设备
         */
        const val DEVICE_REGISTER_NEW_DEVICE = "/v2/user/{user_id}/register_device"

        /**
         * 设置项目下设备命令属性(通过poject_id)
         */
        const val DEVICE_SET_COMMAND_DATA_POINT = "/v2/device/command/{device_id}/datapoint"

        /**
         * 查询订阅过设备的订阅者
         */
        const val DEVICE_QUERY_SUBSCRIBE_USERS = "/v2/user/{user_id}/subscribe_users"

        /**
         * 二维码绑定设备
         */
        const val DEVICE_SUBSCRIBE_BY_QR_CODE = "/v2/user/{user_id}/qrcode_subscribe"

        /**
         * SN号绑定设备
         */
        const val DEVICE_SUBSCRIBE_BY_SN = "/v2/user/{user_id}/sn_subscribe"

        /**
         * 查询设备在线状态
         */
        const val DEVICE_QUERY_ONLINE_STATUS = "/v2/user/{user_id}/devices_online"

        /**
         * 根据网关查询绑定的设备
         */
        const val DEVICE_QUERY_SUBSCRIBED_DEVICE_BY_GATEWAY_ID = "/v2/user/{user_id}/gateway/{gateway_id}/subscribes"

        /**
         * 蓝牙设备绑定
         */
        const val DEVICE_SUBSCRIBE_BLUETOOTH_DEVICE = "/v2/user/{user_id}/subscribe_bluetooth"

        /**
         * 获取虚拟设备信息
         */
        const val DEVICE_QUERY_VIRTUAL_DEVICE = "/v2/product/{product_id}/v_device/{device_id}"

        /**
         * 获取订阅者的所有订阅者信息
         */
        const val DEVICE_QUERY_SUBSCRIBED_INFOS = "/v2/user/{user_id}/subscribe/infos"

        /**
         * 获取设备快照
         */
        const val DEVICE_QUERY_DEVICE_SNAPSHOT = "/v2/product/{product_id}/device/{device_id}/snapshot"

        /**
         * 获取设备告警日志
         */
        const val DEVICE_QUERY_DEVICE_ALARM_LOGS = "/v2/product/{product_id}/device/{device_id}/alert_logs"

        /**
         * 生成设备统计指标
         */
        const val DEVICE_QUERY_SNAPSHOT_STATISTIC = "/v2/statistics/snapshot/{snapshot_id}/snapshot_statistic/{snapshot_statistic_id}/{device_id}"

        /**
         * 同意用户的分享请求
         */
        const val DEVICE_ACCEPT_SHARE = "/v2/share/device/accept"

        /**
         * 拒绝用户的分享请求
         */
        const val DEVICE_DENY_SHARE = "/v2/share/device/deny"

        /**
         * 撤销设备的分享绑定
         */
        const val DEVICE_CANCEL_SHARE = "/v2/share/device/cancel"
    }
}
