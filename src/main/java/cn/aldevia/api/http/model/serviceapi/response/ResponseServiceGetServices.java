/*
 * Response of the get-services call, which Gson parses into three lists of service entries keyed
 * services, common_sevices and all_services; a key missing from the reply leaves its list null.
 */
package cn.aldevia.api.http.model.serviceapi.response;

import cn.aldevia.api.http.model.serviceapi.ServicesBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查询服务  接口ServiceGetServices
 */

public class ResponseServiceGetServices {

    public List<ServicesBean> services;
    @SerializedName("common_sevices")//服务器数据为common_sevices
    public List<ServicesBean> commonServices;
    @SerializedName("all_services")
    public List<ServicesBean> allServices;
}
