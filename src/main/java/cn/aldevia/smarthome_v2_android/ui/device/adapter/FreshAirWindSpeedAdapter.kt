/*
 * Binds fan-speed option icons, and after setSelectedModeIndex at most one non-single item is
 * marked selected. setSelectedModeIndex stores the index, rewrites each item's isSelected flag and
 * redraws every row. convert then reads that flag to pick each row's tint and selected state.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat

import cn.aldevia.base.helper.StyleHelper
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FreshAirWindSpeedAdapter : BaseQuickAdapter<ControlItem, BaseViewHolder>(R.layout.tab_item_fan_control) {
    /**
     * Last index passed to setSelectedModeIndex, which stays -1 until the first call.
     */
    private var mode = -1

    fun setSelectedModeIndex(position: Int) {
        if (position >= itemCount) return
        mode = position
        data.forEachIndexed { index, controlItem ->
            if (!controlItem.isSingle) {
                controlItem.isSelected = position == index
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectedModeIndex(): Int{
        return mode
    }

    override fun convert(helper: BaseViewHolder, item: ControlItem?) {
        if (item == null) return
        val isSelected = item.isSelected
        val vBg = helper.getView<View>(R.id.v_fan_control_bg)
        val tvItem = helper.getView<ImageView>(R.id.iv_item)
        tvItem.setImageResource(item.iconResId)
        ImageViewCompat.setImageTintList(
            tvItem,
            if (isSelected)
                StyleHelper.getInstance().originalColorState
            else
                StyleHelper.getInstance().primaryColorState)
        vBg.isSelected = isSelected
        tvItem.isSelected = isSelected

    }
}
