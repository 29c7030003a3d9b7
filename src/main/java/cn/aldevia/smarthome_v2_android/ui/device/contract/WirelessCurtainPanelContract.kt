/*
 * Declares the view and presenter contract for the wireless curtain panel screen. The presenter
 * loads all curtains, loads the targets bound to a panel, and binds or unbinds a target. The view
 * receives each outcome through a matching callback.
 */
package cn.aldevia.smarthome_v2_android.ui.device.contract

import cn.aldevia.base.contract.BaseContract
import cn.aldevia.base.contract.Result
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice

interface WirelessCurtainPanelContract {

    interface View : BaseContract.BaseView {
        fun getAllCurtains(curtainList: List<SHBaseDevice>)
        /**
         * Only the curtain list has a separate failure callback with code and message; the other
         * calls report through a Result.
         */
        fun getALlCurtainsFail(code: Int, msg: String)
        /**
         * The Result wraps a nullable list, so the view must handle a result that has no list.
         */
        fun getWirelessCurtainPanelBoundTarget(result: Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>)
        fun bindCurtainTargetResult(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>)
        fun unBindCurtainTarget(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>)
    }

    interface Presenter {
        fun getAllCurtains()
        fun getWirelessCurtainPanelBoundTarget(homeId: String, deviceId: String)
        /**
         * Links a source property of the panel to a destination device. The destination property
         * can be given as a list, as a single id, or not at all, since both are nullable, and
         * productId is nullable too.
         */
        fun bindCurtainTarget(
                homeId: String,
                srcDeviceId: String,
                srcPropertyId: String,
                distDeviceId: String,
                distPropertyIdAll: List<String>?,
                distPropertyId: String?,
                productId: String?
        )

        /**
         * Takes the same source and destination ids as binding, minus the property list and
         * product id.
         */
        fun unBindCurtainTarget(
                homeId: String,
                srcDeviceId: String,
                srcPropertyId: String,
                distDeviceId: String,
                distPropertyId: String?
        )
    }
}
