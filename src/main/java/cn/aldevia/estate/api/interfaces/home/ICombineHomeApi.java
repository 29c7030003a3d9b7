package cn.aldevia.estate.api.interfaces.home;

/**
 * The home-side APIs combined behind one object (HomeApiManager.getHomeActionApi()); no caller
 * invokes a member of it yet, so it declares none.
 */
public interface ICombineHomeApi {
}
