/*
 * Declares the view and presenter pair for resetting a password. It has the same
 * request-code-then-submit shape as registration. The view adds getPasswordConfirm as a second
 * password entry alongside getPassword.
 */
package cn.aldevia.login.contract;

import android.graphics.Bitmap;

public interface ResetPwdContract {
    interface View {

        int getCurrentUserId();

        String getAccount();

        String getPassword();

        String getPasswordConfirm();

        void setVerifyImg(Bitmap imgBitmap);

        void setVerifyImgVisible(boolean show);

        String getImageVerifyCode();

        void sendNumberVerifyCodeResult(boolean success);

        String getNumberVerifyCode();

        void showErrorMsg(String errorMsg);
    }

    interface Presenter {

        void getVerifyImg();

        void getNumberVerifyCode();

        void getEmailVerifyCode();

        void submit();
    }
}
