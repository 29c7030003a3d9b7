/*
 * Relative request paths for access control: door QR codes for residents and visitors, visitor
 * appointments, remote unlocking, access authorizations and face-recognition materials.
 */
package cn.aldevia.api.http.apis.path

/**
 * Every path here starts with /v2/smart-access/ and then a project placeholder, so each call needs
 * a project id.
 */
interface XLinkApiPathSmartAccess {
    /**
     * The remote-unlock path spells its placeholders {projectId} and {deviceId}, while the others
     * use snake case, so substitution by name must match each string exactly.
     */
    companion object {
        /**
         * 住户查询开门二维码
         */
        const val SMART_ACCESS_QUERY_RESIDENT_OPEN_DOOR_QR_CODE = "/v2/smart-access/{project_id}/qrcode_zs/{grantee_type}/{grantee_id}"
        /**
         * 访客卡扫码验证(预约二维码开门)
         */
        const val SMART_ACCESS_QUERY_VISITOR_OPEN_DOOR_QR_CODE = "/v2/smart-access/{project_id}/qrcode/visitor/{visitor_record_id}"
        /**
         * 访客申请预约
         */
        const val SMART_ACCESS_APPLY_VISITOR_APPOINTMENT = "/v2/smart-access/{project_id}/visitor"
        /**
         * 访客查询预约记录
         */
        const val SMART_ACCESS_QUERY_VISITOR_APPOINTMENT_RECORDS = "/v2/smart-access/{project_id}/visitors"
        /**
         * 远程开门
         */
        const val SMART_ACCESS_OPEN_REMOTE_DEVICE = "/v2/smart-access/{projectId}/unlock/remote/{deviceId}"
        /**
         * 查询用户门禁授权(门禁卡)
         */
        const val SMART_ACCESS_QUERY_ACCESS_AUTHORIZATIONS = "/v2/smart-access/{project_id}/access-authorizations"
        /**
         * 获取人脸识别素材列表(支持分页)
         */
        const val SMART_ACCESS_QUERY_FACE_RECOGNITION_MATERIALS = "/v2/smart-access/{project_id}/face-recognition/materials"
        /**
         * 新增人脸识别素材
         */
        const val SMART_ACCESS_ADD_FACE_RECOGNITION_MATERIAL = "/v2/smart-access/{project_id}/face-recognition/material"
    }
}
