package cn.aldevia.restful.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call of the REST clients: method and url when sent, then status code and time taken
 * (or the failure) when it returns. Bodies are not logged (they carry tokens).
 */
public class XLinkHttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "XLinkHttp";

    public interface Logger {
        void log(String tag, String message);

        /** Writes to the Android log. */
        Logger DEFAULT = (tag, message) -> android.util.Log.d(tag, message);
    }

    private final Logger logger;

    public XLinkHttpLoggingInterceptor(Logger logger) {
        this.logger = logger == null ? Logger.DEFAULT : logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        logger.log(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
