/*
 * Thin wrapper that forwards generic string-based HTTP calls to the injected ICommonApi and
 * returns the Call without executing it. GET and plain DELETE pass the caller's headers through
 * unchanged. Every call that sends a body (POST, PUT and DELETE with body) first routes its
 * headers through wrapJsonHeader, so the body is declared as JSON.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.api.apis.ICommonApi;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CommonRestful {

    private ICommonApi commonApi;

    public CommonRestful(ICommonApi commonApi) {
        this.commonApi = commonApi;
    }

    @NonNull
    public Call<String> doGet(@NonNull String url, @Nullable Map<String, String> header, @Nullable Map<String, String> query) {
        return commonApi.commonGet(url, header, query);
    }


    @NonNull
    public Call<String> doDelete(@NonNull String url,@Nullable Map<String, String> header,@Nullable Map<String, String> query){
        return commonApi.commonDelete(url,header,query);
    }

    @NonNull
    public Call<String> commonDeleteWithBody(@NonNull String url,@Nullable Map<String, String> header,@Nullable Map<String, String> query,@NonNull String body){
        return commonApi.commonDeleteWithBody(url,wrapJsonHeader(header),query,body);
    }

    @NonNull
    public Call<String> doPost(@NonNull String url, @Nullable Map<String, String> header, @Nullable Map<String, String> query, @Nullable String body) {

        return commonApi.commonPost(url, wrapJsonHeader(header), query, body);
    }


    @NonNull
    public Call<String> doPut(@NonNull String url, @Nullable Map<String, String> header, @Nullable Map<String, String> query, @Nullable String body) {
        return commonApi.commonPut(url, wrapJsonHeader(header), query, body);
    }


    @NonNull
    private Map<String, String> wrapJsonHeader(@Nullable Map<String, String> header) {
        // The headers are copied into a new map, so the caller's map is never modified, and a null
        // map becomes an empty one; for example, null yields just {Content-Type:
        // application/json}.
        header = header == null ? new HashMap<>() : new HashMap<>(header);
        // Overwrites any value the caller set under this exact key.
        header.put("Content-Type", "application/json");
        return header;
    }
}
