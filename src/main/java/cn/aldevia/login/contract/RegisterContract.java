/*
 * Declares the view and presenter pair for registration. The presenter requests an image code and
 * a phone or email code, then submits. It reads input through the view's getters and reports back
 * through its setters and showErrorMsg.
 */
package cn.aldevia.login.contract;

import android.graphics.Bitmap;

public interface RegisterContract {

    /**
     * Extends no base view, so it declares its own showErrorMsg for reporting failures.
     */
    interface RegisterView {

        int getCurrentUserId();

        String getAccount();

        String getPassword();

        void setVerifyImg(Bitmap imgBitmap);

        void setVerifyImgVisible(boolean show);

        String getImageVerifyCode();

        void sendNumberVerifyCodeResult(boolean success);

        String getNumberVerifyCode();

        void showErrorMsg(String errorMsg);
    }

    interface RegisterPresenter {

        void getVerifyImg();

        void getNumberVerifyCode();

        void getEmailVerifyCode();

        void submit();
    }

}
