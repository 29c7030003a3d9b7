/*
 * Declares the view and presenter interfaces for the login screens: password login, login with
 * image and numeric verification codes, login from a token and openId, and initial password setup.
 * Each view exposes getters that a presenter reads user input from, and setters it pushes results
 * back through. Each presenter exposes the user actions that the view forwards to it.
 */
package cn.aldevia.login.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.aldevia.base.contract.BaseContract;

public interface LoginContract {

    /**
     * Common parent of the login views, adding access to the hosting Activity on top of
     * BaseContract.BaseView.
     */
    interface BaseLoginView extends BaseContract.BaseView {
        Activity getActivity();
    }

    interface LoginView extends BaseLoginView {
        void dealLogout();

        String getAccount();

        String getPassword();

        void setVerifyImg(Bitmap imgBitmap);
    }

    interface LoginPresenter {
        void onClickLogin();
    }

    /**
     * Has no password getter. Input is the account plus an image code and a numeric code, and
     * sendNumberVerifyCodeResult reports whether sending the numeric code worked.
     */
    interface LoginWithVerifyView extends BaseLoginView {
        String getAccount();

        void setVerifyImg(Bitmap imgBitmap);

        void setVerifyImgVisible(boolean show);

        String getImageVerifyCode();

        void sendNumberVerifyCodeResult(boolean success);

        String getNumberVerifyCode();

    }

    interface LoginWithVerifyPresenter {
        void getVerifyImg();

        void getNumberVerifyCode();

        void onClickLogin(String imageVerifyCode, String phoneVerifyCode);

        void onClickLoginWithBindPhone(String openId, String phone, int areaId, String verifyCode, String nickName);
    }

    interface LoginThirdPartyView extends BaseLoginView {
    }

    interface LoginThirdPartyPresenter extends BaseContract.BasePresenter {
        void onClickThirdParty(String accessToken, String openId, int platform);
    }

    /**
     * Extends BaseContract.BaseView directly, so it has no getActivity. Identity and phone details
     * reach submit as arguments, while the password comes from getPassword.
     */
    interface InitPasswordView extends BaseContract.BaseView {
        String getPassword();
    }

    interface InitPasswordPresenter extends BaseContract.BasePresenter {
        void submit(String openId, int areaId, String phoneNumber, String phoneVerifyCode, String nickName);
    }

}
