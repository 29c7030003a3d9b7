package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessVisitorAppointmentRecord;

/**
 * 查询访客预约记录
 */

public class ResponseSmartAccessGetVisitorAppointmentRecords extends BaseListResponse<SmartAccessVisitorAppointmentRecord> {
}
