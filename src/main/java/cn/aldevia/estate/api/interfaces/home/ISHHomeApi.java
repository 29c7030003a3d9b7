/*
 * Declares Retrofit calls that manage a home's members and administrator: removing a member,
 * inviting and accepting, transferring and accepting admin rights, returning a home, and an owner
 * joining by phone and code. Every call returns the raw response body as a String.
 */
package cn.aldevia.estate.api.interfaces.home;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ISHHomeApi {

    /**
     * user_id is an int, unlike the other String ids, so Retrofit writes it with its decimal text
     * form, for example 42 becomes the segment "42".
     */
    @DELETE("/v3/realty-master-data/homes/{home_id}/user/{user_id}")
    @Headers({"Content-Type: application/json"})
    Call<String> deleteSpaceDeleteHomeMember(@Path("home_id") String home_id, @Path("user_id") int user_id);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/home_transfer")
    Call<String> postSpaceTransferHomeManager(@Path("home_id") String home_id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/user_invite")
    Call<String> postSpaceInviteHomeMember(@Path("home_id") String home_id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/user_accept")
    Call<String> postSpaceAcceptHomeInvite(@Path("home_id") String home_id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/admin_switch")
    Call<String> postSpaceHomeAdminTransfer(@Path("home_id") String home_id, @Body String body);

    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/home_transfer/accept")
    Call<String> postSpaceAcceptAdminPermissionTransfer(@Path("home_id") String home_id, @Body String body);

    /**
     * Only the home id is sent. There is no body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/homes/{home_id}/home_return")
    Call<String> postSpaceReturnHome(@Path("home_id") String home_id);

    /**
     * Both the phone and the verification code travel as URL path segments under the houses route,
     * not in a body. Retrofit URL-encodes each one.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v3/realty-master-data/houses/{phone}/{verifycode}/join-home")
    Call<String> postSpaceOwnerJoinHome(@Path("phone") String phone, @Path("verifycode") String verifycode);

}
