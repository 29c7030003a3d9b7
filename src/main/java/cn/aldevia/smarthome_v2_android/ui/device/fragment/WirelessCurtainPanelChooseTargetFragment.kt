/*
 * Lets the user choose which curtain a wireless curtain panel property should drive, then saves
 * that binding. On start it reads ids from the arguments. It then asks the presenter for the
 * panel's existing bindings and for all curtains, and the contract View callbacks fill the
 * adapter's disabled list and its rows. Tapping a one-way curtain marks it selected in the
 * adapter. Tapping a two-way curtain opens a way-choosing fragment, and an OK result from it
 * closes this screen. Saving, from the toolbar or the back dialog, sends bindCurtainTarget; on
 * success it posts an event and closes.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.contract.Result
import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.utils.DialogUtil
import cn.aldevia.base.utils.getDp
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CommonEmptyView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.cache.home.HomeCacheManager
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper
import cn.aldevia.smarthome_v2_android.event.WirelessCurtainBandTargetEvent
import cn.aldevia.smarthome_v2_android.ui.device.adapter.WirelessCurtainPanelChooseTargetAdapter
import cn.aldevia.smarthome_v2_android.ui.device.contract.WirelessCurtainPanelContract
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.ui.device.presenter.WirelessCurtainPanelPresenter

import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.EventBus

class WirelessCurtainPanelChooseTargetFragment : BaseFragment<WirelessCurtainPanelPresenter>(), BaseQuickAdapter.OnItemClickListener, WirelessCurtainPanelContract.View {

    companion object {
        /**
         * Passed to showHideWithTarget for the way-choosing fragment; onActivityResult does not
         * compare request codes, so any OK result with data closes this fragment.
         */
        const val REQUEST_CODE_TWO_CURTAIN = 101
        private const val KEY_DIST_DEVICE_ID = "KEY_DIST_DEVICE_ID"
        private const val KEY_DIST_PROPERTY_ID = "KEY_DIST_PROPERTY_ID"
        private const val KEY_DIST_PRODUCT_ID = "KEY_DIST_PRODUCT_ID"

        @JvmStatic
        fun newInstance(deviceId: String, propertyId: String, productId: String, distDeviceId: String? = null, distPropertyId: String? = null): WirelessCurtainPanelChooseTargetFragment {
            return WirelessCurtainPanelChooseTargetFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_DEVICE_ID", deviceId)
                    putString("KEY_PROPERTY_ID", propertyId)
                    putString(KEY_DIST_PRODUCT_ID, productId)
                    putString(KEY_DIST_DEVICE_ID, distDeviceId)
                    putString(KEY_DIST_PROPERTY_ID, distPropertyId)
                }
            }
        }
    }

    private val toolBar by lazyFindView<CustomerToolBar>(R.id.toolbar_smart_home)
    private val rvContent by lazyFindView<RecyclerView>(R.id.rv_content)
    private val emptyView by lazyFindView<CommonEmptyView>(R.id.layout_empty_view)
    /**
     * Throws on first access if arguments are missing or hold no string under this key, so the
     * fragment must be built through newInstance.
     */
    private val deviceId by lazy { arguments!!["KEY_DEVICE_ID"] as String }
    private val propertyId by lazy { arguments!!["KEY_PROPERTY_ID"] as String }
    private val adapter by lazy { WirelessCurtainPanelChooseTargetAdapter() }
    /**
     * Two-way target preselected from arguments; bindSelectedTarget falls back to it when no
     * one-way curtain is selected, and choosing a one-way curtain clears it.
     */
    private var selectedTargetTwoWayCurtainDeviceId: String? = null
    private var selectedTargetTwoWayCurtainPropertyId: String? = null
    /**
     * Set on the first one-way selection and never reset here; while true, back shows the
     * save-or-leave dialog.
     */
    private var selectedItem = false
    /**
     * Once the extra-binding tip has been shown or skipped by product config, later taps select
     * directly; also forwarded to the way-choosing fragment.
     */
    private var hasTipped = false
    private var productId: String? = null

    override fun createPresenter(): WirelessCurtainPanelPresenter {
        return WirelessCurtainPanelPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wireless_curtain_panel_choose_target
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        toolBar.setRightItemText(R.string.save)
        toolBar.setRightItemVisibility(true)
        setInterceptBackPressed(true)
        initRecyclerView()
        initEmpty()
        initData()
        initEvent()
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = 16.getDp()
                outRect.right = 16.getDp()
                outRect.bottom = 16.getDp()
                // Only the first item after any headers gets a top margin. With one header,
                // position 1 minus 1 gives 0, so it gets 16dp. Every item gets 16dp bottom, so
                // gaps between rows stay 16dp rather than 32dp.
                outRect.top = if (parent.getChildAdapterPosition(view) - adapter.headerLayoutCount == 0) 16.getDp() else 0
            }
        })
        rvContent.adapter = adapter
    }

    private fun initEmpty() {
        // The list starts visible and the empty state is registered and activated up front, so
        // getAllCurtains only has to toggle visibility.
        rvContent.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        emptyView.addState(2147483645, CommonEmptyView.State.createNoActionState(requireContext(), R.string.no_data, R.drawable.img_common_empty))
        emptyView.changedState(2147483645)
    }

    private fun initData() {
        arguments?.let { bundle ->
            selectedTargetTwoWayCurtainDeviceId = bundle.getString(KEY_DIST_DEVICE_ID)
            selectedTargetTwoWayCurtainPropertyId = bundle.getString(KEY_DIST_PROPERTY_ID)
            productId = bundle.getString(KEY_DIST_PRODUCT_ID)
            // Inside this block deviceId is the preselected target's id, shadowing the field. The
            // link is seeded into the disabled list until the bound-target request replaces it.
            selectedTargetTwoWayCurtainDeviceId?.let { deviceId ->
                DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(deviceId)
                adapter.disableItemIdList.clear()
                adapter.disableItemIdList.add(WirelessCurtainBandedTargetAttributeItemLinkDevice().apply {
                    this.srcPropertyId = propertyId
                    this.distDeviceId = deviceId
                    this.distPropertyId = selectedTargetTwoWayCurtainPropertyId
                })
            }
        }
        val homeId = HomeCacheManager.getInstance().homeCacheHelper.getCurrentHomeId()
        // Without a current home the bound targets are not requested, but the curtain list is
        // still loaded.
        if (homeId != null) {
            presenter?.getWirelessCurtainPanelBoundTarget(homeId, deviceId)
        }
        presenter?.getAllCurtains()
    }

    private fun initEvent() {
        adapter.onItemClickListener = this
        toolBar.setOnLeftItemClick {
            // onBackPressed returns true only when it has shown the save dialog; otherwise the
            // fragment closes at once.
            if (!onBackPressed()) {
                finishFragment()
            }
        }
        toolBar.setOnRightItemClick {
            bindSelectedTarget()
        }
    }

    private fun bindSelectedTarget() {
        // Holds the target device of every existing link, and the new target is appended below, so
        // the presenter receives the whole set after binding.
        val disableDeviceIds = mutableListOf<String>().apply {
            adapter.disableItemIdList.forEach {
                add(it.distDeviceId)
            }
        }
        val selectedDevice = adapter.selectedDevice
        val distPropertyId: String? = selectedTargetTwoWayCurtainPropertyId
        val distDeviceId = selectedTargetTwoWayCurtainDeviceId
        val homeId = HomeCacheManager.getInstance().homeCacheHelper.getCurrentHomeId()

        // A null or empty home id stops here with a tip asking the user to exit and retry, and no
        // request is sent.
        if (TextUtils.isEmpty(homeId) || homeId == null) {
            showTipMsg("获取家庭信息出错, 请退出重试")
            return
        }

        // A one-way selection takes priority and is sent with a null target property. The
        // preselected two-way target is used only when both of its ids are present. If that device
        // is not in the cache, the method returns without a tip or request.
        if (selectedDevice != null) {
            disableDeviceIds.add(selectedDevice.deviceId)
            presenter?.bindCurtainTarget(homeId, deviceId, propertyId, selectedDevice.deviceId, disableDeviceIds, null, productId)
        } else if (distDeviceId != null && distPropertyId != null) {
            val distDevice = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(distDeviceId) ?: return
            disableDeviceIds.add(distDevice.deviceId)
            presenter?.bindCurtainTarget(homeId, deviceId, propertyId, distDevice.deviceId, disableDeviceIds, distPropertyId, productId)
        } else {
            showTipMsg("请选择需关联的目标")
        }
    }

    override fun onBackPressed(): Boolean {
        // The left button leaves without saving through super.finishFragment, and the right button
        // saves. Returning true tells the caller that back was handled.
        if (selectedItem) {
            DialogUtil.defaultAlertDialogBuilder().msg(R.string.device_wireless_curtain_bind_target_on_back_tips).rightButton(R.string.save).leftClick {
                super.finishFragment()
            }.rightClick {
                bindSelectedTarget()
            }.build(requireContext()).show()
            return true
        }
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter !is WirelessCurtainPanelChooseTargetAdapter) return
        val item = adapter.getItem(position) ?: return
        val productId = item.productId
        // Two-way curtains are handled in a separate fragment. Non-empty target property ids of
        // existing links are passed so it knows which ways are taken. this.productId is the
        // panel's product, while the local productId is the tapped curtain's.
        if (adapter.isTwoWayCurtain(productId)) {
            val disableIds = arrayListOf<String>()
            for (d in adapter.disableItemIdList) {
                if (!TextUtils.isEmpty(d.distPropertyId)) {
                    disableIds.add(d.distPropertyId)
                }
            }
            val fragment = WirelessCurtainPanelChooseWayFragment.newInstance(this.productId, deviceId, propertyId, item.deviceId, productId, disableIds, hasTipped)
            activityAsFragmentActivity?.showHideWithTarget(fragment, this, REQUEST_CODE_TWO_CURTAIN)
        } else {
            // 如果当前item在 disableItemIdList中, 就无法再被选中
            if (adapter.disableItemIdList.any { TextUtils.equals(it.distDeviceId, item.deviceId) }) {
                return
            }
            // The first tap while the panel already has bindings checks the panel's product
            // config. With the model tag the curtain is selected silently; without it a dialog
            // warns and selection happens only on its right button. Example: with one existing
            // link and no tag, the first tap shows the dialog, and after confirming, later taps
            // select directly.
            if (!hasTipped && adapter.disableItemIdList.isNotEmpty()) {
                val tag = "curtain_binding_more"
                val config = ProductConfigHelper.getInstance().getProductConfigByProductId(this.productId)
                if(ProductConfigHelper.getInstance().isProductConfigHasModelTag(config, tag)){
                    if (!selectedItem) {
                        selectedItem = true
                    }
                    hasTipped = true
                    selectOneWayCurtain(item)
                }else{
                    DialogUtil.defaultAlertDialogBuilder()
                            .msg(R.string.device_wireless_curtain_band_other_target_tips)
                            .rightClick {
                                if (!selectedItem) {
                                    selectedItem = true
                                }
                                hasTipped = true
                                selectOneWayCurtain(item)
                            }
                            .build(requireContext())
                            .show()
                }
            } else {
                // No existing bindings or tip already handled, so the curtain is selected
                // directly.
                if (!selectedItem) {
                    selectedItem = true
                }
                selectOneWayCurtain(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result with data means the binding was saved in the way-choosing fragment, so this
        // screen closes too.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                finishFragment()
            }
        }
    }

    private fun selectOneWayCurtain(item: SHBaseDevice) {
        // notifyDataSetChanged redraws every row so the highlight moves. Clearing the two-way ids
        // keeps the two kinds of selection exclusive.
        adapter.selectedDevice = item
        adapter.notifyDataSetChanged()
        unSelectTwoWayCurtain()
        updateSaveVisible()
    }

    private fun unSelectOneWayCurtain() {
        adapter.selectedDevice = null
        adapter.notifyDataSetChanged()
    }

    private fun unSelectTwoWayCurtain() {
        selectedTargetTwoWayCurtainDeviceId = null
        selectedTargetTwoWayCurtainPropertyId = null
    }

    private fun oneWaySelected() = adapter.selectedDevice != null

    /**
     * True only when both two-way ids are non-empty.
     */
    private fun twoWaySelected() =
            !TextUtils.isEmpty(selectedTargetTwoWayCurtainDeviceId) && !TextUtils.isEmpty(selectedTargetTwoWayCurtainPropertyId)

    private fun updateSaveVisible() {
        oneWaySelected()
        twoWaySelected()
    }

    override fun getWirelessCurtainPanelBoundTarget(result: Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>) {
        // On success the disabled list is replaced, including any entry seeded from the arguments.
        // Links are kept only when their source property is this screen's property, and a null
        // result yields an empty list. On failure the list is left unchanged.
        if (result.isSuccess) {
            adapter.disableItemIdList.clear()
            val distDevices = result.result?.filter {
                // 如果绑定的目标不是当前界面属性的话, 过滤掉
                TextUtils.equals(it.srcPropertyId, propertyId)
            } ?: mutableListOf()
            adapter.disableItemIdList.addAll(distDevices)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getAllCurtains(curtainList: List<SHBaseDevice>) {
        // On an empty list the adapter data is not replaced; only the empty view is shown.
        if (curtainList.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            rvContent.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            rvContent.visibility = View.VISIBLE
            adapter.setNewData(curtainList)
        }
    }

    override fun getALlCurtainsFail(code: Int, msg: String) {
        showTipMsg(msg)
    }

    override fun bindCurtainTargetResult(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {
        if (result.isSuccess) {
            // The new link is posted on the default EventBus before the success tip is shown and
            // the fragment closes. On failure only the server message is shown and the screen
            // stays open.
            EventBus.getDefault().post(WirelessCurtainBandTargetEvent(result.result))
            showTipMsg(R.string.bind_success)
            finishFragment()
        } else {
            showTipMsg(result.msg)
        }
    }

    override fun unBindCurtainTarget(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {

    }
}
