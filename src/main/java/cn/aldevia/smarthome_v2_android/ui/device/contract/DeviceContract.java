/*
 * Declares the device-management contract between a screen and its presenter. View lists the
 * callbacks a screen implements, Presenter lists the device operations a screen can request, and
 * ViewImpl gives every View callback an empty body. Every Presenter method returns void, so
 * nothing here hands a result straight back to the caller; View declares the methods that can
 * carry one. Failures have three callbacks, onFailed, addDeviceFailed and scanDeviceFailed, each
 * taking an int code and a String message.
 */
package cn.aldevia.smarthome_v2_android.ui.device.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.ui.device.model.LocalDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only nests the View, Presenter and ViewImpl types and declares no members of its own.
 */
public interface DeviceContract {

    /**
     * Extends BaseContract.BaseView, so an implementer must also supply whatever BaseView
     * declares; payloads here mix Result wrappers, plain Strings, device objects and lists.
     */
    interface View extends BaseContract.BaseView {

        void setDevicePropertyRenameResult(Result<HashMap<String, String>> renameResult);

        void getDevicePropertyRenameResult(Result<Boolean> propertyRenameResult);

        void modifyDeviceAuthorities(String result);

        void addDevice(XDevice xDevice);

        void addChildDevice( SHBaseDevice device);

        void addDeviceBySn(SHBaseDevice device);

        void addDeviceByGateway(String result);

        void scanChildDevice(List<SHBaseDevice> result);

        void updateDeviceRoom(String result);

        /**
         * Takes roomId first and deviceId second, the reverse of the first two parameters of
         * Presenter.addDeviceToRoom, so callers must not pass arguments straight across in the
         * same order.
         */
        void addDeviceToRoom(String roomId, String deviceId);

        void deleteDevice(String deviceId);

        void editDeviceName(String name);

        void shareDevice4MultiUsers(String deviceId);

        void getDeviceMembers(List<HomeUser> homeUsers);

        /**
         * Delivers a String and the list of sub-devices together in one call rather than in two
         * callbacks.
         */
        void getSubDevicesByGateway(String result, List<SHBaseDevice> subDevices);

        void filterLocalDevice(List<LocalDevice> devices);

        void addDeviceListToHomeResult(Result<Boolean> result);

        void getDeviceExternalProperties(Result<Map<String, Object>> result);

        /**
         * Carries no payload, unlike getDeviceExternalProperties, which delivers a Result wrapping
         * a property map.
         */
        void setDeviceExternalPropertiesResult();

        void addDeviceFinished(String deviceId);

        /**
         * Receives one device per call, whereas scanChildDevice receives a whole list;
         * scanDevicesFinished carries no payload at all.
         */
        void onScanResult(SHBaseDevice shBaseDevice);

        /**
         * addDeviceFailed and scanDeviceFailed have the same int code and String message shape as
         * onFailed, so an implementer can route all three through one handler if it needs no
         * distinction.
         */
        void addDeviceFailed(int errorCode, String errorMessage);

        void scanDeviceFailed(int errorCode, String errorMessage);

        void scanDevicesFinished();

        void sendSubDeviceExitNetworkResult(Result<Boolean> result);

        void scanNetworkResult(Result<Boolean> result);

        void onFailed(int errorCode, String errorMessage);
    }

    /**
     * Unlike View, extends no base interface; init takes no arguments, so anything it needs must
     * already be held by the implementation.
     */
    interface Presenter {

        void init();

        // 编辑设备昵称
        void editDeviceName(SHBaseDevice shBaseDevice, String newName);

        // 编辑属性别名
        void setDevicePropertyRename(String deviceId, String property,
                                     Map<String, String> setSpeechNamePropertyMap, boolean immediatelyGet);

        void setDeviceExternalProperties(String deviceId, String propertyName, String propertyValue);

        // 获取属性别名
        void getDevicePropertyRename(Map<String, String> setSpeechNamePropertyMap, boolean immediatelyGet);

        void getDeviceExternalProperties(String deviceId, String propertyName);

        void getDeviceExternalPropertiesAutoSave(String deviceId, String propertyName);

        void modifyDeviceAuthorities(String deviceId, String productKey, SHDeviceAuthority newDeviceAuthority);

        void addDevice(String productKey, SHBaseDevice shBaseDevice, SHBaseDevice shBaseDevice1);

        void addDeviceToHomeByGatewayWithSdk(String productKey, SHBaseDevice gateway, SHBaseDevice shSubDevice);

        void addChildDevice(String productKey, SHBaseDevice shBaseDevice, SHBaseDevice shBaseDevice1);

        void addDeviceBySn(String homeId, String sn, String roomId);

        void addDeviceByGateway(String productKey, String deviceId);

        /**
         * Overloaded with a three-argument form that adds an int duration; this two-argument form
         * passes none, leaving any duration to the implementation.
         */
        void scanChildDevice(String key, SHBaseDevice device);

        void scanChildDevice(String key, SHBaseDevice device, int duration);

        void updateDeviceRoom(String deviceId, String roomId, String name, boolean immediatelyGet);

        /**
         * Parameter order is deviceId then roomId, and auth is a separate flag from the
         * immediatelyGet flag taken by updateDeviceRoom and deleteDevice.
         */
        void addDeviceToRoom(String deviceId, String roomId, String name, boolean auth);

        void deleteDevice(String deviceId, String name, boolean immediatelyGet);

        void stopScanChildDevice();

        void shareDevice4MultiUsers(String homeId, String deviceId, List<String> phone, List<String> samaId);

        void getDeviceMembers(String homeId, String filter, String rules);

        void getSubDevicesByGateway(String gatewayId, String productKey, String rules);

        void getSubDevicesByGatewayUseSdk(String gatewayId, String productKey, SHBaseDevice gatewayDevice, SHBaseDevice gateway);

        void addDevices(List<LocalDevice> shBaseDevices);

        void addDeviceListToHome(String gatewayId, List<String> deviceList);

        /**
         * Sub-device ids arrive as a List and client ids as a Set, so duplicates can appear in
         * addSubDeviceIds but never in allDeviceClientId.
         */
        void syncSubDeviceByGateway(SHBaseDevice gateway, List<String> addSubDeviceIds, Set<String> allDeviceClientId);

        void sendSubDeviceExitNetwork(SHBaseDevice gatewayDevice, SHBaseDevice subDevice);

        void scanDevice(String productKey);

        void scanNetwork(SHBaseDevice gateway, List<String> subDevicesIds);

        void stopScanDevice();

        void addDeviceToHome(String gatewayId, String productKey, String mac, String version, boolean connectStatus);
    }

    /**
     * Every override below has an empty body, so calling any callback on a bare ViewImpl does
     * nothing; a screen extends it and overrides only the callbacks it handles, and the rest are
     * silently dropped.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        /**
         * Hands baseView straight to the BaseViewImpl constructor and keeps no reference of its
         * own.
         */
        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {

        }

        @Override
        public void setDevicePropertyRenameResult(Result<HashMap<String, String>> renameResult) {

        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> propertyRenameResult) {

        }

        @Override
        public void modifyDeviceAuthorities(String result) {

        }

        @Override
        public void addDevice(XDevice xDevice) {

        }

        @Override
        public void addChildDevice(SHBaseDevice device) {

        }

        @Override
        public void addDeviceBySn(SHBaseDevice shBaseDevice) {

        }

        @Override
        public void addDeviceByGateway(String result) {

        }

        @Override
        public void scanChildDevice(List<SHBaseDevice> result) {

        }

        @Override
        public void updateDeviceRoom(String result) {

        }

        @Override
        public void addDeviceToRoom(String roomId, String deviceId) {

        }

        @Override
        public void deleteDevice(String deviceId) {

        }

        @Override
        public void editDeviceName(String name) {

        }

        @Override
        public void shareDevice4MultiUsers(String deviceId) {

        }

        @Override
        public void getDeviceMembers(List<HomeUser> homeUsers) {

        }

        /**
         * The first parameter is named subDevice here but result in View; Java binds it by
         * position, so it still receives that String.
         */
        @Override
        public void getSubDevicesByGateway(String subDevice, List<SHBaseDevice> subDevices) {

        }

        @Override
        public void filterLocalDevice(List<LocalDevice> devices) {

        }

        @Override
        public void addDeviceListToHomeResult(Result<Boolean> result) {

        }

        @Override
        public void getDeviceExternalProperties(Result<Map<String, Object>> result) {

        }

        @Override
        public void setDeviceExternalPropertiesResult() {

        }

        @Override
        public void addDeviceFinished(String deviceId) {

        }

        @Override
        public void onScanResult(SHBaseDevice shBaseDevice) {

        }

        @Override
        public void addDeviceFailed(int errorCode, String errorMessage) {

        }

        @Override
        public void scanDeviceFailed(int errorCode, String errorMessage) {

        }

        @Override
        public void scanDevicesFinished() {

        }

        @Override
        public void sendSubDeviceExitNetworkResult(Result<Boolean> result) {

        }

        @Override
        public void scanNetworkResult(Result<Boolean> result) {

        }

    }
}
