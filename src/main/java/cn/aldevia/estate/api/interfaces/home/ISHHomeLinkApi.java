/*
 * Declares the Retrofit calls for the v2 homelink service: auth, adding external devices, binding
 * users, changing user authority, operating sub-devices, a common passthrough, and listing a
 * home's devices. JSON bodies are sent as ready-made strings and responses come back as raw
 * strings.
 */
package cn.aldevia.estate.api.interfaces.home;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ISHHomeLinkApi {

    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/product/device/add")
    Call<String> postHomeLinkAddExtDevice(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/auth")
    Call<String> postHomeLinkAuth(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/device/users/auth")
    Call<String> postHomeLinkModifyUsersDeviceAuthority(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/device/users/bind")
    Call<String> postHomeLinkBindDevice(@Body String body);

    /**
     * A generic endpoint whose body string is sent unchanged, so the caller decides its whole JSON
     * content.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/common/api")
    Call<String> postHomeLinkCommonApi(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v2/homelink/device/sub/operate")
    Call<String> postHomeLinkOperateSubDevices(@Body String body);

    /**
     * The only GET in this interface. The home id is placed in the path.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/v2/homelink/home/{home_id}/devices")
    Call<String> getHomeLinkDevices(@Path("home_id") String home_id);

}
