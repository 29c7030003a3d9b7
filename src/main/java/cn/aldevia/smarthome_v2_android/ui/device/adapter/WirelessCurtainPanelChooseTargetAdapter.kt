/*
 * Lists devices the user can pick as a target for a wireless curtain panel, showing each with its
 * product icon, name and room. Two-way curtains get imageView7 instead of a checkbox. Other
 * devices get a checkbox whose enabled and checked state come from disableItemIdList and
 * selectedDevice, which the owner sets before the list is redrawn. The two-way test reads the
 * config straight from the item's productId instead of looking the device up by id.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import cn.aldevia.base.helper.StyleHelper
import cn.aldevia.base.utils.ImageLoaderUtil
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WirelessCurtainPanelChooseTargetAdapter :
    BaseQuickAdapter<SHBaseDevice, BaseViewHolder>(R.layout.item_wireless_curtain_panel_choose_target) {

    /**
     * Device whose row shows a checked box, compared with each item by equality in convert.
     */
    var selectedDevice: SHBaseDevice? = null
    /**
     * Linked devices whose distDeviceId, read as text, matches a row's deviceId make that row
     * disabled.
     */
    var disableItemIdList = HashSet<WirelessCurtainBandedTargetAttributeItemLinkDevice>()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getView<CheckBox>(R.id.cb_item_data_type_enum)?.let {
            // The drawable is set once when the holder is created, so recycled rows keep it
            // without convert touching it.
            it.buttonDrawable = StyleHelper.createThreeStateRoundIconDrawable()
        }
        baseViewHolder.getView<View>(R.id.tv_device_location)?.visibility = View.GONE
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: SHBaseDevice?) {
        if (item == null) {
            return
        }
        // 设备图片
        val iconCover = helper.getView<ImageView>(R.id.iv_device_icon)
        val url = DeviceUtil.getProductIconUrl(item.productId)
        ImageLoaderUtil.loadImage(url, iconCover)

        // 设置设备名称
        val deviceName = SmartHomeCommonUtil.getDeviceName(item)
        helper.setText(R.id.tv_device_name, deviceName)

        // The room name goes into the state text view, which is forced visible.
        helper.setGone(R.id.tv_device_state, true)
            .setText(R.id.tv_device_state, item.roomName)

        // 判断是否为双向窗帘
        val productId = item.productId
        if (isTwoWayCurtain(productId)) {
            helper.setGone(R.id.cb_item_data_type_enum, false)
                .setGone(R.id.imageView7, true)
        } else {
            helper.setGone(R.id.cb_item_data_type_enum, true)
                .setGone(R.id.imageView7, false)
            val cbAction = helper.getView<CheckBox>(R.id.cb_item_data_type_enum)

            // distDeviceId is converted to text before comparing, so an id of 12 matches a
            // deviceId of "12".
            val isDisableItem = disableItemIdList.any { TextUtils.equals(it.distDeviceId?.toString(), item.deviceId) }
            if (isDisableItem) {
                // 禁用
                cbAction.isEnabled = false
            } else {
                cbAction.isEnabled = true
                cbAction.isChecked = selectedDevice == item
            }
        }
    }

    /**
     * 是否是双向窗帘
     */
    fun isTwoWayCurtain(productId: String): Boolean {
        val productConfigHelper =
            ProductConfigHelper.getInstance().getProductConfigByProductId(productId)
        return ProductConfigHelper.getInstance()
            .isProductConfigHasModelTag(productConfigHelper, "curtain2")
    }
}
