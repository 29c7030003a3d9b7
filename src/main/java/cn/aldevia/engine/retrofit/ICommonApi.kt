/*
 * Declares generic Retrofit calls where the caller passes the full URL, a header map and a query
 * map, plus a raw request body for POST, PUT and the second DELETE; every call returns a
 * Call<String>, leaving parsing to other code.
 */
package cn.aldevia.engine.retrofit

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface ICommonApi {
    @HTTP( method = "GET")
    fun commonGet(@Url url : String,
                  @HeaderMap headers : Map<String, String>,
                  @QueryMap queries : Map<String, String>) : Call<String>

    @HTTP(hasBody = true,method = "POST")
    fun commonPost(@Url url : String,
                   @HeaderMap headers : Map<String, String>,
                   @QueryMap queries : Map<String, String>,
                   @Body requestBody : RequestBody) : Call<String>

    @HTTP(hasBody = true,method = "PUT")
    fun commonPut(@Url url : String,
                   @HeaderMap headers : Map<String, String>,
                   @QueryMap queries : Map<String, String>,
                   @Body requestBody : RequestBody) : Call<String>

    @HTTP(method = "DELETE")
    fun commonDelete(@Url url : String,
                  @HeaderMap headers : Map<String, String>,
                  @QueryMap queries : Map<String, String>) : Call<String>

    @HTTP(hasBody = true, method = "DELETE")
    fun commonDeleteWithBody(@Url url : String,
                  @HeaderMap headers : Map<String, String>,
                  @QueryMap queries : Map<String, String>,
                  @Body requestBody : RequestBody) : Call<String>
}
