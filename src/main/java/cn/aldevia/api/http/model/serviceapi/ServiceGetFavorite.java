/*
 * Favorite payload: ServiceModifyFavorite's fields plus the record id.
 */
package cn.aldevia.api.http.model.serviceapi;

public class ServiceGetFavorite extends ServiceModifyFavorite{

    /**
     * 不存在则不传
     */
    public String id;
}
