/*
 * Shows scene panel button properties as a vertical list with dividers, and passes item taps up to
 * the parent fragment, which acts as the controller. initView sets up the RecyclerView and then
 * registers this fragment with the parent through onDisplayInit. From then on the parent supplies
 * rows through updateContentList. No presenter is created, so the parent drives this fragment.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.presenter.BasePresenter
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter
import cn.aldevia.smarthome_v2_android.ui.device.contract.ISwitchScenePanelDetailContract
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty

import com.chad.library.adapter.base.BaseQuickAdapter

class SwitchScenePanelDetailSceneTriggerFragment : BaseFragment<BasePresenter<*>>(), ISwitchScenePanelDetailContract.ISceneTriggerDisplay, BaseQuickAdapter.OnItemClickListener {
    private val rvContent by lazyFindView<RecyclerView>(R.id.rv_scene_panel_state)

    /**
     * The adapter is made once, on first use, and kept, so new data replaces its rows instead of
     * swapping adapters.
     */
    private val adapter by lazy { ScenePanelStateAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_switch_scene_panel_detail_scene_trigger

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).colorResId(R.color.color_E9E9E9).build())
        // The listener and adapter are attached before the parent is told the display exists, so
        // rows or clicks that follow already have somewhere to go.
        adapter.setOnItemClickListener(this)
        rvContent.adapter = adapter
        (parentFragment as? ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController)?.onDisplayInit(this)
    }

    /**
     * There is no presenter here; returning null leaves all logic to the parent controller.
     */
    override fun createPresenter(): Nothing? = null

    override fun updateContentList(list: List<ScenePanelButtonProperty>) {
        // setNewData replaces every row, so an empty list clears the screen.
        adapter.setNewData(list)
    }

    /**
     * The adapter, view and position are forwarded unchanged; if the parent is not the controller,
     * the tap is dropped.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (parentFragment as? ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController)?.onSceneTriggerClick(adapter, view, position)
    }
    companion object {
        /**
         * JvmStatic lets Java call newInstance as a static method; it sets no arguments.
         */
        @JvmStatic
        fun newInstance(): SwitchScenePanelDetailSceneTriggerFragment {
            return SwitchScenePanelDetailSceneTriggerFragment()
        }
    }
}
