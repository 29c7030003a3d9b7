/*
 * Runs the registration screen. Each action shows the loading indicator, calls the AccountModel
 * singleton with values read from the RegisterActivity, and then hides the indicator and passes
 * the outcome back to the view in the response callback. Every callback first checks
 * isViewValid(), so a response that arrives after the screen is gone changes nothing. The flow
 * runs in order: getVerifyImg fetches a captcha image, getNumberVerifyCode sends the account with
 * the typed image code, and submit registers. Two failure codes from the code request loop back
 * into getVerifyImg, and a successful registration opens the login screen with the account filled
 * in.
 */
package cn.aldevia.login.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.LoginConstants;
import cn.aldevia.login.R;
import cn.aldevia.login.contract.RegisterContract;
import cn.aldevia.login.model.AccountModel;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.login.view.RegisterActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class RegisterPresenterImpl extends BasePresenter<RegisterActivity> implements RegisterContract.RegisterPresenter {

    public RegisterPresenterImpl(RegisterActivity view) {
        super(view);
    }

    @Override
    public void getVerifyImg() {
        getView().showLoading();
        // The captcha request returns a string that is handed to Glide as the image source. The
        // loading indicator therefore stays up until Glide reports the image as ready or failed,
        // not when this request succeeds.
        AccountModel.getInstance().getPhoneRegisterCaptcha(
                getView().getAccount(), new OnResponseCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        if(!isViewValid()){
                            return;
                        }
                        // The image is decoded as a Bitmap in a second asynchronous step, which
                        // can finish after the screen has closed, so the view is checked again in
                        // each target callback.
                        Glide.with(getContext()).asBitmap().load(result)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap bitmap,
                                                                Transition<? super Bitmap> transition) {
                                        if(!isViewValid()){
                                            return;
                                        }
                                        getView().hideLoading();
                                        getView().setVerifyImg(bitmap);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        if(!isViewValid()){
                                            return;
                                        }
                                        getView().hideLoading();
                                        // If the image cannot load, a bundled failure icon fills
                                        // the captcha slot so it is not left blank.
                                        getView().setVerifyImg(BitmapFactory.decodeResource(
                                                getView().getResources(), R.drawable.icon_loading_failure));
                                    }
                                });
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if(!isViewValid()){
                            return;
                        }
                        getView().hideLoading();
                        // The server message is logged with its code and then shown to the user.
                        LogUtil.e("getVerifyImg", "code = " + errorCode + ", errorMsg = " + errorMsg);
                        getView().showErrorMsg(errorMsg);
                    }
                });

    }

    @Override
    public void getNumberVerifyCode() {
        getView().showLoading();
        // The account and the typed image code are sent together. The result string is ignored,
        // and only success or failure reaches the view through sendNumberVerifyCodeResult.
        AccountModel.getInstance().getPhoneRegisterVerify(
                getView().getAccount(), getView().getImageVerifyCode(), new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if(!isViewValid()){
                            return;
                        }
                        getView().hideLoading();
                        getView().sendNumberVerifyCodeResult(true);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if(!isViewValid()){
                            return;
                        }
                        getView().hideLoading();
                        getView().sendNumberVerifyCodeResult(false);
                        LogUtil.e("getNumberVerifyCode", "code = " + errorCode + ", errorMsg = " + errorMsg);
                        // For the two listed codes, the server message is not shown; the captcha
                        // image is made visible and a fresh one is requested, which calls
                        // showLoading again. Any other code, for example 500, falls to default and
                        // displays errorMsg.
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
                });
    }

    @Override
    public void getEmailVerifyCode() {

    }

    @Override
    public void submit() {
        getView().showLoading();
        // Both registration routes share this one callback, so phone and email sign-up finish the
        // same way.
        OnResponseCallback<String> callback = new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!isViewValid()){
                    return;
                }
                getView().hideLoading();
                // showErrorMsg also carries the success notice here.
                getView().showErrorMsg(CommonUtil.getString(R.string.register_successfully));
                // The login screen gets the new account and a null logout reason, and finishing
                // this activity removes the form from the back stack.
                getView().startActivity(NewLoginActivity.buildIntent(getContext(), getView().getAccount(), null));
                getView().finish();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if(!isViewValid()){
                    return;
                }
                getView().hideLoading();
                LogUtil.e("submit", "code = " + code + ", errorMsg = " + errorMsg);
                getView().showErrorMsg(errorMsg);
            }
        };

        // The inputs are read once before the request is sent, so edits made while it runs are not
        // included.
        String account = getView().getAccount();
        String verifyCode = getView().getNumberVerifyCode();
        String password = getView().getPassword();

        // The account type comes from the app-wide login config. The phone route sends the
        // account, number verify code and password, while the email route sends only the account
        // and password.
        int accountType = LoginApplication.getLoginConfig().getAccountType();
        if(accountType == LoginConstants.TYPE_ACCOUNT_PHONE){
            AccountModel.getInstance().phoneRegister(account, verifyCode, password, callback);
        }else if(accountType == LoginConstants.TYPE_ACCOUNT_EMAIL){
            AccountModel.getInstance().emailRegister(account, password, callback);
        }
    }
}
