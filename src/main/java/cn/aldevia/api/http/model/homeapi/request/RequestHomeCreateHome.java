/*
 * Request body with only a name; without SerializedName, Gson uses the key name.
 */
package cn.aldevia.api.http.model.homeapi.request;

public class RequestHomeCreateHome {
    public String name;
}
