/*
 * Shows full-screen detail rows with an icon, a title, content text, an optional on/off switch
 * image and an optional edit button. Click listeners are attached once per view holder. They
 * forward the row's data index to the onCheckedChange and onEdit callbacks, which the owner sets.
 * convert only redraws the row from its item.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.model.FullScreenDetailItem
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FullScreenDetailAdapter :
    BaseQuickAdapter<FullScreenDetailItem, BaseViewHolder>(R.layout.item_full_screen_detail) {

    var onCheckedChange: ((
        fullScreenDetailAdapter: FullScreenDetailAdapter,
        position: Int, view: View
    ) -> Unit)? = null

    var onEdit: ((
        fullScreenDetailAdapter: FullScreenDetailAdapter,
        position: Int, view: View
    ) -> Unit)? = null

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val defViewHolder = super.onCreateDefViewHolder(
            parent, viewType
        )
        val switchState = defViewHolder.getView<ImageView>(R.id.switch_state)
        //编辑
        val imgEdit = defViewHolder.getView<ImageView>(R.id.iv_edit)

        switchState?.setOnClickListener {
            // layoutPosition counts header rows, so subtracting headerLayoutCount gives the index
            // into the data list. For example, layout position 3 with one header is item 2.
            onCheckedChange?.invoke(this, defViewHolder.layoutPosition - headerLayoutCount, it)
        }

        imgEdit?.setOnClickListener {
            onEdit?.invoke(this, defViewHolder.layoutPosition - headerLayoutCount, it)
        }

        return defViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        return holder
    }


    override fun convert(holder: BaseViewHolder, item: FullScreenDetailItem?) {
        if (item == null) return
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_title, item.title)
        // The long on/off words are shortened to their one-character forms, and any other content
        // is shown unchanged.
        if (item.content == "开启") {
            holder.setText(R.id.tv_content, "开")
        } else if (item.content == "关闭") {
            holder.setText(R.id.tv_content, "关")
        } else {
            holder.setText(R.id.tv_content, item.content)
        }
        //开关状态
        item.checked?.let {
            // In this adapter's setGone the boolean means visible. A non-null checked shows the
            // switch with the open or closed image, and a null one hides it.
            holder.setGone(R.id.switch_state, true).setImageResource(
                R.id.switch_state,
                if (it) R.mipmap.full_screen_open else R.mipmap.full_screen_close
            )
        } ?: holder.setGone(R.id.switch_state, false)

        //编辑
        if (SmartHomeCommonUtil.isHomeModeInstall()) { //安装模式隐藏
            holder.setGone(
                R.id.iv_edit, false
            )
        } else {
            // Outside install mode the edit button follows the switch, appearing only for rows
            // that have a checked state.
            item.checked?.let {
                holder.setGone(R.id.iv_edit, true)
            } ?: holder.setGone(R.id.iv_edit, false)
        }


    }


}
