/*
 * Declares the contract for a device list screen. Presenter requests device logs, properties,
 * control commands, Tml data, the home's device list, saved list order, adding a device to a home
 * and resetting a device; View declares callbacks for log pages, properties, control, Tml results,
 * device lists, room moves, reset and failures. ViewImpl gives every View callback an empty body
 * so a screen overrides only what it uses.
 */
package cn.aldevia.smarthome_v2_android.ui.device.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;

import java.util.List;

public interface DeviceListContract {
    interface View extends BaseContract.BaseView {

        /**
         * isMore and isFresh are separate flags; showDeviceLogListFail below carries only isFresh,
         * with no isMore flag and no error code.
         */
        void showDeviceLogList(List<DeviceLogItem> items, boolean isMore, boolean isFresh);

        void showDeviceLogListFail(boolean isFresh);

        void getDeviceProperty(String property);

        void controlDevice(String result);

        void getAllDeviceTmlResult();

        void getDeviceList(List<SHBaseDevice> result);

        void getDeviceTmlResult(boolean b, String property);

        void addDeviceToRoom(String result);

        void addDeviceToRoomFailed(int code, String msg);

        void resetIotDeviceSuccess();

        void onFailed(int code, String msg);
    }

    interface Presenter {

        /**
         * isMore is a single boolean with no page argument, so any paging position must be tracked
         * by the implementation.
         */
        void getDeviceLogList(String deviceId, String logType, boolean isMore);

        void getDeviceProperty(String deviceId);

        void controlDevice(String deviceId, List<XGDeviceProperty> data);

        void getDeviceTml(String productKey);

        void getAllDeviceTml();

        void getHomeDeviceList(String roomId);

        /**
         * Receives a List of Strings and no room id, so the list's sequence is the only ordering
         * information passed in.
         */
        void saveDeviceListOrder(List<String> list);

        void addDeviceToHome(String gatewayId, String productKey, String mac);

        void resetIotDevice(String deviceId);
    }

    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        /**
         * The second parameter is named result here but isMore in View; Java binds by position, so
         * it still receives the isMore flag.
         */
        @Override
        public void showDeviceLogList(List<DeviceLogItem> items, boolean result, boolean isFresh) {

        }

        @Override
        public void showDeviceLogListFail(boolean isFresh) {

        }

        @Override
        public void getDeviceProperty(String property) {

        }

        /**
         * Named deviceId here but result in View; it receives the same String either way.
         */
        @Override
        public void controlDevice(String deviceId) {

        }

        @Override
        public void getAllDeviceTmlResult() {

        }

        @Override
        public void getDeviceList(List<SHBaseDevice> result) {

        }

        @Override
        public void getDeviceTmlResult(boolean b, String property) {

        }

        @Override
        public void addDeviceToRoom(String result) {

        }

        @Override
        public void addDeviceToRoomFailed(int code, String msg) {

        }

        @Override
        public void onFailed(int code, String msg) {

        }

        @Override
        public void resetIotDeviceSuccess() {

        }
    }
}
