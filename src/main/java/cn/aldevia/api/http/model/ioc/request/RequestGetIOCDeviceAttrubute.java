/*
 * Request body carrying only the project id whose IOC device attributes are wanted.
 */
package cn.aldevia.api.http.model.ioc.request;

public class RequestGetIOCDeviceAttrubute {
    public String project_id;

    public RequestGetIOCDeviceAttrubute(String project_id) {
        this.project_id = project_id;
    }
}
