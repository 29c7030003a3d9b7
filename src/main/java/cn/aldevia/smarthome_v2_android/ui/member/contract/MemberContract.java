/*
 * Declares the contract between the member-management screens and their presenter. Presenter lists
 * the requests a screen can make for a home, such as loading details, building a QR code, setting
 * remarks, removing members, changing device authorities, changing the manager, loading devices
 * and renaming. View lists the matching result callbacks and two failure callbacks. ViewImpl
 * implements every View callback with an empty body, so a screen can subclass it and override only
 * the results it handles, as the fragments below do.
 */
package cn.aldevia.smarthome_v2_android.ui.member.contract;

import android.content.Context;
import android.graphics.Bitmap;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;

import java.util.List;

public interface MemberContract {

    interface Presenter {

        void getHomeDetail(String homeId);

        void generateQrCode(Context mContext, String homeId, String homeName, String homeManId, String homeManName, String uuid);

        void setRemark(String homeId, String userId, String remark);

        void removeMember(String homeId, String memberId);

        void getHomeMember(String homeId, String userId);

        void getSharedDevices(String homeId, String userId);

        /**
         * AssignDevicesFragment calls this with is_mod_authority set to false and one "RW"
         * authority for each selected device.
         */
        void modifyDeviceAuthorities(String homeId, String userId, boolean is_mod_authority, List<SHDeviceAuthority> authorities);

        void modifyDeviceSelf(String homeId, List<String> shareAuthority);

        void managerChange(String homeId, String userId);

        void getTargetHomeDevices(String homeId);

        void modifyHomeName(String homeId, String homeName);
    }

    interface View extends BaseContract.BaseView {

        void getHomeDetail(SHHome home);
        /**
         * Failure callback for getHomeDetail only; the other requests report failure through
         * onFailed.
         */
        void getHomeDetailFailed(int code, String msg);

        void generateQrCode(Bitmap bitmap);

        void getHomeMember(List<HomeUser> maps);

        void getSharedDevices(List<SHBaseDevice> shareAuthority);

        void removeMember(String response);

        void setRemark(String response);

        void modifyDeviceAuthorities(String response);

        void modifyDeviceSelf(String response);

        void managerChange(String response);

        void getTargetHomeDevices(List<SHBaseDevice> sourceListData);

        /**
         * Shared failure callback; AssignDevicesFragment overrides it to hide loading and show msg
         * as a tip.
         */
        void onFailed(int code, String msg);

        void modifyHomeName(String response);
    }

    /**
     * No-op adapter over BaseContract.BaseViewImpl. Any result a subclass does not override is
     * dropped without effect.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        /**
         * Left empty, so loading is not driven through this adapter; each subclass callback calls
         * its fragment's own hideLoading instead.
         */
        @Override
        public void hideLoading() {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void getHomeDetail(SHHome home) {

        }

        @Override
        public void getHomeDetailFailed(int code, String msg) {

        }

        @Override
        public void generateQrCode(Bitmap bitmap) {

        }

        @Override
        public void getSharedDevices(List<SHBaseDevice> shareAuthority) {

        }

        @Override
        public void getHomeMember(List<HomeUser> maps) {

        }

        @Override
        public void removeMember(String response) {

        }

        @Override
        public void setRemark(String response) {

        }

        @Override
        public void modifyDeviceAuthorities(String response) {

        }

        @Override
        public void modifyDeviceSelf(String response) {

        }

        @Override
        public void managerChange(String response) {

        }

        @Override
        public void getTargetHomeDevices(List<SHBaseDevice> sourceListData) {

        }

        @Override
        public void onFailed(int code, String msg) {

        }

        @Override
        public void modifyHomeName(String response) {

        }

        @Override
        public void showTipMsg(String msg) {

        }
    }
}
