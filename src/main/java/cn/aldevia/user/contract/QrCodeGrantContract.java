/*
 * Pairs the view and presenter of the QR code grant flow. The presenter's validQrCodeAuthorized
 * checks the scanned content, and the view receives a ValidQrCode result. grantQrCodeAuthorized
 * then answers with that code id, a status, an expire value and resources, and the view receives
 * the GrantAuthorized result.
 */
package cn.aldevia.user.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.user.model.QrCodeResult;

import java.util.Map;

/** Granting another user access through a scanned QR code: check the code, then grant or refuse. */
public interface QrCodeGrantContract {

    interface View extends BaseContract.BaseView {
        void validQrCodeAuthorizedResult(Result<QrCodeResult.ValidQrCode> result);

        void grantQrCodeAuthorizedResult(Result<QrCodeResult.GrantAuthorized> result);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void validQrCodeAuthorized(String content);

        void grantQrCodeAuthorized(String qrCodeId, int status, int expire, Map<String, Object> resources);
    }
}
