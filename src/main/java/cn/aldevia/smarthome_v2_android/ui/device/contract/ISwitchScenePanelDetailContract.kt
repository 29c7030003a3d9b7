/*
 * Declares the screen contract for a four-button switch scene panel. One display shows the button
 * names, edit mode and widget changes, and another shows the scene trigger list. The controller
 * takes the clicks for the four switches, for edit and for list items.
 */
package cn.aldevia.smarthome_v2_android.ui.device.contract

import android.view.View
import android.widget.TextView

import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty
import cn.aldevia.smarthome_v2_android.ui.device.model.SwitchScenePanelModel

import com.chad.library.adapter.base.BaseQuickAdapter

interface ISwitchScenePanelDetailContract {
    interface ISwitchDisplay {
        fun setButtonNames(button1Name: String?, button2Name: String?, button3Name: String?, button4Name: String?)
        fun updateEditMode(isEditMode: Boolean)
        fun onEditActionEnable(enable: Boolean)
        fun widgetChangeObserver(deviceModel: SwitchScenePanelModel)
    }

    interface ISceneTriggerDisplay {
        fun updateContentList(list: List<ScenePanelButtonProperty>)
    }

    interface ISwitchScenePanelDetailController {
        /**
         * The parameter is typed Any, so the compiler does not restrict which display is passed
         * in.
         */
        fun onDisplayInit(iSwitchDisplay: Any)
        fun onSwitch1Click()
        fun onSwitch2Click()
        fun onSwitch3Click()
        fun onSwitch4Click()
        fun onEditClick()
        /**
         * The parameters match the item-child click callback of BaseQuickAdapter, so a list click
         * can be passed straight through.
         */
        fun onSceneTriggerClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
        fun getTvEditDevice(): TextView
    }
}
