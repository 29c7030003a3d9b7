/*
 * Relative request paths for door locks under /v1: temporary passwords, unlock methods such as
 * fingerprint or card, unlock records and lock users.
 */
package cn.aldevia.api.http.apis.path

/**
 * Paged queries end in pageQuery and carry no path placeholders. Single-item actions put their
 * target in the path as {entry_id}, {entryId} or {id}.
 */
interface XLinkApiPathSmartLock {
    /**
     * The bind path takes two values: entry 15 and code 8 give
     * /v1/door-lock/door-lock-entry/15/bind/8. The result-polling path takes the same kind of
     * entry id as the cancel, delete and entry-add paths, so one entry id is reused across those
     * calls.
     */
    companion object {

        /**
         * 新增临时密码
         */
        const val SMART_LOCK_ADD_TEMP_PASSWORD = "/v1/door-lock/temp-pwd/add"

        /**
         * 批量创建开门方式(包含密码)
         */
        const val SMART_LOCK_ADD_UNLOCK_WAY = "/v1/door-lock/door-lock-entry/bat-add"

        /**
         * 根据code绑定配置好的开门方式
         */
        const val SMART_LOCK_BIND_UNLOCK_WAY_CODE = "/v1/door-lock/door-lock-entry/{entry_id}/bind/{code}"

        /**
         * 取消开门方式设置(指纹 卡)
         */
        const val SMART_LOCK_CANCEL_SET_UNLOCK_WAY = "/v1/door-lock/door-lock-entry/entry-cancel/{entry_id}"

        /**
         * 删除已设置时开门方式
         */
        const val SMART_LOCK_DELETE_UNLOCK_WAY = "/v1/door-lock/door-lock-entry/entry-del/{entry_id}"

        /**
         * 分页查询门锁开门方式记录
         */
        const val SMART_LOCK_QUERY_OPEN_RECORDS = "/v1/door-lock/door-lock-record/pageQuery"

        /**
         * 查询临时密码
         */
        const val SMART_LOCK_QUERY_TEMP_PASSWORD = "/v1/door-lock/temp-pwd/pageQuery"

        /**
         * 分页查询开门方式
         */
        const val SMART_LOCK_QUERY_UNLOCK_WAY = "/v1/door-lock/door-lock-entry/pageQuery"

        /**
         * 轮询查询设置开门方式结果
         */
        const val SMART_LOCK_QUERY_UNLOCK_WAY_ENTER_RESULT = "/v1/door-lock-entry/door-lock-result/{entry_id}"

        /**
         * 查询门锁用户信息(查询已授权用户)
         */
        const val SMART_LOCK_QUERY_USER = "/v1/door-lock/door-lock-user/pageQuery"

        /**
         * 删除临时密码
         */
        const val SMART_LOCK_REMOVE_TEMP_PASSWORD = "/v1/door-lock/temp-pwd/del/{id}"

        /**
         * 删除用户信息
         */
        const val SMART_LOCK_REMOVE_USER = "/v1/door-lock/door-lock-user/save"

        /**
         * 保存门锁用户信息
         */
        const val SMART_LOCK_SAVE_USER = "/v1/door-lock/door-lock-user/save"

        /**
         * 下发开门方式(指纹 卡)
         */
        const val SMART_LOCK_SET_UNLOAD_WAY = "/v1/door-lock/door-lock-entry/entry-add/{entryId}"
    }
}
