/*
 * Shows a scene panel's four switch buttons, reflecting their on/off states and names, and
 * switches the screen in and out of edit mode. Button taps go to the parent fragment acting as
 * controller. The parent also owns the edit action text view, which this fragment looks up through
 * the parent on every access, so it can be null. initView wires the listeners and then calls
 * onDisplayInit. After that the controller pushes state through widgetChangeObserver,
 * updateEditMode, onEditActionEnable and setButtonNames.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.presenter.BasePresenter
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.smarthome_v2_android.R
import cn.aldevia.smarthome_v2_android.ui.device.contract.ISwitchScenePanelDetailContract
import cn.aldevia.smarthome_v2_android.ui.device.model.SwitchScenePanelModel

class SwitchScenePanelDetailSwitchFragment : BaseFragment<BasePresenter<*>>(), ISwitchScenePanelDetailContract.ISwitchDisplay {
    private val btnSwitch1 by lazyFindView<Button>(R.id.btn_switch_four_1)
    private val btnSwitch2 by lazyFindView<Button>(R.id.btn_switch_four_2)
    private val btnSwitch3 by lazyFindView<Button>(R.id.btn_switch_four_3)
    private val btnSwitch4 by lazyFindView<Button>(R.id.btn_switch_four_4)
    // The edit action view belongs to the parent controller
    private val tvEditDevice get() = (parentFragment as? ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController)?.getTvEditDevice()
    /**
     * This notice is in this fragment's own layout and is visible only while edit mode is on.
     */
    private val tvEditDeviceNotice by lazyFindView<TextView>(R.id.tv_edit_device_notice)

    override fun getLayoutId(): Int = R.layout.fragment_switch_scene_panel_detail_switch

    override fun createPresenter(): Nothing? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Each id is looked up under the fragment's root view; an id missing from the layout is
        // skipped by the safe call.
        intArrayOf(R.id.btn_switch_four_1, R.id.btn_switch_four_2, R.id.btn_switch_four_3, R.id.btn_switch_four_4).forEach {
            this.view?.findViewById<View>(it)?.setOnClickListener { view ->
                val controller = parentFragment as? ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController
                // Each button id maps to one callback; for example, tapping btn_switch_four_3
                // calls onSwitch3Click.
                when (view.id) {
                    R.id.tv_edit_device -> controller?.onEditClick()
                    R.id.btn_switch_four_1 -> controller?.onSwitch1Click()
                    R.id.btn_switch_four_2 -> controller?.onSwitch2Click()
                    R.id.btn_switch_four_3 -> controller?.onSwitch3Click()
                    R.id.btn_switch_four_4 -> controller?.onSwitch4Click()
                }
            }
        }
        (parentFragment as? ISwitchScenePanelDetailContract.ISwitchScenePanelDetailController)?.onDisplayInit(this)
    }

    /**
     * Each button's selected flag mirrors the matching power switch; if only powerSwitch2On() is
     * true, only the second button is selected.
     */
    override fun widgetChangeObserver(switchScenePanel: SwitchScenePanelModel) {
        btnSwitch1.run { isSelected = switchScenePanel.powerSwitch1On() }
        btnSwitch2.run { isSelected = switchScenePanel.powerSwitch2On() }
        btnSwitch3.run { isSelected = switchScenePanel.powerSwitch3On() }
        btnSwitch4.run { isSelected = switchScenePanel.powerSwitch4On() }
    }

    override fun updateEditMode(editMode: Boolean) {
        // Entering edit mode shows the notice and relabels the parent's action exit_edit. Leaving
        // it restores edit_device and hides the notice with GONE, so it takes no space.
        if (editMode) {
            tvEditDeviceNotice.visibility = View.VISIBLE
            tvEditDevice?.apply {
                this.setText(R.string.exit_edit)
            }
        } else {
            tvEditDevice?.apply {
                this.setText(R.string.edit_device)
            }
            tvEditDeviceNotice.visibility = View.GONE
        }
    }

    /**
     * GONE removes the edit action from layout; with no controller parent this does nothing.
     */
    override fun onEditActionEnable(enabled: Boolean) {
        tvEditDevice?.apply {
            this.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Names are set in order, first to fourth; a null name leaves that button with empty text.
     */
    override fun setButtonNames(btn1: String?, btn2: String?, btn3: String?, btn4: String?) {
        btnSwitch1.text = btn1
        btnSwitch2.text = btn2
        btnSwitch3.text = btn3
        btnSwitch4.text = btn4
    }

    companion object {
        /**
         * JvmStatic lets Java call newInstance as a static method; it sets no arguments.
         */
        @JvmStatic
        fun newInstance(): SwitchScenePanelDetailSwitchFragment {
            return SwitchScenePanelDetailSwitchFragment()
        }
    }
}
