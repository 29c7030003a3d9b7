/*
 * Lists the curtain targets bound to one property of a wireless curtain panel, lets the property
 * be renamed and lets targets be added, edited or unbound. initView sets up the views, registers
 * for EventBus events and asks WirelessCurtainPanelPresenter for the bound targets, whose
 * callbacks filter them by propertyId into the adapter. Adding or editing opens
 * WirelessCurtainPanelChooseTargetFragment. Its outcome returns through the EventBus handler or a
 * reload when this fragment is shown again. The adapter's data is the single list that the load,
 * event and unbind callbacks all replace or trim, and updateEmptyState keeps the list, empty view
 * and add button in step with it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.aldevia.base.activity.BaseActivity
import cn.aldevia.base.contract.Result
import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.utils.DialogUtil
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CommonIconButton
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.cache.home.HomeCacheManager
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper
import cn.aldevia.smarthome_v2_android.event.WirelessCurtainBandTargetEvent
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper
import cn.aldevia.smarthome_v2_android.ui.device.adapter.WirelessCurtainPanelConfigAdapter
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract
import cn.aldevia.smarthome_v2_android.ui.device.contract.WirelessCurtainPanelContract
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter
import cn.aldevia.smarthome_v2_android.ui.device.presenter.WirelessCurtainPanelPresenter
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter view for the panel property's bindings and item-child click listener for the adapter
 * rows.
 */
class WirelessCurtainPanelConfigFragment : BaseFragment<WirelessCurtainPanelPresenter>(), WirelessCurtainPanelContract.View,
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val KEY_PROPERTY_ID = "KEY_PROPERTY_ID"
        private const val KEY_PROPERTY_NAME = "KEY_PROPERTY_NAME"

        @JvmStatic
        fun newInstance(deviceId: String, productId: String, propertyId: String, propertyName: String) = WirelessCurtainPanelConfigFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_DEVICE_ID, deviceId)
                putString(KEY_PRODUCT_ID, productId)
                putString(KEY_PROPERTY_ID, propertyId)
                putString(KEY_PROPERTY_NAME, propertyName)
            }
        }
    }

    // state key of the "no data" page in the empty view
    private val myState = Int.MAX_VALUE - 2

    private val etBtnName: EditText by lazyFindView(R.id.et_scene_panel_btn_name)
    private val rvContent: RecyclerView by lazyFindView(R.id.rv_scene_panel_option_scenes)
    private val btnAdd: CommonIconButton by lazyFindView(R.id.btn_scene_panel_add_scene)
    private val emptyView: CommonEmptyView by lazyFindView(R.id.layout_empty_view)
    private val tvTips: TextView by lazyFindView(R.id.tv_scene_panel_btn_scene)
    private val toolBar: CustomerToolBar by lazyFindView(R.id.toolbar_smart_home)

    private val deviceId: String by lazy { arguments!![KEY_DEVICE_ID] as String }
    private val productId: String by lazy { arguments!![KEY_PRODUCT_ID] as String }
    private val propertyId: String by lazy { arguments!![KEY_PROPERTY_ID] as String }
    private val propertyName: String by lazy { arguments!![KEY_PROPERTY_NAME] as String }
    /**
     * canEdit() is read once, when the adapter is first touched, so a later change in role or home
     * mode does not reach existing rows.
     */
    private val adapter by lazy { WirelessCurtainPanelConfigAdapter(canEdit()) }

    /**
     * Separate presenter used only to fetch target device property names; on a successful rename
     * lookup the whole list is redrawn so rows pick up the new names.
     */
    private val devicePresenter: DevicePresenter by lazy {
        DevicePresenter(object : DeviceContract.ViewImpl(this) {
            override fun getDevicePropertyRenameResult(result: Result<Boolean>?) {
                if (result?.isSuccess == true) {
                    adapter.notifyDataSetChanged()
                }
            }

        })
    }

    private val renamePropertyListener by lazy {
        object : RenamePropertiesHelper.RenamePropertiesListener {
            override fun onEditActionEnable(enabled: Boolean) {
                etBtnName.isEnabled = enabled
            }

            override fun onEditStatusChanged(isEdit: Boolean) {}

            override fun onShowMsg(msg: String?) {
                showTipMsg(msg)
            }

            /**
             * Only this fragment's propertyId is looked up; a missing or empty name falls back to
             * the propertyName passed in, so the field never shows blank text.
             */
            override fun onUpdatePropertiesNames(properties2Name: MutableMap<String, String>) {
                val name = properties2Name[propertyId]
                val showName = if (TextUtils.isEmpty(name)) propertyName else name
                etBtnName.setText(showName)
            }

            /**
             * Returning true stops the dialog's confirm, e.g. input "   " trims to empty and only
             * shows a tip; other input goes to the default handling.
             */
            override fun interceptConfirmClick(input: String?): Boolean {
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    showTipMsg(R.string.input_switch_name)
                    return true
                }
                return super.interceptConfirmClick(input)
            }

        }
    }

    /**
     * Needs the fragment's root view, so it must first be touched after onCreateView; initView
     * satisfies this, and earlier access throws IllegalAccessException.
     */
    private val reNameHelper: RenamePropertiesHelper by lazy {
        RenamePropertiesHelper(view ?: throw IllegalAccessException("you must init view first"),
            deviceId, productId, renamePropertyListener, arrayOf(propertyId))
    }


    /**
     * Reloads when the fragment becomes visible again, e.g. after the choose-target fragment shown
     * over it via showHideFragment is closed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun createPresenter() = WirelessCurtainPanelPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_scene_panel_config_new

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
        toolBar.setCenterText(R.string.wireless_curtain_panel)
        initRecyclerView()
        canEdit()
        btnAdd.setText(R.string.add_target)
        tvTips.setText(R.string.associated_target)
        // Fills the name field from the helper's current property names through
        // onUpdatePropertiesNames.
        reNameHelper.notifyUpdatePropertiesNames()
        initEmpty()
        initObserver()
        // initEmpty must run before initData, because the load result switches between the list
        // and the empty view whose state is registered there.
        initData()
        initEvent()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Zero padding plus a divider decoration between rows.
     */
    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.adapter = adapter
        val decorator = DividerItemDecoration(activity)
        rvContent.addItemDecoration(decorator)
        rvContent.setPadding(0, 0, 0, 0)
    }

    /**
     * Starts with the list shown and the empty view hidden; the registered "no data" state is
     * selected once here and only visibility changes afterwards.
     */
    private fun initEmpty() {
        rvContent.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        emptyView.addState(
            myState,
            CommonEmptyView.State.createNoActionState(requireContext(), R.string.no_data, R.drawable.img_common_empty)
        )


        emptyView.changedState(myState)
    }

    private fun initData() {
        // Without a current home no request is sent and the screen keeps its last state.
        val homeId = HomeCacheManager.getInstance().homeCacheHelper.currentHomeId ?: return
        presenter?.getWirelessCurtainPanelBoundTarget(homeId, deviceId)
    }

    private fun initEvent() {
        adapter.setOnItemChildClickListener(this)

        arrayOf(
            R.id.et_scene_panel_btn_name,
            R.id.btn_scene_panel_add_scene,
            R.id.toolbar_left_item
        ).forEach { id ->
            view?.findViewById<View?>(id)?.setOnClickListener {
                // One listener serves all three views and branches on the clicked view's id.
                when (it.id) {
                    R.id.toolbar_left_item -> finishFragment()
                    R.id.et_scene_panel_btn_name -> {
                        // Non-editors and hosts that are not a BaseActivity get no rename dialog.
                        if (canEdit() && activity is BaseActivity<*>) {
                            reNameHelper.showModifyNameDialog(activity as BaseActivity<*>, propertyId)
                        }
                    }
                    R.id.btn_scene_panel_add_scene -> {
                        // Compares the number of rows already in the adapter against the limit
                        // before the choose-target fragment is opened; at or under the limit the
                        // fragment opens without a current target, for adding a new one.
                        if (adapter.data.size > 10) {
                            showTipMsg("绑定的窗帘电机超出上限")
                        } else {
                            val fragment =
                                WirelessCurtainPanelChooseTargetFragment.newInstance(deviceId, propertyId, productId)
                            activityAsFragmentActivity?.showHideFragment(fragment)
                        }
                    }
                }
            }
        }

    }

    /**
     * Editing is allowed for home admins or while the app is in install mode.
     */
    private fun canEdit(): Boolean {
        return UserInfoHelper.getInstance().isAdmin || SmartHomeCommonUtil.isHomeModeInstall()
    }

    /**
     * Runs on the main thread, since it touches views through the load callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWirelessCurtainBandTarget(event: WirelessCurtainBandTargetEvent?) {
        if (event?.bandedTarget == null) return
        // Wraps the single new binding as a successful load result, so the same filter and
        // empty-state logic applies; setNewData then replaces the list with just this one item.
        val linkDevices = mutableListOf<WirelessCurtainBandedTargetAttributeItemLinkDevice>(event.bandedTarget)
        getWirelessCurtainPanelBoundTarget(Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>(linkDevices))
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Ignores clicks when the adapter is not this type or the position has no item.
        val item = ((adapter as? WirelessCurtainPanelConfigAdapter)?.getItem(position)) ?: return
        when (view?.id) {
            R.id.tv_delete -> {
                DialogUtil.alert(
                    requireContext(), R.string.tip,
                    R.string.wireless_curtain_panel_un_band_tips, R.string.cancel, R.string.ensure, null
                ) {
                    // The unbind is sent only after the user confirms and only when a current home
                    // is known.
                    val homeId = HomeCacheManager.getInstance().homeCacheHelper.currentHomeId ?: return@alert
                    presenter?.unBindCurtainTarget(homeId, deviceId, propertyId, item.distDeviceId, item.distPropertyId)
                }.show()

            }
            R.id.cl_content -> {
                // Passing the row's target device and property opens the chooser for changing this
                // binding instead of adding one.
                val fragment = WirelessCurtainPanelChooseTargetFragment.newInstance(
                    deviceId, propertyId, productId, item.distDeviceId, item.distPropertyId
                )
                getActivityAsFragmentActivity()?.showHideFragment(fragment)
            }
        }
    }


    private fun initObserver() {
    }

    override fun bindCurtainTargetResult(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {

    }

    override fun getWirelessCurtainPanelBoundTarget(result: Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>) {
        if (result.isSuccess) {
            // Keeps only bindings whose source is this panel property; a null result counts as
            // empty.
            val linkDevices = result.result?.filter { TextUtils.equals(it.srcPropertyId, propertyId) } ?: listOf()
            val isEmpty = linkDevices.isEmpty()
            updateEmptyState(isEmpty)
            // On an empty result the adapter keeps its previous rows, hidden behind the empty
            // view.
            if (isEmpty) return
            adapter.setNewData(linkDevices)
            // Outside install mode, each returned binding, including those for other source
            // properties, whose target device is in the user device cache triggers one name lookup
            // for that device.
            if (!SmartHomeCommonUtil.isHomeModeInstall()) {
                result.result?.forEach { linkDevice ->
                    DeviceCacheManager.getInstance().deviceCacheHelper
                        .getUserDeviceById(linkDevice.distDeviceId)
                        ?.let {
                            devicePresenter.getDevicePropertyRename(mutableMapOf<String, String>(it.deviceId to it.productId), true)
                        }
                }
            }

        } else {
            // On failure the list and empty state are left unchanged and only the message is
            // shown.
            showTipMsg(result.msg)
        }
    }

    override fun getAllCurtains(curtainList: List<SHBaseDevice>) {

    }

    override fun getALlCurtainsFail(code: Int, msg: String) {
    }

    /**
     * Shows either the list or the empty view and decides whether the add button appears.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            rvContent.visibility = View.GONE
            emptyView.visibility = View.VISIBLE

            // With no bindings yet, any editor may add the first one.
            btnAdd.visibility = if (canEdit()) View.VISIBLE else View.GONE
        } else {
            rvContent.visibility = View.VISIBLE
            emptyView.visibility = View.GONE

            // With at least one binding, more can be added only when the product config carries
            // the "curtain_binding_more" tag and the user may edit.
            val profile = ProductConfigHelper.getInstance().getProductConfigByProductId(productId)
            if (canEdit() && ProductConfigHelper.getInstance().isProductConfigHasModelTag(profile, "curtain_binding_more")) {
                btnAdd.visibility = View.VISIBLE
            } else {
                btnAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Removes every row whose source property, target device and target property all match the
     * unbound item, e.g. a second row with the same triple would go too.
     */
    override fun unBindCurtainTarget(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {
        if (result.isSuccess) {
            // Removal goes through the data list's iterator, so rows can be dropped while looping
            // over it.
            val iterable = adapter.data.iterator()
            result.result.apply {
                while (iterable.hasNext()) {
                    val item = iterable.next()
                    if (TextUtils.equals(srcPropertyId, item.srcPropertyId) &&
                        TextUtils.equals(distDeviceId, item.distDeviceId) &&
                        TextUtils.equals(distPropertyId, item.distPropertyId)
                    ) {
                        iterable.remove()
                    }
                }
            }

            adapter.notifyDataSetChanged()
            // Re-evaluates the empty view and add button, so unbinding the last target shows the
            // empty state again.
            updateEmptyState(adapter.data.isEmpty())
        } else {
            // The adapter is left untouched when the unbind fails.
            showTipMsg("解除绑定失败")
        }
    }

}
