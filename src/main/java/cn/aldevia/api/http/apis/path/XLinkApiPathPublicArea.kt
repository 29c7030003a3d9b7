/*
 * Holds constant paths for public-area features: elevator authorization, floors and calls;
 * surveillance device lists, stream addresses, keep-alive and device control; and space listing.
 * Most elevator paths sit under /v2/xlink-elevator. The video paths sit under
 * video-surveillance-2, except device control, which is on a v3 service path.
 */
package cn.aldevia.api.http.apis.path

import kotlin.ReplaceWith

/**
 * The deprecated elevator constant names PUBLIC_AREA_ELEVATOR_QUERY_AUTHORIZED_INFO in its
 * ReplaceWith, so an IDE can offer to rewrite references to it automatically.
 */
interface XLinkApiPathPublicArea {
    /**
     * PUBLIC_AREA_MONITOR_KEEP_VIDEO_ALIVE sits under the stream path as stream/touch and is keyed
     * by a playback token, which ties it to a stream first obtained through
     * PUBLIC_AREA_MONITOR_QUERY_VIDEO. The {user_id} and {project_id} placeholders must be filled
     * by the caller.
     */
    companion object {

        // ****************************************************************************************************
        // 电梯相关
        // ****************************************************************************************************
        /**
         * [POST]-获取授权后的（无层数，仅获取到楼栋的）电梯列表
         */
        @Deprecated("已废弃，使用新接口", replaceWith = ReplaceWith("PUBLIC_AREA_ELEVATOR_QUERY_AUTHORIZED_INFO"))
        const val PUBLIC_AREA_ELEVATOR_QUERY_AUTHORIZED_ELEVATORS = "/v1/xlink-lift-rest/liftAuthorrizeControl/liftAuthorrizeList"

        /**
         * [POST]-电梯呼梯接口
         */
        const val PUBLIC_AREA_ELEVATOR_CALL = "/v2/xlink-elevator/elevator-record/call"

        /**
         * [POST]-查询所有的电梯列表设备
         */
        const val PUBLIC_AREA_ELEVATOR_QUERY_ELEVATOR_DEVICES = "/v2/xlink-elevator/elevator-device/objects"

        /**
         * [POST]-查询获取授权后的出门楼层列表
         */
        const val PUBLIC_AREA_ELEVATOR_QUERY_AUTHORIZED_INFO = "/v2/xlink-elevator/elevator-auth/query"

        /**
         * [POST]-室内查询电梯楼层
         */
        const val PUBLIC_AREA_ELEVATOR_QUERY_INDOOR_AUTHORIZED_FLOORS = "/v2/xlink-elevator/elevator-auth/getAuthFloors"

        /**
         * [POST]-室内查询电梯列表
         */
        const val PUBLIC_AREA_ELEVATOR_QUERY_INDOOR_ELEVATOR_DEVICES = "/v2/xlink-elevator/elevator-auth/pageQuery"

        // ****************************************************************************************************
        // 公区监控
        // ****************************************************************************************************
        /**
         * [GET]-根据Id查询被授权的视频监控
         */
        const val PUBLIC_AREA_MONITOR_QUERY_MONITORS = "/v2/service/video-surveillance-2/user/{user_id}/grant-devices"

        /**
         * [POST]-根据视频设备Id查询视频播放地址
         */
        const val PUBLIC_AREA_MONITOR_QUERY_VIDEO = "/v2/service/video-surveillance-2/stream"

        /**
         * [GET]-依据项目Id查询视频回放设备
         */
        const val PUBLIC_AREA_MONITOR_QUERY_DEVICE_LIST = "/v2/service/video-surveillance-2/{project_id}/devices"

        /**
         * [PUT]-根据视屏播放token保留当前视屏播放
         */
        const val PUBLIC_AREA_MONITOR_KEEP_VIDEO_ALIVE = "/v2/service/video-surveillance-2/stream/touch"

        /**
         * [POST]-对视频设备的控制指令
         */
        const val PUBLIC_AREA_MONITOR_INVOKE_VIDEO_THING_SERVICE = "/v3/service/video-surveillance/things/service_invoke"

        // ****************************************************************************************************
        // 公区空间
        // ****************************************************************************************************
        /**
         * [GET]-query all spaces.
         */
        const val PUBLIC_AREA_QUERY_SPACE = "/v2/space-service/spaces"
    }
}
