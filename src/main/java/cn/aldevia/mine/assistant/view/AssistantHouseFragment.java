/*
 * Shows a project's houses as a drill-down (project, area, building, unit, floor, house) in a
 * folding title/content view, and opens an install page when a house is picked. On view setup a
 * separate project presenter fetches projects, and the first project becomes the root through
 * updateProjectInfo, which then requests its areas. Every click or refresh goes through
 * processTitleClick, which clears deeper selection fields, records the clicked entity and asks the
 * house presenter for the next level. The show*List callbacks store each reply as the selected
 * entity's subDepartment and push it into the view, skipping a level when a building has no units
 * or a unit has no floors. Install-status events from the event bus update the selected house and
 * lower the uninstalled counts along the selected chain.
 */
package cn.aldevia.mine.assistant.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IAssistantHomeInstallFragmentService;
import cn.aldevia.mine.R;
import cn.aldevia.mine.assistant.adapter.AssistantHouseContentViewController;
import cn.aldevia.mine.assistant.adapter.AssistantHouseTitleViewController;
import cn.aldevia.mine.assistant.presenter.AssistantHousePresenterImpl;
import cn.aldevia.mine.assistant.presenter.AssistantProjectPresenterImpl;
import cn.aldevia.mine.event.SelectProjectEvent;
import cn.aldevia.mine.house.contract.SelectFinalHouseContract;
import cn.aldevia.mine.house.contract.SelectProjectContract;
import cn.aldevia.mine.house.model.BusinessContactEntity;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.model.Project;
import cn.aldevia.mine.house.view.SelectProjectFragment;

import francis.ciruy.com.infinitefoldingview.adapter.CustomContactViewAdapter;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;
import francis.ciruy.com.infinitefoldingview.entity.OnItemChildViewClickListener;
import francis.ciruy.com.infinitefoldingview.view.InfiniteFoldingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssistantHouseFragment extends BaseFragment<AssistantHousePresenterImpl> implements SelectFinalHouseContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These package-private view fields are set by AssistantHouseFragment_ViewBinding from the
     * layout by id and set back to null by its unbind.
     */
    @BindView(R.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R.id.fold_house)
    InfiniteFoldingView foldingView;

    @BindView(R.id.hsl_select_house_navigator)
    View vNavigator;
    @BindView(R.id.srl_assistant_select_house)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.cl_top)
    View vCropInfo;
    @BindView(R.id.tv_project_name_small)
    TextView tvCorpName;
    @BindView(R.id.tv_project_address_small)
    TextView tvProjectName;

    @BindView(R.id.layout_authority_denied)
    CommonEmptyView authorityDeniedView;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;

    // 根联系人信息, 这个代表的是项目信息
    private BusinessContactEntity mRootContactEntity;
    // 当前选中的区域
    private BusinessContactEntity mSelectedArea;
    // 当前选中的栋楼
    private BusinessContactEntity mSelectedBuilding;
    // 当前选中的单元
    private BusinessContactEntity mSelectedUnit;
    // 当前选中的楼层
    private BusinessContactEntity mSelectedFloor;
    // 当前选中的房屋
    private BusinessContactEntity mSelectedHouse;

    /**
     * Separate presenter for the project list; its replies go to ProjectViewImpl rather than to
     * this fragment's house contract.
     */
    private AssistantProjectPresenterImpl projectPresenter;

    /**
     * Id of the project shown as root; set in updateProjectInfo and sent with the building-list
     * request in processTitleClick.
     */
    private String projectId;

    public static AssistantHouseFragment newInstance() {
        return new AssistantHouseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_house;
    }

    @Override
    protected AssistantHousePresenterImpl createPresenter() {
        return new AssistantHousePresenterImpl(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // 修改导航条的透明度
        int primaryColor = StyleHelper.getInstance().getPrimaryColor();
        // The navigator background is the theme's primary color at 10% alpha.
        int alphaColor = StyleHelper.getInstance().setColorAlpha(primaryColor, 0.1f);
        vNavigator.setBackgroundColor(alphaColor);

        // 设置emptyView数据
        emptyView.setEmptyTipStyle(R.string.no_data, R.drawable.assistant_img_no_data);

        // 无权限提示
        authorityDeniedView.addState(Integer.MAX_VALUE - 2,
                CommonEmptyView.State.createNormalActionState(getActivity(), R.string.assistant_install_denied_title,
                        R.string.assistant_install_denied, 0, R.drawable.assistant_img_no_authority)
        ).changedState(Integer.MAX_VALUE - 2);

        // 初始化下拉刷新
        srlRefresh.setOnRefreshListener(this);
        // 初始化折叠布局
        foldingView.titleViewController(new AssistantHouseTitleViewController())
                .contentViewController(new AssistantHouseContentViewController())
                .setAdapter(new CustomContactViewAdapter<>(getActivity()))
                .onItemChildViewClickListener(new OnItemChildViewClickListener() {
                    @Override
                    public void onItemChildViewClick(View v, int position, String pressState, Object o) {
                        // Every item child click is treated as a normal, non-refresh click; the
                        // payload is cast to BusinessContactEntity, so the adapter's items must be
                        // of that type.
                        processTitleClick(false, (BusinessContactEntity) o);
                    }
                });
        foldingView.getContentRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity()).colorResId(R.color.color_C7C7C7).build());
        // Each full data change on the content adapter re-checks the item count: a count of 0
        // shows the empty view instead of the list, and showNoData also stops the refresh spinner.
        foldingView.getContentRecyclerView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                final int dataNum = foldingView.getContentRecyclerView().getAdapter().getItemCount();
                showNoData(dataNum <= 0);
            }
        });
        // 获取项目列表
        projectPresenter = new AssistantProjectPresenterImpl(new ProjectViewImpl(this));
        // The reply arrives in ProjectViewImpl.showProjects, which hides the loading indicator
        // shown below and selects the first project.
        projectPresenter.getProjects("");
        // 注册事件总线
        EventBus.getDefault().register(this);

        // 显示加载中
        showLoading();
    }

    @Override
    public void showAreaList(List<BusinessContactEntity> data) {
        hideLoading();
        // A reply can arrive after the view is unbound; foldingView is null then and the reply is
        // dropped.
        if (foldingView == null) {
            return;
        }
        // mRootContactEntity is created in updateProjectInfo just before getAreaList is called, so
        // the areas hang off the current project root.
        mRootContactEntity.subDepartment = new ArrayList<>(data);
        foldingView.rootContentEntity(mRootContactEntity);
    }

    @Override
    public void showBuildingList(List<BusinessContactEntity> data) {
        hideLoading();

        if (foldingView == null) {
            return;
        }

        // A reply that arrives after the area selection was cleared, e.g. by switching project, is
        // dropped.
        if (mSelectedArea != null) {
            mSelectedArea.subDepartment = new ArrayList<>(data);
            foldingView.pushSubDepartments(mSelectedArea);
        }
    }

    @Override
    public void showUnitList(List<BusinessContactEntity> data) {
        // An empty unit level is skipped: the floor list is requested straight away with the
        // building id, and the loading indicator stays up until that reply.
        if (data == null || data.isEmpty()) {
            // 如果下面没有单元的话, 直接获取楼层列表
            if (mSelectedBuilding != null) {
                getPresenter().getFloorList(mSelectedBuilding.getId(), false);
                return;
            }
        }

        hideLoading();
        if (mSelectedBuilding != null) {
            // A null reply is stored as an empty list, so the pushed building gets an empty rather
            // than null subDepartment.
            mSelectedBuilding.subDepartment = data == null ? Collections.emptyList() : new ArrayList<>(data);
            foldingView.pushSubDepartments(mSelectedBuilding);
        }
    }

    @Override
    public void showFloorList(List<BusinessContactEntity> data) {
        // Floors are attached when there are some, or when no unit is selected, which is the
        // no-unit path from showUnitList; there the floors hang off the building. Only an empty
        // floor list under a selected unit goes on to the house request below.
        if (data != null && !data.isEmpty() || mSelectedUnit == null) {
            hideLoading();
            final BusinessContactEntity entity = mSelectedUnit == null ? mSelectedBuilding : mSelectedUnit;
            if (entity != null) {
                entity.subDepartment = data == null ? Collections.emptyList() : new ArrayList<>(data);
                foldingView.pushSubDepartments(entity);
            }
            return;
        }

        // 如果没有楼层的情况下, 去获得房屋列表
        getPresenter().getHouseList(mSelectedUnit.getId(), false);
    }

    @Override
    public void showHouseList(List<BusinessContactEntity> data) {
        hideLoading();
        // Houses attach to the selected floor, or to the unit when no floor was picked; if neither
        // is set the reply is dropped.
        BusinessContactEntity entity = mSelectedFloor == null ? mSelectedUnit : mSelectedFloor;
        if (entity != null) {
            entity.subDepartment = new ArrayList<>(data);
            foldingView.pushSubDepartments(entity);
        }
    }

    @Override
    public boolean onBackPressed() {
        // One title or fewer means only the root level is shown, so false is returned and the
        // press is not consumed here.
        if (foldingView == null || foldingView.getTitleList().size() <= 1) {
            return false;
        }

        // 点击前一个标题的 view, 回退到上一级
        final int index = foldingView.getTitleList().size();
        // Clicks the second-to-last title view to step back one level; e.g. with 4 titles the
        // child at index 2 is clicked.
        foldingView.getTitleView().getChildAt(index -2).performClick();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 反注册事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        hideLoading();

        // 如果当前为空, 当做为没有任何工程, 那么再次拉去工程列表
        if (CommonUtil.isCollectionEmpty(foldingView.getTitleList())) {
            projectPresenter.getProjects("");
        } else {
            // 如果当前不为空, 那么再次请求刷新当前信息
            int index = foldingView.getTitleList().size();
            // The deepest title is run through processTitleClick again with isRefresh true, which
            // requests that level's children again.
            BusinessContactEntity lastTitle = (BusinessContactEntity) foldingView.getTitleList().get(index - 1);
            final boolean needRefresh = processTitleClick(true, lastTitle);
            if (!needRefresh) {
                // 如果没有需要刷新的, 那么取消刷新, 否则在请求回来之后取消动画
                srlRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showTipMsg(String msg) {
        // The refresh spinner and loading indicator are stopped first, so a request that ends in a
        // tip message does not leave them running.
        srlRefresh.setRefreshing(false);
        hideLoading();
        super.showTipMsg(msg);
    }

    @OnClick(R.id.tv_checkout)
    public void onViewClicked(View view) {
        // Opens SelectProjectFragment, created with false, inside FragmentLauncherActivity.
        startActivity(FragmentLauncherActivity.buildIntent(getActivity(), SelectProjectFragment.newInstance(false)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectProjectEvent(SelectProjectEvent event) {
        final String projectId = event.projectId;
        final String projectName = event.projectName;
        // Events missing either the id or the name are ignored. No address is carried, so null is
        // passed on.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(projectName)) {
            return;
        }

        updateProjectInfo(projectId, projectName, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeInstallStatusEvent(CommonEvent event) {
        // Only HOUSE_INSTALL_STATUS_CHANGED is handled; any other CommonEvent on the bus is
        // ignored.
        if (!TextUtils.equals("HOUSE_INSTALL_STATUS_CHANGED", event.getEvent())) {
            return;
        }

        // Argument 1 sets the selected house to status 1 and only redraws. Any other argument goes
        // to updateInstallStatus, which sets status 2 and lowers the counts. Both paths need
        // mSelectedHouse, which is set when a house is clicked.
        if (event.getArgument() == 1) {
            mSelectedHouse.setInstallStatus(1);
            foldingView.getContentRecyclerView().getAdapter().notifyDataSetChanged();
        } else {
            updateInstallStatus();
        }
    }

    /**
     * 重置数据, 用来去掉在标题栏回退之后带来的旧的数据
     * @param level 回退的级别
     *              0: 工程级别
     *              1: 区域级别
     *              2: 栋楼级别
     *              3: 单元级别
     */
    private void resetLevelContactEntity(int level) {
        // The cases have no breaks, so each level clears its own selection and every deeper one.
        // Level 0 clears area, building, unit and floor; level 3 clears only the floor. Types 4
        // and 5 match no case and clear nothing, and mSelectedHouse is not touched here.
        switch (level) {
            case 0: {
                mSelectedArea = null;
            }
            case 1: {
                mSelectedBuilding = null;
            }
            case 2: {
                mSelectedUnit = null;
            }
            case 3: {
                mSelectedFloor = null;
            }
        }
    }

    private void showNoData(boolean noData) {
        // Also stops the refresh spinner, so a pull-to-refresh ends once the content adapter
        // reports new data.
        foldingView.getContentRecyclerView().setVisibility(noData ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(noData ? View.VISIBLE : View.GONE);
        srlRefresh.setRefreshing(false);
    }

    private void updateProjectInfo(String projectId, String projectName, String projectAddress) {
        // 切换工程了, 那么重置请求的关系
        resetLevelContactEntity(0);

        // 设置当前的projectId, 设置项目名称
        this.projectId = projectId;
        tvCorpName.setText(projectName);
        // Both labels get the project name and the second one is hidden. Its text is read back as
        // the project name when a house is opened in processTitleClick.
        tvProjectName.setText(projectName);
        tvProjectName.setVisibility(View.GONE);

        // 重置内容之后再次设置rootContactEntity
        mRootContactEntity = new BusinessContactEntity(projectId, projectName, null, 0);
        mRootContactEntity.isFirst = true;
        foldingView.rootContentEntity(mRootContactEntity);

        // 请求数据
        getPresenter().getAreaList(projectId);
    }

    /**
     * 处理标题栏或列表项的点击
     * @param isRefresh 是否由下拉刷新触发
     * @param entity 被点击的对象
     * @return 是否发起了新的请求
     */
    private boolean processTitleClick(boolean isRefresh, BusinessContactEntity entity) {
        // Selections deeper than the clicked level are cleared before the clicked one is recorded.
        // For example, tapping an area (type 1) nulls building, unit and floor, so a late reply
        // for those levels finds no parent to attach to.
        resetLevelContactEntity(entity.getType());
        boolean needRefresh = false;
        // Types map to levels as 0 project, 1 area, 2 building, 3 unit, 5 floor and 4 house. Any
        // other type does nothing and returns false.
        switch (entity.getType()) {
            case 0: {
                // 切换到工程级别的, 或者刷新工程信息
                if (mRootContactEntity == null) {
                    // 在这个条件下不需要进行调用
                    if (isRefresh) {
                        foldingView.performCurrentTitleClick();
                    }
                    break;
                }
                showLoading();
                needRefresh = true;
                // 只是设置了原来的工程信息, 后面的信息需要重新请求
                updateProjectInfo(mRootContactEntity.getId(), mRootContactEntity.getName(), null);
                break;
            }

            case 1: {
                // An area that already has children is not requested again, even on refresh.
                // Refresh then only re-clicks the current title and returns false, so onRefresh
                // stops the spinner itself.
                if (!entity.subDepartment.isEmpty()) {
                    // 有数据了, 无需再次请求, 直接退回
                    if (isRefresh) {
                        foldingView.performCurrentTitleClick();
                    }
                    break;
                }

                needRefresh = true;
                // 点击区域标题栏
                showLoading();
                mSelectedArea = entity;
                // Buildings are requested with both the current projectId and the area id.
                getPresenter().getBuildingList(projectId, entity.getId());
                break;
            }

            case 2: {
                needRefresh = true;
                // 点击栋楼标题栏
                showLoading();
                mSelectedBuilding = entity;
                getPresenter().getUnitList(entity.getId());
                break;
            }

            case 3: {
                needRefresh = true;
                // 点击单元栏
                showLoading();
                mSelectedUnit = entity;
                // Direct unit and floor clicks pass true as the second argument; the skip paths in
                // showUnitList and showFloorList pass false.
                getPresenter().getFloorList(entity.getId(), true);
                break;
            }

            case 5: {
                needRefresh = true;
                // 点击楼层栏
                showLoading();
                mSelectedFloor = entity;
                getPresenter().getHouseList(entity.getId(), true);
                break;
            }

            case 4: {
                needRefresh = true;
                // 点击房屋栏
                mSelectedHouse = entity;

                // 去安装页面进行安装
                StringBuilder homeStringBuilder = new StringBuilder();
                // Starts at 1 to skip the root project title. For example, titles [project, Area
                // A, Building 1, Unit 2] and house 101 give homeInfo "Area A-Building 1-Unit
                // 2-101".
                for (int i = 1; i < foldingView.getTitleList().size(); i++) {
                    homeStringBuilder.append(((BaseContactEntity) foldingView.getTitleList().get(i)).getName());
                    homeStringBuilder.append("-");
                }
                homeStringBuilder.append(entity.getName());

                String houseId = entity.getId();
                String homeInfo = homeStringBuilder.toString();
                String projectName = tvProjectName.getText().toString();
                String homeId = entity.getHomeId();
                // With project name "P", this gives "P-Area A-Building 1-Unit 2-101", which is
                // used in the done and delivered messages.
                String projectFullName = projectName.concat("-").concat(homeInfo);

                Fragment fragment = null;
                // The install status picks the page: 0 opens the tips page, 2 the done status
                // page, 3 the delivered status page, and any other value the install component's
                // page.
                if (entity.getInstallStatus() == 0) {
                    // 未安装
                    fragment = AssistantInstallTipsFragment.newInstance(houseId, homeInfo, projectName, homeId);
                } else if (entity.getInstallStatus() == 2) {
                    // 安装完成
                    fragment = AssistantInstallStatusFragment.newInstance(houseId, homeId, homeInfo, projectName,
                            CommonUtil.getString(R.string.assistant_home_install_done_format, projectFullName));
                } else if (entity.getInstallStatus() == 3) {
                    // 设备已交付
                    fragment = AssistantInstallStatusFragment.newInstance(houseId, homeId, homeInfo, projectName,
                            CommonUtil.getString(R.string.assistant_home_delivered_format, projectFullName));
                } else {
                    // The install page comes from a component service looked up by interface, and
                    // its house info is set before the fragment is taken. If the lookup returns
                    // null, fragment stays null and no page opens.
                    IAssistantHomeInstallFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IAssistantHomeInstallFragmentService.class);
                    if (service != null) {
                        // 提前更新信息
                        service.onUpdateHouseInfo(projectName, houseId, homeInfo, homeId, 1);
                        fragment = service.getFragment("");
                    }
                }

                if (fragment != null) {
                    getActivity().startActivity(FragmentLauncherActivity.buildIntent(getActivity(), fragment));
                }

                break;
            }
        }

        return needRefresh;
    }

    /**
     * 进行数据转换, 更新安装状态
     */
    private void updateInstallStatus() {
        // Nothing is updated until a house has been clicked.
        if (mSelectedHouse == null) {
            return;
        }

        mSelectedHouse.setInstallStatus(2);
        // The house's parent type decides which counts drop. Under a floor (5), both floor and
        // unit lose one; directly under a unit (3), only the unit does. The building is
        // decremented after the switch in every case, and null levels are skipped.
        switch (mSelectedHouse.getParentType()) {
            case 5: {
                subtractUninstallNumber(mSelectedFloor);
                subtractUninstallNumber(mSelectedUnit);
                break;
            }
            case 3: {
                subtractUninstallNumber(mSelectedUnit);
                break;
            }
        }

        subtractUninstallNumber(mSelectedBuilding);
        // Without a selected area or a root there is no area chain to walk, so only the redraw
        // happens.
        if (mSelectedArea == null || mRootContactEntity == null) {
            foldingView.getContentRecyclerView().getAdapter().notifyDataSetChanged();
            return;
        }

        List<BaseContactEntity> areaEntityList = mRootContactEntity.subDepartment;
        String areaId = mSelectedArea.getId();

        // 递归更新areaEntity
        while (!TextUtils.isEmpty(areaId)) {
            areaId = findAreaEntity2Update(areaEntityList, areaId);
        }

        foldingView.getContentRecyclerView().getAdapter().notifyDataSetChanged();
    }

    private String findAreaEntity2Update(List<BaseContactEntity> areaEntityList, String areaId) {
        String parentId = null;
        // Depth-first search for areaId. On a match it decrements that area and returns its
        // parentId; if nothing in this list or its subtrees matches, it returns null.
        for (BaseContactEntity areaEntity : areaEntityList) {
            BusinessContactEntity entity = (BusinessContactEntity) areaEntity;
            // Scanning a list stops at the first non-area entry, so an area placed after a
            // non-area entry in the same list is never searched.
            if (entity.getType() != 1) {
                break;
            }

            if (TextUtils.equals(areaEntity.getId(), areaId)) {
                subtractUninstallNumber(entity);
                parentId = entity.getParentId();
                break;
            }

            if (areaEntity.subDepartment != null) {
                // 子区域中没有找到时继续查找后面的区域
                String foundParentId = findAreaEntity2Update(areaEntity.subDepartment, areaId);
                if (foundParentId != null) {
                    parentId = foundParentId;
                    break;
                }
            }
        }

        return parentId;
    }

    private void subtractUninstallNumber(BusinessContactEntity areaEntity) {
        if (areaEntity != null) {
            // Null is ignored, so bypassed levels (no unit, no floor) can be passed in without
            // checks.
            areaEntity.setUninstallNum(areaEntity.getUninstallNum() - 1);
        }
    }



    /**
     * 提供校验项目是否有权限的
     */
    private class ProjectViewImpl extends BaseContract.BaseViewImpl implements SelectProjectContract.SelectProjectView {

        /**
         * This fragment is passed as the BaseView that BaseViewImpl wraps.
         */
        public ProjectViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void showProjects(List<Project> data) {
            hideLoading();
            // An empty project list shows the authority-denied state. The refresh area and toolbar
            // are hidden in favour of the denied view, and the empty view is shown as well.
            if (data.isEmpty()) {
                showNoMessage();
                AssistantHouseFragment.this.showNoData(true);
            } else {
                hideNoMessage();
                AssistantHouseFragment.this.showNoData(false);

                // 默认选中第一个项目
                Project project = data.get(0);
                String projectId = project.getId();
                String projectName = project.getName();
                String projectAddress = project.getAddress();
                AssistantHouseFragment.this.updateProjectInfo(projectId, projectName, projectAddress);
            }
        }

        @Override
        public void showCurrentCity(City city) {

        }

        @Override
        public void showNoMessage() {
            hideLoading();
            srlRefresh.setVisibility(View.GONE);
            toolBar.setVisibility(View.GONE);
            authorityDeniedView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideNoMessage() {
            hideLoading();
            srlRefresh.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.VISIBLE);
            authorityDeniedView.setVisibility(View.GONE);
        }

    }

}
