/*
 * Declares the calls between the invite-member screens and their presenter. The presenter starts a
 * QR code invite, a phone invite or a home lookup. The view receives a QR bitmap, an invite id,
 * the target home, or a failure code and message. ViewImpl gives every view callback an empty body
 * on top of BaseViewImpl, so a screen can subclass it and override only the results it handles.
 */
package cn.aldevia.smarthome_v2_android.ui.member.contract;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;

/**
 * Contract of the invite member screens (by QR code, by phone number) and their presenter.
 */
public interface InviteMemberContract {

    interface Presenter {

        /**
         * Takes the role, the house role, the whole-home control flag and the per-device rights,
         * plus the activity the invite is made from.
         */
        void inviteByQrCode(AppCompatActivity activity, String homeId, String homeName, int role, String houseRole,
                            boolean isCanControlAllDevice, List<SHDeviceAuthority> deviceAuthorityList);

        void inviteByPhone(String homeId, String account, List<String> deviceIdList);

        void getHomeInfo(String homeId);
    }

    interface View extends BaseContract.BaseView {

        void inviteByQrCode(Bitmap bitmap);

        void inviteByPhone(String inviteId);

        void showTargetHomeInfo(SHHome home);

        void onFailed(int code, String msg);
    }

    /** View that passes the base calls to a screen and ignores results it does not override. */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void inviteByQrCode(Bitmap bitmap) {

        }

        @Override
        public void inviteByPhone(String inviteId) {

        }

        @Override
        public void showTargetHomeInfo(SHHome home) {

        }

        @Override
        public void onFailed(int code, String msg) {

        }
    }
}
