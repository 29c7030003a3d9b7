/*
 * Lets the user pick a residential project from a letter-indexed list, or from a search-filtered
 * list that covers the index while text is typed. The presenter delivers data back through
 * showCurrentCity and showProjects, and showProjects hands the same list to both adapters. Outside
 * install mode a city row is shown. Its city comes from a stored city, from a SelectCityFragment
 * result, or from a geolocation lookup sent to the presenter. Tapping a project either opens
 * SelectFinalHouseFragment or posts a SelectProjectEvent and closes this screen, depending on the
 * flag passed to newInstance.
 */
package cn.aldevia.mine.house.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CloneUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.FlexibleDividerDecoration;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.event.SelectProjectEvent;
import cn.aldevia.mine.helper.EmptyViewHelper;
import cn.aldevia.mine.house.contract.SelectProjectContract;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.model.Project;
import cn.aldevia.mine.house.presenter.SelectProjectPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;
import cn.aldevia.tools.helper.location.LocationGeoCallback;
import cn.aldevia.tools.helper.location.LocationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择小区
 */
public class SelectProjectFragment extends BaseFragment<SelectProjectPresenterImpl> implements SelectProjectContract.SelectProjectView {

    /**
     * Filled by SelectProjectFragment_ViewBinding from the matching layout ids and set back to
     * null by its unbind, which is why later callbacks check some of these for null.
     */
    @BindView(R2.id.top_toolbar)
    CustomerToolBar mTopToolbar;
    @BindView(R2.id.group_select_project_location)
    View groupLocation;
    @BindView(R2.id.et_search_project)
    EditText mEtSearchProject;
    @BindView(R2.id.iv_input_bg)
    ImageView mIvInputBackground;
    @BindView(R2.id.index_project)
    IndexableLayout mIndexProject;
    @BindView(R2.id.tv_location)
    TextView mTvLocation;
    @BindView(R2.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.view_empty)
    View mViewEmpty;

    /**
     * Both adapters receive the same project list in showProjects and are dropped in onDestroy.
     */
    private HouseProjectAdapter mProjectAdapter;
    private ProjectSearchAdapter mSearchAdapter;
    private EmptyViewHelper mEmptyViewHelper;

    /**
     * Read from the arguments in initView; the two item click handlers use it to choose between
     * navigating onward and posting an event.
     */
    private boolean mNavigateHouse;
    /**
     * When true, the city row is hidden and projects are requested with an empty city code instead
     * of a city.
     */
    private boolean mInstallHouse;

    // 城市列表选中回调
    private static final int REQUEST_CODE_CURRENT_CITY = (1<<12)+1;

    /**
     * Holds the CloneUtil.deepCopy of the last non-null city passed to setCurrentCity; initData
     * compares its name with mNewCity to decide whether to reload.
     */
    private City mCurrentCity; // 之前获取的当前城市
    /**
     * Set only from a SelectCityFragment result; a result without the extra leaves the earlier
     * value in place.
     */
    private City mNewCity; // 当前获取的城市
    /**
     * Last list given to showProjects; an empty search restores the search adapter to it, and
     * initData re-shows it when the city has not changed.
     */
    private List<Project> mProjectList;

    private LocationHelper.ILocationUtil mLocationCallback;

    private static final String KEY_NAVIGATE_HOUSE = "KEY_NAVIGATE_HOUSE";

    /**
     * The flag goes into the arguments because initView reads it from there; creating the fragment
     * another way leaves getArguments() null.
     */
    public static SelectProjectFragment newInstance(boolean navigateHouse) {
        SelectProjectFragment fragment = new SelectProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_NAVIGATE_HOUSE, navigateHouse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_project;
    }

    /**
     * initIndexView must run before initData, because initData can call showProjects, which uses
     * both adapters.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTopToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 搜索框背景
        int strokeWidth = 0;
        int focusedStrokeWidth = 0;
        // Both stroke widths are zero, so the search background is a borderless rounded rectangle
        // filled with the F5F5F5 color.
        int cornerRadius = (int) CommonUtil.getDimenAsDp(R.dimen.dp_6);
        final int searchInputBgColor = CommonUtil.getColor(R.color.color_F5F5F5);
        GradientDrawable searchDrawable = ShadowDrawableHelper.getInstance()
                .createShapeDrawable(strokeWidth, focusedStrokeWidth, cornerRadius);
        searchDrawable.setColor(searchInputBgColor);
        mIvInputBackground.setBackground(searchDrawable);

        StyleHelper.getInstance().setTextViewsDrawablesTintColor(StyleHelper.getInstance().getPrimaryColor(),
                mEtSearchProject);

        mEmptyViewHelper = new EmptyViewHelper(mViewEmpty).setEmptyTipStyle(R.string.no_data, R.drawable.img_common_empty);

        mNavigateHouse = getArguments().getBoolean(KEY_NAVIGATE_HOUSE);
        mInstallHouse = MineCommonUtil.isInstallMode();

        initIndexView();
        initLocationView();
        initData();
    }

    @Override
    protected SelectProjectPresenterImpl createPresenter() {
        return new SelectProjectPresenterImpl(this);
    }

    /**
     * Always returns true, so back is consumed here. Clearing the text fires onSearchKeyChanged,
     * which hides the results and leaves the index showing; only when results are hidden does back
     * pop the screen.
     */
    @Override
    public boolean onBackPressed() {
        if (mRvSearchResult.getVisibility() == View.VISIBLE) {
            // 如果有弹出搜索结果，则点击back后清空EditText，隐藏RecyclerView，显示IndexableLayout
            mEtSearchProject.setText("");
        } else {
            // 直接pop本界面
            if (getActivity() != null) {
                getActivityAsFragmentActivity().popBackStack();
            }
        }
        return true;
    }

    /**
     * A null city shows "全部" and requests projects with a null city code.
     */
    @Override
    public void showCurrentCity(City city) {
        setCurrentCity(city);
        String cityCode = city != null ? city.getCompletedCityCode() : null;
        getPresenter().getProjects(cityCode);
    }

    /**
     * A null or empty list shows the empty view; a non-empty list hides it.
     */
    @Override
    public void showProjects(List<Project> projectList) {
        mProjectList = projectList;
        mProjectAdapter.setDatas(mProjectList);
        mSearchAdapter.setNewData(mProjectList);

        if (projectList == null || projectList.isEmpty()) {
            showNoMessage();
        } else {
            hideNoMessage();
        }
    }

    @Override
    public void showNoMessage() {
        mEmptyViewHelper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoMessage() {
        if (mViewEmpty != null) {
            mEmptyViewHelper.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after every edit. An empty query hides the results and resets the search adapter to the
     * full list; any other query is lowercased before filtering, so "AB" and "ab" search alike.
     */
    @OnTextChanged(value = {R2.id.et_search_project}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchKeyChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            mRvSearchResult.setVisibility(View.GONE);
            mSearchAdapter.setNewData(mProjectList);
        } else {
            mRvSearchResult.setVisibility(View.VISIBLE);
            mSearchAdapter.refreshSearchResult(editable.toString().toLowerCase());
        }
    }

    /**
     * Opens SelectCityFragment with this fragment as target and request code
     * REQUEST_CODE_CURRENT_CITY; the chosen city comes back through onActivityResult.
     */
    @OnClick({R2.id.tv_location})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_location) {
            if (getActivity() != null) {
                getActivityAsFragmentActivity().navigateToWithTarget(SelectCityFragment.newInstance(), this, REQUEST_CODE_CURRENT_CITY);
            }
        }

    }

    /**
     * Ignores cancelled results and results without an Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // (1<<12)+1 gives 4097, the same code passed when SelectCityFragment is opened. If the
            // extra is absent, the previous mNewCity is shown again; when that is null, the row
            // shows "全部".
            if (requestCode == REQUEST_CODE_CURRENT_CITY) {
                if (data.getSerializableExtra("CURRENT_CITY") != null) {
                    mNewCity = (City) data.getSerializableExtra("CURRENT_CITY");
                }
                showCurrentCity(mNewCity);
            }
        }
    }

    /**
     * Releases the adapters after the base class finishes its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mProjectAdapter = null;
        mSearchAdapter = null;
    }

    /**
     * Sets up the indexed list and the search list with the same click behaviour, then sets the
     * search field's editor action to none.
     */
    private void initIndexView() {
        mIndexProject.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置分割线
        mIndexProject.getRecyclerView()
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Hides the divider at any position whose adapter view type is 2147483646.
                        // The null checks cover a layout or adapter that is not set when the
                        // decoration asks.
                        return mIndexProject != null
                                && mIndexProject.getRecyclerView().getAdapter() != null
                                && 2147483646 == mIndexProject.getRecyclerView().getAdapter().getItemViewType(position);
                    }
                }).colorResId(R.color.color_EDEDED).build());
        // set adapter
        mProjectAdapter = new HouseProjectAdapter(getActivity());
        // Gives the tapped project's id and name either to SelectFinalHouseFragment, which is
        // pushed on top, or to a SelectProjectEvent, after which this screen finishes.
        mProjectAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Project>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Project entity) {
                String projectId = entity.getId();
                String projectName = entity.getName();
                if (mNavigateHouse) {
                    getActivityAsFragmentActivity().navigateTo(SelectFinalHouseFragment.newInstance(projectId, projectName));
                } else {
                    EventBus.getDefault().post(new SelectProjectEvent(projectId, projectName));
                    finishFragment();
                }
            }
        });
        mIndexProject.setAdapter(mProjectAdapter);
        // 设置快速索引条的效果：显示指示器
        mIndexProject.setOverlayStyle_Center();

        // 初始化搜索结果RecyclerView
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; showProjects supplies the data.
        mSearchAdapter = new ProjectSearchAdapter(getActivity(), new ArrayList<Project>());
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so the position refers to the
                // filtered result list and not to mProjectList.
                Project project = (Project) adapter.getData().get(position);
                String projectId = project.getId();
                String projectName = project.getName();
                if (mNavigateHouse) {
                    getActivityAsFragmentActivity().navigateTo(SelectFinalHouseFragment.newInstance(projectId, projectName));
                } else {
                    EventBus.getDefault().post(new SelectProjectEvent(projectId, projectName));
                    finishFragment();
                }
            }
        });
        mRvSearchResult.setAdapter(mSearchAdapter);
        // 设置分割线
        mRvSearchResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_dddddd)
                .margin(DisplayUtils.dip2px(1))
                .build());

        ViewUtil.setEditTextActionNone(mEtSearchProject);
    }

    /**
     * Install mode hides the location row, so no city can be picked.
     */
    private void initLocationView() {
        if (mInstallHouse) {
            groupLocation.setVisibility(View.GONE);
        } else {
            groupLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks how projects are loaded. Example: stored city "A" and new city "B" shows B and
     * requests B's code. Equal names re-show the cached list with no request. No stored city but a
     * new city loads the new city. Neither city starts a location lookup. Install mode skips all
     * of this and requests an empty code.
     */
    private void initData() {
        if (mInstallHouse) {
            getPresenter().getProjects("");
        } else {
            if (mCurrentCity != null) {
                // 可能没有选择过城市，也可能是选择过了城市
                if (mNewCity != null && !mNewCity.getCityName().equals(mCurrentCity.getCityName())) {
                    // 之前获取的城市不为空，并且两次获取的城市名不一样
                    setCurrentCity(mNewCity);
                    getPresenter().getProjects(mNewCity.getCompletedCityCode());
                } else {
                    // 之前获取的城市不为空，并且两次获取的城市名一样
                    setCurrentCity(mCurrentCity);
                    if (mProjectList != null) {
                        showProjects(mProjectList);
                    }
                }

            } else {
                // 此种情况是之前没有获取过城市
                if (mNewCity != null) {
                    // 如果之前选择过城市
                    setCurrentCity(mNewCity);
                    getPresenter().getProjects(mNewCity.getCompletedCityCode());
                } else {
                    // 如果之前没有选择过城市，则定位获取
                    getCurrentLocation();
                }
            }
        }
    }

    /**
     * On success the coordinates go to the presenter's getCurrentCity. On failure the label reads
     * "全部" and projects are requested with a null city code, the same as for a null city in
     * showCurrentCity.
     */
    private void getCurrentLocation() {
        LocationHelper.getInstance().requestLocationGeoOnce(getActivity(), new LocationGeoCallback() {
            @Override
            public void onLocationCallback(boolean isSuccess, double lat, double lon) {
                if (isSuccess) {
                    getPresenter().getCurrentCity(lat, lon);
                } else {
                    mTvLocation.setText("全部");
                    getPresenter().getProjects(null);
                }
            }
        });
    }

    /**
     * A null city keeps mCurrentCity unchanged and shows "全部". A non-null city is stored as its
     * CloneUtil.deepCopy, and its name is shown.
     */
    private void setCurrentCity(City city) {
        String cityName = "全部";
        if (city != null) {
            mCurrentCity = CloneUtil.deepCopy(city);
            cityName = mCurrentCity.getCityName();
            // Removes every "市" character, so a name "X市" is shown as "X".
            cityName = cityName.replace("市", "");
        }
        // The label can already be unbound when this is called later, for example from a result or
        // location callback.
        if (mTvLocation != null) {
            mTvLocation.setText(cityName);
        }
    }

}
