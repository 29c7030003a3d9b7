/*
 * Shows a finished install status for one house and lets the user go back to the house screen.
 * initView reads the ids, names and tip text from the fragment arguments into fields, fills the
 * two labels and the empty-state view. A back-button click shows loading, derives an associated
 * home id from houseId and homeId, and asks the presenter to set the installer house status to 1.
 * The presenter answers through the inner view class, which hides loading. On success it pushes
 * the stored house info to a component service, switches the host activity to that service's
 * fragment and posts a status-changed event; on failure it shows the message. initView must run
 * before a click, since the callback reuses the fields it fills.
 */
package cn.aldevia.mine.assistant.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IAssistantHomeInstallFragmentService;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantHomeInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 管家安装状态页面
 */
public class AssistantInstallStatusFragment extends BaseFragment<AssistantHomeInstallPresenterImpl> {
    /**
     * Argument keys: newInstance writes them and initView reads them back, so both sides must use
     * the same constants.
     */
    private static final String KEY_HOUSE_INSTALL_STATUS_TIP = "KEY_HOUSE_INSTALL_STATUS_TIP";
    private static final String KEY_HOUSE_NAME = "KEY_HOUSE_NAME";
    private static final String KEY_PROJECT_NAME = "KEY_PROJECT_NAME";
    private static final String KEY_HOUSE_ID = "KEY_HOUSE_ID";
    private static final String KEY_HOME_ID = "KEY_HOME_ID";

    @BindView(R2.id.tv_project_name_small)
    TextView tvProjectName;
    @BindView(R2.id.tv_project_address_small)
    TextView tvProjectAddress;
    @BindView(R2.id.layout_empty_view)
    CommonEmptyView emptyView;
    @BindView(R2.id.top_toolbar)
    CustomerToolBar toolbar;
    /**
     * Copied from the arguments in initView and read again in changeInstallerHouseStatusResult to
     * update the component service.
     */
    String houseName;
    String projectName;
    String homeId;
    String houseId;

    /**
     * houseId comes first and homeId second, unlike the tips fragment's factory, so swapping call
     * arguments silently swaps the ids.
     */
    public static AssistantInstallStatusFragment newInstance(String houseId, String homeId, String houseName, String projectName, String installStatusTip) {
        Bundle args = new Bundle();
        args.putString(KEY_HOUSE_NAME, houseName);
        args.putString(KEY_PROJECT_NAME, projectName);
        args.putString(KEY_HOUSE_INSTALL_STATUS_TIP, installStatusTip);
        args.putString(KEY_HOUSE_ID, houseId);
        args.putString(KEY_HOME_ID, homeId);
        AssistantInstallStatusFragment fragment = new AssistantInstallStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, which holds only when the fragment was built
        // through newInstance.
        String installStatusTip = getArguments().getString(KEY_HOUSE_INSTALL_STATUS_TIP);
        houseName = getArguments().getString(KEY_HOUSE_NAME);
        projectName = getArguments().getString(KEY_PROJECT_NAME);
        homeId = getArguments().getString(KEY_HOME_ID);
        houseId = getArguments().getString(KEY_HOUSE_ID);
        tvProjectName.setText(projectName);
        // The house name is shown in the address label.
        tvProjectAddress.setText(houseName);
        // The empty view shows the tip with the done image, hides both action buttons, and is then
        // made visible.
        emptyView.setEmptyText(installStatusTip)
                .setEmptyImage(R.drawable.assistant_install_status_done)
                .setActionVisibility(View.GONE)
                .setLargetActionVisibility(View.GONE).setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.btn_assistant_home_install_back})
    public void onViewClicked(View view) {
        // Only one id is bound, so the check always matches; a new id added to @OnClick would need
        // its own branch.
        if (view.getId() == R.id.btn_assistant_home_install_back) {
            // The loading shown here is hidden in changeInstallerHouseStatusResult on both success
            // and failure.
            showLoading();
            String associatedHomeId = SmartHomeCommonUtil.getAssistantAssociatedHomeId(houseId, homeId);
            // Status 1 is the same value later passed to onUpdateHouseInfo and posted in the
            // event.
            getPresenter().changeInstallerHouseStatus(associatedHomeId, 1);
        }
    }

    @Override
    protected AssistantHomeInstallPresenterImpl createPresenter() {
        // The presenter gets the inner view object, not the fragment, so its results arrive in
        // AssistantHomeViewImpl.
        return new AssistantHomeInstallPresenterImpl(new AssistantHomeViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_install_status;
    }

    private class AssistantHomeViewImpl extends AssistantHomeInstallContact.ViewImpl {

        public AssistantHomeViewImpl() {
            super(AssistantInstallStatusFragment.this);
        }

        @Override
        public void getInstallerDevicePointsResult(Result<Boolean> result) {
            // Only failures are reported; a successful result is ignored.
            if (!result.isSuccess()) {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void changeInstallerHouseStatusResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                IAssistantHomeInstallFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IAssistantHomeInstallFragmentService.class);
                // With no registered service, nothing follows the hidden loading: no navigation
                // and no event.
                if (service != null) {
                    service.onUpdateHouseInfo(projectName, houseId, houseName, homeId, 1);
                    Fragment fragment = service.getFragment("");
                    getActivityAsFragmentActivity().showHideFragment(fragment, false);
                    // Posted only after the service has been updated and its fragment shown.
                    EventBus.getDefault().post(new CommonEvent("HOUSE_INSTALL_STATUS_CHANGED", 1));
                }
            } else {
                showTipMsg(result.msg);
            }
        }
    }
}
