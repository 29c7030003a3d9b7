/*
 * Splits the owner check into a view and a presenter. The presenter fetches an image captcha,
 * requests the SMS code with that captcha, then submits phone and code, and each step reports back
 * through the matching view callback.
 */
package cn.aldevia.mine.owner.contract;

import android.graphics.Bitmap;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

import java.util.List;

/**
 * Owner identification by the owner's mobile number: image captcha, SMS code, then the matched
 * house addresses.
 */
public interface OwnerIdentifyContact {

    interface View extends BaseContract.BaseView {
        void getVerifyCodeResult(Result<Boolean> result);

        /**
         * Lets the presenter show or hide the captcha row when a captcha is required.
         */
        void setVerifyImageCodeVisible(boolean visible);

        void getImageVerifyCodeResult(Result<Bitmap> result);

        /**
         * result holds the addresses of the owner's houses not yet joined.
         */
        void submitOwnerIdentifyResult(Result<List<String>> result);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getVerifyCode(String phone, String captcha);

        void getImageVerifyCode(String phone);

        void submitOwnerIdentify(String phone, String validCode);
    }
}
