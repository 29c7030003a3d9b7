/*
 * Hosts two scene lists in tabs, with one search box and an edit/save button for reordering them.
 * Every text change or search action is passed to both lists. The button flips isEdit, which
 * switches sort mode in each list and saves their order when sort mode is left. A parent fragment
 * that implements RefreshOwnerProvide supplies a SwipeRefreshLayout, and that refresh is disabled
 * while sorting or while the pager is moving. A home cache observer clears the search and leaves
 * sort mode when a new home is chosen, and setUserVisibleHint tells a parent implementing
 * FragmentRefreshStatusCallback whether this screen is visible and editing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ViewPageRefreshScrollConflictListener;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.home.FragmentRefreshStatusCallback;
import cn.aldevia.smarthome_v2_android.ui.home.RefreshOwnerProvide;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SceneManageFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_edit_scene_sort)
    TextView tvEditSceneSort;
    /**
     * Fixed-size list from Arrays.asList whose order matches the tab titles; every loop below
     * casts each entry to SceneListNewFragment.
     */
    List<Fragment> fragmentList;
    /**
     * Holds the list under the tab that was last selected, and is null until onTabSelected runs.
     */
    private SceneListNewFragment selectManage;
    /**
     * True while the lists are in sort mode; it drives the button label, the parent's refresh
     * enablement and the status reported in setUserVisibleHint.
     */
    private boolean isEdit = false;

    public static SceneManageFragment newInstance() {
        SceneManageFragment fragment = new SceneManageFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_manage;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Position 0 is the manual tab, backed by the list created with 2, and position 1 is the
        // auto tab, backed by 1; TabPagerAdapter pairs titles and fragments by index.
        List<String> titleList = Arrays.asList(CommonUtil.getString(R.string.scene_manual), CommonUtil.getString(R.string.scene_auto));
        fragmentList = Arrays.asList(SceneListNewFragment.newInstance(2), SceneListNewFragment.newInstance(1));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtil.setTabTextBoldStyle(tab, true);
                selectManage=(SceneListNewFragment)fragmentList.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.setTabTextBoldStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragmentList, titleList));
        // Null when the parent does not implement RefreshOwnerProvide or has no refresh view, and
        // the listener below is then built with null.
        SwipeRefreshLayout refreshLayout = getRefreshOwner() == null ? null : getRefreshOwner().getRefresh();
        ViewPageRefresh2ScrollConflictListener scrollConflictListener = new ViewPageRefresh2ScrollConflictListener(refreshLayout);
        viewPager.addOnPageChangeListener(scrollConflictListener);
        // Bolds the first tab directly so it looks selected from the start.
        ViewUtil.setTabTextBoldStyle(tabLayout.getTabAt(0), true);
        initSearch();
        tvEditSceneSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh is set from the state before the toggle: entering edit (isEdit false)
                // disables pull-to-refresh, and leaving it (isEdit true) enables it again.
                RefreshOwnerProvide ownerProvide = getRefreshOwner();
                if (ownerProvide != null && ownerProvide.getRefresh() != null) {
                    ownerProvide.getRefresh().setEnabled(isEdit);
                }
                // Saving must come before toggleSortMode, because the toggle clears isEdit and
                // turns sort mode off in each list.
                if (isEdit) {
                    saveSortData();
                }
                toggleSortMode();
            }
        });


        // Runs whenever the home cache source map changes; only the TAG_HOME_CHANGED_NEW_HOME tag
        // in this fragment's record handler causes a reset.
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> liveData) {
                ICacheDataRecordHandler<String> handler = HomeCacheManager.getInstance().getHomeCacheHelper().getRecordHandler(SceneManageFragment.this);
                if (handler != null) {
                    if (handler.hasTagSource("TAG_HOME_CHANGED_NEW_HOME")) {
                        clearSearchKey();
                        // Leaves sort mode without calling saveSortData, so any reordering made
                        // before the home switch is not saved.
                        if (isEdit){
                            toggleSortMode();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns the parent only when it implements RefreshOwnerProvide, otherwise null; callers must
     * still check getRefresh() for null.
     */
    private RefreshOwnerProvide getRefreshOwner() {
        Fragment parentFragment = getParentFragment();
        return parentFragment instanceof RefreshOwnerProvide ? (RefreshOwnerProvide) parentFragment : null;
    }

    public void clearSearchKey() {
        // Skips setText when the box is already empty, since setting text fires afterTextChanged
        // and would run the search on both lists again.
        if (!TextUtils.isEmpty(etSearch.getText())) {
            etSearch.setText(null);
        }
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d("HomeManageActivity beforeTextChanged -> s : " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("HomeManageActivity onTextChanged -> s : " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("HomeManageActivity afterTextChanged -> s : " + s.toString());

                // Each edit filters both lists, not just the visible tab, so switching tabs shows
                // the same query already applied.
                for (Fragment fragment : fragmentList) {
                    ((SceneListNewFragment) fragment).search(s.toString());
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returns true only for the search action, which consumes it; any other action
                // falls through to default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        // Runs the same search that afterTextChanged already ran, using the
                        // current text.
                        for (Fragment fragment : fragmentList) {
                            ((SceneListNewFragment) fragment).search(etSearch.getText().toString());
                        }
                        return true;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Inner class, so it can read this fragment's lifecycle and parent; the refresh layout passed
     * in goes to the base listener.
     */
    class ViewPageRefresh2ScrollConflictListener extends ViewPageRefreshScrollConflictListener {
        public ViewPageRefresh2ScrollConflictListener(SwipeRefreshLayout refreshLayout) {
            super(refreshLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Does nothing unless the fragment is resumed, so pager callbacks that arrive while it
            // is off screen leave the parent's refresh as it is.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                // 解决 嵌套的多个列表 SwipeRefreshLayout 下拉刷新和横向 ViewPage 拖动的滑动事件冲突
                RefreshOwnerProvide ownerProvide = getRefreshOwner();
                if (ownerProvide == null || ownerProvide.getRefresh() == null) {
                    return;
                }
                // Example: a drag moves the state to dragging and refresh is disabled; when paging
                // settles back to idle, refresh is enabled again.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ownerProvide.getRefresh().setEnabled(true);
                } else {
                    ownerProvide.getRefresh().setEnabled(false);
                }
            }
        }
    }

    /**
     * Flips between the two modes; each mode method sets isEdit itself and updates every list and
     * the button label.
     */
    private void toggleSortMode() {
        if (isEdit)
            normalMode();
        else
            editMode();
    }

    private void editMode() {
        isEdit = true;
        tvEditSceneSort.setText(getString(R.string.save));
        for (Fragment fragment : fragmentList) {
            ((SceneListNewFragment) fragment).setSortMode(true);
        }
    }

    private void normalMode() {
        isEdit = false;
        tvEditSceneSort.setText(getString(R.string.edit));
        for (Fragment fragment : fragmentList) {
            ((SceneListNewFragment) fragment).setSortMode(false);
        }
    }

    /**
     * Asks every list to save and keeps looping after the first true, then shows one tip if any
     * list returned true.
     */
    private void saveSortData() {
        boolean shouldShowTip = false;
        for (Fragment fragment : fragmentList) {
            if (((SceneListNewFragment) fragment).saveSortData())
                shouldShowTip = true;
        }
        if (shouldShowTip)
            showTipMsg(R.string.save_completely);
    }


    /**
     * Does the button's steps in one body: sets refresh to the current isEdit, then either saves
     * each list and restores the edit label, or enters edit mode as editMode does.
     */
    private void sortEdit() {
        RefreshOwnerProvide ownerProvide = getRefreshOwner();
        if (ownerProvide != null && ownerProvide.getRefresh() != null) {
            ownerProvide.getRefresh().setEnabled(isEdit);
        }
        if (isEdit) {
            isEdit = false;
            tvEditSceneSort.setText(getString(R.string.edit));
            boolean shouldShowTip = false;
            for (Fragment fragment : fragmentList) {
                if (((SceneListNewFragment) fragment).saveSortData())
                    shouldShowTip = true;
            }
            if (shouldShowTip)
                showTipMsg(R.string.save_completely);
        } else {
            isEdit = true;
            tvEditSceneSort.setText(getString(R.string.save));
            for (Fragment fragment : fragmentList) {
                ((SceneListNewFragment) fragment).setSortMode(true);
            }
        }
    }

    /**
     * Reports true to a parent FragmentRefreshStatusCallback only when this fragment becomes
     * visible while sorting; becoming hidden always reports false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FragmentRefreshStatusCallback) {
            ((FragmentRefreshStatusCallback) parentFragment).setStatus(isVisibleToUser && isEdit);
        }
    }
}
