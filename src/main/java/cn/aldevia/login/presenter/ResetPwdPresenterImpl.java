/*
 * Runs the password-reset screen with the same steps as registration. It fetches a captcha image
 * for the account, requests a verify code using the typed captcha, then submits the account, code
 * and new password to AccountModel.retrievePassword. Each step shows the loading indicator, and
 * each response checks that the view still exists before hiding it and updating the
 * ResetPwdActivity. A successful reset opens the login screen with the account filled in and
 * closes this one.
 */
package cn.aldevia.login.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.login.R;
import cn.aldevia.login.contract.ResetPwdContract;
import cn.aldevia.login.model.AccountModel;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.login.view.ResetPwdActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ResetPwdPresenterImpl extends BasePresenter<ResetPwdActivity> implements ResetPwdContract.Presenter {

    public ResetPwdPresenterImpl(ResetPwdActivity view) {
        super(view);
    }

    @Override
    public void getVerifyImg() {
        getView().showLoading();
        // This uses the retrieve-captcha request rather than the registration one, and the
        // returned string is the source passed to Glide.
        AccountModel.getInstance().getPhoneRetrieveCaptcha(
                getView().getAccount(), new OnResponseCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // The loading indicator is hidden as soon as the captcha request succeeds,
                        // before Glide finishes loading. Once the view is gone nothing is loaded.
                        if(!isViewValid()){
                            return;
                        }
                        getView().hideLoading();
                        // Glide decodes the result into a Bitmap. Both target callbacks check that
                        // getView() is non-null, because the load completes after onSuccess has
                        // already returned.
                        Glide.with(getContext()).asBitmap().load(result).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if(getView() == null){
                                    return;
                                }
                                getView().setVerifyImg(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if(getView() == null){
                                    return;
                                }
                                // A failed image load shows the bundled failure icon in the
                                // captcha slot.
                                getView().setVerifyImg(BitmapFactory.decodeResource(getView().getResources(), R.drawable.icon_loading_failure));
                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if(getView() == null){
                            return;
                        }
                        // The server message is logged with its code and then shown.
                        getView().hideLoading();
                        LogUtil.e("getVerifyImg", "code = " + errorCode + ", errorMsg = " + errorMsg);
                        getView().showErrorMsg(errorMsg);
                    }
                });

    }

    @Override
    public void getNumberVerifyCode() {
        getView().showLoading();
        AccountModel.getInstance().getPhoneRetrieveVerify(
                getView().getAccount(), getView().getImageVerifyCode(), new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Unlike registration, a success notice is shown before the view is
                            // told that the code was sent.
                            getView().showErrorMsg(CommonUtil.getString(R.string.verify_send_successfully));
                            getView().sendNumberVerifyCodeResult(true);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().sendNumberVerifyCodeResult(false);
                            LogUtil.e("getNumberVerifyCode", "code = " + errorCode + ", errorMsg = " + errorMsg);
                            // The two listed codes make the captcha visible and request a new
                            // image, which calls showLoading again. Every other code shows the
                            // server message.
                            switch (errorCode){
                                // these codes require a new image verify code
                                case 4001154:
                                case 4001155:
                                    getView().setVerifyImgVisible(true);
                                    getVerifyImg();
                                    break;
                                default:
                                    getView().showErrorMsg(errorMsg);
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void getEmailVerifyCode() {

    }

    @Override
    public void submit() {
        getView().showLoading();
        // The account, number verify code and new password are read from the view at the moment of
        // the call.
        AccountModel.getInstance().retrievePassword(getView().getAccount(), getView().getNumberVerifyCode(),
                getView().getPassword(), new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if(isViewValid()){
                            getView().hideLoading();
                            // After the success notice, the login screen opens with the account
                            // filled in and a null logout reason, and this screen finishes.
                            getView().showErrorMsg(CommonUtil.getString(R.string.reset_password_successfully));
                            getView().startActivity(NewLoginActivity.buildIntent(getContext(), getView().getAccount(), null));
                            getView().finish();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if(isViewValid()){
                            getView().hideLoading();
                            LogUtil.e("submit", "code = " + errorCode + ", errorMsg = " + errorMsg);
                            getView().showErrorMsg(errorMsg);
                        }
                    }
                });
    }
}
