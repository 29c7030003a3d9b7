package cn.aldevia.api.http.model.smartaccessapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 智能门禁-访客申请-预约记录发送参数
 */
public class RequestSmartAccessGetVisitorAppointmentRecords extends RequestQuery {


}
