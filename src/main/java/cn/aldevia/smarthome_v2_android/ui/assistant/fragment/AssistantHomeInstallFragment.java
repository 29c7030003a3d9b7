/*
 * Drives the installer's home-install screen. initView loads the home, house and project
 * identifiers from the DataSource cache, then initData shows the names and asks HomePresenter for
 * configs and the home detail. When the detail arrives, HomeViewImpl builds a two-page tab pager
 * once (device points first, then scenes) and stops the refresh and loading indicators. The finish
 * button checks the cached device points and scene templates, and after the user confirms it asks
 * AssistantHomeInstallPresenterImpl to set the house status to 2. AssistantHomeViewImpl then opens
 * AssistantInstallStatusFragment and posts HOUSE_INSTALL_STATUS_CHANGED, while the add button
 * shows only on the first tab and only when the assistant flag allows it.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.ControllableViewPager;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantHomeInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.home.HomeContract;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.TabPagerAdapter;
import cn.aldevia.smarthome_v2_android.ui.home.presenter.HomePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneListFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <b>FileName:</b> AssistantHomeInstallFragment <br>
 */
public class AssistantHomeInstallFragment extends BaseFragment<AssistantHomeInstallPresenterImpl> implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.cl_main_page)
    View clMainPage;
    @BindView(R.id.tl_home)
    TabLayout tlHome;
    @BindView(R.id.vp_home)
    ControllableViewPager vpHome;
    @BindView(R.id.tv_project_name_small)
    TextView tvProjectName;
    @BindView(R.id.tv_project_address_small)
    TextView tvFullName;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * homeId and houseId are both read from the cache in initView; every status change passes the
     * pair to getAssistantAssociatedHomeId to pick the id handed to changeInstallerHouseStatus,
     * and houseId alone seeds the device-point page.
     */
    String homeId;
    HomePresenter homePresenter;
    String houseId;
    String houseName;
    String projectName;
    int houseStatus;
    /**
     * Return codes of checkIfInstallCompleted; the finish button shows the confirm dialog only for
     * INSTALLED_SUCCESS_COMPLETED and turns the other two into a tip message.
     */
    public final static int INSTALLED_ERROR_UNCOMPLETED_DEVICE_POINT = 1; // 设施点未安装完毕
    public final static int INSTALLED_ERROR_UNCOMPLETED_SCENE_TEMPLATE = 2; // 场景模板未完成
    public final static int INSTALLED_SUCCESS_COMPLETED = 3; // 安装完毕


    public static AssistantHomeInstallFragment newInstance() {
        return new AssistantHomeInstallFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Makes the window pan instead of resize when the keyboard opens; the null checks make
        // this a no-op when no activity or window is available.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        homeId = (String) DataSource.getInstance().getCache("DATA_KEY_HOME_ID");
        houseName = (String) DataSource.getInstance().getCache("DATA_KEY_COMPLETED_HOUSE_NAME");
        houseId = (String) DataSource.getInstance().getCache("DATA_KEY_HOUSE_ID");
        // Unlike the string reads around it, the install status has an explicit fallback of 0 when
        // the key is absent.
        houseStatus = DataSource.getInstance().getIntegerCache("DATA_KEY_INSTALL_STATUS", 0);
        projectName = (String) DataSource.getInstance().getCache("DATA_KEY_PROJECT_NAME");
        // HomePresenter reports through HomeViewImpl, whose getHomeDetail callback builds the tabs
        // and clears the loading indicator shown a few lines below.
        homePresenter = new HomePresenter(new HomeViewImpl(this));
        srlRefresh.setOnRefreshListener(this);
        // Sets the add button for the first page before any tab exists, so it is already right
        // while the first load runs.
        checkIfAllowCustomCreateDevicePoint(0);
        initObserver();
        // Matched by hideLoading in both HomeViewImpl callbacks, so the indicator clears on
        // success and on failure.
        showLoading();
        initData(homeId);
    }

    private void initObserver() {
        Observer<List<SHBaseDevice>> sourceUserDeviceListObserver = sourceUserDeviceList -> {

        };
        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeSourceUserDeviceList(this, sourceUserDeviceListObserver);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SmartHomeCommonUtil.releaseHomeCache(false);
    }

    @Override
    protected AssistantHomeInstallPresenterImpl createPresenter() {
        return new AssistantHomeInstallPresenterImpl(new AssistantHomeViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_home_install;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the labels and the home detail; initHomeTab returns early on
        // later loads, so the existing pages stay and only the spinner is cleared by the callback.
        initData(homeId);
    }

    @OnClick({R.id.iv_add, R.id.btn_assistant_home_install_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                startActivity(AddDeviceActivity.buildIntent(getActivity()));
                break;
            case R.id.btn_assistant_home_install_finish:
                // 没有设施点时提示
                if (CommonUtil.isCollectionEmpty(DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceListData())) {
                    DialogUtil.defaultAlertDialogBuilder()
                            .msg(R.string.assistant_tips_no_device_point)
                            .rightClick(dialog -> {
                                showLoading();
                                String id = SmartHomeCommonUtil.getAssistantAssociatedHomeId(houseId, homeId);
                                getPresenter().changeInstallerHouseStatus(id, 2);
                            })
                            .build(requireContext()).show();
                    return;
                }
                // 安装完毕时弹出确认对话框，否则提示未完成的项
                int installStatus = checkIfInstallCompleted();
                // checkIfInstallCompleted returns only the three codes, so in the else branch one
                // of the two tests always sets msg.
                @StringRes int msg = 0;
                if (installStatus == INSTALLED_SUCCESS_COMPLETED) {
                    // 弹出 安装完毕提示
                    DialogUtil.alert(getActivity(), R.string.alert, R.string.assistant_tips_install_finished, R.string.common_cancel, R.string.ensure, null, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            showLoading();
                            String id = SmartHomeCommonUtil.getAssistantAssociatedHomeId(houseId, homeId);
                            // The reply arrives in
                            // AssistantHomeViewImpl.changeInstallerHouseStatusResult, which hides
                            // this loading indicator.
                            getPresenter().changeInstallerHouseStatus(id, 2);

                        }
                    }).show();
                } else {
                    if (installStatus == INSTALLED_ERROR_UNCOMPLETED_DEVICE_POINT) {
                        msg = R.string.assistant_tips_install_uncompleted_device_point;
                    } else if (installStatus == INSTALLED_ERROR_UNCOMPLETED_SCENE_TEMPLATE) {
                        msg = R.string.assistant_tips_install_uncompleted_scene_template;
                    }
                    DialogUtil.alert(getActivity(), R.string.tip, msg, R.string.i_know, null).show();
                }
                break;
        }
    }

    /**
     * 检查安装是否完毕
     */
    private int checkIfInstallCompleted() {
        // Each device point must pass isDevicePointHasInstallDevice unless its product category is
        // infrared_sensor or fresh_air_panel. Example: points [infrared sensor, a switch for which
        // isDevicePointHasInstallDevice is false] makes the sensor skip and the switch return 1.
        // Empty lists pass, so with no points and no templates the result is 3.
        List<SHBaseDevice> sourceListData = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceListData();
        if (!CommonUtil.isCollectionEmpty(sourceListData)) {
            for (SHBaseDevice device : sourceListData) {
                ProductConfig configByProductId = ProductConfigHelper.getInstance().getProductConfigByProductId(device.getProductId());
                boolean b = TextUtils.equals("infrared_sensor", configByProductId.getCategoryId()) || TextUtils.equals("fresh_air_panel", configByProductId.getCategoryId());
                if (b) {
                    continue; // 红外 和 全新风控制器， 不需要校验是否绑定了设施点
                }

                boolean b1 = SmartHomeCommonUtil.isDevicePointHasInstallDevice(device);
                if (!b1) {
                    return INSTALLED_ERROR_UNCOMPLETED_DEVICE_POINT;
                }
            }
        }

        // Reached only when every device point passed; each scene template must then satisfy
        // SceneHelper.isSceneTemplateAssociate2Scene, and the first that fails returns 2.
        List<SHScene> objectList = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceListData();
        if (!CommonUtil.isCollectionEmpty(objectList)) {
            for (SHScene sceneModel : objectList) {
                boolean b = SceneHelper.isSceneTemplateAssociate2Scene(sceneModel);
                if (!b) {
                    return INSTALLED_ERROR_UNCOMPLETED_SCENE_TEMPLATE;
                }
            }
        }
        return INSTALLED_SUCCESS_COMPLETED;
    }

    private void initHomeTab(String houseId) {
        // The pager is built only once: if an adapter with pages already exists, as after a
        // pull-to-refresh, the call returns and the houseId argument has no effect.
        if (vpHome.getAdapter() != null && vpHome.getAdapter().getCount() != 0) {
            return;
        }

        // Titles and fragments go to TabPagerAdapter as two parallel lists; index 0 is the
        // device-point page, the only position where checkIfAllowCustomCreateDevicePoint can show
        // the add button.
        List<String> titles = Arrays.asList(getActivity().getResources().getStringArray(R.array.assistant_home_tabs));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AssistantDevicePointInstallFragment.newInstance(houseId));
        fragments.add(SceneListFragment.newInstance());
        vpHome.setScrollable(false);
        // With two pages the limit is 1, so neither page is destroyed while the other is shown.
        vpHome.setOffscreenPageLimit(fragments.size() - 1);
        vpHome.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        tlHome.setupWithViewPager(vpHome);

        // Each tab gets the custom layout so its text can be bolded; tab 0 starts bold because it
        // is the selected page after setupWithViewPager. A null tab or view ends the loop early,
        // leaving later tabs without the custom layout.
        for (int i = 0; i < tlHome.getTabCount(); i++) {
            TabLayout.Tab tab = tlHome.getTabAt(i);
            if (tab == null) {
                return;
            }
            tab.setCustomView(R.layout.layout_assistant_tab_install_home);
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView tvTab = view.findViewById(R.id.tv_tab);
            if (i == 0) {
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tvTab.setText(tab.getText());
        }
        // Added after the custom views exist so the listener finds tv_tab; tab 0 was selected
        // before this, so the listener does not run for it and the next line applies the
        // first-page rule instead.
        tlHome.addOnTabSelectedListener(new TabSelectedListener());
        checkIfAllowCustomCreateDevicePoint(0);
    }

    private void initData(String homeId) {
        // The names are read again into locals that shadow the fields set in initView; only the
        // two labels use them.
        String projectName = (String) DataSource.getInstance().getCache("DATA_KEY_PROJECT_NAME");
        String houseName = (String) DataSource.getInstance().getCache("DATA_KEY_COMPLETED_HOUSE_NAME");
        tvProjectName.setText(projectName);
        tvFullName.setText(houseName);
        // 家基础信息
        homePresenter.getConfigs();
        // getHomeDetail is the request whose reply builds the tabs and ends the loading state.
        homePresenter.getHomeDetail(homeId);
        // 更新场景列表
        EventBus.getDefault().post(new CommonEvent("REFRESH_SCENE_LOG"));
    }


    private void checkIfAllowCustomCreateDevicePoint(int position) {
        // Position 0 is the device-point page: there the add button is shown unless the app's
        // assistant flags contain FLAG_ASSISTANT_DEVICE_POINT_NOT_ALLOW_CUSTOM_CREATE, and every
        // other position hides it.
        if (position == 0) {
            boolean b = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getAssistantFlag(), SmartHomeConfig.Builder.FLAG_ASSISTANT_DEVICE_POINT_NOT_ALLOW_CUSTOM_CREATE);
            ivAdd.setVisibility(b ? View.GONE : View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the add button in step with the selected page and bolds only the selected tab's text;
     * tabs without a custom view get no font change.
     */
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            checkIfAllowCustomCreateDevicePoint(tab.getPosition());
            View tabView = tab.getCustomView();
            if (tabView == null) {
                return;
            }
            TextView textView = tabView.findViewById(R.id.tv_tab);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            if (tabView == null) {
                return;
            }
            TextView textView = tabView.findViewById(R.id.tv_tab);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


    /**
     * Receives HomePresenter results; both paths stop the swipe spinner and hide the loading
     * indicator, so neither leaves the screen blocked.
     */
    class HomeViewImpl extends HomeContract.ViewImpl {

        public HomeViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void getHomeDetail(SHHome defaultHome) {
            // The SHHome argument is not read; the pages are built from the houseId field.
            initHomeTab(houseId);
            srlRefresh.setRefreshing(false);
            hideLoading();
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            srlRefresh.setRefreshing(false);
            hideLoading();
            showTipMsg(errorMsg);
        }
    }

    /*---------------------------------------CallBack Implement----------------------------------*/
    /**
     * {@link cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact}的实现类
     */
    private class AssistantHomeViewImpl extends AssistantHomeInstallContact.ViewImpl {

        public AssistantHomeViewImpl() {
            super(AssistantHomeInstallFragment.this);
        }

        @Override
        public void getInstallerDevicePointsResult(Result<Boolean> result) {
            // Only failures need a reaction here, so a successful result changes nothing on
            // screen.
            if (!result.isSuccess()) {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void changeInstallerHouseStatusResult(Result<Boolean> result) {
            // Runs before the branch so both outcomes clear the indicator; on success the status
            // screen opens with status 2 and the event carries the same value, and on failure only
            // the message is shown and the user stays here.
            hideLoading();
            if (result.isSuccess()) {
                LogUtil.d("houseName->" + houseName);
                LogUtil.d("projectName->" + projectName);
                getActivityAsFragmentActivity().showHideFragment(AssistantInstallStatusFragment.newInstance(houseId, homeId, 2, houseName, projectName));
                // 通知安装状态已改变
                EventBus.getDefault().post(new CommonEvent("HOUSE_INSTALL_STATUS_CHANGED", 2));
            } else {
                showTipMsg(result.msg);
            }

        }

    }
}
