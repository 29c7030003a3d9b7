package cn.aldevia.api.http.model.intercomapi.request;

/**
 * Carries the same fields as IntercomDevice, so any field added there should be added here too.
 */
public class RequestIntercomGetIntercomDevices {
    // 社区编号
    public String communityId;
    // 楼栋号
    public String bb;
    // 单元号
    public String uc;
    // 楼层号
    public String ff;
    // 门牌号
    public String rr;
    // 楼层编号
    public String fc;
    // 只网同步的设备id， 不是三元组的device_id
    public String dd;
    // 昵称
    public String nn;
    // sip号
    public String sipNumber;
    // sip密码
    public String password;
    // ip地址
    public String ii;
    // 设备id
    public String deviceName;
}
