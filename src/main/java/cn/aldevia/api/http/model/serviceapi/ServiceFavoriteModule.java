/*
 * Id-and-position entry for one favorited module.
 */
package cn.aldevia.api.http.model.serviceapi;

public class ServiceFavoriteModule {

    public String id;
    public int order;

}
