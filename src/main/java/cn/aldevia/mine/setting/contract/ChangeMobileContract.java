/*
 * Declares the two sides of the change-mobile screen. The presenter takes a phone number, an SMS
 * code or image captcha text, and the view receives each outcome as a Result or a captcha
 * visibility switch.
 */
package cn.aldevia.mine.setting.contract;

import android.graphics.Bitmap;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

public interface ChangeMobileContract {

    interface View extends BaseContract.BaseView {
        void changedMobilePhoneResult(Result<Boolean> result);

        void getVerifyCodeResult(Result<Boolean> result);

        /**
         * Lets the presenter reveal the image captcha field when the server demands a captcha
         * before it will send an SMS.
         */
        void setImageVerifyCodeVisible(boolean visible);

        void getImageVerifyCodeResult(Result<Bitmap> result);

    }

    interface Presenter extends BaseContract.BasePresenter {

        void changedMobilePhone(String mobilePhone, String verifyCode);

        void getVerifyCode(String mobilePhone, String imageVerifyCode);

        void getImageVerifyCode(String mobilePhone);
    }
}
