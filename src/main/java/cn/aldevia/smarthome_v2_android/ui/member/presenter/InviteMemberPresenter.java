/*
 * Builds home-member invitation requests and the home-detail lookup, then hands each result or
 * error to the view, but only while the view is still valid. The QR-code path keeps issuing a
 * fresh invite on a timer and renders the returned invite id, together with the home data, as JSON
 * inside a QR bitmap. That timer runs until the given activity is destroyed. The phone path sends
 * a per-device read/write invite to one of two endpoints, chosen by
 * SmartHomeCommonUtil.isCompatApi. The compat endpoint returns inviteId at the top level, while
 * the other nests it under data.
 */
package cn.aldevia.smarthome_v2_android.ui.member.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;
import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeMemberInvite;
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceInviteHomeMember;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMemberInviteWithDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceInviteHomeMember;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceAuthorityConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHHomeConverter;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.member.contract.InviteMemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.zxing.qrcode.produce.QRCodeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InviteMemberPresenter extends BasePresenter<InviteMemberContract.View> implements InviteMemberContract.Presenter {

    public InviteMemberPresenter(InviteMemberContract.ViewImpl view) {
        super(view);
    }

    @Override
    public void inviteByQrCode(final AppCompatActivity activity, final String homeId, final String mHomeName, final int mRole, final String mHouseRole, final boolean isCanControlAllDevice, final List<SHDeviceAuthority> mDeviceAuthorityList) {
        SmartHomeApplication.getSmartHomeConfig().getAppProjectName();

        // The request is built once, outside the timer. Every tick re-sends the same object, so
        // all repeated invites carry the same role and device list.
        final RequestSpaceInviteHomeMember request = new RequestSpaceInviteHomeMember();
        request.authority = mHouseRole;
        request.role = mRole;
        request.houseRole = 2;
        request.mode = 2;
        request.isControlAllDevice = isCanControlAllDevice;
        // Both control-all fields get the same flag; the request type exposes the two fields side
        // by side.
        request.isCanControlAllDevice = isCanControlAllDevice;
        request.source = 2;
        request.devices = EntityConverter.getConverter(DeviceAuthorityConverter.class).convertList(mDeviceAuthorityList);

        // The zero initial delay sends the first invite immediately. After that, a new invite, and
        // so a new QR bitmap, follows every 1800 seconds, for example at 0 s, 1800 s and 3600 s,
        // until the lifecycle binding below disposes the stream.
        Observable.interval(0, 1800, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The network call is fired from the side effect, with its own observer.
                        // Its result reaches the view through that observer, not through the timer
                        // stream, whose subscriber ignores the tick values.
                        HomeApiRepository.getInstance().postSpaceInviteHomeMember(homeId, request)
                                .subscribe(new DefaultApiObserver<ResponseSpaceInviteHomeMember>() {
                                    @Override
                                    public void onSuccess(ResponseSpaceInviteHomeMember response) {
                                        // These four keys form the QR payload. A scanner needs the
                                        // inviteId together with homeId to act on the invite, and
                                        // qrCodeTag marks the code as a home-member invitation.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("inviteId", response.data.inviteId);
                                        map.put("homeId", homeId);
                                        map.put("qrCodeTag","inviteHomeMember");
                                        map.put("homeName",mHomeName);

                                        String jsonStr= JSONHelper.map2Json(map);

                                        Bitmap bitmap=QRCodeUtils.createQRCode(jsonStr);
                                        if (isViewValid()) {
                                            getView().inviteByQrCode(bitmap);
                                        }
                                    }

                                    @Override
                                    public void onFail(Error error, Throwable throwable) {
                                        if (isViewValid()) {
                                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                                        }
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.<Long>applySchedulers())
                .compose(RxLifecycle.bind(activity).<Long>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new DefaultApiObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                    }
                });
    }

    @Override
    public void inviteByPhone(final String homeId, final String account, final List<String> deviceIdList) {
        final List<SHDeviceAuthority> list = new ArrayList<>();
        // Each device id becomes an entry with "RW" authority. An empty deviceIdList sends an
        // invite with no device entries.
        for(String deviceId:deviceIdList){
            list.add(new SHDeviceAuthority(deviceId, "RW"));
        }

        SmartHomeApplication.getSmartHomeConfig().getAppProjectName();
        final RequestSpaceInviteHomeMember request = new RequestSpaceInviteHomeMember();
        request.authority = "HID";
        request.account = account;
        request.role = 3;
        request.houseRole = 1;
        request.mode = 1;
        request.isControlAllDevice = false;
        request.isCanControlAllDevice = false;
        request.source = 2;
        request.devices = EntityConverter.getConverter(DeviceAuthorityConverter.class).convertList(list);

        // The two endpoints take the same request but return different response shapes. Both
        // branches apply the same error-message override, so a change to that handling must be
        // made in both places.
        if (SmartHomeCommonUtil.isCompatApi()) {
            HomeApiRepository.getInstance().postHomeMemberInviteWithDeviceAuthority(homeId, request)
                    .subscribe(new DefaultApiObserver<ResponseHomeMemberInviteWithDeviceAuthority>() {
                        @Override
                        public void onSuccess(ResponseHomeMemberInviteWithDeviceAuthority responseSpaceInviteHomeMember) {
                            if (isViewValid()) {
                                getView().inviteByPhone(responseSpaceInviteHomeMember.inviteId);
                            }
                        }

                        @Override
                        public void onFail(Error error, Throwable throwable) {
                            if (isViewValid()) {
                                String errorMsg = error.getErrorMessage();
                                //错误码为被邀请人已经是家庭成员，改为自定义提示文案
                                if (TextUtils.equals(error.getErrorCodeStr(), "4001243")) {
                                    errorMsg = CommonUtil.getString(R.string.invitee_is_already_home_member);
                                }
                                getView().onFailed(error.getErrorCode(), errorMsg);
                            }
                        }
                    });
        } else {
            HomeApiRepository.getInstance().postSpaceInviteHomeMember(homeId, request)
                    .subscribe(new DefaultApiObserver<ResponseSpaceInviteHomeMember>() {
                        @Override
                        public void onSuccess(ResponseSpaceInviteHomeMember responseSpaceInviteHomeMember) {
                            if (isViewValid()) {
                                getView().inviteByPhone(responseSpaceInviteHomeMember.data.inviteId);
                            }
                        }

                        @Override
                        public void onFail(Error error, Throwable throwable) {
                            if (isViewValid()) {
                                String errorMsg = error.getErrorMessage();
                                //错误码为被邀请人已经是家庭成员，改为自定义提示文案
                                if (TextUtils.equals(error.getErrorCodeStr(), "4001243")) {
                                    errorMsg = CommonUtil.getString(R.string.invitee_is_already_home_member);
                                }
                                getView().onFailed(error.getErrorCode(), errorMsg);
                            }
                        }
                    });
        }
    }

    @Override
    public void getHomeInfo(String homeId){
        // The response is converted into an SHHome inside the stream, so the observer and the view
        // only ever see the converted entity.
        HomeApiRepository.getInstance().getHomeDetail(homeId).map(new Function<ResponseHomeDetail, SHHome>() {
            @Override
            public SHHome apply(ResponseHomeDetail responseHomeDetail) throws Exception {
                SHHomeConverter converter = EntityConverter.getConverter(SHHomeConverter.class);
                return converter.convert(responseHomeDetail);
            }
        }) .subscribe(new DefaultApiObserver<SHHome>() {
            @Override
            public void onSuccess(SHHome home) {
                if (isViewValid()) {
                    getView().showTargetHomeInfo(home);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }
}
