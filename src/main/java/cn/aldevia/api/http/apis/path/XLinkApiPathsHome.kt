/*
 * Holds the relative request paths for home, room, device permission, scene, invitation and
 * message calls as compile-time string constants. They live in an interface companion object, so
 * callers read them as XLinkApiPathsHome.NAME without needing an instance. Segments in braces,
 * such as {home_id}, {room_id} or {user_id}, are placeholders that the calling code must fill in
 * before sending a request, because nothing here substitutes them. Several constants hold the
 * identical string, so the constant name alone does not decide which server action runs.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsHome {

    /**
     * Every member is a const val, so its string is inlined at compile time into each place that
     * reads it; after changing a value, any module that uses it must be recompiled, or it keeps
     * sending the old path.
     */
    companion object {

        /**
         * 家庭列表查询
         */
        const val HOME_QUERY_HOMES = "/v2/homes"

        const val HOME_INVITE_RECORDS = "/v2/home/{home_id}/user_deny"

        /**
         * 家庭详情查询
         */
        const val HOME_QUERY_DETAIL = "/v2/home/{home_id}"

        /**
         * This is the same string as HOME_QUERY_MEMBERS_DEVICE_AUTHORITY and
         * HOME_QUERY_SINGLE_MEMBER_DEVICE_AUTHORITY. It uses the plural "/v2/homes/" prefix,
         * unlike the "/v2/home/" paths around it, and the two prefixes are not interchangeable.
         */
        const val HOME_MODIFY_SINGLE_MEMBER_DEVICE_AUTHORITIES = "/v2/homes/{home_id}/device_authority"

        /**
         * 修改家庭信息
         */
        const val HOME_MODIFY_HOME = "/v2/home/{home_id}"

        /**
         * There is no placeholder because a home has no id before it is created;
         * HOME_QUERY_DETAIL, HOME_MODIFY_HOME and HOME_DELETE_HOME, by contrast, all share
         * "/v2/home/{home_id}".
         */
        const val HOME_CREATE_HOME = "/v2/home"

        /**
         * 删除家庭
         */
        const val HOME_DELETE_HOME = "/v2/home/{home_id}"

        /**
         * The homelink group starts here; its paths sit under "/v2/homelink" rather than
         * "/v2/home", and only HOME_LINK_QUERY_DEVICES takes a placeholder.
         */
        const val HOME_LINK_AUTH = "/v2/homelink/auth"

        const val HOME_QUERY_DEVICES = "/v2/home/{home_id}/devices"

        const val HOME_MODIFY_DEVICE_AUTHORITY = "/v2/home/{home_id}/device_permission"

        /**
         * Both home_id and device_id must be replaced; a placeholder left in braces is sent to the
         * server as literal text.
         */
        const val HOME_REMOVE_DEVICE = "/v2/home/{home_id}/device/{device_id}"

        const val HOME_ADD_DEVICE = "/v2/home/{home_id}/device_add"

        const val HOME_INVITE_HOME_MEMBER_WITH_DEVICE_AUTHORITY = "/v2/home/{home_id}/user_invite_2"

        const val HOME_INVITE_HOME_MEMBER = "/v2/home/{home_id}/user_invite"

        /**
         * HOME_MODIFY_HOME_MEMBER and HOME_DELETE_HOME_MEMBER resolve to the same path with two
         * placeholders.
         */
        const val HOME_MODIFY_HOME_MEMBER = "/v2/home/{home_id}/user/{user_id}"

        const val HOME_DELETE_HOME_MEMBER = "/v2/home/{home_id}/user/{user_id}"

        const val HOME_ACCEPT_INVITE = "/v2/home/{home_id}/user_accept"

        const val HOME_DENY_INVITE = "/v2/home/{home_id}/user_deny"

        const val HOME_CANCEL_INVITE = "/v2/home/{home_id}/invite_cancel"

        const val HOME_REQUIRE_ADMIN_PERMISSION_TRANSFER = "/v2/home/{home_id}/admin_switch"

        const val HOME_CANCEL_ADMIN_PERMISSION_TRANSFER = "/v2/home/{home_id}/home_transfer/cancel"

        const val HOME_DENY_ADMIN_PERMISSION_TRANSFER = "/v2/home/{home_id}/home_transfer/deny"

        /**
         * Unlike the neighbouring admin transfer paths, this one sits under the "/v2/home_server"
         * prefix.
         */
        const val HOME_REQUIRE_SUPER_ADMIN_PERMISSION_TRANSFER = "/v2/home_server/home/{home_id}/superadmin_switch"

        const val HOME_LINK_ADD_EXT_DEVICE = "/v2/homelink/product/device/add"

        const val HOME_LINK_COMMON_API = "/v2/homelink/common/api"

        const val HOME_MODIFY_HOME_MEMBER_REMARK = "/v2/home/user/symbol/remark"

        /**
         * The detail, modify and delete room constants share this one path, which needs both
         * home_id and room_id.
         */
        const val HOME_ROOM_QUERY_ROOM_DETAIL = "/v2/home/{home_id}/room/{room_id}"

        const val HOME_ROOM_MODIFY = "/v2/home/{home_id}/room/{room_id}"

        const val HOME_ROOM_DELETE = "/v2/home/{home_id}/room/{room_id}"

        const val HOME_ROOM_CREATE = "/v2/home/{home_id}/room"

        const val HOME_ROOM_ADD_SINGLE_DEVICE = "/v2/home/{home_id}/room/{room_id}/device_add"

        const val HOME_ROOM_DELETE_SINGLE_DEVICE = "/v2/home/{home_id}/room/{room_id}/device_remove"

        const val HOME_ROOM_QUERY_BACKGROUNDS = "/v2/home/room/backgrounds"

        const val HOME_ROOM_MODIFY_DEVICES = "/v2/home/{home_id}/room/{room_id}/devices/operations"

        const val HOME_LINK_BIND_DEVICE = "/v2/homelink/device/users/bind"

        const val HOME_LINK_MODIFY_USERS_DEVICE_AUTHORITY = "/v2/homelink/device/users/auth"

        const val HOME_LINK_OPERATE_SUB_DEVICES = "/v2/homelink/device/sub/operate"

        const val HOME_LINK_QUERY_DEVICES = "/v2/homelink/home/{home_id}/devices"

        const val HOME_QUERY_SUB_DEVICES_BY_GATEWAY = "/v2/home/{home_id}/gateway/{gateway_id}/devices"

        const val HOME_QUERY_PROPERTIES = "/v2/home/{home_id}/property"

        const val HOME_QUERY_MEMBERS_DEVICE_AUTHORITY = "/v2/homes/{home_id}/device_authority"

        /**
         * This scene sync path needs both home_id and device_id filled in.
         */
        const val HOME_SYNC_SCENE = "/v2/home_server/homes/{home_id}/scenes/{device_id}/sync2xcg"

        const val HOME_SCENE_EXECUTE_SCENE = "/v2/homes/{home_id}/scenes/execute"

        /**
         * The virtual_scene_id placeholder appears only here; it belongs to the same v3 smart-home
         * group as HOME_SCENE_QUERY_SCENE_TEMPLATES.
         */
        const val HOME_SCENE_ASSOCIATE_SCENE_FOR_SCENE_TEMPLATE = "/v3/smart-home/homes/{home_id}/virtual-scenes/{virtual_scene_id}"

        const val HOME_SCENE_QUERY_SCENES = "/v2/homes/{home_id}/scenes/scene_list"

        /**
         * HOME_SCENE_QUERY_SCENE_LOGS and HOME_SCENE_CLEAR_SCENE_LOGS hold the identical string.
         */
        const val HOME_SCENE_QUERY_SCENE_LOGS = "/v2/homes/{home_id}/scenes/logs"

        /**
         * Deprecated constants remain const, so existing references still compile but produce a
         * deprecation warning; deleting them would break those callers.
         */
        @Deprecated("\u73b0\u5728\u5df2\u5e9f\u5f03\uff0c\u4f7f\u7528\u65b0\u7684\u63a5\u53e3\u83b7\u53d6\u573a\u666f\u6a21\u677f")
        const val HOME_SCENE_QUERY_INCOMPLETE_SCENES = "/v3/realty-master-data/homes/{home_id}/incomplate-scene-list"

        @Deprecated("\u73b0\u5728\u5df2\u5e9f\u5f03\uff0c\u573a\u666f\u6a21\u677f\u903b\u8f91\u5df2\u4fee\u6539\u4e0d\u518d\u9700\u8981\u8fd9\u4e2a\u63a5\u53e3")
        const val HOME_SCENE_MODIFY_COMPLETE_INCOMPLETE_SCENE =
            "/v3/realty-master-data/homes/{home_id}/incomplate-scenes/{scene_id}"

        const val HOME_SCENE_CREATE_SCENE = "/v2/homes/{home_id}/scenes/scene"

        const val HOME_SCENE_MODIFY_SCENE = "/v2/homes/{home_id}/scenes/scene/{scene_id}"

        const val HOME_SCENE_DELETE_SCENE = "/v2/homes/{home_id}/scenes/scene/{scene_id}"

        const val HOME_SCENE_CLEAR_SCENE_LOGS = "/v2/homes/{home_id}/scenes/logs"

        const val HOME_SCENE_QUERY_SCENE_LOGS_DETAIL = "/v2/homes/{home_id}/scenes/log_detail"

        const val HOME_SCENE_QUERY_SCENE_TEMPLATES = "/v3/smart-home/homes/{home_id}/virtual-scene-list"

        const val HOME_SET_PROPERTY = "/v2/home/{home_id}/property"

        const val HOME_SET_MEMBERS_DEVICE_AUTHORITIES = "/v2/homes/{home_id}/users_device_authority"

        /**
         * The inviter and invitee record paths take no home_id, so they are not scoped to a single
         * home.
         */
        const val HOME_QUERY_INVITER_RECORDS = "/v2/homes/inviter_list"

        const val HOME_QUERY_INVITEE_RECORDS = "/v2/homes/invitee_list"

        const val HOME_QUERY_SINGLE_MEMBER_DEVICE_AUTHORITY = "/v2/homes/{home_id}/device_authority"

        const val HOME_DELETE_SELF_DEVICE_AUTHORITY = "/v2/homes/{home_id}/device_authority_delete"

        /**
         * 接受管理员权限转移
         */
        const val HOME_SPACE_ACCEPT_ADMIN_AUTHORITY_TRANSFER =
            "/v3/realty-master-data/homes/{home_id}/home_transfer/accept"

        /**
         * 授权二维码
         */
        const val HOME_SPACE_GRANT_QR_CODE_AUTHORITY = "/v3/realty-master-data/home/{home_id}/auth/qrcode/{qr_id}"

        /**
         * 移交家庭所有权
         */
        const val HOME_SPACE_TRANSFER_HOME_OWNERSHIP = "/v3/realty-master-data/homes/{home_id}/home_transfer"

        /**
         * 接受家庭邀请
         */
        const val HOME_SPACE_ACCEPT_HOME_INVITATION = "/v3/realty-master-data/homes/{home_id}/user_accept"

        /**
         * 转移家庭管理员权限
         */
        const val HOME_SPACE_TRANSFER_HOME_ADMIN_AUTHORITY = "/v3/realty-master-data/homes/{home_id}/admin_switch"

        /**
         * The phone number and verification code travel as path segments, so each must be
         * substituted, with any characters not allowed in a URL path encoded, before use.
         */
        const val HOME_SPACE_JOIN_HOME_AS_OWNER = "/v3/realty-master-data/houses/{phone}/{verify_code}/join-home"

        const val HOME_SPACE_DELETE_HOME_MEMBER = "/v3/realty-master-data/homes/{home_id}/user/{user_id}"

        const val HOME_SPACE_INVITE_HOME_MEMBER = "/v3/realty-master-data/homes/{home_id}/user_invite"

        /**
         * The HOME_SPACE_ paths, including this one, all belong to the v3 realty-master-data group
         * rather than the v2 home paths.
         */
        const val HOME_SPACE_RETURN_HOME_OWNERSHIP = "/v3/realty-master-data/homes/{home_id}/home_return"

        /**
         * 收件箱相关 API
         */

        const val HOME_INBOX_QUERY_MESSAGES = "/v2/home/{home_id}/inbox/messages"

        const val HOME_INBOX_SEND_MESSAGE = "/v2/home/{home_id}/inbox/message_add"

        /**
         * message_id is the only placeholder of that name; it is added to the same inbox prefix
         * that HOME_INBOX_DELETE_ALL_MESSAGES uses.
         */
        const val HOME_INBOX_DELETE_MESSAGE = "/v2/home/{home_id}/inbox/message/{message_id}"

        const val HOME_INBOX_DELETE_ALL_MESSAGES = "/v2/home/{home_id}/inbox/all_messages"

        /**
         * 家庭事件消息
         */
        const val HOME_MESSAGE_QUERY_EVENT_MESSAGES = "/v2/homes/event_messages"

        const val HOME_MESSAGE_DELETE_EVENT_MESSAGE = "/v2/homes/event_messages/{msg_id}"

        const val HOME_MESSAGE_QUERY_EVENT_MESSAGE_COUNT = "/v2/homes/event_message/count"

        /**
         * This is the same string as HOME_MESSAGE_QUERY_EVENT_MESSAGES, and
         * HOME_MESSAGE_DELETE_EVENT_MESSAGE only appends {msg_id} to it.
         */
        const val HOME_MESSAGE_SET_EVENT_MESSAGE_READ = "/v2/homes/event_messages"

    }

}
