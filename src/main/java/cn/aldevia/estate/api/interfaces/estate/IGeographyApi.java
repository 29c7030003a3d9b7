package cn.aldevia.estate.api.interfaces.estate;

/**
 * 地理信息模块 (Retrofit API).
 * Registered with its Retrofit through the api manager's interface list; no caller invokes an
 * endpoint of it yet, so it declares none.
 */
public interface IGeographyApi {
}
