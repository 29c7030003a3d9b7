/*
 * Shows the result screen after a house's install status changes. newInstance packs the house,
 * home and project data plus a status into arguments, and initView reads them back to fill the
 * header and an empty-view message. Status 3 selects the delivered text and any other value the
 * install-done text. The back button asks AssistantHomeInstallPresenterImpl to set the status to
 * 1, and on success the fragment closes itself and posts HOUSE_INSTALL_STATUS_CHANGED with 1,
 * while a system back press calls finishActivity.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantHomeInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <b>FileName:</b> AssistantInstallStatusFragment <br>
 * 家的安装分为：已安装完毕、已交付两种状态, 分别展示对应的文案
 */
public class AssistantInstallStatusFragment extends BaseFragment<AssistantHomeInstallPresenterImpl> {

    /**
     * Argument keys shared by newInstance and initView; the two sides must use the same key, or
     * the read-back string is null and the status 0.
     */
    private static final String KEY_HOUSE_NAME = "KEY_HOUSE_NAME";
    private static final String KEY_PROJECT_NAME = "KEY_PROJECT_NAME";
    private static final String KEY_INSTALL_STATUS = "KEY_INSTALL_STATUS";
    private static final String KEY_HOUSE_ID = "KEY_HOUSE_ID";
    private static final String KEY_HOME_ID = "KEY_HOME_ID";


    @BindView(R.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R.id.tv_project_name_small)
    TextView tvProjectName;
    @BindView(R.id.tv_project_address_small)
    TextView tvProjectAddress;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;
    String houseName;
    String projectName;
    String houseId;
    String homeId;


    public static AssistantInstallStatusFragment newInstance(String houseId, String homeId, int status, String houseName, String projectName) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_HOUSE_NAME, houseName);
        arguments.putString(KEY_PROJECT_NAME, projectName);
        arguments.putInt(KEY_INSTALL_STATUS, status);
        arguments.putString(KEY_HOUSE_ID, houseId);
        arguments.putString(KEY_HOME_ID, homeId);

        AssistantInstallStatusFragment fragment = new AssistantInstallStatusFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Expects the arguments set by newInstance; getArguments is used without a null check.
        houseName = getArguments().getString(KEY_HOUSE_NAME);
        projectName = getArguments().getString(KEY_PROJECT_NAME);
        homeId = getArguments().getString(KEY_HOME_ID);
        houseId = getArguments().getString(KEY_HOUSE_ID);
        int installStatus = getArguments().getInt(KEY_INSTALL_STATUS);
        // Paired with onBackPressed below, which calls finishActivity and reports the press as
        // handled.
        setInterceptBackPressed(true);

        @StringRes int titleResId = R.string.assistant_home_install_done_format;
        // Example: the home-install screen passes 2, which keeps the install-done format; only 3
        // switches to the delivered format.
        if (installStatus == 3) {
            titleResId = R.string.assistant_home_delivered_format;
        }

        tvProjectName.setText(projectName);
        tvProjectAddress.setText(houseName);

        // The format argument joins the names with a hyphen, so project "A" and house "101" give
        // "A-101".
        emptyView.setEmptyText(CommonUtil.getString(titleResId, projectName.concat("-").concat(houseName)))
                .setEmptyImage(R.drawable.assistant_install_status_done)
                .setActionVisibility(View.GONE)
                .setLargetActionVisibility(View.GONE)
                .setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_assistant_home_install_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_assistant_home_install_back:
                showLoading();
                String id = SmartHomeCommonUtil.getAssistantAssociatedHomeId(houseId, homeId);
                // Status 1 is sent from here while the home-install screen sends 2; the reply
                // arrives in changeInstallerHouseStatusResult below.
                getPresenter().changeInstallerHouseStatus(id, 1);
                break;
        }
    }

    @Override
    protected AssistantHomeInstallPresenterImpl createPresenter() {
        return new AssistantHomeInstallPresenterImpl(new AssistantHomeViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_install_status;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true after finishActivity marks the back press as handled.
        finishActivity();
        return true;
    }

    /**
     * {@link cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact}的实现类
     */
    private class AssistantHomeViewImpl extends AssistantHomeInstallContact.ViewImpl {

        public AssistantHomeViewImpl() {
            super(AssistantInstallStatusFragment.this);
        }

        @Override
        public void getInstallerDevicePointsResult(Result<Boolean> result) {
            if (!result.isSuccess()) {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void changeInstallerHouseStatusResult(Result<Boolean> result) {
            // Runs on both outcomes; on success the fragment closes and the event carries 1, and
            // on failure the message is shown and the fragment stays open.
            hideLoading();
            if (result.isSuccess()) {
                finishFragment();
                // 通知安装状态已改变
                EventBus.getDefault().post(new CommonEvent("HOUSE_INSTALL_STATUS_CHANGED", 1));
            } else {
                showTipMsg(result.msg);
            }

        }

    }
}
