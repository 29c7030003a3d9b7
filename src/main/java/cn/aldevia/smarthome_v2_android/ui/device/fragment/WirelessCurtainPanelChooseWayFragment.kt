/*
 * Lets the user pick which of two curtain channels on a target device a source panel button should
 * control, then saves that binding. newInstance packs the source and target ids into the
 * arguments, and initView checks that the target device is still cached and is a two-way curtain
 * before building the list. The rename helper reports channel names through its listener into
 * updatePropertiesName, which fills the adapter. Tapping a row records the selection, the save
 * button asks the presenter to bind it, and bindCurtainTargetResult hands the chosen channel back
 * to the target fragment.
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
import cn.aldevia.cache.device.ThingModelCacheManager
import cn.aldevia.cache.home.HomeCacheManager
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.helper.WirelessCurtainPanelHelper
import cn.aldevia.smarthome_v2_android.ui.device.adapter.WirelessCurtainPanelChooseWayAdapter
import cn.aldevia.smarthome_v2_android.ui.device.contract.WirelessCurtainPanelContract
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice
import cn.aldevia.smarthome_v2_android.ui.device.presenter.WirelessCurtainPanelPresenter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Of the contract View callbacks, only bindCurtainTargetResult does any work; item taps arrive
 * through onItemClick because the adapter's click listener is set to this fragment.
 */
class WirelessCurtainPanelChooseWayFragment: BaseFragment<WirelessCurtainPanelPresenter>(), BaseQuickAdapter.OnItemClickListener, WirelessCurtainPanelContract.View{

    private val toolBar by lazyFindView<CustomerToolBar>(R.id.toolbar_smart_home)
    private val rvContent by lazyFindView<RecyclerView>(R.id.rv_content)
    private val emptyView by lazyFindView<CommonEmptyView>(R.id.layout_empty_view)

    companion object{
        private const val KEY_DIST_PRODUCT_ID = "KEY_DIST_PRODUCT_ID"
        private const val KEY_DIST_DEVICE_ID = "KEY_DIST_DEVICE_ID" //目标联动端
        private const val KEY_DISABLED_PROPERTY_ID = "KEY_SELECTED_PROPERTY_ID"
        private const val KEY_HAS_TIPPED = "KEY_HAS_TIPPED"

        //目前只认为一路与二路可以重命名的属性
        @JvmStatic
        val ALL_RENAME_ABLE_PROPERTY = arrayOf(
            "OuterCurtainOperation",
            "InnerCurtainOperation"
        )

        // The source ids are stored under literal keys that the lazy readers below use as well.
        // The disabled list is stored only when it is non-null, so the reader then gets null.
        @JvmStatic
        fun newInstance(
            productId: String?,
            srcDeviceId: String, srcPropertyId: String,
            distDeviceId: String, distProductId: String,
            disabledPropertyIdList: ArrayList<String>? = null, hasTipped: Boolean = false
        ): WirelessCurtainPanelChooseWayFragment{
            val fragment = WirelessCurtainPanelChooseWayFragment()
            val bundle = Bundle()
            bundle.putString("KEY_DEVICE_ID", srcDeviceId)
            bundle.putString("KEY_PROPERTY_ID", srcPropertyId)
            bundle.putString(KEY_DIST_PRODUCT_ID, distProductId)
            bundle.putString(KEY_DIST_DEVICE_ID, distDeviceId)
            bundle.putString("KEY_PRODUCT_ID", productId)
            bundle.putBoolean(KEY_HAS_TIPPED, hasTipped)
            disabledPropertyIdList?.let { bundle.putStringArrayList(KEY_DISABLED_PROPERTY_ID, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Whether the warning about channels bound elsewhere has already been accepted. It starts from
     * the argument in initView and becomes true once the user confirms, so the dialog is shown at
     * most once per instance.
     */
    private var hasTipped = false
    /**
     * These lazy readers assert that arguments are non-null, and the cast to String fails if the
     * key is absent. They therefore need the bundle built by newInstance.
     */
    private val srcDeviceId by lazy {
        arguments!!["KEY_DEVICE_ID"] as String
    }
    private val srcPropertyId by lazy {
        arguments!!["KEY_PROPERTY_ID"] as String
    }
    private val distDeviceId by lazy {
        arguments!![KEY_DIST_DEVICE_ID] as String
    }
    private val distProductId by lazy {
        arguments!![KEY_DIST_PRODUCT_ID] as String
    }
    private var productId: String? = null

    /**
     * Only name updates are acted on; the edit-state and message callbacks are deliberately empty.
     */
    private val reNameHelperListener by lazy {
        object :
            RenamePropertiesHelper.RenamePropertiesListener{
            override fun onEditActionEnable(enable: Boolean) {
            }

            override fun onEditStatusChanged(isEditable: Boolean) {
            }

            override fun onUpdatePropertiesNames(properties2Name: Map<String, String>) {
                updatePropertiesName(properties2Name)
            }

            override fun onShowMsg(msg: String?) {
            }
        }
    }

    private val disabledPropertyIdList by lazy {
        arguments?.get(KEY_DISABLED_PROPERTY_ID) as ArrayList<String>?
    }

    /**
     * Built from the fragment's view, and throws IllegalAccessException if it is first read before
     * a view exists. initView touches it last for that reason.
     */
    private val reNameHelper by lazy {
        RenamePropertiesHelper(view ?: throw IllegalAccessException("you must init view first"), distDeviceId, distProductId, reNameHelperListener, ALL_RENAME_ABLE_PROPERTY)
    }

    private val adapter by lazy {
        WirelessCurtainPanelChooseWayAdapter(distProductId)
    }

    /**
     * productId is read before the checks below. If either check fails, the method returns after
     * showing an alert whose button closes the fragment, so the list and the helper are never set
     * up.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        hasTipped = arguments?.getBoolean(KEY_HAS_TIPPED) ?: false
        val device = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(distDeviceId)
        productId = arguments?.getString("KEY_PRODUCT_ID")
        if (null == device){
            DialogUtil.alert(requireContext(), R.string.tip, R.string.device_been_remove_please_choose_other,
                false, R.string.ensure, { _ -> finishFragment()  }).show()
            return
        }
        // The target must pass both checks: it must be a curtain and it must be two-way.
        if (!WirelessCurtainPanelHelper.isCurtainDevice(distDeviceId) || !WirelessCurtainPanelHelper.isTwoWayCurtain(distDeviceId)){
            DialogUtil.alert(requireContext(), R.string.tip,
                R.string.not_curtain_device_please_re_try, false, R.string.ensure, { _ ->
                finishFragment()
            }).show()
            return
        }

        toolBar.setCenterText(R.string.wireless_curtain_panel_select_a_way)
        // Save stays hidden until a row is selected; selectedPropertyId makes it visible.
        toolBar.setRightItemVisibility(false)
        toolBar.setRightItemText(R.string.save)

        initEmptyView()
        initRecyclerView()
        initEvent()
        // Reading the lazy property forces the helper to be constructed now that the view exists.
        reNameHelper
    }

    private fun initEmptyView(){
        emptyView.visibility = View.GONE
        rvContent.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = getDp(16)
                outRect.right = getDp(16)
                outRect.bottom = getDp(16)
                // Only the first data row gets a top margin, found by subtracting the header count
                // from the row's position. For example, with one header the header sits at
                // position 0, giving -1 and no margin, while the first item at position 1 gives 0
                // and gets 16dp.
                outRect.top = if (parent.getChildAdapterPosition(view) - adapter.headerLayoutCount == 0) getDp(16) else 0
            }
        })
        // Replaces the adapter's disabled ids with the passed list; with no list, the adapter
        // keeps its own.
        disabledPropertyIdList?.let {
            adapter.disabledPropertyIdList.clear()
            adapter.disabledPropertyIdList.addAll(it)
        }
        rvContent.adapter = adapter
    }

    private fun initEvent(){
        adapter.onItemClickListener = this
        setInterceptBackPressed(true)
        toolBar.setOnLeftItemClick { onBackPressed() }
        toolBar.setOnRightItemClick {
            // The device is looked up again because it may have been removed since initView. The
            // bind is sent only when a current home id exists; otherwise the tap does nothing.
            val selectedPropertyId = adapter.selectedPropertyId
            if (null == selectedPropertyId){
                showTipMsg("请先选择目标回路")
                return@setOnRightItemClick
            }
            val device = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(distDeviceId)
            if (null == device){
                showTipMsg("该设备已被删除")
                return@setOnRightItemClick
            }
            HomeCacheManager.getInstance().homeCacheHelper.currentHomeId?.let {
                presenter?.bindCurtainTarget(it, srcDeviceId, srcPropertyId, device.deviceId, null, selectedPropertyId, productId)
            }
        }
    }

    //更新可以重命名的属性
    fun updatePropertiesName(properties2Name: Map<String, String>){
        // Each label falls back in order: the name from the helper's map, then the Chinese field
        // name from the product's thing model, then a fixed label. An empty string counts as
        // missing, so an entry of "OuterCurtainOperation" mapped to "" still falls through. The
        // list always holds both channels in array order.
        val list = ALL_RENAME_ABLE_PROPERTY.map {
            var label = properties2Name[it]
            if (TextUtils.isEmpty(label)){
                label = ThingModelCacheManager.getInstance().thingCacheHelper.getSourceDataByKey(distProductId)
                    ?.getAttributeByAttributeField(it)
                    ?.fieldName?.cn
            }
            if (TextUtils.isEmpty(label)){
                label = "触发按键"
            }
            val button = ScenePanelButtonProperty()
            button.propertyName = it
            button.buttonName = label
            button
        }
        adapter.setNewData(list)
    }


    /**
     * With a target fragment, this closes and reports RESULT_CANCELED with no data, returning
     * true. Without one, it returns false and the fragment is not closed here.
     */
    override fun onBackPressed(): Boolean {
        targetFragment?.let {
            finishFragment()
            it.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            return true
        }
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_wireless_curtain_panel_choose_target
    override fun createPresenter() = WirelessCurtainPanelPresenter(this)

    /**
     * Taps are ignored if they come from another adapter type, hit the already selected channel,
     * or hit a disabled channel.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val property = (adapter as? WirelessCurtainPanelChooseWayAdapter)?.getItem(position) ?: return
        val targetPropertyId = property.propertyName
        val wayAdapter = adapter

        //再次点击已选中的回路时不处理
        if (TextUtils.equals(targetPropertyId, wayAdapter.selectedPropertyId)){
            return
        }

        if (wayAdapter.inDisableItemList(property))
            return

        // The warning is shown only while any disabled channel exists and the user has not yet
        // accepted it. Cancel passes a null callback, which leaves the selection unchanged;
        // confirm records acceptance and selects.
        if (!hasTipped && wayAdapter.disabledPropertyIdList.isNotEmpty()){
            DialogUtil.alert(
                requireContext(),
                R.string.tip,
                R.string.device_wireless_curtain_band_other_target_tips,
                R.string.cancel, R.string.ensure, null
            ) {
                this.hasTipped = true
                selectedPropertyId(targetPropertyId)
            }.show()
        }else
            selectedPropertyId(targetPropertyId)
    }

    private fun selectedPropertyId(propertyId: String){
        toolBar.setRightItemVisibility(true)
        this.adapter.selectedPropertyId = propertyId
        // The whole list is redrawn because both the old and the new selected rows change.
        this.adapter.notifyDataSetChanged()
    }

    /**
     * The fragment is closed before the result is delivered. The intent carries the bound channel
     * and the target device id.
     */
    private fun selectItemAndFinish(propertyId: String) {
        finishFragment()
        val intent = Intent().apply {
            putExtra("KEY_PROPERTY_ID", propertyId)
            putExtra("KEY_DEVICE_ID", distDeviceId)
        }

        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    /**
     * On success, the channel id returned in the result is sent back rather than the local
     * selection; on failure, the result message is shown and the fragment stays open.
     */
    override fun bindCurtainTargetResult(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {
        if (result.isSuccess){
            selectItemAndFinish(result.result.distPropertyId)
        }else
            showTipMsg(result.msg)
    }

    /**
     * The remaining contract callbacks are not used by this screen.
     */
    override fun getALlCurtainsFail(code: Int, msg: String) {
    }

    override fun getAllCurtains(curtainList: List<SHBaseDevice>) {
    }

    override fun unBindCurtainTarget(result: Result<WirelessCurtainBandedTargetAttributeItemLinkDevice>) {
    }

    override fun getWirelessCurtainPanelBoundTarget(result: Result<MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>?>) {
    }


}
