/*
 * Drives the owner-certification screen: it requests an SMS code, switches to an image captcha
 * when the server returns certain codes, and submits the code to join a home. A network result
 * reaches the view only while isViewValid holds, wrapped in a Result that carries either data or
 * an error code and message. Submission chains three steps: join the home, fetch the associated
 * houses to find those not yet acknowledged, then reload the house list and turn the matching
 * houses into address strings. A placeholder bitmap for failed captcha loads is decoded once,
 * cached in a field and recycled in onDestroy.
 */
package cn.aldevia.mine.owner.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.aldevia.api.http.model.houseapi.HouseAssociate;
import cn.aldevia.api.http.model.houseapi.HouseResident;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserAssociatedHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendOwnerCertificateSmsVerifyCode;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetOwnerCertificateSmsCaptcha;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserAssociatedHouses;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.house.HouseBean;
import cn.aldevia.house.HouseModel;
import cn.aldevia.mine.R;
import cn.aldevia.mine.owner.contract.OwnerIdentifyContact;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 业主身份认证页逻辑
 */

public class OwnerIdentifyPresenter extends BasePresenter<OwnerIdentifyContact.View> implements OwnerIdentifyContact.Presenter {

    /**
     * Decoded lazily on the first failed captcha image load and reused for later failures, so the
     * resource is decoded at most once before onDestroy recycles it.
     */
    private Bitmap imageFailBmp = null;

    public OwnerIdentifyPresenter(OwnerIdentifyContact.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(final String phone, String captcha) {
        // The loading indicator stays up until one of the callbacks below hides it; if the view is
        // gone by then, nothing is hidden or reported.
        getView().showLoading();
        RequestHouseSendOwnerCertificateSmsVerifyCode param = new RequestHouseSendOwnerCertificateSmsVerifyCode(phone);
        // The zone is fixed here, so every request carries the same zone whatever number is
        // entered.
        param.phoneZone = "+86";
        // An empty or null captcha becomes null, so the request's captcha is set only when one was
        // actually entered.
        param.captcha = TextUtils.isEmpty(captcha) ? null : captcha;

        EstateApiRepository.getInstance()
                .postHouseSendOwnerCertificateSmsVerifyCode(param)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            getView().getVerifyCodeResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            // For these two codes the error is not shown. Instead the image
                            // captcha flow starts for the same phone, and getVerifyCodeResult is
                            // not called on this path.
                            if (TextUtils.equals(error.getErrorCodeStr(), "4001154") || TextUtils.equals(error.getErrorCodeStr(), "4001155")) { // 需拉取图形验证码
                                getImageVerifyCode(phone);
                            } else {
                                getView().getVerifyCodeResult(new Result<Boolean>(error.getErrorCode(), error.getErrorDescStr()));
                            }
                        }
                    }
                });
    }

    @Override
    public void getImageVerifyCode(String phone) {
        // Reached from the view or from getVerifyCode's fallback on the two captcha error codes.
        getView().showLoading();
        EstateApiRepository.getInstance().postHouseGetOwnerCertificateSmsCaptcha(phone)
                .subscribe(new DefaultApiObserver<ResponseHouseGetOwnerCertificateSmsCaptcha>() {
                    @Override
                    public void onSuccess(ResponseHouseGetOwnerCertificateSmsCaptcha data) {
                        if (isViewValid()) {
                            // The captcha area becomes visible before the image arrives, so it
                            // shows while Glide is still downloading.
                            getView().setVerifyImageCodeVisible(true);
                        }
                        // Glide needs a live context, so once the view is gone the image is not
                        // loaded at all.
                        if (!isViewValid()) {
                            return;
                        }
                        // The response URL is fetched as a Bitmap. Success and failure both call
                        // getImageVerifyCodeResult, so a valid view receives a bitmap either way,
                        // with the placeholder in place of a failed download.
                        Glide.with(getContext()).asBitmap()
                                .load(data.data.downloadUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (isViewValid()) {
                                            getView().getImageVerifyCodeResult(new Result<>(resource));
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        if (isViewValid()) {
                                            if (imageFailBmp == null) {
                                                // Decoded from the application's resources rather
                                                // than a screen context, so the cached bitmap is not
                                                // tied to the screen that first needed it.
                                                imageFailBmp = BitmapFactory.decodeResource(BaseApplication.getInstance().getApplication().getResources(), R.drawable.img_verify_code_load_failure);
                                            }
                                            getView().getImageVerifyCodeResult(new Result<>(imageFailBmp));
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            // When the captcha request fails, the view gets a Result holding the
                            // error instead of a bitmap, and the visibility of the captcha area is
                            // left unchanged.
                            getView().getImageVerifyCodeResult(new Result<Bitmap>(error.getErrorCode(), error.getErrorDescStr()));
                        }

                    }
                });
    }

    @Override
    public void submitOwnerIdentify(String phone, String validCode) {
        // Each step runs only if the previous one succeeded. An error at any stage skips the
        // remaining flatMaps and goes straight to onFail below. Unlike the other requests, this
        // one shows no loading indicator.
        HomeApiRepository.getInstance().postSpaceOwnerJoinHome(phone, validCode)
                .flatMap(new Function<String, ObservableSource<ResponseHouseGetUserAssociatedHouses>>() {
                    @Override
                    public ObservableSource<ResponseHouseGetUserAssociatedHouses> apply(@io.reactivex.annotations.NonNull String s) throws Exception {

                        // 获取已关联的房屋
                        RequestHouseGetUserAssociatedHouses requestHouseGetUserAssociatedHouses = new RequestHouseGetUserAssociatedHouses();
                        // Only up to 100 associations are requested, so houses beyond that limit
                        // are not checked when looking for new ones.
                        requestHouseGetUserAssociatedHouses.withLimit(100);

                        return EstateApiRepository.getInstance().postHouseGetUserAssociatedHouses(requestHouseGetUserAssociatedHouses);
                    }
                }).flatMap(new Function<ResponseHouseGetUserAssociatedHouses, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(@io.reactivex.annotations.NonNull ResponseHouseGetUserAssociatedHouses responseHouseGetUserAssociatedHouses) throws Exception {
                        final List<String> newHouseIds = new ArrayList<>();
                        // Example: one resident with houses null and one with house A (pushAck
                        // true) and house B (pushAck null) gives newHouseIds = [B].
                        for (HouseResident resident : responseHouseGetUserAssociatedHouses.data.list) {
                            if (resident.houses == null) {
                                continue;
                            }

                            // 只找出新添加的房屋ID：pushAck == null || !pushAck
                            for (HouseAssociate houseAssociate : resident.houses) {
                                if (houseAssociate.pushAck != null && houseAssociate.pushAck) {
                                    continue;
                                }

                                newHouseIds.add(houseAssociate.id);
                            }
                        }

                        // Each branch emits exactly one list and then completes, so onSuccess
                        // below runs once per successful submission.
                        if (newHouseIds.size() > 0) {
                            // 添加新房屋，从服务器加载房屋信息
                            return Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<List<String>> emitter) throws Exception {
                                    // Bridges HouseModel's callback API into the Rx chain by hand
                                    // through the emitter.
                                    HouseModel.getInstance().getHouseList(1, new OnResponseCallback<List<HouseBean>>() {
                                        @Override
                                        public void onSuccess(List<HouseBean> houseList) {
                                            List<String> newHouseAddress = new ArrayList<>();
                                            // An empty list is neither saved nor scanned, so the
                                            // emitted address list is empty and the stored current
                                            // house list is left unchanged.
                                            if (!houseList.isEmpty()) {
                                                // 房屋信息获取成功，储存房屋信息
                                                HouseBean.saveCurrentHouseList(houseList);

                                                for (HouseBean houseBean : houseList) {
                                                    // 筛选出业主信息提交申请成功后的房屋
                                                    // 角色是业主，并且id在newHouseIds内
                                                    if (houseBean.getRole() == 1
                                                            && newHouseIds.contains(houseBean.getId())) {
                                                        newHouseAddress.add(houseBean.generateHouseAddress());
                                                    }
                                                }
                                            }

                                            // The list may be empty: a new id with no matching
                                            // house in the refreshed list adds no address.
                                            emitter.onNext(newHouseAddress);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void onFailed(int code, String msg) {
                                            // Wraps the callback's code and message as an Error so
                                            // they travel down the chain to onFail.
                                            emitter.onError(new Error(msg, code));
                                        }
                                    });
                                }
                            });
                        } else {
                            // 没有关联新的房产信息，不用拉取房屋详情了
                            return Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                                    // With no new ids, the house list is not reloaded and the view
                                    // receives an empty list as a success.
                                    emitter.onNext(Collections.<String>emptyList());
                                    emitter.onComplete();
                                }
                            });
                        }
                    }
                }).subscribe(new DefaultApiObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (isViewValid()) {
                    getView().submitOwnerIdentifyResult(new Result<>(data));
                }
            }

            @Override
            public void onFail(Error error, Throwable e) {
                if (isViewValid()) {
                    // This one code is reported with a fixed message in place of the server's
                    // description; every other error is passed on whole.
                    if (TextUtils.equals(error.getErrorCodeStr(), "40311031")) {
                        getView().submitOwnerIdentifyResult(new Result<List<String>>(error.getErrorCode(), "\u4e1a\u4e3b\u4fe1\u606f\u4e0d\u5b58\u5728\uff0c\u8bf7\u5230\u7269\u4e1a\u5904\u767b\u8bb0\u540e\u518d\u5c1d\u8bd5\u8ba4\u8bc1"));
                    } else {
                        getView().submitOwnerIdentifyResult(new Result<List<String>>(error));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);

        // Recycling frees the cached placeholder's pixel memory once the presenter is destroyed.
        if (imageFailBmp != null) {
            imageFailBmp.recycle();
        }
    }
}
