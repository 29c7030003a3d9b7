/*
 * Pairs each presenter request about a house with the view callback that receives its outcome as a
 * Result<Boolean>: getInstallerDevicePoints is answered through getInstallerDevicePointsResult and
 * changeInstallerHouseStatus through changeInstallerHouseStatusResult.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.contact;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

/**
 * Contract of the installer home screens: device points and the install status of a house.
 */
public interface AssistantHomeInstallContact {

    interface Presenter {

        void getInstallerDevicePoints(String houseId);

        /**
         * status is a plain int; this contract fixes no range or meaning for it.
         */
        void changeInstallerHouseStatus(String houseId, int status);
    }

    interface View extends BaseContract.BaseView {

        void getInstallerDevicePointsResult(Result<Boolean> result);

        void changeInstallerHouseStatusResult(Result<Boolean> result);
    }

    /** View that passes the base calls to a screen and ignores results it does not override. */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        /**
         * An empty body drops the result, so a screen built on ViewImpl must override this to
         * react to it.
         */
        @Override
        public void getInstallerDevicePointsResult(Result<Boolean> result) {

        }

        @Override
        public void changeInstallerHouseStatusResult(Result<Boolean> result) {

        }
    }
}
