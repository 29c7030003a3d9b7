package cn.aldevia.restful;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients of the REST API proxies: String and Gson converters, 20 s timeouts,
 * the optional client processor, the given interceptors, and the logging interceptor when debug.
 */
public final class RestfulClients {

    /** Header that carries the access token. */
    public static final String HEADER_ACCESS_TOKEN = "Access-Token";

    private RestfulClients() {
    }

    public static Retrofit create(String serverHost, NetworkClientProcessor processor, boolean debug,
                                  Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        if (processor != null) {
            processor.processorClient(client);
        }
        if (debug) {
            client.addInterceptor(new XLinkHttpLoggingInterceptor(new XLinkRestful.RetrofitLoggerImpl()));
        }
        String baseUrl = serverHost.endsWith("/") ? serverHost : serverHost + "/";
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Puts the token of the supplier into the Access-Token header unless the request already has
     * one; no header is added while the token is empty.
     */
    public static Interceptor accessTokenHeader(final TokenSupplier supplier) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String token = supplier.token();
                if (request.header(HEADER_ACCESS_TOKEN) == null && token != null && !token.isEmpty()) {
                    request = request.newBuilder().header(HEADER_ACCESS_TOKEN, token).build();
                }
                return chain.proceed(request);
            }
        };
    }

    public interface TokenSupplier {
        String token();
    }
}
