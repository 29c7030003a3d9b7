/*
 * Request body with only a name, sent under the key name.
 */
package cn.aldevia.api.http.model.homeapi.request;

public class RequestHomeModifyHome {
    public String name;
}
