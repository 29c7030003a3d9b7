/*
 * Request that sends several geography codes at once in params.
 */
package cn.aldevia.api.http.model.geographyapi.request;

import java.util.List;

public class RequestGeographiesDetail {
    public List<String> params;//{city_code或者country_code等}

    /**
     * Stores the given list reference without copying it.
     */
    public RequestGeographiesDetail(List<String> geographies) {
        this.params = geographies;
    }
}
