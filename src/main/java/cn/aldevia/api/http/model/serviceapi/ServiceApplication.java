/*
 * Entry point of a service for one terminal: service id, address, open type, route, open URL, form
 * parameters and home page. ServiceCategoryConfig and ServiceModule each embed it.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

public class ServiceApplication {

    @SerializedName("service_id")
    public String serviceId;

    @SerializedName("address")
    public String address;

    /**
     * Primitive int, so it reads 0 when the JSON omits it.
     */
    @SerializedName("open_type")
    public int openType;

    @SerializedName("route")
    public String route;

    @SerializedName("open_url")
    public String openUrl;

    @SerializedName("form_parameter")
    public String formParameter;

    @SerializedName("home_page")
    public String homePage;
}
