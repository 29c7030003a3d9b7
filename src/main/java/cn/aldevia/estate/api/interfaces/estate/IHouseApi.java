/*
 * Declares the Retrofit endpoints for houses, projects, areas, buildings, floors, units, owner
 * certificate reviews, and installer device points under the realty master data service. Each
 * method only builds a Call<String>, and nothing is sent until the caller runs execute or enqueue.
 * Retrofit allows each Call to run once, so a retry needs clone. Request bodies are passed in as
 * ready-made JSON strings, and responses come back as the raw body text, so the caller handles
 * JSON on both sides. Every path starts with a slash, so Retrofit resolves it against the host of
 * the base URL and drops any path the base URL carries.
 */
package cn.aldevia.estate.api.interfaces.estate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IHouseApi {

    /**
     * The Content-Type header is sent even though a GET carries no body. The id is inserted into
     * the path and URL-encoded by Retrofit.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/v3/realty-master-data/houses/{id}")
    Call<String> getHouseDetail(@Path("id") String id);

    /**
     * Same JSON body style as postHouseGetUserHouses, but posted to the city-houses sub-path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/user/city-houses")
    Call<String> postHouseGetUserHousesByCoordinate(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/user")
    Call<String> postHouseGetUserHouses(@Body String body);

    /**
     * Mixes both parameter styles: project_type goes into the query string (for example
     * ?project_type=2), and the JSON filter goes in the body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/projects")
    Call<String> postHouseGetProjects(@Query("project_type") int project_type, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/areas")
    Call<String> postHouseGetAreas(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/buildings")
    Call<String> postHouseGetBuildings(@Body String body);

    /**
     * This is the only floor endpoint, and it uses the v2 prefix while its neighbours use v3.
     * Changing it to v3 would send it to a different route.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v2/realty-master-data/floors")
    Call<String> postHouseGetFloors(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/units")
    Call<String> postHouseGetUnits(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses")
    Call<String> postHouseGetHouses(@Body String body);

    /**
     * The house id is the whole request. No body is declared, so only the path identifies the
     * house.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/{house_id}/join-home")
    Call<String> postHouseJoinHomeByHouseId(@Path("house_id") String house_id);

    /**
     * Sends the verification code for one house, while postHouseSendOwnerCertificateSmsVerifyCode
     * targets the phone route with only a body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/{house_id}/review/sms_verifycode")
    Call<String> postHouseSendCertificateSmsVerifyCode(@Path("house_id") String house_id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/phone/review/sms_verifycode")
    Call<String> postHouseSendOwnerCertificateSmsVerifyCode(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/owners/reviews/review")
    Call<String> postHouseApplyCertificate(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/owners/reviews/review-business")
    Call<String> postHouseApplyBusinessCertificate(@Body String body);

    /**
     * Both ids are path segments, so the house and the user are removed without any body.
     */
    @DELETE("/v3/realty-master-data/houses/{house_id}/users/{user_id}")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteHouseExitHouse(@Path("house_id") String house_id, @Path("user_id") String user_id);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/owners/user")
    Call<String> postHouseGetUserAssociatedHouses(@Body String body);

    /**
     * The phone number goes into the URL path rather than the body, so it is URL-encoded as a path
     * segment.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/image/{phone}/review/sms_verifycode")
    Call<String> postHouseGetOwnerCertificateSmsCaptcha(@Path("phone") String phone);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/owners/reviews")
    Call<String> postHouseGetHouseCertificates(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/owners/reviews-business")
    Call<String> postHouseGetBusinessCertificates(@Body String body);

    /**
     * The personal and business certificate applications are cancelled on separate routes (reviews
     * versus reviews-business). The id has to be passed to the matching one.
     */
    @DELETE("/v3/realty-master-data/owners/reviews/{id}")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteHouseCancelCertificateApplication(@Path("id") String id);

    @DELETE("/v3/realty-master-data/owners/reviews-business/{id}")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteHouseCancelBusinessCertificateApplication(@Path("id") String id);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/installers")
    Call<String> postHouseAssistantQueryTheListOfInstallers(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/house-group/installer")
    Call<String> postHouseAssistantGetInstallerHouseCount(@Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/installer")
    Call<String> postHouseAssistantGetInstallerHouses(@Body String body);

    @Headers({"Content-Type: application/json"})
    @PUT("/v3/realty-master-data/houses/{id}/status")
    Call<String> putHouseAssistantModifyInstallerHouseStatus(@Path("id") String id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @PUT("/v3/realty-master-data/installers/{home_id}/devices")
    Call<String> putHouseAssistantModifyDevicePointInstallDevice(@Path("home_id") String home_id, @Body String body);

    /**
     * Two path ids, the house first and then the device point, select the point whose room is
     * changed. The body carries the new values.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("/v3/realty-master-data/houses/{house_id}/device-points/{id}")
    Call<String> putHouseAssistantModifyDevicePointInstallRoom(@Path("house_id") String house_id, @Path("id") String id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @DELETE("/v3/realty-master-data/houses/{house_id}/device-points/{id}")
    Call<String> deleteHouseAssistantDeleteDevicePoint(@Path("house_id") String house_id, @Path("id") String id);

    /**
     * Uses PUT to acknowledge a house push, with the acknowledgement state in the body.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("/v3/realty-master-data/owners/house/push/callback")
    Call<String> putHouseModifyHousePushAckState(@Body String body);

}
