/*
 * Body with only the platform source index; an unset value is sent as 0.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

public class RequestThirdPartyUnbindThird {
    //平台来源索引
    public int source;
}
