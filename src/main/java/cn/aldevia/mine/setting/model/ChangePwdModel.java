/*
 * Sends a password change to the user repository and forwards the reply to a callback. Success
 * passes the server's string straight through. Failures go to BaseModel's onCommonError with the
 * error code, the message and the same callback.
 */
package cn.aldevia.mine.setting.model;

import cn.aldevia.api.http.model.userapi.user.request.RequestUserPasswordReset;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;

public class ChangePwdModel extends BaseModel {

    private ChangePwdModel() {}

    public static ChangePwdModel getInstance() {
        return Holder.sInstance;
    }

    /**
     * Holder idiom: the JVM initialises sInstance the first time getInstance touches Holder, and
     * class initialisation runs only once, so every caller gets one shared model.
     */
    private static class Holder {
        private static final ChangePwdModel sInstance = new ChangePwdModel();
    }

    public void changePassword(String pwd, String newPwd, final OnResponseCallback<String> callback) {
        RequestUserPasswordReset request = new RequestUserPasswordReset(pwd, newPwd);
        EstateUserRepository.getInstance().putUserPasswordResetDifference(request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

}
