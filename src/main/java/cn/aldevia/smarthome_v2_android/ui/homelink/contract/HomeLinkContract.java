package cn.aldevia.smarthome_v2_android.ui.homelink.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.smarthome_v2_android.ui.device.model.Device;

import java.util.List;

/**
 * Contract between the home-link presenter and its view: each presenter request has a matching
 * view callback that reports whether it succeeded.
 */
public interface HomeLinkContract {

    /**
     * Requests for reading ext platform device and product info, writing devices to the server,
     * binding them and adding them to a home or room.
     */
    interface HomeLinkPresenter extends BaseContract.BasePresenter {

        /**
         * 获取ext平台设备personalODM信息
         * @param extDeviceId
         * @param productKey
         */
        void getExtDeviceInfo(String extDeviceId, String productKey);

        /**
         * 获取ext平台产品personalODM信息
         * @param device
         */
        void getExtProductInfo(Device device);

        /**
         * 将设备信息写入服务器
         * @param deviceId
         * @param productKey
         * @param deviceName
         */
        void addExtDevice2XlinkPlatform(String deviceId, String productKey, String deviceName);

        /**
         * 将网关子设备信息写入服务器
         * @param deviceId
         * @param productKey
         * @param deviceName
         */
        @Deprecated
        void addExtGatewaySubDevices2XlinkPlatform(String deviceId, String productKey, String deviceName);

        /**
         * 将网关子设备信息写入服务器
         * @param deviceId
         * @param productId
         * @param overWrite
         */
        void addExtGatewaySubDevices2Home(String deviceId, String productId, boolean overWrite);

        /**
         * 绑定云云单个设备
         * @param device
         */
        void bindExtDevice2ExtPlatform(Device device);

        /**
         * 绑定云云设备
         * @param deviceIdList
         * @param token
         * @param readTimeSec
         */
        void bindExtDevice2XlinkPlatform(List<String> deviceIdList, String token, int readTimeSec);

        /**
         * 添加设备到指定家庭房间
         * @param homeId
         * @param roomId
         * @param deviceIdList
         */
        void addExtDevice2Home(String homeId, String roomId, String deviceIdList);

        /**
         * 授权阿里设备
         * @param productKey
         * @param deviceNameList
         * @param timeoutSecond
         */
        void authAliDevice(String productKey, List<String> deviceNameList, int timeoutSecond);

    }


    /**
     * Result callbacks, one per presenter request, each carrying a success flag plus a device id
     * or message where the request has one.
     */
    interface HomeLinkView extends BaseContract.BaseView {

        /**
         * 获取ext平台设备personalODM信息结果
         * @param isSuccess
         * @param deviceId
         * @param message
         */
        void getExtDeviceInfoResult(boolean isSuccess, String deviceId, String message);

        /**
         * 获取ext平台产品personalODM信息结果
         * @param isSuccess
         * @param message
         */
        void getExtProductInfoResult(boolean isSuccess, String message);

        /**
         * 将设备信息写入服务器结果
         * @param isSuccess
         * @param deviceId
         * @param message
         */
        void addExtDevice2XlinkPlatformResult(boolean isSuccess, String deviceId, String message);

        /**
         * 将设备子设备信息写入服务器结果
         * @param isSuccess
         * @param deviceId
         * @param message
         */
        @Deprecated
        void addExtGatewaySubDevices2XlinkPlatformResult(boolean isSuccess, String deviceId, String message);

        /**
         * Reports the outcome as a single Result wrapping a Boolean, unlike the other callbacks,
         * which take a success flag and strings.
         */
        void addExtGatewaySubDevices2HomeResult(Result<Boolean> result);

        /**
         * 绑定云云单个设备结果
         * @param isSuccess
         * @param deviceId
         * @param message
         */
        void bindExtDevice2ExtPlatformResult(boolean isSuccess, String deviceId, String message);

        /**
         * 绑定云云设备结果
         * @param isSuccess
         * @param deviceId
         * @param result
         */
        void bindExtDevice2XlinkPlatformResult(boolean isSuccess, String deviceId, String result);

        /**
         * 添加设备到指定家庭房间结果
         * @param isSuccess
         * @param deviceId
         * @param message
         */
        void addExtDevice2HomeResult(boolean isSuccess, String deviceId, String message);

        /**
         * 授权阿里设备结果
         * @param isSuccess
         * @param message
         */
        void authAliDeviceResult(boolean isSuccess, String message);
    }


    /**
     * View implementation whose callbacks are all empty, so a subclass only overrides the results
     * it cares about.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements HomeLinkView {

        /**
         * The given base view is passed to BaseViewImpl.
         */
        public ViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void getExtDeviceInfoResult(boolean isSuccess, String deviceId, String message) {

        }

        @Override
        public void getExtProductInfoResult(boolean isSuccess, String message) {

        }

        @Override
        public void addExtDevice2XlinkPlatformResult(boolean isSuccess, String deviceId, String message) {

        }

        @Override
        public void addExtGatewaySubDevices2XlinkPlatformResult(boolean isSuccess, String deviceId, String message) {

        }

        @Override
        public void addExtGatewaySubDevices2HomeResult(Result<Boolean> result) {

        }

        @Override
        public void bindExtDevice2ExtPlatformResult(boolean isSuccess, String deviceId, String message) {

        }

        @Override
        public void bindExtDevice2XlinkPlatformResult(boolean isSuccess, String deviceId, String result) {

        }

        @Override
        public void addExtDevice2HomeResult(boolean isSuccess, String deviceId, String message) {

        }

        @Override
        public void authAliDeviceResult(boolean isSuccess, String message) {

        }

    }


}
