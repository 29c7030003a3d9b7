/*
 * Hook that configures the OkHttp builder before Restful builds the client.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public interface INetworkClientProcessor {
    
    void processorClient(@NonNull OkHttpClient.Builder builder);
}
