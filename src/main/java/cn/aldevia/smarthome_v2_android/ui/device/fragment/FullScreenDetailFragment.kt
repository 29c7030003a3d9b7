/*
 * Builds a device's full-screen detail list: a gateway row when the gateway is cached, then
 * switch, sensor, scene-trigger and other property rows, in that order. Each row comes from the
 * product thing model plus the current value held in FullScreenModel. init sets the rename length,
 * builds the list and rows, then registers observers. Scene-cache, gateway-cache, widget and
 * rename callbacks later change title, content or checked on the adapter's existing items and
 * redraw. Toggling a switch row builds updated properties inside a begin/end transaction on the
 * model and sends them through the presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment

import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.activity.BaseActivity
import cn.aldevia.base.utils.getDp
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.utils.CommonUtil
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.cache.scene.SceneCacheManager
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FullScreenDetailAdapter
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.AliScenePanelConfigNewFragment
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.FullScreenDetailItem
import cn.aldevia.smarthome_v2_android.ui.device.model.FullScreenModel
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil

// 说明：用于全屏面板全屏详情
class FullScreenDetailFragment : BaseNativeDetailFragment<NativeDeviceDetailPresenter>() {

    /**
     * Row types stored in FullScreenDetailItem.type. getItemType returns only 0 to 3; TYPE_GATEWAY
     * is set only on the row built by getGatewayItem.
     */
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_SWITCH = 1
        const val TYPE_SENSOR = 2
        const val TYPE_SCENE_TRIGGER = 3
        const val TYPE_GATEWAY = 4
    }

    /**
     * The adapter's data list is the single row store; updateItemList and updatePropertiesNames
     * change its items in place rather than replacing the list.
     */
    private val adapter by lazy {
        FullScreenDetailAdapter()
    }

    private val toolBar: CustomerToolBar by lazyFindView(R.id.toolbar_smart_home)
    private val _emptyView: CommonEmptyView by lazyFindView(R.id.layout_empty_view)
    private val rvContent: RecyclerView by lazyFindView(R.id.rv_content)

    override fun getLayoutId(): Int {
        return R.layout.layout_full_screen_detail
    }

    override fun getToolbarView(): CustomerToolBar {
        return toolBar
    }

    override fun getEmptyView(): CommonEmptyView {
        return _emptyView
    }

    override fun init() {
        // reNameHelper is lazy and reads requireView() and fullScreen, so init has to run once the
        // view exists. Rows are built before observers register, so their refreshes find items to
        // update.
        reNameHelper.setRenameMaxLength(6)
        initRecyclerView()
        initData()
        initObservable()
    }

    private fun initObservable() {
        // One refresh shared by both scene caches: reload custom names, then recompute content
        // only for scene-trigger rows.
        val onScenesChanged = {
            reNameHelper.notifyUpdatePropertiesNames()
            updateItemList(TYPE_SCENE_TRIGGER)
        }
        // Install mode decides which scene cache is watched; either way the fragment is the
        // lifecycle owner.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance()
                .installerSceneModelCacheHelper
                .observeSourceMap(this, Observer { onScenesChanged() })
        } else {
            SceneCacheManager.getInstance()
                .sceneCacheHelper
                .observeSourceMap(this, Observer { onScenesChanged() })
        }

        val gatewayId = device.gatewayId
        // Without a gateway id no gateway observer is added; the scene observer above is already
        // in place.
        if (gatewayId.isNullOrEmpty()) return

        DeviceCacheManager.getInstance()
            .deviceCacheHelper
            .observeSourceValue(gatewayId, this) {
                updateItemList(TYPE_GATEWAY)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener's host so rename callbacks arriving after the view is gone do
        // nothing.
        renamePropertiesListener.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Names may have changed while the fragment was hidden, for example after returning
            // from the scene panel it opens.
            reNameHelper.notifyUpdatePropertiesNames()
        }
    }

    private fun initRecyclerView(){
        reNameHelper.toggleEditSituation()
        adapter.onEdit = onEdit@{ adapter, position, view ->
            val item = adapter.getItem(position) ?: return@onEdit
            reNameHelper.checkEditStatus2ModifyPropertyRename(
                activityAsFragmentActivity as BaseActivity<*>,
                item.propertyId
            )
        }

        adapter.onCheckedChange = onCheckedChange@{ _, position, view ->
            val item = adapter.getItem(position) ?: return@onCheckedChange
            val propertyId = item.propertyId
            var newState = item.checked
            // Only the switch view of a row whose value is a Boolean sends a command; newState is
            // not used beyond the null check.
            if (view.id == R.id.switch_state && newState != null) {
                // Order: open a model transaction, reserve the property if it exists, build its
                // update set, close the transaction, then send. The row is not changed here.
                fullScreen.beginTransaction()
                fullScreen.putPropertyReserveIfExist(propertyId)
                val upDeviceProperties =
                    fullScreen.getUpdateDeviceProperties(propertyId)
                fullScreen.endTransaction()
                presenter?.controlDevice(fullScreen.deviceId, upDeviceProperties)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Only scene-trigger rows react to a click, opening the scene panel for that property;
            // other types do nothing.
            when(item.type) {
                TYPE_SCENE_TRIGGER->{
                    activityAsFragmentActivity?.showHideFragment(
                        AliScenePanelConfigNewFragment.newInstance(
                            deviceId,
                            device.productId,
                            item.propertyId,
                            item.title
                        )
                    )
                }
            }
        }
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = getDp(16)
                outRect.right = getDp(16)
                outRect.bottom = getDp(16)
                // Header views are excluded from the count, so only the first data row gets a top
                // inset. With one header, child position 1 becomes 0 and gets 16dp; the header
                // itself becomes -1.
                val position = parent.getChildAdapterPosition(view) - adapter.headerLayoutCount
                if (position == 0) {
                    outRect.top = getDp(16)
                }
            }
        })
        rvContent.adapter = adapter
    }

    private fun getIconByPropertyId(propertyId: String): Int {
        val resId = DeviceUtil.getPropertyIconRes(device.productId, propertyId)
        // A resource id of 0 means no icon is known, so a generic icon is used.
        return if (resId == 0) R.drawable.icon_area_n else resId
    }

    /**
     * Title order: for scene triggers a non-empty custom name from the rename helper; otherwise
     * the thing model's Chinese field name; otherwise the raw property id.
     */
    private fun getPropertyName(type: Int, propertyId: String): String {
        // 智能联动的custom是用户设置的别名，所以不用管thingmodel中是什么名字，优先拿服务器的最新数据
        if (type == TYPE_SCENE_TRIGGER) {
            val customName = reNameHelper.properties2NameMap?.get(propertyId)
            if (!customName.isNullOrEmpty()) return customName
        }

        var propertyName = propertyId
        val thingModel = DeviceUtil.getProductThingModel(device.productId)
        thingModel?.getAttributeByAttributeField(propertyId)?.let {
            it.fieldName?.cn?.let { cnName ->
                propertyName = cnName
            }
        }
        return propertyName
    }

    private fun getContentByValue(propertyId: String, type: Int, value: Any?): String {
        // 网关类型特殊处理，deviceId就是网关Id，content需要返回的是网关在线还是离线的信息
        if (type == TYPE_GATEWAY) {
            // On the gateway row propertyId holds the gateway's device id (see getGatewayItem). A
            // gateway missing from the cache counts as offline.
            val gateWay = DeviceCacheManager.getInstance()
                .deviceCacheHelper
                .getUserDeviceById(propertyId)

            val online = gateWay != null && gateWay.isOnline
            return CommonUtil.getString(if (online) R.string.device_on_line else R.string.device_off_line)
        }

        if (type == TYPE_SCENE_TRIGGER) {
            // 1: scenes in which the property is used as a trigger
            val scene = SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyId, 1)
            // Joins the names of scenes using this property as a trigger with ", ": scenes A and B
            // give "A, B"; no scenes give the "未设置" text.
            val s = scene.let {
                val sb = StringBuilder()
                it.forEachIndexed { index, song ->
                    sb.append(song.name)
                    if (index != it.lastIndex) {
                        sb.append(", ")
                    }
                }
                return@let sb.toString()
            }
            return if (s.isEmpty()) "未设置" else s
        }

        // "-" stays when there is no thing model, the value is null or the model has no
        // description for it.
        var content: String = "-"
        val thingModel = DeviceUtil.getProductThingModel(device.productId)
        if (thingModel != null && value != null) {
            val desc = DeviceUtil.getPropertyValueDesc(thingModel, propertyId, value)
            if (!desc.isNullOrEmpty()) {
                content = desc
            }
        }
        return content
    }

    private fun initData() {
        val dataResult = mutableListOf<FullScreenDetailItem>()
        // The gateway row, when present, always comes first.
        getGatewayItem()?.let {
            dataResult.add(it)
        }
        val allPropertyIds = DeviceUtil.getProductAllPropertyIds( device.productId)

        val switchList = mutableListOf<FullScreenDetailItem>()
        val sensorList = mutableListOf<FullScreenDetailItem>()
        val sceneList = mutableListOf<FullScreenDetailItem>()
        val otherList = mutableListOf<FullScreenDetailItem>()

        // Rows are bucketed so the list groups switches, sensors, scene triggers and others; every
        // type getItemType returns has a bucket.
        allPropertyIds.forEach {
            val item = getFullScreenItemByPropertyId(it)
            when (item.type) {
                TYPE_SWITCH -> switchList.add(item)
                TYPE_SENSOR -> sensorList.add(item)
                TYPE_SCENE_TRIGGER -> sceneList.add(item)
                TYPE_DEFAULT -> otherList.add(item)
            }
        }

        dataResult.addAll(switchList)
        dataResult.addAll(sensorList)
        dataResult.addAll(sceneList)
        dataResult.addAll(otherList)

        adapter.setNewData(dataResult)
    }

    private fun getGatewayItem(): FullScreenDetailItem? {
        val deviceCacheHelper = DeviceCacheManager.getInstance()
            .deviceCacheHelper
        val gatewayId = device.gatewayId

        val gateWay = deviceCacheHelper.getUserDeviceById(gatewayId)
        if (gateWay == null) {
            return null
        }

        // Inside run, deviceId resolves to the gateway's own deviceId, which getContentByValue
        // later looks up. Content stays null here; only updateItemList(TYPE_GATEWAY) fills it.
        return gateWay.run {
            FullScreenDetailItem(
                propertyId = deviceId,
                type = TYPE_GATEWAY,
                icon = R.drawable.icon_full_screen_gateway,
                title = SmartHomeCommonUtil.getDeviceName(this),
                content = null
            )
        }
    }

    private fun getFullScreenItemByPropertyId(propertyId: String): FullScreenDetailItem {
        val type = getItemType(propertyId)
        val icon = getIconByPropertyId(propertyId)
        val title = getPropertyName(type, propertyId)
        // checked is set only when the stored value is a Boolean, which is what enables the switch
        // path in onCheckedChange.
        val value = fullScreen.getPropertyValue(propertyId)
        val content = getContentByValue(propertyId, type, value)

        return FullScreenDetailItem(
            propertyId = propertyId,
            type = type,
            icon = icon,
            title = title,
            content = content,
            checked = value as? Boolean
        )
    }

    /**
     * Order matters: ids starting with "SceneTrigger" win before any thing-model check, and a
     * switch is tested before sensor.
     */
    private fun getItemType(propertyId: String): Int {
        if (isSceneSwitch(propertyId)) {
            return TYPE_SCENE_TRIGGER
        } else if (isSwitch(propertyId)) {
            return TYPE_SWITCH
        } else if (isSensor(propertyId)) {
            return TYPE_SENSOR
        }

        return TYPE_DEFAULT
    }

    private fun isSceneSwitch(propertyId: String): Boolean {
        return propertyId.startsWith("SceneTrigger")
    }

    private fun isSwitch(propertyId: String): Boolean {
        val thingModel = DeviceUtil.getProductThingModel(device.productId)
        val type = thingModel?.getAttributeByAttributeField(propertyId)?.type?.type
        val access = thingModel?.getAttributeByAttributeField(propertyId)?.access
        // A switch is a "bool" attribute whose access is exactly "rw"; a null access compares
        // false.
        if (type != null && type.equals("bool")
            && access.equals("rw")
        ) {
            return true
        } else {
            return false
        }
    }

    private fun isSensor(propertyId: String): Boolean {
        if (!isSwitch(propertyId)) {
            val thingModel = DeviceUtil.getProductThingModel(device.productId)
            val access = thingModel?.getAttributeByAttributeField(propertyId)?.access
            // Any readable non-switch attribute counts as a sensor, e.g. an int with "rw" or a
            // bool with "r"; a bool with "rw" never reaches here as true.
            if (access != null && access.contains("r")) {
                return true
            }
        }
        return false
    }

    fun updatePropertiesNames(propertiesName: Map<String, String>) {
        // Only rows with a non-empty new name change title; others keep theirs, and the whole list
        // redraws.
        val propertyIds = adapter.data
        propertyIds.forEach {
            val newName = propertiesName[it.propertyId]
            if (!newName.isNullOrEmpty()) {
                it.title = newName
            }
        }
        adapter.notifyDataSetChanged()
    }

    private val renamePropertiesListener by lazy{
        RenamePropertiesListener(this)
    }

    private val reNameHelper by lazy {
        RenamePropertiesHelper(
            requireView(),
            device.deviceId,
            device.productId,
            renamePropertiesListener,
            fullScreen.getRenamePropertyIds()
        )
    }

    /**
     * Forwards names and messages to the fragment while host is set; edit-state callbacks are
     * ignored. destroy nulls host to end forwarding.
     */
    private class RenamePropertiesListener(var host: FullScreenDetailFragment?) :
        RenamePropertiesHelper.RenamePropertiesListener {
        override fun onEditStatusChanged(isEdit: Boolean) {
        }

        override fun onEditActionEnable(enabled: Boolean) {
        }

        override fun onUpdatePropertiesNames(properties2Name: Map<String, String>) {
            host?.updatePropertiesNames(properties2Name)
        }

        override fun onShowMsg(msg: String?) {
            host?.showTipMsg(msg)
        }

        fun destroy() {
            host = null
        }
    }

    override fun deviceStatusObserver(oneProperty: XGDeviceProperty?) {
        if (oneProperty == null) return
        // A null property is ignored; this only updates the model's state, and rows change only
        // when updateItemList runs.
        fullScreen.initPropertyState(fullScreen.productId, oneProperty)
    }

    override fun widgetChangeObserver() {
        updateItemList()
    }

    /**
     * With no type every row is refreshed; otherwise only rows of that type. Title and icon are
     * left unchanged.
     */
    private fun updateItemList(type: Int? = null) {
        adapter.data.forEach {
            if (type != null && it.type != type) {
                return@forEach
            }

            val value = fullScreen.getPropertyValue(it.propertyId)
            it.content = getContentByValue(it.propertyId, it.type, value)
            it.checked = value as? Boolean
        }
        adapter.notifyDataSetChanged()
    }

    override fun getChanged2OnlineImageViewId(): Int {
        return 0
    }

    override fun getChanged2OfflineImageViewId(): Int {
        return 0
    }

    /**
     * Created on first use from the device and shared by row building, switch control, rename
     * setup and status updates.
     */
    private val fullScreen by lazy { FullScreenModel(device) }
}
