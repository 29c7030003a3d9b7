/*
 * Turns an HttpRequest into an OkHttp call on a client built from the current HttpConfig default.
 * The call runs either blocking (execute) or asynchronously (enqueue), and toResponse converts the
 * answer, with Gson parsing the body to the response type. execute throws HttpException for
 * transport errors, parse errors and non-2xx statuses; enqueue sends the same cases to the
 * HttpCallback. cancel may run on any thread and aborts the call that was started last.
 */
package cn.aldevia.sdk.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request on OkHttp with its answer parsed by Gson to the given type (String keeps the
 * raw text). A status outside 2xx is an {@link HttpException} carrying the error body.
 */
public class HttpRunnable<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final HttpRequest mRequest;
    private final Type mResponseType;
    /**
     * volatile because cancel reads it from another thread; each execute or enqueue replaces it,
     * so only the latest call can be cancelled.
     */
    private volatile Call mCall;
    private volatile boolean mCanceled;

    public HttpRunnable(HttpRequest request, Type responseType) {
        mRequest = request;
        mResponseType = responseType;
    }

    public HttpRequest getRequest() {
        return mRequest;
    }

    private static OkHttpClient client() {
        HttpConfig config = HttpConfig.getDefaultConfig();
        // A new client is built for every request, so the timeouts always follow the current
        // default.
        return new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeoutMs(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeoutMs(), TimeUnit.MILLISECONDS)
                .build();
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(mRequest.getUrl());
        for (Map.Entry<String, String> h : mRequest.getHeaders().entrySet()) {
            builder.addHeader(h.getKey(), h.getValue());
        }
        String method = mRequest.getMethod();
        RequestBody body = mRequest.getBody() == null ? null : RequestBody.create(JSON, mRequest.getBody());
        // OkHttp rejects POST and PUT without a body, so an empty JSON object "{}" is sent when
        // none was given.
        if (body == null && ("POST".equals(method) || "PUT".equals(method))) {
            body = RequestBody.create(JSON, "{}");
        }
        return builder.method(method, body).build();
    }

    @SuppressWarnings("unchecked")
    private HttpResponse<T> toResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // string() reads the whole body, which can be consumed only once, so toResponse is called
        // once per Response.
        String raw = responseBody == null ? null : responseBody.string();
        T body = null;
        // Error answers keep their raw text but no parsed body; an empty 2xx body leaves body null
        // for any type other than String.
        if (response.isSuccessful() && raw != null) {
            if (mResponseType == String.class) {
                body = (T) raw;
            } else if (!raw.isEmpty()) {
                body = GSON.fromJson(raw, mResponseType);
            }
        }
        return new HttpResponse<>(response.code(), raw, body);
    }

    /** Runs the request on the calling thread. */
    public HttpResponse<T> execute() throws HttpException {
        mCall = client().newCall(buildRequest());
        // try-with-resources closes the response even when an exception is thrown.
        try (Response response = mCall.execute()) {
            HttpResponse<T> result = toResponse(response);
            if (!result.isSuccessful()) {
                throw new HttpException(result.getCode(), result.getRawBody());
            }
            return result;
        } catch (IOException | JsonParseException e) {
            // The HttpException thrown for a non-2xx status is neither of the caught types, so it
            // keeps its status. Malformed 2xx JSON ends up here instead, with code -1.
            throw new HttpException(e);
        }
    }

    /** Runs the request on OkHttp's threads and reports to the callback. */
    public void enqueue(final HttpCallback<T> callback) {
        mCall = client().newCall(buildRequest());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null) {
                    return;
                }
                // OkHttp reports a cancelled call through onFailure, and the flag set by cancel is
                // what tells it apart from a network error.
                if (mCanceled) {
                    callback.onCancel(HttpRunnable.this, mRequest);
                } else {
                    callback.onError(HttpRunnable.this, new HttpResponse<T>(-1, null, null), new HttpException(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback == null) {
                    // Closing releases the connection when nobody will read the body.
                    response.close();
                    return;
                }
                try {
                    HttpResponse<T> result = toResponse(response);
                    if (result.isSuccessful()) {
                        callback.onSuccess(HttpRunnable.this, result);
                    } else {
                        callback.onError(HttpRunnable.this, result, new HttpException(result.getCode(), result.getRawBody()));
                    }
                } catch (Exception e) {
                    // Catches parse errors and anything thrown by the callback's own onSuccess or
                    // onError, so a callback that throws in onSuccess is then also given onError.
                    callback.onError(HttpRunnable.this, new HttpResponse<T>(response.code(), null, null), new HttpException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        // The flag is set before call.cancel so that the onFailure triggered by the cancel already
        // sees it.
        mCanceled = true;
        Call call = mCall;
        // Before any execute or enqueue there is no call, and only the flag is set; it stays set,
        // so a later enqueue's transport failure is reported as a cancel.
        if (call != null) {
            call.cancel();
        }
    }
}
