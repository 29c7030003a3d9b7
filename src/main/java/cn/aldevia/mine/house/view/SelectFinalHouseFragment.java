/*
 * Lets the user walk down from a project through areas, buildings, units and floors to one house,
 * then submits that house under a name built from the path taken. initView reads the project id
 * and name, builds a root entity, wires the folding view and asks the presenter for areas. Each
 * tap stores the tapped entity in the matching mSelected field and asks the presenter for the next
 * level. The show callbacks read those fields to know which entity the returned list belongs to,
 * attach it as that entity's subDepartment, push it into the folding view and scroll the title bar
 * to its end. When a building has no units or a unit has no floors, the callbacks skip that level
 * by requesting the next one.
 */
package cn.aldevia.mine.house.view;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.contract.SelectFinalHouseContract;
import cn.aldevia.mine.house.model.BusinessContactEntity;
import cn.aldevia.mine.house.presenter.SelectFinalHousePresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;

import francis.ciruy.com.infinitefoldingview.adapter.CustomContactViewAdapter;
import francis.ciruy.com.infinitefoldingview.entity.OnItemChildViewClickListener;
import francis.ciruy.com.infinitefoldingview.view.InfiniteFoldingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFinalHouseFragment extends BaseFragment<SelectFinalHousePresenterImpl> implements SelectFinalHouseContract.View {
    @BindView(4029)
    CustomerToolBar mToolbar;
    @BindView(3413)
    InfiniteFoldingView mFoldHouse;
    @BindView(3455)
    HorizontalScrollView mVNavigator;

    /**
     * Root of the tree shown by mFoldHouse; showAreaList fills its children with the area list.
     */
    private BusinessContactEntity mRootContactEntity;

    /**
     * Last tapped entity at each level. Tapping a building clears unit and floor, and tapping a
     * unit clears floor, so a stale deeper pick never receives a list meant for a shallower level.
     */
    private BusinessContactEntity mSelectedArea;
    private BusinessContactEntity mSelectedBuilding;
    private BusinessContactEntity mSelectedUnit;
    private BusinessContactEntity mSelectedFloor;

    private String mProjectId;
    private String mProjectName;

    /**
     * The argument keys here must match the ones initView reads back.
     */
    public static SelectFinalHouseFragment newInstance(String projectId, String projectName){
        SelectFinalHouseFragment fragment = new SelectFinalHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId",projectId);
        bundle.putString("projectName",projectName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        mVNavigator.setBackgroundColor(CommonUtil.getColor(R.color.color_F5F5F5));
        mProjectId = getArguments().getString("projectId");
        mProjectName = getArguments().getString("projectName");
        mRootContactEntity = new BusinessContactEntity(mProjectId,mProjectName,null,0);
        mRootContactEntity.isFirst = true;
        mFoldHouse.titleViewController(new BusinessHouseTitleViewController())
                .contentViewController(new BusinessHouseContentViewController())
                .setAdapter(new CustomContactViewAdapter(getActivity()))
                .onItemChildViewClickListener(new OnItemChildViewClickListener() {
                    @Override
                    public void onItemChildViewClick(View titleOrContentView, int horizontalItemPosition, String action, Object o) {
                        BusinessContactEntity contactEntity = (BusinessContactEntity)o;
                        // 1 area, 2 building, 3 unit, 4 house, 5 floor
                        switch (contactEntity.getType()){
                            case 1:
                                // An area's buildings are fetched only while its child list is
                                // empty; tapping it again sends no request and leaves
                                // mSelectedArea unchanged.
                                if(contactEntity.subDepartment.isEmpty()){
                                    showLoading();
                                    mSelectedArea = contactEntity;
                                    getPresenter().getBuildingList(mProjectId,contactEntity.getId());
                                }
                                break;
                            case 2:
                                // Units are fetched again on every building tap. Clearing unit and
                                // floor makes showFloorList and showHouseList fall back to the
                                // building or unit.
                                showLoading();
                                mSelectedBuilding = contactEntity;
                                mSelectedUnit = null;
                                mSelectedFloor = null;
                                getPresenter().getUnitList(contactEntity.getId());
                                break;
                            case 3:
                                showLoading();
                                mSelectedUnit = contactEntity;
                                mSelectedFloor = null;
                                // The true flag marks a request that comes from a tap;
                                // showUnitList passes false when it skips an empty unit level.
                                getPresenter().getFloorList(contactEntity.getId(),true);
                                break;
                            case 5:
                                showLoading();
                                mSelectedFloor = contactEntity;
                                getPresenter().getHouseList(contactEntity.getId(),true);
                                break;
                            case 4:
                                // full house name: every title except the project root, joined by "-"
                                StringBuilder sb = new StringBuilder();
                                // Starts at 1 to skip the root title. For example, titles
                                // [Project, A, B1, U2, F3] and house 301 give "A-B1-U2-F3-301".
                                for(int i = 1 ; i < mFoldHouse.getTitleList().size() ; i++){
                                    sb.append(mFoldHouse.getTitleList().get(i).getName()).append("-");
                                }
                                sb.append(contactEntity.getName());
                                getPresenter().submit(mProjectId,mProjectName,contactEntity.getId(),sb.toString());
                                break;
                            default:
                                break;
                        }
                    }
                });
        mFoldHouse.getContentRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_C7C7C7)
                .build());
        // Starts the chain. No loading indicator is shown here, and showAreaList installs the root
        // once the areas arrive.
        getPresenter().getAreaList(mProjectId);
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_SELECT_HOUSE");
    }

    @Override
    protected SelectFinalHousePresenterImpl createPresenter() {
        return new SelectFinalHousePresenterImpl(this);
    }

    @Override
    public void showAreaList(List<BusinessContactEntity> list) {
        hideLoading();
        // The answer arrives later and may come after unbind has nulled mFoldHouse, so it is
        // dropped.
        if(mFoldHouse == null){
            return;
        }
        mRootContactEntity.subDepartment = new ArrayList<>(list);
        mFoldHouse.rootContentEntity(mRootContactEntity);
    }

    @Override
    public void showBuildingList(List<BusinessContactEntity> list) {
        hideLoading();
        // mSelectedArea is still null if an area list arrives before any area tap.
        if(mFoldHouse == null || mSelectedArea == null){
            return;
        }
        mSelectedArea.subDepartment = new ArrayList<>(list);
        mFoldHouse.pushSubDepartments(mSelectedArea);
        scrollTitle2End();
    }

    @Override
    public void showUnitList(List<BusinessContactEntity> list) {
        // When the list is empty, floors are requested for the building and the loading indicator
        // stays up until showFloorList hides it. Example: showUnitList([]) leads to
        // getFloorList(building, false), and the floors attach to mSelectedBuilding because
        // mSelectedUnit was cleared.
        if((list == null || list.isEmpty()) && mSelectedBuilding != null){
            // building has no units, load its floors directly
            getPresenter().getFloorList(mSelectedBuilding.getId(),false);
        }else {
            hideLoading();
            if(mSelectedBuilding != null){
                mSelectedBuilding.subDepartment = list == null ? Collections.EMPTY_LIST : new ArrayList<>(list);
                mFoldHouse.pushSubDepartments(mSelectedBuilding);
                scrollTitle2End();
            }
        }
    }

    @Override
    public void showFloorList(List<BusinessContactEntity> list) {
        if((list == null || list.isEmpty()) && mSelectedUnit != null){
            // unit has no floors, load its houses directly
            getPresenter().getHouseList(mSelectedUnit.getId(),false);
        }else {
            hideLoading();
            // Floors belong to the tapped unit, or to the building whose empty unit list led here.
            BusinessContactEntity entity = mSelectedUnit != null ? mSelectedUnit : mSelectedBuilding;
            if(entity != null){
                entity.subDepartment = list == null ? Collections.EMPTY_LIST : new ArrayList<>(list);
                mFoldHouse.pushSubDepartments(entity);
                scrollTitle2End();
            }
        }
    }

    @Override
    public void showHouseList(List<BusinessContactEntity> list) {
        hideLoading();
        // Houses attach to the tapped floor, or to the unit whose empty floor list led here. An
        // empty floor list with no unit selected is attached as-is to the building in
        // showFloorList and never reaches here.
        BusinessContactEntity entity = mSelectedFloor != null ? mSelectedFloor : mSelectedUnit;
        if(entity != null){
            entity.subDepartment = new ArrayList<>(list);
            mFoldHouse.pushSubDepartments(entity);
            scrollTitle2End();
        }
    }

    @Override
    public boolean onBackPressed() {
        // With more than one title, back acts like a tap on the second-to-last title and moves up
        // one level; with 4 titles it clicks child index 2. At the root it pops the activity's
        // back stack instead. It returns true in both cases.
        if(mFoldHouse != null && mFoldHouse.getTitleList().size() > 1){
            int index = mFoldHouse.getTitleList().size() - 2;
            View view = mFoldHouse.getTitleView().getChildAt(index);
            view.performClick();
        }else {
            if(getActivity() != null){
                getActivityAsFragmentActivity().popBackStack();
            }
        }
        return true;
    }

    /**
     * The scroll is posted 200 ms later on the navigator's queue instead of run at once, so the
     * title pushed just before is in place when the scroll to the right edge is computed.
     */
    private void scrollTitle2End(){
        mVNavigator.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVNavigator.fullScroll(View.FOCUS_RIGHT);
            }
        },200);
    }
}
