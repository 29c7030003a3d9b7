/*
 * Shows the detail screen of a four-switch scene panel as two ViewPager2 tabs: a switch page and a
 * scene-trigger page, each a child fragment. Incoming device properties are written into a shared
 * SwitchScenePanelModel, and widgetChangeObserver pushes that model to every child implementing
 * ISwitchDisplay. Switch clicks go through RenamePropertiesHelper first and reach
 * presenter.controlDevice only when not consumed as a rename. The helper's listener broadcasts
 * edit state and property names to the children, and scene-cache changes re-run that name
 * broadcast. reNameHelper needs the fragment view, so it is first touched at the end of
 * initViewPager.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.aldevia.base.activity.BaseActivity
import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.utils.CommonUtil
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.cache.device.ThingModelCacheManager
import cn.aldevia.cache.home.HomeCacheManager
import cn.aldevia.cache.scene.SceneCacheManager
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.contract.ISwitchScenePanelDetailContract.ISceneTriggerDisplay
import cn.aldevia.smarthome_v2_android.ui.device.contract.ISwitchScenePanelDetailContract.ISwitchDisplay
import cn.aldevia.smarthome_v2_android.ui.device.contract.ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.AliScenePanelConfigNewFragment
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.ui.device.model.SwitchScenePanelModel
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Serves as the ISwitchScenePanelDetailController, so switch clicks, scene-trigger row clicks and
 * onDisplayInit calls all arrive through the overrides below.
 */
class SwitchScenePanelDetailFragment : BaseNativeDetailFragment<NativeDeviceDetailPresenter>()
    , ISwitchScenePanelDetailController {

    private val toolBar: CustomerToolBar by lazyFindView(R.id.toolbar_smart_home)
    private val empty: CommonEmptyView by lazyFindView(R.id.layout_empty_view)
    private val tabLayout: TabLayout by lazyFindView(R.id.tab_layout)
    private val viewPager: ViewPager2 by lazyFindView(R.id.vp_content)
    private val _tvEditDevice: TextView by lazyFindView(R.id.tv_edit_device)

    /**
     * Shared property state: deviceStatusObserver writes into it, while widgetChangeObserver and
     * updateDeviceProperty read from it.
     */
    private val switchScenePanel: SwitchScenePanelModel by lazy {
        SwitchScenePanelModel(device)
    }

    //region 编辑相关
    private val reNameHelperListener: RenameHelperListener by lazy {
        RenameHelperListener()
    }

    private val reNameHelper: RenamePropertiesHelper by lazy {
        // Reading this lazy value before the view exists throws IllegalAccessException, so it must
        // not be touched before init.
        val view = view?:throw IllegalAccessException("you need call init view first")
        RenamePropertiesHelper(view, deviceId, device.productId,
            reNameHelperListener,
            SwitchScenePanelModel.ALL_PROPERTIES)
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The edit button shows only on position 0, the switch page, and only when canEdit
                // allows; the trigger page always hides it.
                getTvEditDevice()?.isVisible = canEdit() && position == 0
            }
        }
    }
    //endregion

    override fun getLayoutId(): Int {
        return R.layout.fragment_switch_scene_panel_detail
    }

    override fun getToolbarView(): CustomerToolBar {
        return toolBar
    }

    override fun getEmptyView(): CommonEmptyView {
        return empty
    }

    override fun init() {
        initViewPager()
        initObservable()

        val canEdit = canEdit()
        // Sets the starting visibility; after that pageChangeCallback re-evaluates it on every
        // page change.
        _tvEditDevice.isVisible = canEdit
        _tvEditDevice.setOnClickListener {
            onEditClick()
        }
    }

    /**
     * True only for a home admin outside installer home mode; an admin in installer mode gets
     * false.
     */
    internal fun canEdit(): Boolean {
        val currentUserAdmin = HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentUserAdmin
        val homeModeInstall = SmartHomeCommonUtil.isHomeModeInstall()
        return currentUserAdmin && !homeModeInstall
    }

    private fun initViewPager() {
        val tabTitles = listOf(
            CommonUtil.getString(R.string.eight_normal_switch),
            CommonUtil.getString(R.string.eight_scene_switch)
        )
        // Instances are created once and handed back by createFragment; the order must match
        // tabTitles, with 0 as switches and 1 as triggers.
        val fragmentList = listOf<BaseFragment<*>>(
            SwitchScenePanelDetailSwitchFragment.newInstance(),
            SwitchScenePanelDetailSceneTriggerFragment.newInstance()
        )
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        viewPager.adapter = pagerAdapter
        // With two pages and a limit of 2, both pages are created and kept, so loops over
        // childFragmentManager.fragments can reach both displays.
        viewPager.offscreenPageLimit = 2
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        TabLayoutMediator(tabLayout, viewPager){ tab, i ->
            tab.text = tabTitles[i]
        }.attach()

        // Forces the lazy helper to be created now, while the view is known to exist.
        reNameHelper
    }

    /**
     * Chooses the installer or regular scene cache. Any change to its source map re-broadcasts
     * names, which also recomputes hasAssociateScene for the trigger rows.
     */
    private fun initObservable() {
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper()
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper()
        }.observeSourceMap(this) { _ ->
            reNameHelper.notifyUpdatePropertiesNames()
        }
    }

    override fun onDestroyView() {
        // The callback captures this fragment, so it is removed before the view goes away.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * A null property is ignored and leaves the model unchanged.
     */
    override fun deviceStatusObserver(oneProperty: XGDeviceProperty?) {
        oneProperty?.let { one ->
            switchScenePanel.initPropertyState(device.productId, one)
        }
    }

    /**
     * Only children implementing ISwitchDisplay receive the model; other children are skipped.
     */
    override fun widgetChangeObserver() {
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? ISwitchDisplay)?.widgetChangeObserver(switchScenePanel)
        }
    }

    override fun onEditClick() {
        reNameHelper.toggleEditSituation()
    }

    override fun onSwitch1Click() {
        editOrControlSwitch(SwitchScenePanelModel.PowerSwitch_1)
    }

    override fun onSwitch2Click() {
        editOrControlSwitch(SwitchScenePanelModel.PowerSwitch_2)
    }

    override fun onSwitch3Click() {
        editOrControlSwitch(SwitchScenePanelModel.PowerSwitch_3)
    }

    override fun onSwitch4Click() {
        editOrControlSwitch(SwitchScenePanelModel.PowerSwitch_4)
    }

    private fun editOrControlSwitch(switchPropertyId: String) {
        // A true result means the helper treated the click as a rename in edit mode, so no control
        // command is sent.
        val doEdit = reNameHelper.checkEditStatus2ModifyPropertyRename(
            activityAsFragmentActivity as BaseActivity<*>, switchPropertyId)
        if (doEdit) {
            return
        }

        updateDeviceProperty(switchPropertyId)
    }

    /**
     * The property change is staged between beginTransaction and endTransaction, and the
     * properties built there are what gets sent. When presenter is null, nothing is sent.
     */
    private fun updateDeviceProperty(propertyId: String) {
        val switchScenePanel1 = switchScenePanel
        switchScenePanel1.beginTransaction()
        switchScenePanel1.putPropertyReserveIfExist(propertyId)
        val dp = switchScenePanel1.getUpdateDeviceProperties(propertyId)
        switchScenePanel1.endTransaction()
        presenter?.controlDevice(switchScenePanel1.deviceId, dp)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, names and the trigger list are rebuilt, picking
        // up renames or scene links made while it was hidden.
        if (!hidden) {
            reNameHelper.notifyUpdatePropertiesNames()
        }
    }

    override fun onSceneTriggerClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val property = adapter?.getItem(position)
        // Rows with a null or empty propertyName open nothing; the header row built in
        // onUpdatePropertiesNames sets only buttonName.
        if (property !is ScenePanelButtonProperty) return
        if (!TextUtils.isEmpty(property.propertyName)) {
            val newFragment = AliScenePanelConfigNewFragment.newInstance(
                deviceId, device.productId, property.propertyName, property.buttonName)
            activityAsFragmentActivity?.showHideFragment(newFragment)
        }
    }

    override fun getTvEditDevice(): TextView {
        return _tvEditDevice
    }

    /**
     * A switch display gets the current model state and a trigger display gets a name broadcast;
     * displays of any other type are ignored.
     */
    override fun onDisplayInit(display: Any) {
        if (display is ISwitchDisplay) {
            widgetChangeObserver()
        } else if (display is ISceneTriggerDisplay) {
            reNameHelper.notifyUpdatePropertiesNames()
        }
    }

    override fun getChanged2OfflineImageViewId(): Int {
        return 0
    }

    override fun getChanged2OnlineImageViewId(): Int {
        return 0
    }

    /**
     * Passes helper events down to the children by interface: edit state goes to switch displays,
     * and names go to both kinds of display.
     */
    inner class RenameHelperListener: RenamePropertiesHelper.RenamePropertiesListener {
        override fun onEditActionEnable(enabled: Boolean) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is ISwitchDisplay) {
                    fragment.onEditActionEnable(enabled)
                }
            }
        }

        override fun onEditStatusChanged(isEdit: Boolean) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is ISwitchDisplay) {
                    fragment.updateEditMode(isEdit)
                }
            }
        }

        /**
         * A key missing from the map gives that switch a null name. The four names are passed in
         * PowerSwitch_1 to PowerSwitch_4 order.
         */
        override fun onUpdatePropertiesNames(properties2Name: Map<String, String>) {
            childFragmentManager.fragments.forEach { child ->
                if (child is ISwitchDisplay) {
                    child.setButtonNames(
                        properties2Name[SwitchScenePanelModel.PowerSwitch_1],
                        properties2Name[SwitchScenePanelModel.PowerSwitch_2],
                        properties2Name[SwitchScenePanelModel.PowerSwitch_3],
                        properties2Name[SwitchScenePanelModel.PowerSwitch_4],
                    )
                } else if (child is ISceneTriggerDisplay) {
                    // The list starts with a header row holding only the scene-switch title, so
                    // the list length is one plus the size of ALL_TRIGGER_PROPERTIES.
                    val mergeList = mutableListOf<ScenePanelButtonProperty>()
                    val tvElement = ScenePanelButtonProperty()
                    tvElement.buttonName = CommonUtil.getString(R.string.eight_scene_switch)
                    mergeList.add(tvElement)
                    val properties = SwitchScenePanelModel.ALL_TRIGGER_PROPERTIES.map {
                        // Fallback chain: a custom name if non-empty, then the thing model's cn
                        // field name for this product, then the generic trigger label. For
                        // example, a stored name of "" is filtered out and the thing-model name is
                        // used.
                        val buttonName = properties2Name[it]?.takeIf { name -> name.isNotEmpty() }
                            ?: ThingModelCacheManager.getInstance().getThingCacheHelper()
                            ?.getSourceDataByKey(device.productId)
                            ?.getAttributeByAttributeField(it)
                            ?.fieldName
                            ?.cn ?: CommonUtil.getString(R.string.trigger_button_switch)
                        // 1 为触发器显示类型
                        val scenes =
                            SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, it, 1)
                        // True when at least one scene is tied to this property for display type
                        // 1.
                        val hasScene = scenes.isNotEmpty()
                        return@map ScenePanelButtonProperty().apply {
                            propertyName = it
                            this.buttonName = buttonName
                            this.hasAssociateScene = hasScene
                        }
                    }
                    mergeList.addAll(properties)
                    child.updateContentList(mergeList)
                }
            }
        }

        override fun onShowMsg(msg: String?) {
            // Messages from the helper are shown to the user as a tip.
            showTipMsg(msg)
        }

    }
}
