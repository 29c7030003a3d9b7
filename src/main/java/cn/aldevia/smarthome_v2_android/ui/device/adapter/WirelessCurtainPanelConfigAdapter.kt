/*
 * Shows the curtain-panel targets as swipeable rows and gates editing on the admin flag passed to
 * the constructor. Each row resolves its target device from the device cache to build a display
 * name and an icon. Delete and content clicks go first through an internal listener, which closes
 * the row's sliding menu and then hands the click to the caller's listener. Finding the row to
 * close needs the RecyclerView reference, which is kept only while the adapter is attached.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.utils.getDp
import cn.aldevia.base.utils.ImageLoaderUtil
import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.cache.device.ThingModelCacheManager
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.helper.WirelessCurtainPanelHelper
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil
import cn.aldevia.smarthome_v2_android.utils.widgets.SlidingMenuLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WirelessCurtainPanelConfigAdapter(val isAdmin: Boolean) : BaseQuickAdapter<WirelessCurtainBandedTargetAttributeItemLinkDevice, BaseViewHolder>(R.layout.item_wireless_curtain_config) {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so delete clicks can find the row's
     * holder only while attached.
     */
    private var _recyclerView: RecyclerView? = null
    /**
     * The caller's listener, kept here because the base adapter is always given
     * internalChildClickListener in its place.
     */
    private var itemChildClickListener: OnItemChildClickListener? = null

    // Closes the sliding menu on delete, then forwards the click only when editing is allowed
    private val internalChildClickListener = OnItemChildClickListener { adapter, view, position ->
        when (view?.id) {
            R.id.tv_delete -> {
                _recyclerView?.let {
                    // The position excludes headers, so they are added back; a row scrolled off
                    // or mid-removal has no holder and its menu is left as is.
                    val viewHolder = it.findViewHolderForAdapterPosition(position + headerLayoutCount) as? BaseViewHolder
                    viewHolder?.getView<SlidingMenuLayout>(R.id.sml_menu)?.closeMenu()
                }
            }
        }
        // Menu closing above runs for every user, but the outer click is forwarded only for
        // admins; with no listener set, nothing is forwarded.
        itemChildClickListener?.run {
            if (canEdit()) {
                this.onItemChildClick(adapter, view, position)
            }
        }
    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        itemChildClickListener = listener
        // Even a null listener installs the internal one, so delete still closes the menu.
        super.setOnItemChildClickListener(internalChildClickListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        _recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        _recyclerView = null
    }


    /**
     * Runs once per created holder, so the swipe and arrow settings fixed here stay with the
     * holder across rebinds.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registering these two view ids is what routes their clicks into
        // internalChildClickListener.
        return super.onCreateDefViewHolder(parent, viewType)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.cl_content)
                .also { holder ->
                    val slidingMenuLayout = holder.getView<SlidingMenuLayout>(R.id.sml_menu)
                    val ivMore = holder.getView<ImageView>(R.id.iv_more)
                    val canEdit = canEdit()
                    // Non-admins cannot swipe open the menu, so they never reach the delete
                    // button.
                    slidingMenuLayout.setCanSliding(canEdit)
                    slidingMenuLayout.setSlidingMargin(32.getDp())
                    ivMore.visibility = if (canEdit) View.VISIBLE else View.GONE
                }
    }

    override fun convert(helper: BaseViewHolder, item: WirelessCurtainBandedTargetAttributeItemLinkDevice?) {
        if (item == null) return

        val ivItemScenePanelIcon = helper.getView<ImageView>(R.id.iv_item_scene_panel_icon)
        // The default icon is set first because holders are recycled, so a deleted-device row does
        // not keep an earlier row's product icon.
        ivItemScenePanelIcon.setImageResource(R.drawable.ic_auto_scene_list)
        // The lookup is by the target's device id; null means the device is gone from the cache
        // and the row shows a fixed placeholder name with the default icon.
        val device = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(item.distDeviceId)
        val name: String
        if (device == null) {
            name = "设备已删除"
        } else {
            if (WirelessCurtainPanelHelper.isTwoWayCurtain(item.distDeviceId)) {
                // The user's remark name for the property wins; an empty or null remark falls back
                // to the thing model's field name.
                var propertyName = RenamePropertiesHelper.getPropertyReMarkName(item.distDeviceId, item.distPropertyId)
                if (TextUtils.isEmpty(propertyName)) {
                    propertyName = ThingModelCacheManager.getInstance().thingCacheHelper
                            .getSourceDataByKey(device.productId)?.getAttributeByAttributeField(item.distPropertyId)?.fieldName?.cn
                }
                // For example, device "Living" with property "Left" gives "Living - Left"; if
                // neither property name is found, only the device name is shown.
                name = SmartHomeCommonUtil.getDeviceName(device) + (propertyName?.let { " - $it" } ?: "")
            } else {
                name = SmartHomeCommonUtil.getDeviceName(device)
            }
            // The icon is loaded only for devices still in the cache.
            ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(device.productId), ivItemScenePanelIcon)
        }

        helper.setText(R.id.tv_item_scene_panel_scene_name, "关联设备")
                .setText(R.id.tv_item_scene_panel_scene_desc, name)
                .setGone(R.id.iv_more, canEdit())
    }

    /**
     * The single place that decides edit rights; both holder setup and click forwarding read it.
     */
    private fun canEdit(): Boolean {
        return isAdmin
    }
}
