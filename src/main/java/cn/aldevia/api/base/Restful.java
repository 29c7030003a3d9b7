/*
 * Process-wide singleton that builds Retrofit and OkHttp clients and holds the shared Gson
 * instances and the swappable request-JSON strategy. createDefaultRetrofitBuilder goes through
 * createOkHttpClient, which applies the caller's client hook and then the access-token
 * interceptor. It then calls createRetrofitBuilder, which adds the converters. The error helpers
 * read a response body without consuming it, try to parse it as an API error, and can fall back to
 * an error built from the HTTP status. The parse processor field is mutable state shared through
 * the singleton, and unregisterJsonParseProcessor resets it to the default.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.api.interceptors.XLinkAccessTokenInterceptor;
import cn.aldevia.api.model.common.Error;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Restful {

    private Restful() {}

    /**
     * Holder's fields are created the first time one of them is accessed, not when Restful itself
     * is loaded.
     */
    private static final class Holder {

        private static final Restful sInstance = new Restful();
        /**
         * Used both for request serialisation and for Retrofit response parsing; int and Integer
         * fields go through IntegerTypeAdapter.
         */
        private static final Gson sGson = new GsonBuilder()
                .registerTypeAdapterFactory(INTEGER_FACTORY)
                .create();
        /**
         * A separate instance that writes null fields as JSON null; it does not include the
         * integer adapter.
         */
        private static final Gson sGsonSerialNulls = new GsonBuilder()
                .serializeNulls()
                .create();
    }

    private static final IJsonParseProcessor INSTANCE = new DefaultJsonParseProcessor();
    private static final TypeAdapterFactory INTEGER_FACTORY = TypeAdapters.newFactory(Integer.TYPE, Integer.class, new Restful.IntegerTypeAdapter());

    /**
     * Shared by every caller of the singleton, so replacing it affects all later toJsonRequest
     * calls.
     */
    private IJsonParseProcessor parseProcessor = INSTANCE;

    public static Restful getInstance() {
        return Holder.sInstance;
    }

    public void registerJsonParseProcessor(@NonNull IJsonParseProcessor processor) {
        this.parseProcessor = processor;
    }

    public void unregisterJsonParseProcessor() {
        this.parseProcessor = INSTANCE;
    }

    @NonNull
    public String toJsonRequest(@Nullable Object object) {
        return this.parseProcessor.toJsonRequest(object);
    }

    @NonNull
    public Gson getDefaultGson() {
        return Holder.sGson;
    }

    @NonNull
    public Gson getDefaultSerialNullsGson() {
        return Holder.sGsonSerialNulls;
    }

    @NonNull
    public Retrofit.Builder createDefaultRetrofitBuilder(@NonNull String baseUrl, @Nullable INetworkClientProcessor taskHandler, @Nullable IAuthProcessor authProcessor) {
        List<Interceptor> interceptors = null;
        if (authProcessor != null) {
            // The token interceptor is the only interceptor added here; without an auth processor
            // the client gets none.
            interceptors = Arrays.asList(new XLinkAccessTokenInterceptor(authProcessor));
        }
        return createRetrofitBuilder(baseUrl,
                null,
                createOkHttpClient(taskHandler, interceptors));
    }

    @NonNull
    public Retrofit.Builder createRetrofitBuilder(@NonNull String baseUrl, @Nullable List<? extends Converter.Factory> converters, @NonNull OkHttpClient client) {
        // Retrofit consults converter factories in the order they were added, so scalars handles
        // String bodies before Gson, and any extra converters come after the default Gson one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getDefaultGson()));
        if (converters != null) {
            for (Converter.Factory converter : converters) {
                if (converter != null) {
                    builder.addConverterFactory(converter);
                }
            }
        }
        builder.client(client);
        return builder;
    }

    @NonNull
    public OkHttpClient createOkHttpClient(@Nullable INetworkClientProcessor taskHandler, @Nullable List<? extends Interceptor> interceptors) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (taskHandler != null) {
            // The hook runs before the interceptors are added, so any interceptors it registers
            // run ahead of the ones passed in.
            taskHandler.processorClient(httpClient);
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    httpClient.addInterceptor(interceptor);
                }
            }
        }
        return httpClient.build();
    }

    @NonNull
    public RequestBody createJsonRequestBody(@NonNull String json) {
        return RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),
                        json);
    }

    @Nullable
    public Error getErrorFromResponse(Object responseOrOkResponse, boolean isUseHttpCodeError) {
        // The body is tried first; the status-based error is used only when parsing yields null
        // and isUseHttpCodeError is set.
        Error error = ApiErrorHandler.parseError(getErrorBodyStringFromResponse(responseOrOkResponse));
        if (error == null && isUseHttpCodeError) {
            error = getHttpCodeErrorFromResponse(responseOrOkResponse);
        }
        return error;
    }

    @Nullable
    public Error getHttpCodeErrorFromResponse(Object responseOrOkResponse) {
        Error error = null;
        // Any other type, including null, yields null.
        if (responseOrOkResponse instanceof Response) {
            Response<?> response = (Response<?>) responseOrOkResponse;
            error = new Error(response.message(), response.code());
        } else if (responseOrOkResponse instanceof okhttp3.Response) {
            okhttp3.Response response = (okhttp3.Response) responseOrOkResponse;
            error = new Error(response.message(), response.code());
        }
        return error;
    }

    @Nullable
    public String getErrorBodyStringFromResponse(Object responseOrOkResponse) {
        try {
            String errorString = null;
            if (responseOrOkResponse instanceof Response) {
                Response<?> response = (Response<?>) responseOrOkResponse;
                // A Retrofit response's error body is read only when its status is outside 200 to
                // 299.
                if (!response.isSuccessful()) {
                    errorString = cloneResponseBodyString(response.errorBody());
                }
            } else if (responseOrOkResponse instanceof okhttp3.Response) {
                okhttp3.Response response = (okhttp3.Response) responseOrOkResponse;
                // A raw OkHttp response's body is read whatever its status; this is how the
                // interceptor reads a 403 body.
                errorString = cloneResponseBodyString(response.body());
            }
            return errorString;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String cloneResponseBodyString(ResponseBody body) {
        try {
            BufferedSource source = body.source();
            // Buffers the whole body, then reads from a copy of the buffer, so the source stays
            // unconsumed and the body can still be read later.
            source.request(Long.MAX_VALUE);
            return source.buffer().clone().readString(Charset.forName("UTF-8"));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Lenient integer reader: JSON numbers and numeric strings both decode, so 42 and "42" both
     * give 42, while 3.7 is truncated to 3.
     */
    private static final class IntegerTypeAdapter extends TypeAdapter<Number> {

        @Override
        public Number read(JsonReader in) throws IOException {
            final JsonToken peek = in.peek();
            Number number;
            switch (peek) {
                case NUMBER:
                case STRING:
                    number = new LazilyParsedNumber(in.nextString()).intValue();
                    break;
                case NULL:
                    // Consumes the null token so the reader advances past it.
                    in.nextNull();
                    number = null;
                    break;
                default:
                    // Booleans, arrays and objects are rejected rather than coerced.
                    throw new JsonSyntaxException("Expecting number, got: " + peek);
            }
            return number;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    }
}
