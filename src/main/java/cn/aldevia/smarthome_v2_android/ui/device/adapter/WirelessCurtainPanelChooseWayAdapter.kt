/*
 * Lists a panel's buttons as choices, one row per ScenePanelButtonProperty with the button name
 * and a checkbox. Every row shows the same icon because it comes from the productId given to the
 * constructor. Rows are matched to selectedPropertyId and disabledPropertyIdList by propertyName.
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
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WirelessCurtainPanelChooseWayAdapter(val productId: String) :
    BaseQuickAdapter<ScenePanelButtonProperty, BaseViewHolder>(R.layout.item_wireless_curtain_panel_choose_target) {

    var selectedPropertyId: String? = null
    var disabledPropertyIdList = ArrayList<String>()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getView<CheckBox>(R.id.cb_item_data_type_enum)?.let {
            it.buttonDrawable = StyleHelper.createThreeStateRoundIconDrawable()
        }
        // The layout is shared with WirelessCurtainPanelChooseTargetAdapter. Here imageView7 is
        // always hidden and the checkbox always visible, both set once per holder.
        baseViewHolder.getView<View>(R.id.imageView7)?.visibility = View.GONE
        baseViewHolder.getView<View>(R.id.cb_item_data_type_enum)?.visibility = View.VISIBLE
        baseViewHolder.getView<View>(R.id.tv_device_location)?.visibility = View.GONE
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: ScenePanelButtonProperty?) {
        if (item == null) {
            return
        }
        // 设备图片
        val iconCover = helper.getView<ImageView>(R.id.iv_device_icon)
        val url = DeviceUtil.getProductIconUrl(productId)
        ImageLoaderUtil.loadImage(url, iconCover)

        // 设置动作名称
        helper.setText(R.id.tv_device_name, item.buttonName)
        val cbAction = helper.getView<CheckBox>(R.id.cb_item_data_type_enum)
        // A property in the disabled list is greyed out whatever the selection. Otherwise the box
        // is checked exactly when its propertyName equals selectedPropertyId.
        if (inDisableItemList(item)){
            cbAction.isEnabled = false
        }else{
            cbAction.isEnabled = true
            cbAction.isChecked  = TextUtils.equals(selectedPropertyId, item.propertyName)
        }
    }

    /**
     * Compares as text against each entry, and an empty list disables nothing.
     */
    fun inDisableItemList(item: ScenePanelButtonProperty) : Boolean{
        return disabledPropertyIdList.any{TextUtils.equals(item.propertyName,it)}
    }
}
