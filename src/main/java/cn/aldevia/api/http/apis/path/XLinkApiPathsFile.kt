/*
 * Relative request paths for file storage: upload, download, changing a file's information, and
 * listing files that match given conditions.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathsFile {
    /**
     * Only the information path has a placeholder, {file_id}.
     */
    companion object {
        /**
         * 文件上传
         */
        const val X_FILE_UPLOAD = "/v2/xfile/upload"

        /**
         * 下载文件
         */
        const val X_FILE_DOWNLOAD = "/v2/xfile/download"

        /**
         * 修改文件信息(主要是文件的分享共有接口)
         */
        const val X_FILE_MODIFY_INFORMATION = "/v2/xfile/{file_id}/information"

        /**
         * 查询符合查询条件的文件
         */
        const val X_FILE_QUERY_FILES = "/v2/xfile_list"
    }
}
