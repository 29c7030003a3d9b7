/*
 * Debug settings screen for choosing the API version, home mode, certification mode, app config ID
 * and corp ID, then restarting the app. initView first registers the toolbar's right-item click,
 * then fills the three switches and two fields from ConfigUtil, SharedPreferences and the corp ID
 * captured at construction. The click builds a summary of the pending values and shows a confirm
 * dialog. Only on confirm are values written; a changed corp ID also triggers a logout, and the
 * app then restarts.
 */
package cn.aldevia.mine.setting.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Switch
import cn.aldevia.base.BaseAppConfig
import cn.aldevia.base.BaseApplication
import cn.aldevia.base.XLinkAgent
import cn.aldevia.base.fragment.BaseFragment
import cn.aldevia.base.utils.CommonUtil
import cn.aldevia.base.utils.ConfigUtil
import cn.aldevia.base.utils.DialogUtil
import cn.aldevia.base.utils.SharedPreferencesUtil
import cn.aldevia.base.utils.SystemUtil
import cn.aldevia.base.utils.lazyFindView
import cn.aldevia.base.widgets.CustomerToolBar
import cn.aldevia.mine.R
import cn.aldevia.mine.minepage.presenter.MinePresenterImpl

class DebugConfigFragment : BaseFragment<MinePresenterImpl>() {

    private val switchNewApi: Switch by lazyFindView(R.id.sw_new_api_version)
    private val switchHomeMode: Switch by lazyFindView(R.id.sw_home_mode_estate)
    private val switchCertificateMode: Switch by lazyFindView(R.id.sw_certificate_mode_unitary)
    private val etAppConfigId: EditText by lazyFindView(R.id.et_app_config_id)
    private val etAppCorpId: EditText by lazyFindView(R.id.et_corp_id)

    //原始corpId，用于判断企业ID是否变更
    private val originalCorpId = BaseApplication.getInstance().getAppConfig<BaseAppConfig>().corpId

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        view?.findViewById<CustomerToolBar>(R.id.top_toolbar)?.apply {
            setCenterText("调试配置")
        }?.setOnRightItemClick {
            // Both strings are captured at click time, and the confirm listener saves these
            // copies; the switches are read again inside the listener. A null text becomes an
            // empty string.
            val appConfigIdStr = etAppConfigId.text?.toString() ?: ""
            val appCorpIdStr = etAppCorpId.text?.toString() ?: ""
            // Each label follows a switch's isChecked; for example, a checked new-API switch shows
            // the home_server text.
            val contentSb = StringBuilder()
                .append("配置变更：\n")
                .append("使用API版本将调整为使用——")
                .append(if (switchNewApi.isChecked) "新家庭API(home_server)" else "旧家庭API(home)")
                .append('\n').append('\n')
                .append("家庭模式将切换为——")
                .append(if (switchHomeMode.isChecked) "地产家庭" else "制造业家庭")
                .append('\n').append('\n')
                .append("家庭认证模式将切换为——")
                .append(if (switchCertificateMode.isChecked) "房产认证" else "住户认证")
                .append('\n').append('\n')
                .append("家庭应用标识将会切换为——")
                .append(appConfigIdStr)
                .append('\n').append('\n')
                .append("企业ID将会切换为——")
                .append(appCorpIdStr)
                .append('\n').append('\n')
                .append("切换后应用将会重启生效")
            // All writes, the logout and the restart happen only inside positiveListener.
            DialogUtil.alert(requireContext(),
                CommonUtil.getString(R.string.tip),
                contentSb.toString(),
                CommonUtil.getString(R.string.common_cancel),
                CommonUtil.getString(R.string.common_confirm),
                null,
                positiveListener = {
                    ConfigUtil.isNewApi = switchNewApi.isChecked
                    SharedPreferencesUtil.keepShared("estateMode", switchHomeMode.isChecked)
                    SharedPreferencesUtil.keepShared("certificateMode", switchCertificateMode.isChecked)
                    SharedPreferencesUtil.keepShared("appConfigId", appConfigIdStr)
                    if (originalCorpId != appCorpIdStr) {
                        // Clearing the field still differs from a non-empty original, so an empty
                        // corp ID is stored and the user is logged out.
                        SharedPreferencesUtil.keepShared("corpId", appCorpIdStr)
                        // The logout runs only on a corp ID change; other settings keep the
                        // current session.
                        XLinkAgent.getInstance().userManager.logout()
                    }
                    SystemUtil.restartApp(requireContext(), requireContext().packageName!!)
                }
            ).show()
        }
        // The switches and the app config ID field show the stored values, so a confirm that
        // changed only a switch saves the same ID again.
        val isNewApi = ConfigUtil.isNewApi
        val isEstateMode = SharedPreferencesUtil.queryBooleanValue("estateMode")
        val isUnitaryCertificate = SharedPreferencesUtil.queryBooleanValue("certificateMode")
        switchNewApi.isChecked = isNewApi
        switchHomeMode.isChecked = isEstateMode
        switchCertificateMode.isChecked = isUnitaryCertificate
        etAppConfigId.setText(SharedPreferencesUtil.queryValue("appConfigId"))
        // The field starts with the captured corp ID, so leaving it untouched makes the confirm
        // comparison equal and skips the logout.
        etAppCorpId.setText(originalCorpId)
    }

    override fun getLayoutId() = R.layout.fragment_debug_config

    override fun createPresenter(): MinePresenterImpl? = null

}
