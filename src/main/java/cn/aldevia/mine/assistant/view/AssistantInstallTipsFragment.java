/*
 * Shows a tip naming the project and house, and on a button click asks its presenter to set the
 * installer house status to 1 for the associated home id. The fragment is itself the contract view
 * and gets the result in changeInstallerHouseStatusResult. On success it posts a status-changed
 * event first, then updates the component service, launches the service's fragment in a new
 * FragmentLauncherActivity and finishes itself. On failure it shows the message and stays open.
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
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IAssistantHomeInstallFragmentService;
import cn.aldevia.mine.R;
import cn.aldevia.mine.assistant.contract.AssistantHouseInstallContact;
import cn.aldevia.mine.assistant.presenter.AssistantInstallTipsPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 管家安装提示页面
 */
public class AssistantInstallTipsFragment extends BaseFragment<AssistantInstallTipsPresenterImpl> implements AssistantHouseInstallContact.View {
    private static final String KEY_PROJECT_NAME = "KEY_PROJECT_NAME";
    private static final String KEY_HOUSE_NAME = "KEY_HOUSE_NAME";
    private static final String KEY_HOUSE_ID = "KEY_HOUSE_ID";
    private static final String KEY_HOME_ID = "KEY_HOME_ID";

    @BindView(4054)
    TextView tvTips;
    @BindView(4029)
    CustomerToolBar toolBar;

    String houseName;
    String projectName;
    String houseId;
    String homeId;

    /**
     * Argument order is houseId, houseName, projectName, homeId, which differs from the status
     * fragment's factory.
     */
    public static AssistantInstallTipsFragment newInstance(String houseId,String houseName, String projectName, String homeId) {
        Bundle args = new Bundle();
        args.putString(KEY_HOUSE_ID, houseId);
        args.putString(KEY_HOUSE_NAME, houseName);
        args.putString(KEY_PROJECT_NAME, projectName);
        args.putString(KEY_HOME_ID, homeId);
        AssistantInstallTipsFragment fragment = new AssistantInstallTipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        houseName = getArguments().getString(KEY_HOUSE_NAME);
        projectName = getArguments().getString(KEY_PROJECT_NAME);
        houseId = getArguments().getString(KEY_HOUSE_ID);
        homeId = getArguments().getString(KEY_HOME_ID);
        // Joins project and house with a dash: "A" and "B" give "A-B"; a null name is appended as
        // the text "null".
        String name = new StringBuilder(64).append(projectName).append('-').append(houseName).toString();
        // The joined name is formatted into the tip string resource.
        String text = CommonUtil.getString(R.string.assistant_home_install_tips, name);
        tvTips.setText(text);
    }

    @Override
    protected AssistantInstallTipsPresenterImpl createPresenter() {
        return new AssistantInstallTipsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_install_tips;
    }

    @Override
    public void changeInstallerHouseStatusResult(Result<Boolean> result) {
        hideLoading();
        if (result.isSuccess()) {
            // Unlike the status fragment, the event is posted before the service check, so it goes
            // out even when no service is registered.
            EventBus.getDefault().post(new CommonEvent("HOUSE_INSTALL_STATUS_CHANGED", 1));
            IAssistantHomeInstallFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IAssistantHomeInstallFragmentService.class);
            if (service != null) {
                service.onUpdateHouseInfo(projectName, houseId, houseName, homeId, 1);
                Fragment fragment = service.getFragment("");
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), fragment));
                // Finishing follows the launch; with no service, neither runs and this fragment
                // stays shown.
                finishFragment();
            }
        } else {
            showTipMsg(result.msg);
        }
    }

    @OnClick(3178)
    public void onViewClicked(View view) {
        showLoading();
        // Uses MineCommonUtil, while the status fragment derives the same id through
        // SmartHomeCommonUtil.
        String associatedHomeId = MineCommonUtil.getAssistantAssociatedHomeId(houseId, homeId);
        getPresenter().changeInstallerHouseStatus(associatedHomeId, 1);
    }
}
