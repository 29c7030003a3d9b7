package cn.aldevia.restful;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Hook that lets the app customise the OkHttp builder of the REST clients (timeouts, TLS,
 * interceptors) before XLinkRestful builds them.
 */
public interface NetworkClientProcessor {
    void processorClient(@NonNull OkHttpClient.Builder builder);
}
