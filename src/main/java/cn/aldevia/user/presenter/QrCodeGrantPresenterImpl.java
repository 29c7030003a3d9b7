/*
 * Sends a scanned QR code's content to the user repository for validation, and sends a grant
 * decision for a QR code id. Each call subscribes a DefaultApiObserver. Its callbacks wrap the
 * outcome in a Result and pass it to the matching view method, but only while isViewValid() holds.
 * Success and failure both go to the same view callback, so the view tells them apart from the
 * Result alone.
 */
package cn.aldevia.user.presenter;

import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeAuthorizedGrant;
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeValid;
import cn.aldevia.api.http.model.userapi.qrcode.response.ResponseUserQrCodeValid;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.user.contract.QrCodeGrantContract;
import cn.aldevia.user.model.QrCodeResult;

import java.util.Map;

public class QrCodeGrantPresenterImpl extends BasePresenter<QrCodeGrantContract.View> implements QrCodeGrantContract.Presenter {

    public QrCodeGrantPresenterImpl(QrCodeGrantContract.View view) {
        super(view);
    }

    @Override
    public void validQrCodeAuthorized(String content) {
        // The request body carries only the raw scanned content, which is passed through
        // unchanged.
        RequestUserQrCodeValid model = new RequestUserQrCodeValid();
        model.content = content;
        EstateUserRepository.getInstance()
                .postUserQrCodeValid(model)
                .subscribe(new DefaultApiObserver<ResponseUserQrCodeValid>() {
                    @Override
                    public void onSuccess(ResponseUserQrCodeValid data) {
                        // Copies only qrCodeId and extendData into the module's own result type,
                        // so the view never sees the API response class.
                        QrCodeResult.ValidQrCode validQrCode = new QrCodeResult.ValidQrCode();
                        validQrCode.qrCodeId = data.qrCodeId;
                        validQrCode.extendData = data.extendData;
                        // The response can arrive after the view is gone; in that case the result
                        // is simply dropped.
                        if (isViewValid()) {
                            getView().validQrCodeAuthorizedResult(new Result<>(validQrCode));
                        }
                    }

                    @Override
                    public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // A failure builds a Result from the error only, with no ValidQrCode
                            // payload.
                            getView().validQrCodeAuthorizedResult(new Result<>(error));
                        }
                    }
                });
    }

    @Override
    public void grantQrCodeAuthorized(String qrCodeId, int status, int expire, Map<String, Object> resources) {
        RequestUserQrCodeAuthorizedGrant grant = new RequestUserQrCodeAuthorizedGrant();
        grant.status = status;
        grant.expire = expire;
        grant.resources = resources;
        // The QR code id travels as a separate repository argument, not inside the grant body.
        EstateUserRepository.getInstance()
                .postUserQrCodeAuthorizedGrant(qrCodeId, grant)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The String the server returns is ignored; the result holds the status
                        // captured from the method argument, so the view learns which decision
                        // went through.
                        QrCodeResult.GrantAuthorized result = new QrCodeResult.GrantAuthorized();
                        result.status = status;
                        if (isViewValid()) {
                            getView().grantQrCodeAuthorizedResult(new Result<>(result));
                        }
                    }

                    @Override
                    public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                        // On failure the same captured status is attached alongside the error, so
                        // the view can still tell which decision failed.
                        QrCodeResult.GrantAuthorized result = new QrCodeResult.GrantAuthorized();
                        result.status = status;
                        if (isViewValid()) {
                            getView().grantQrCodeAuthorizedResult(new Result<>(error, result));
                        }
                    }
                });
    }
}
