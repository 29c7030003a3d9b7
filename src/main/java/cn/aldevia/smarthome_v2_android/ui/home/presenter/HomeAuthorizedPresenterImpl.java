/*
 * Only forwards the view to QrCodeGrantPresenterImpl and overrides nothing, so checking and
 * granting a scanned code is entirely that parent's work.
 */
package cn.aldevia.smarthome_v2_android.ui.home.presenter;

import cn.aldevia.user.contract.QrCodeGrantContract;
import cn.aldevia.user.presenter.QrCodeGrantPresenterImpl;

/**
 * Presenter of the home authorize page: checks a scanned authorize code and grants it, as the
 * user module's QR code grant presenter does.
 */
public class HomeAuthorizedPresenterImpl extends QrCodeGrantPresenterImpl {

    public HomeAuthorizedPresenterImpl(QrCodeGrantContract.View view) {
        super(view);
    }
}
