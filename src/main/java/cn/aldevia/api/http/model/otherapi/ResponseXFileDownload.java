/*
 * List wrapper of XFileInfo entries, one per file record returned.
 */
package cn.aldevia.api.http.model.otherapi;

import cn.aldevia.api.http.model.BaseListResponse;

public class ResponseXFileDownload extends BaseListResponse<XFileInfo> {
}
