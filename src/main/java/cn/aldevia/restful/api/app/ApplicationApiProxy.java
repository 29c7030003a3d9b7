package cn.aldevia.restful.api.app;

import java.io.IOException;

import cn.aldevia.restful.NetworkClientProcessor;
import cn.aldevia.restful.RestfulClients;
import cn.aldevia.restful.XLinkAuthProvider;
import okhttp3.Interceptor;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The application API of the REST layer (calls made with the user's access token).
 */
public class ApplicationApiProxy {

    private final UserMessageApi userMessageApi;

    ApplicationApiProxy(Retrofit hasAccessTokenRetrofit) {
        this.userMessageApi = hasAccessTokenRetrofit.create(UserMessageApi.class);
    }

    public Call<String> postUserRegisterAlipush(int userId, UserMessageApi.RegisterAlipushRequest request) {
        return userMessageApi.postUserRegisterAlipush(userId, request);
    }

    /**
     * Builds the three clients of the application API on the server host: a base one, one without
     * token (sign-in and token calls) and one that sends the user's access token. A 403 answer
     * with an access-token error code (4031002, 4031003, 4031021, 4031022) tells the auth
     * provider to authorise again.
     */
    public static class Builder {
        private final String serverHost;
        private final XLinkAuthProvider authProvider;
        private final NetworkClientProcessor networkClientProcessor;
        private final boolean debug;

        private Retrofit baseRetrofit;
        private Retrofit noAccessTokenRetrofit;
        private Retrofit hasAccessTokenRetrofit;

        public Builder(String serverHost, XLinkAuthProvider authProvider,
                       NetworkClientProcessor networkClientProcessor, boolean debug) {
            this.serverHost = serverHost;
            this.authProvider = authProvider;
            this.networkClientProcessor = networkClientProcessor;
            this.debug = debug;
        }

        public ApplicationApiProxy build() {
            baseRetrofit = RestfulClients.create(serverHost, networkClientProcessor, debug);
            noAccessTokenRetrofit = RestfulClients.create(serverHost, networkClientProcessor, debug);
            hasAccessTokenRetrofit = RestfulClients.create(serverHost, networkClientProcessor, debug,
                    RestfulClients.accessTokenHeader(authProvider::getAccessToken),
                    new ReauthorizationInterceptor(authProvider));
            return new ApplicationApiProxy(hasAccessTokenRetrofit);
        }

        public Retrofit getBaseRetrofit() {
            return baseRetrofit;
        }

        public Retrofit getNoAccessTokenRetrofit() {
            return noAccessTokenRetrofit;
        }

        public Retrofit getHasAccessTokenRetrofit() {
            return hasAccessTokenRetrofit;
        }
    }

    static final class ReauthorizationInterceptor implements Interceptor {
        private final XLinkAuthProvider authProvider;

        ReauthorizationInterceptor(XLinkAuthProvider authProvider) {
            this.authProvider = authProvider;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (response.code() == 403) {
                String body = response.peekBody(4096).string();
                if (body.contains("4031002") || body.contains("4031003")
                        || body.contains("4031021") || body.contains("4031022")) {
                    authProvider.onReauthorization();
                }
            }
            return response;
        }
    }
}
