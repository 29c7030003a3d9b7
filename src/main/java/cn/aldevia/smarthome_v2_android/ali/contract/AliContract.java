/*
 * Defines the MVP contract for linking a third-party account and using its devices. Presenter
 * issues each request, View receives the matching result callback, and ViewImpl gives empty
 * versions of every View callback. ViewImpl hands the BaseView it is given to BaseViewImpl, so a
 * caller can override only the callbacks it needs.
 */
package cn.aldevia.smarthome_v2_android.ali.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.List;

public interface AliContract {

    // 第三方平台的设备状态
    public static final int ALI_DEVICE_STATUS_INACTIVATED = 0;
    /**
     * These status codes are not contiguous (0, 1, 3, 8), so compare a status against the named
     * constants rather than treating them as a range.
     */
    public static final int ALI_DEVICE_STATUS_ONLINE = 1;
    public static final int ALI_DEVICE_STATUS_OFFLINE = 3;
    public static final int ALI_DEVICE_STATUS_DISABLE = 8;


    /**
     * In the bind flow shown in AliPresenter, the first boolean is true on success, with error
     * null. It is false on failure, with accountId null.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 绑定淘宝账户
         * @param b
         * @param error
         */
        void bindTaoBaoAccountResult(boolean b, String accountId, String error);

        /**
         * 解绑淘宝账户
         * @param b
         */
        void unbindTaoBaoAccountResult(boolean b, boolean unbindAll);

        /**
         * 检查账户是否已绑定
         * @param b
         * @param error
         */
        void checkTaoBaoAccountBoundResult(boolean b, boolean bound, String error);

        /**
         * 获取第三方设备信息
         * @param b
         * @param error
         */
        void getAliDevicesInfoResult(boolean b, String id, String error);

        /**
         * 控制第三方设备
         * @param b
         * @param error
         */
        void controlAliDeviceResult(boolean b, String error);
    }

    interface Presenter extends BaseContract.BasePresenter {

        /**
         * 绑定淘宝账户
         * @param authCode
         */
        void bindTaoBaoAccount(String authCode);

        /**
         * 解绑淘宝账户
         */
        void unbindTaoBaoAccount();

        /**
         * 检查是否绑定了淘宝账户
         */
        void checkTaoBaoAccountBound();

        /**
         * 获取第三方设备信息
         * @param thirdDeviceList
         */
        void getExtDevicesInfo(List<String> thirdDeviceList);

        /**
         * 控制设备
         * @param thingId
         * @param xgDeviceProperties
         */
        void controlAliDevice(String thingId, List<XGDeviceProperty> xgDeviceProperties);
    }

    /**
     * Every callback here has an empty body, including showLoading, hideLoading and showTipMsg.
     * Subclass it and override what a screen handles instead of implementing all of View.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void bindTaoBaoAccountResult(boolean b, String accountId, String error) {

        }

        @Override
        public void unbindTaoBaoAccountResult(boolean b, boolean unbindAll) {

        }

        @Override
        public void checkTaoBaoAccountBoundResult(boolean b, boolean bound, String error) {

        }

        @Override
        public void getAliDevicesInfoResult(boolean b, String id, String error) {

        }

        @Override
        public void controlAliDeviceResult(boolean b, String error) {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void showTipMsg(String msg) {

        }
    }
}
