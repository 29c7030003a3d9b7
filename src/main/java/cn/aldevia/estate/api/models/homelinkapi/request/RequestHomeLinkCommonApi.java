/*
 * Wraps a path, a version and free-form params for the common homelink call. Gson writes them
 * under their field names.
 */
package cn.aldevia.estate.api.models.homelinkapi.request;

public class RequestHomeLinkCommonApi {

    public Object params;
    public String version;
    public String path;

    /**
     * The argument order (path, version, params) differs from the field declaration order, so the
     * positions need care when calling.
     */
    public RequestHomeLinkCommonApi(String path, String version, Object params) {
        this.path = path;
        this.version = version;
        this.params = params;
    }
}
