/*
 * Lists a scene panel device's trigger buttons and opens a configuration screen for the button the
 * user taps. The rename helper calls back into onUpdatePropertiesNames with a property-to-name
 * map, and that callback rebuilds every row. Each row gets a display name and a flag that says
 * whether any scene is linked to it. The rows are rebuilt whenever the observed scene cache map
 * changes and whenever the fragment becomes visible again.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration
import cn.aldevia.cache.device.ThingModelCacheManager
import cn.aldevia.cache.scene.SceneCacheManager
import cn.aldevia.cache.sys.XLiveData
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.AliScenePanelConfigNewFragment
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.AliScenePanel
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil

import com.chad.library.adapter.base.BaseQuickAdapter

class StandardScenePanelDetailFragment : BaseNativeDetailFragment<NativeDeviceDetailPresenter>(),
    BaseQuickAdapter.OnItemClickListener {

    private val _toolBar: CustomerToolBar by lazyFindView(R.id.toolbar_smart_home)
    private val rvContent: RecyclerView by lazyFindView(R.id.rv_scene_panel_state)
    private val _emptyView: CommonEmptyView by lazyFindView(R.id.layout_empty_view)
    /**
     * The recycler view and the rename listener share this adapter; the listener replaces its rows
     * wholesale rather than editing single items.
     */
    private val adapter by lazy {
        ScenePanelStateAdapter()
    }
    /**
     * The panel's allTriggerSortedForShow sets which trigger properties become rows and their
     * order, both for the helper and for the rebuilt list.
     */
    private val scenePanel by lazy {
        AliScenePanel(device)
    }
    private val renameHelper by lazy {
        // Uses requireView(), so the first access must happen after the view exists; init is where
        // that first access happens.
        RenamePropertiesHelper(requireView(), deviceId, device.productId, RenamePropertiesListener(), scenePanel.allTriggerSortedForShow.toTypedArray())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_standard_scene_panel_detail
    }

    override fun getToolbarView(): CustomerToolBar {
        return _toolBar
    }

    override fun getEmptyView(): CommonEmptyView? {
        return _emptyView
    }

    override fun init() {
        // touch the lazy helper so it is created before the observers fire
        renameHelper
        initRecyclerView()
        initObservable()
    }

    private fun initRecyclerView() {

        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.color_E9E9E9)
                .build()
        )
        adapter.setOnItemClickListener(this)
        rvContent.adapter = adapter

    }

    private fun initObservable() {
        // The map contents are ignored; any change to the cached scenes only asks the helper to
        // recompute names, which leads back to onUpdatePropertiesNames.
        val sceneCacheListener = Observer<Map<String, XLiveData<SHScene>>> {
            renameHelper.notifyUpdatePropertiesNames()
        }
        // Install mode and normal mode keep scenes in separate caches, so only the one matching
        // the current mode is observed, bound to this fragment's lifecycle.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().installerSceneModelCacheHelper.observeSourceMap(this, sceneCacheListener)
        } else {
            SceneCacheManager.getInstance().sceneCacheHelper.observeSourceMap(this, sceneCacheListener)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Refreshing only when the fragment is shown again picks up renames or scene links that
        // changed while it was hidden.
        if (!hidden) {
            renameHelper.notifyUpdatePropertiesNames()
        }
    }

    override fun deviceStatusObserver(oneProperty: XGDeviceProperty) {}
    override fun widgetChangeObserver() {}
    /**
     * Offline state is ignored, and the two image view ids below are 0, so no online or offline
     * image view is given.
     */
    override fun isIgnoreOfflineState(): Boolean {
        return true
    }

    override fun getChanged2OnlineImageViewId(): Int {
        return 0
    }

    override fun getChanged2OfflineImageViewId(): Int {
        return 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Null items or items of another type are ignored, and rows with an empty property name
        // open nothing.
        val some = adapter?.getItem(position) ?: return
        val buttonProperty = some as? ScenePanelButtonProperty ?: return
        if (!TextUtils.isEmpty(buttonProperty.propertyName)) {
            activityAsFragmentActivity.showHideFragment(
                AliScenePanelConfigNewFragment.newInstance(
                    scenePanel.deviceId,
                    device.productId,
                    buttonProperty.propertyName,
                    buttonProperty.buttonName
                )
            )
        }
    }

    inner class RenamePropertiesListener : RenamePropertiesHelper.RenamePropertiesListener {

        override fun onEditStatusChanged(isEdit: Boolean) {

        }

        override fun onEditActionEnable(enabled: Boolean) {
        }

        override fun onShowMsg(msg: String) {
        }

        /**
         * Name priority for each row: the helper's map, then the Chinese field name from the
         * product's thing model, then a fixed fallback label. For example, if the map has no name
         * for a property and the model has a name for it, the model name is used; if neither has
         * one, the fallback label is used.
         */
        override fun onUpdatePropertiesNames(properties2Name: Map<String, String>) {
            val productId = device.productId
            val properties = scenePanel.allTriggerSortedForShow
            val buttons = ArrayList<ScenePanelButtonProperty>(properties.size)
            for (propertyName in properties) {
                val buttonProperty = ScenePanelButtonProperty()
                buttonProperty.propertyName = propertyName
                buttonProperty.buttonName = properties2Name[propertyName]
                if (TextUtils.isEmpty(buttonProperty.buttonName)) {
                    // This lookup runs only for properties the map leaves unnamed, and it is
                    // repeated on each pass of the loop.
                    val dataShadow = ThingModelCacheManager.getInstance().thingCacheHelper.getSourceDataByKey(productId)
                    var buttonName: String? = null
                    if (dataShadow != null) {
                        buttonName = dataShadow.getAttributeByAttributeField(propertyName)?.fieldName?.cn
                    }
                    if (TextUtils.isEmpty(buttonName)) {
                        buttonName = "触发按键"
                    }
                    buttonProperty.buttonName = buttonName
                }
                // The flag is true as soon as at least one scene comes back for this device and
                // property; the third argument is passed as is.
                val sameObjectSmartScenes =
                    SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyName, 1)
                buttonProperty.hasAssociateScene = sameObjectSmartScenes.isNotEmpty()
                buttons.add(buttonProperty)
            }
            // Replaces all current rows with the rebuilt list.
            adapter.setNewData(buttons)
        }
    }
}
