/*
 * Drives the change-mobile flow for the current user against the user repository. It requests an
 * SMS code, falls back to an image captcha when the server demands one, then submits the new
 * number with the code. Each call shows loading first; when the reply arrives and the view is
 * still valid, it hides loading and reports a Result. The captcha image is downloaded through
 * Glide inside the Rx map step. The latest download target is kept in one field, which a new fetch
 * or onDestroy clears.
 */
package cn.aldevia.mine.setting.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangePhoneWithoutPassword;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsCapcha;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserSendChangedPhoneSmsVerifyCode;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetChangePhoneSmsCaptcha;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.mine.setting.contract.ChangeMobileContract;
import cn.aldevia.user.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import io.reactivex.functions.Function;

public class ChangeMobilePresenterImpl extends BasePresenter<ChangeMobileContract.View> implements ChangeMobileContract.Presenter {

    /**
     * Glide target of the most recent captcha download. It is null until the first captcha
     * response, cleared before each replacement and cleared again on destroy.
     */
    FutureTarget<Bitmap> cacheBitmapTarget;

    public ChangeMobilePresenterImpl(ChangeMobileContract.View view) {
        super(view);
    }

    @Override
    public void changedMobilePhone(String mobilePhone, String verifyCode) {

        // Loading is shown without checking view validity, so this must only be called while the
        // view is attached.
        getView().showLoading();

        String userId = UserInfo.getCurrentUserId();
        RequestUserChangePhoneWithoutPassword request = new RequestUserChangePhoneWithoutPassword(mobilePhone, verifyCode);
        EstateUserRepository.getInstance().putUserChangePhoneWithoutPassword(userId, request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The reply can arrive after the screen is gone, so isViewValid guards
                        // every view call in both callbacks and a late answer is dropped.
                        if(isViewValid()){
                            getView().hideLoading();
                            getView().changedMobilePhoneResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            getView().changedMobilePhoneResult(new Result<Boolean>(error));
                        }
                    }
                });
    }

    @Override
    public void getVerifyCode(String mobilePhone, String imageVerifyCode) {

        getView().showLoading();

        String userId = UserInfo.getCurrentUserId();
        RequestUserSendChangedPhoneSmsVerifyCode request = new RequestUserSendChangedPhoneSmsVerifyCode(mobilePhone);
        // An empty or null captcha becomes null, so a request made before the image field appears
        // sends no captcha text.
        request.captcha = TextUtils.isEmpty(imageVerifyCode) ? null : imageVerifyCode;
        EstateUserRepository.getInstance().postUserSendChangePhoneSmsVerifyCode(userId, request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if(isViewValid()){
                            getView().hideLoading();
                            getView().getVerifyCodeResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {

                        // Returning early also skips hideLoading, which only matters while the
                        // view exists.
                        if (!isViewValid()) return;

                        getView().hideLoading();
                        // Codes are compared as strings from getErrorCodeStr, so the server code
                        // must match these literals exactly.
                        switch (error.getErrorCodeStr()) {
                            // these codes mean an image captcha has to be entered first
                            case "4001154":
                            case "4001155":
                                getView().setImageVerifyCodeVisible(true);
                                // Instead of reporting an error, the flow fetches a captcha image
                                // for the same number. getImageVerifyCode shows loading again, and
                                // no getVerifyCodeResult is sent for this attempt.
                                getImageVerifyCode(mobilePhone);
                                break;
                            default:
                                getView().getVerifyCodeResult(new Result<Boolean>(error.getErrorCode(), error.getErrorDescStr()));
                        }
                    }
                });
    }

    @Override
    public void getImageVerifyCode(String mobilePhone) {

        getView().showLoading();

        String userId = UserInfo.getCurrentUserId();
        RequestUserSendChangedPhoneSmsCapcha request = new RequestUserSendChangedPhoneSmsCapcha(mobilePhone);
        EstateUserRepository.getInstance().postUserGetChangePhoneSmsCaptcha(userId, request)
                .map(new Function<ResponseUserGetChangePhoneSmsCaptcha, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseUserGetChangePhoneSmsCaptcha response) throws Exception {

                        // Releases the previous captcha bitmap before a new download overwrites
                        // the field; otherwise the old target would lose its only reference
                        // without being cleared.
                        clearCacheBitmap();

                        cacheBitmapTarget = Glide.with(BaseApplication.getInstance().getApplicationContext()).asBitmap().load(response.url).submit();
                        // get() blocks until Glide finishes loading the URL on the thread where
                        // the map runs. An exception thrown here travels down the Rx chain to the
                        // observer as an error.
                        return cacheBitmapTarget.get();
                    }
                })
                .subscribe(new DefaultApiObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap response) {
                        if(isViewValid()){
                            getView().hideLoading();
                            getView().getImageVerifyCodeResult(new Result<>(response));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().hideLoading();
                            getView().getImageVerifyCodeResult(new Result<Bitmap>(error));
                        }
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clears the last captcha target after the base teardown, so its bitmap is released along
        // with the screen.
        clearCacheBitmap();
    }

    /**
     * The field is not reset to null, so a later call clears the same target again.
     */
    private void clearCacheBitmap() {
        if (cacheBitmapTarget != null) {
            Glide.with(BaseApplication.getInstance().getApplicationContext()).clear(cacheBitmapTarget);
        }
    }
}
