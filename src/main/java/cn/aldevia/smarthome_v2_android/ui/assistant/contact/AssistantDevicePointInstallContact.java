/*
 * Pairs presenter requests with view callbacks for device point work. Each Presenter call (delete,
 * list, install, uninstall) answers on the matching View method with a Result. ViewImpl supplies
 * empty bodies so a screen overrides only the results it handles.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.contact;

import java.util.List;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

/**
 * Contract of the installer screens that put devices on the device points of a house.
 */
public interface AssistantDevicePointInstallContact {

    interface Presenter {

        void deleteDevicePoint(String houseId, String devicePointId);

        /**
         * Lists points by house and by home; the answer arrives on getDevicePointsResult as a list
         * of SHBaseDevice.
         */
        void getDevicePoints(String houseId, String homeId);

        /**
         * Install and uninstall both name the house, the point and the device. Install answers
         * with the device, uninstall with a Boolean.
         */
        void installDevice2DevicePoint(String houseId, String devicePointId, String deviceId);

        void uninstallDeviceFromDevicePoint(String houseId, String devicePointId, String deviceId);
    }

    interface View extends BaseContract.BaseView {

        void deleteDevicePointResult(Result<String> result);

        void getDevicePointsResult(Result<List<SHBaseDevice>> result);

        void installDevice2DevicePointResult(Result<SHBaseDevice> result);

        void uninstallDeviceFromDevicePointResult(Result<Boolean> result);
    }

    /** View that passes the base calls to a screen and ignores results it does not override. */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void deleteDevicePointResult(Result<String> result) {

        }

        @Override
        public void getDevicePointsResult(Result<List<SHBaseDevice>> result) {

        }

        @Override
        public void installDevice2DevicePointResult(Result<SHBaseDevice> result) {

        }

        @Override
        public void uninstallDeviceFromDevicePointResult(Result<Boolean> result) {

        }
    }
}
