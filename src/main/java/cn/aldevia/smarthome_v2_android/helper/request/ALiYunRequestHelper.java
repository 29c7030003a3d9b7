/*
 * Sends IoT API requests through a lazily created IoTAPIClient held by a singleton, and reports
 * the outcome either as an RxJava Observable or through an AliYunCallback. getIoTRequestBuilder
 * prepares a request with a fixed auth type and API version; the caller builds it and passes it to
 * createObservableRequest or to the deprecated request method. Both wrap the client's asynchronous
 * callback in an Observable. Both treat any response code other than 200 as a failure that carries
 * the localized message, or the plain message when the localized one is empty.
 */
package cn.aldevia.smarthome_v2_android.helper.request;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.aldevia.estate.api.component.RxSchedulers;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ALiYunRequestHelper {
    /**
     * Fixed auth type and API version stamped on every builder from getIoTRequestBuilder.
     */
    private static final String AUTH_TYPE             = "iotAuth";
    private static final String API_VERSION           = "1.0.1";
    /**
     * Only code 200 counts as success in both request paths; any other code, such as 401, becomes
     * a failure that carries that code.
     */
    private static final int    SUCCEED_CODE          = 200;
    private static final int    AUTH_ERROR_CODE        = 401;

    private IoTAPIClient mIoTAPIClient;

    private ALiYunRequestHelper() {}

    /**
     * The holder class delays creating the instance until getInstance first runs, relying on class
     * initialization.
     */
    private static class SingletonHolder {
        private final static ALiYunRequestHelper INSTANCE = new ALiYunRequestHelper();
    }

    public static ALiYunRequestHelper getInstance() {
        return ALiYunRequestHelper.SingletonHolder.INSTANCE;
    }

    /**
     * The client is created on first use and reused for every later send.
     */
    public IoTAPIClient getIoTAPIClient() {
        if (mIoTAPIClient == null) {
            mIoTAPIClient = new IoTAPIClientFactory().getClient();
        }
        return mIoTAPIClient;
    }

    public IoTRequestBuilder getIoTRequestBuilder(String url, Map<String, Object> paramMap) {
        IoTRequestBuilder builder = new IoTRequestBuilder()
                .setAuthType(AUTH_TYPE)
                .setPath(url)
                .setApiVersion(API_VERSION);
        // Null or empty maps are skipped, so in that case no params are set on the builder.
        if (paramMap != null && paramMap.size() > 0) {
            builder.setParams(paramMap);
        }
        return builder;
    }

    @SuppressLint("CheckResult")
    public Observable<IoTResponse> createObservableRequest(IoTRequest request){
        // Threading comes from RxSchedulers.applySchedulers(), composed onto the returned
        // Observable.
        return Observable.create(new ObservableOnSubscribe<IoTResponse>(){

            @Override
            public void subscribe(ObservableEmitter<IoTResponse> emitter) throws Exception {

                // Each subscription sends the request once, and the callback drives the emitter:
                // either one value followed by completion, or an error.
                getIoTAPIClient().send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        // The message falls back from the localized text to the plain text, and a
                        // send failure becomes an Error with code 0.
                        if (e != null) {
                            String errorMsg = e.getLocalizedMessage();
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = e.getMessage();
                            }
                            emitter.onError(new cn.aldevia.api.model.common.Error(errorMsg, 0));
                        } else {
                            // A null exception still ends the stream, with an empty message and
                            // code -7001999.
                            emitter.onError(new cn.aldevia.api.model.common.Error("", -7001999));
                        }
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        // For example, code 500 with an empty localized message errors with
                        // getMessage() and code 500.
                        if (SUCCEED_CODE != ioTResponse.getCode()) {
                            String errorMsg = ioTResponse.getLocalizedMsg();
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = ioTResponse.getMessage();
                            }
                            emitter.onError(new cn.aldevia.api.model.common.Error(errorMsg,ioTResponse.getCode()));
                        } else {
                            // Only a 200 response emits its value, followed by completion.
                            emitter.onNext(ioTResponse);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Older callback form: it subscribes at once on the io scheduler, delivers results on the
     * Android main thread and returns nothing the caller could use to cancel.
     */
    @Deprecated
    @SuppressLint("CheckResult")
    public void request(IoTRequest request, AliYunCallback callback) {
        Observable.create(new ObservableOnSubscribe<IoTResponse>() {
            @Override
            public void subscribe(ObservableEmitter<IoTResponse> emitter) throws Exception {
                getIoTAPIClient().send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        // A null exception emits nothing, so the callback is never called for that
                        // failure.
                        if (null == e) {
                            return;
                        }
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        // Every response is passed on unfiltered and without completion; the code
                        // check happens in the subscriber below.
                        emitter.onNext(ioTResponse);
                    }

                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IoTResponse>() {
                    @Override
                    public void accept(IoTResponse ioTResponse) throws Exception {
                        // Same rule as createObservableRequest: any code other than 200 goes to
                        // onFailure with that code and the localized or plain message.
                        if (SUCCEED_CODE != ioTResponse.getCode()) {
                            String errorMsg = ioTResponse.getLocalizedMsg();
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = ioTResponse.getMessage();
                            }
                            callback.onFailure(ioTResponse.getCode(), errorMsg);
                        } else {
                            callback.onSuccess(ioTResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String errorMsg = throwable.getLocalizedMessage();
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = throwable.getMessage();
                        }
                        // Stream errors, such as the exception from a failed send, are reported
                        // with code 0.
                        callback.onFailure(0, errorMsg);
                    }
                });
    }

    /**
     * Result sink for request(); onSuccess only receives responses with code 200.
     */
    public interface AliYunCallback {
        void onFailure(int code, String message);

        void onSuccess(IoTResponse response);
    }
}
