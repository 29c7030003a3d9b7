/*
 * Declares the contract for a native device detail screen: View receives Tml and control results
 * or failures, and Presenter loads Tml data, builds ControlItem lists and sends property changes.
 */
package cn.aldevia.smarthome_v2_android.ui.device.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;

import java.util.List;

public interface NativeDeviceDetailContact {
    interface View extends BaseContract.BaseView {
        /**
         * Has an empty default body, so implementers need only provide setControlResult and
         * onFailed.
         */
        default void getDeviceTmlResult(Result<String> result) {

        }

        void setControlResult(String result);

        void onFailed(int code, String msg);
    }

    interface Presenter {
        void getDeviceThingModel(final String productKey);

        List<ControlItem> getControlItem(String field, String unity);

        int getControlItemPosition(List<ControlItem> array, int selectedIndex);

        void controlDevice(String deviceId, List<XGDeviceProperty> data);
    }
}
