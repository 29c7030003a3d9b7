/*
 * Declares the home screen's presenter-view contract: View lists the callbacks a home screen
 * receives, ViewImpl implements all of them with empty bodies, and Presenter lists the requests a
 * home screen can issue. Every Presenter method returns nothing except getUserId.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;

import java.util.List;

public interface HomeContract {
    /**
     * Extends BaseContract.BaseView, so any implementer must also satisfy the base view methods
     * declared there.
     */
    interface View extends BaseContract.BaseView {

        void showUserHomes(List<SHHome> mHomeList);

        void getHomeDetail(SHHome home);

        /**
         * onFailure, getHomeDetailFailure and joinHomeFailure each receive an int code with a
         * message, separating general, detail and join failures.
         */
        void onFailure(int errorCode, String errorMsg);

        void getHomeDetailFailure(int errorCode, String errorMsg);

        /**
         * acceptHomeInvite passes the home id and an accepted flag, while refuseHomeInvite carries
         * only the notification id and invite code.
         */
        void acceptHomeInvite(String inviteNotificationId, String inviteCode, String homeId, boolean accepted);

        void refuseHomeInvite(String inviteNotificationId, String inviteCode);

        void createHome(String aliOpenId);

        void setMessageReadState(int count, boolean isAll);

        /**
         * 加入家庭失败
         *
         * @param errorCode
         * @param errorMsg
         */
        void joinHomeFailure(int errorCode, String errorMsg);

        /**
         * 接受房屋移交
         * @param transferId
         */
        void acceptHouseTransfer(String transferId);

        /**
         * 拒绝房屋移交
         *
         * @param transferId
         */
        void refuseHouseTransfer(String transferId);

        void joinHomeResult(Result<String> stringResult);

        void showAliOpenId(String aliOpenId);
        void getConfigs();
        void homeLinkAuth();
    }

    /**
     * Every override below has an empty body, so a subclass can override just the callbacks it
     * needs; the constructor hands the wrapped base view to BaseViewImpl.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void showUserHomes(List<SHHome> mHomeList) {
        }

        @Override
        public void getHomeDetail(SHHome home) {

        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {

        }

        @Override
        public void getHomeDetailFailure(int errorCode, String errorMsg) {

        }

        @Override
        public void acceptHomeInvite(String inviteNotificationId, String inviteCode, String homeId, boolean accepted) {

        }

        @Override
        public void refuseHomeInvite(String inviteNotificationId, String inviteCode) {

        }

        @Override
        public void createHome(String aliOpenId) {

        }

        @Override
        public void setMessageReadState(int count, boolean isAll) {

        }

        @Override
        public void joinHomeFailure(int errorCode, String errorMsg) {

        }

        @Override
        public void acceptHouseTransfer(String transferId) {

        }

        @Override
        public void refuseHouseTransfer(String transferId) {

        }

        @Override
        public void joinHomeResult(Result<String> stringResult) {

        }

        @Override
        public void showAliOpenId(String aliOpenId) {

        }

        @Override
        public void getConfigs() {

        }

        @Override
        public void homeLinkAuth() {

        }
    }

    /**
     * Not linked to View by type; an implementation decides how it reports back.
     */
    interface Presenter {
        void getConfigs();
        void getNotification();
        void getMessageNotices();
        void getUserHomes();

        void getHomeDetail(String homeId);

        void acceptHomeInvite(String inviteNotificationId, String inviteCode, String homeId);

        /**
         * Parameter order here is notification id, home id, invite code, unlike the three-argument
         * acceptHomeInvite above, which takes the invite code before the home id; callers must
         * match each signature.
         */
        void refuseHomeInvite(String inviteNotificationId, String homeId, String inviteCode);

        void getDeviceAlarms();

        /**
         * The only method in this interface that returns a value.
         */
        String getUserId();

        void joinHome(String inviteCode);

        void checkIfShowDeviceAlarmDialog();

        /*** 接受房屋移交 */
        void acceptHouseTransfer(String inviteNotificationId, String inviteCode);

        /*** 拒绝房屋移交 */
        void refuseHouseTransfer(String inviteNotificationId, String inviteCode);

        /**
         * Overloads the three-argument acceptHomeInvite with an accepted flag, the same shape as
         * the View callback of that name.
         */
        void acceptHomeInvite(String inviteNotificationId, String inviteCode, String homeId, boolean accepted);
        /**
         * getConfigs and homeLinkAuth share names with View callbacks but are separate
         * declarations that an implementer must supply.
         */
        void homeLinkAuth();
    }
}
