/*
 * Request that wraps one geography code in param, supplied by the sole constructor.
 */
package cn.aldevia.api.http.model.geographyapi.request;

public class RequestGeographyGetGeographies {
    public String param;//{city_code或者country_code等}

    public RequestGeographyGetGeographies(String country) {
        this.param = country;
    }
}
