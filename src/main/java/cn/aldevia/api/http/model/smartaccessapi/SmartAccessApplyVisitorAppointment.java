package cn.aldevia.api.http.model.smartaccessapi;

/**
 * 智能门禁-访客申请
 */
public class SmartAccessApplyVisitorAppointment {

    /**
     * id : 1274772621322686464
     */

    public String id;
}
