/*
 * Request body for saving chosen services: the full list and the common list.
 */
package cn.aldevia.api.http.model.serviceapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 保存选择的服务模块 接口 ServiceSaveServices
 */

public class RequestServiceSaveServices {
    /**
     * common_sevices : []
     */
    public List<String> services;
    /**
     * Gson matches this exact key, so its spelling must stay as is.
     */
    @SerializedName("common_sevices")
    public List<String> commonServices;

    public RequestServiceSaveServices(List<String> services, List<String> commonServices) {
        this.services = services;
        this.commonServices = commonServices;
    }
}
