/*
 * Shows a wireless curtain panel as a list with a fixed first row for the panel's own switch,
 * followed by one row per button trigger from the device model. Row names come from
 * RenamePropertiesHelper callbacks. If a name is missing, the row uses the product's cached
 * thing-model field name, and failing that a default label. A row is marked as having an
 * associated scene when the presenter's bound-target list holds a link for that property with a
 * non-empty destination device. Setup, and each time the fragment is shown again, creates or
 * refreshes the helper and requests bound targets, and every result rebuilds the rows.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.contract.Result
import cn.aldevia.base.utils.CommonUtil
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration
import cn.aldevia.cache.device.ThingModelCacheManager
import cn.aldevia.cache.home.HomeCacheManager
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter
import cn.aldevia.smarthome_v2_android.ui.device.contract.WirelessCurtainPanelContract
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.ui.device.model.WirelessCurtainPanelModel
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter
import cn.aldevia.smarthome_v2_android.ui.device.presenter.WirelessCurtainPanelPresenter

import com.chad.library.adapter.base.BaseQuickAdapter

class WirelessCurtainPanelDetailFragment :
        BaseNativeDetailFragment<NativeDeviceDetailPresenter>(), BaseQuickAdapter.OnItemClickListener, WirelessCurtainPanelContract.View {

    /**
     * Stays null until the first successful bound-target result, so rows built before that have
     * hasAssociateScene false.
     */
    private var linkedDeviceList: List<WirelessCurtainBandedTargetAttributeItemLinkDevice>? = null

    private val _toolBar by lazyFindView<CustomerToolBar>(R.id.toolbar_smart_home)
    private val _empty by lazyFindView<CommonEmptyView>(R.id.layout_empty_view)
    private val rvContent by lazyFindView<RecyclerView>(R.id.rv_scene_panel_state)

    private val adapter by lazy { ScenePanelStateAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wireless_curtain_panel_detail
    }

    override fun getToolbarView(): CustomerToolBar {
        return _toolBar
    }

    override fun getEmptyView(): CommonEmptyView {
        return _empty
    }

    override fun widgetChangeObserver() {}

    override fun deviceStatusObserver(oneProperty: XGDeviceProperty?) {}

    override fun getChanged2OnlineImageViewId(): Int {
        return 0
    }

    override fun getChanged2OfflineImageViewId(): Int {
        return 0
    }

    /**
     * Refreshing runs only on becoming visible; names are re-sent and bound targets are requested
     * again so the rows match the current state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }
        reNameHelper.notifyUpdatePropertiesNames()
        getWirelessCurtainPanelBoundTarget()
    }

    override fun init() {
        initRecyclerView()
        initData()
    }

    /**
     * Lazy so it is built after the view exists; first access before the view is created throws
     * IllegalStateException. It receives the same trigger list that updatePropertiesNames
     * iterates.
     */
    private val reNameHelper by lazy {
        RenamePropertiesHelper(view ?: throw IllegalStateException("you must init view first"),
                deviceId,
                device.productId,
                reNamePropertiesListener,
                wirelessCurtainPanel.getButtonTriggers().toTypedArray())
    }

    private val reNamePropertiesListener by lazy {
        object : RenamePropertiesHelper.RenamePropertiesListener {
            /**
             * This is the only callback acted on; the helper's result feeds straight into the row
             * rebuild.
             */
            override fun onUpdatePropertiesNames(properties2Name: MutableMap<String, String>) {
                updatePropertiesNames(properties2Name)
            }

            override fun onEditActionEnable(enabled: Boolean) {}

            override fun onEditStatusChanged(isEdit: Boolean) {}

            override fun onShowMsg(msg: String?) {}
        }
    }

    /**
     * Example: with triggers [a, b] and a map of {a: "Open"}, row a shows "Open", and row b shows
     * the cached field name or the default label. The switch row is then inserted at index 0, so
     * adapter position n maps to trigger n - 1.
     */
    private fun updatePropertiesNames(properties2Name: Map<String, String>) {
        val buttonTriggers = wirelessCurtainPanel.getButtonTriggers()
        val list = mutableListOf<ScenePanelButtonProperty>()
        buttonTriggers.forEach {
            var buttonName = properties2Name[it]
            if (TextUtils.isEmpty(buttonName)) {
                // This fallback applies when the helper gave no name for the trigger.
                val sourceThingCache = ThingModelCacheManager.getInstance().thingCacheHelper.getSourceDataByKey(device.productId)
                buttonName = sourceThingCache?.getAttributeByAttributeField(it)?.fieldName?.cn
            }
            if (TextUtils.isEmpty(buttonName)) {
                buttonName = "触发按键"
            }
            list.add(ScenePanelButtonProperty().apply {
                propertyName = it
                this.buttonName = buttonName
                // This reads linkedDeviceList as it is when the rebuild runs. A later bound-target
                // result calls notifyUpdatePropertiesNames, which rebuilds the rows with the new
                // links.
                hasAssociateScene = linkedDeviceList?.any { linkedDevice ->
                    TextUtils.equals(it, linkedDevice.srcPropertyId) && !TextUtils.isEmpty(linkedDevice.distDeviceId)
                } ?: false
            })
        }
        // The first row is the panel's own switch and has no property
        list.add(0, ScenePanelButtonProperty().apply {
            buttonName = CommonUtil.getString(R.string.wireless_curtain_panel_switch)
        })
        adapter.setNewData(list)
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.color_E9E9E9)
                .build())
        adapter.onItemClickListener = this
        rvContent.adapter = adapter
    }

    private fun initData() {
        // Creating the helper starts loading the property names
        reNameHelper
        // Both setup steps run on init and again in onHiddenChanged when the fragment is shown.
        getWirelessCurtainPanelBoundTarget()
    }

    /**
     * No request is sent when there is no current home id, so rows keep their previous scene
     * marks.
     */
    private fun getWirelessCurtainPanelBoundTarget() {
        val homeId = HomeCacheManager.getInstance().homeCacheHelper.currentHomeId
        if (homeId != null) {
            wireLessCurtainPresenter.getWirelessCurtainPanelBoundTarget(homeId, deviceId)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item: ScenePanelButtonProperty? = (adapter as? ScenePanelStateAdapter)?.getItem(position)
        if (item == null) return
        // The switch row at index 0 has an empty propertyName, so taps on it are ignored.
        if (TextUtils.isEmpty(item.propertyName)) {
            return
        }
        // Only trigger rows reach this point; they open the config fragment with their property
        // and displayed name.
        val fragment = WirelessCurtainPanelConfigFragment.newInstance(deviceId, device.productId, item.propertyName, item.buttonName)
        activityAsFragmentActivity?.showHideFragment(fragment)
    }

    /**
     * Built from device on first use; reNameHelper and updatePropertiesNames both read its button
     * triggers.
     */
    private val wirelessCurtainPanel by lazy { WirelessCurtainPanelModel(device) }
    private val wireLessCurtainPresenter: WirelessCurtainPanelPresenter by lazy { WirelessCurtainPanelPresenter(this) }

    override fun getALlCurtainsFail(code: Int, msg: String) {}

    override fun getAllCurtains(curtainList: List<SHBaseDevice>) {}

    /**
     * A failed result leaves the stored list and the current rows unchanged.
     */
    override fun getWirelessCurtainPanelBoundTarget(result: Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>) {
        if (result.isSuccess) {
            linkedDeviceList = result.result
            // The rows are rebuilt through the helper rather than directly, so the names and the
            // scene marks update together.
            reNameHelper.notifyUpdatePropertiesNames()
        }
    }

    override fun bindCurtainTargetResult(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {}

    override fun unBindCurtainTarget(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {}


}
