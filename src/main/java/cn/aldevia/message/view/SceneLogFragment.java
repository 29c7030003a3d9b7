/*
 * Fragment form of the scene log list: the home id and a refresh switch come from its arguments,
 * pages of ten entries are fetched through the presenter, and entries without action logs are
 * filtered out before display. It also handles EventBus events from other parts of the app to
 * clear or reload the log, registering in initView and unregistering in onDestroyView. After each
 * list update or empty state it tells a host activity that implements IToolbarRightItemController
 * whether to show its toolbar right item, depending on whether the adapter holds any rows.
 */
package cn.aldevia.message.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.interfaces.IToolbarRightItemController;
import cn.aldevia.base.interfaces.IToolbarRightItemVisibilityHandler;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.SceneLogContract;
import cn.aldevia.message.model.SHSceneLogDetail;
import cn.aldevia.message.presenter.SceneLogPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneLogFragment extends BaseFragment<SceneLogPresenterImpl> implements
        SceneLogContract.View, SwipeRefreshLayout.OnRefreshListener, IToolbarRightItemVisibilityHandler {

    @BindView(R.id.refresh_scene_log)
    SwipeRefreshLayout mRefreshSceneLog;
    @BindView(R.id.rv_scene_log)
    RecyclerView mRvSceneLog;

    @BindView(R.id.view_common_empty)
    CommonEmptyView mEmptyView;
    private SceneLogAdapter mAdapter;
    private String mHomeId;
    /**
     * Raw entries received since the last reset; its size is the next offset even though
     * filtered-out entries are never shown.
     */
    private List<SHSceneLogDetail> mSceneLogList;
    private static final int LOAD_MORE_LIMIT = 10;
    /**
     * 0 while the first page or a refresh is pending, which makes the reply replace the list
     * instead of appending to it.
     */
    private int mOffset = 0;

    public static SceneLogFragment newInstance(String homeId) {
        return newInstance(homeId, false);
    }

    /**
     * Both values travel in the arguments bundle, so they are still there when the fragment is
     * recreated.
     */
    public static SceneLogFragment newInstance(String homeId, boolean disableRefresh) {
        SceneLogFragment fragment = new SceneLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG_HOME_ID", homeId);
        bundle.putBoolean("TAG_ENABLE_REFRESH", disableRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // The adapter exists only when a home id was given, so a refresh gesture or event on a
        // fragment without one does nothing.
        if (mAdapter != null) {
            mOffset = 0;
            mSceneLogList = new ArrayList<>();
            mAdapter.setEnableLoadMore(false);
            mAdapter.loadMoreComplete();
            mPresenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
        }
    }

    @Override
    protected SceneLogPresenterImpl createPresenter() {
        return new SceneLogPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_log;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registered before the early return below, so the fragment receives events even without a
        // home id; onDestroyView removes the registration.
        EventBus.getDefault().register(this);
        mHomeId = getArguments().getString("TAG_HOME_ID");
        boolean disableRefresh = getArguments().getBoolean("TAG_ENABLE_REFRESH", false);
        // Refresh is enabled only when disableRefresh is false: passing true turns swipe refresh
        // off.
        mRefreshSceneLog.setEnabled(!disableRefresh);
        // 2147483645 is the state id of the "no log" placeholder
        mEmptyView.addState(2147483645, CommonEmptyView.State.createNoActionState(getActivity(), R.string.no_log, R.drawable.img_common_empty));
        // Without a home id the method returns before the adapter and mSceneLogList exist.
        if (TextUtils.isEmpty(mHomeId)) {
            showNoLog();
            mRefreshSceneLog.setEnabled(false);
            return;
        }
        mRefreshSceneLog.setOnRefreshListener(this);
        mAdapter = new SceneLogAdapter(new ArrayList<SHSceneLogDetail>());
        mRvSceneLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSceneLog.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: a first page of 10 raw entries with 2 lacking action logs shows 8 rows,
                // yet the next request uses offset 10.
                mOffset = mSceneLogList.size();
                mPresenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
            }
        }, mRvSceneLog);
        showLoading();
        mOffset = 0;
        mSceneLogList = new ArrayList<>();
        mPresenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    public void showSceneLogList(List<SHSceneLogDetail> sceneLogList) {
        hideLoading();
        mRefreshSceneLog.setRefreshing(false);
        // Only entries with at least one action log are shown; the raw list still drives the empty
        // check and the end-of-paging check.
        List<SHSceneLogDetail> filterList = new ArrayList<>();
        for (SHSceneLogDetail model : sceneLogList) {
            if (model.getActionLogs() != null && model.getActionLogs().size() > 0) {
                filterList.add(model);
            }
        }

        if (mOffset == 0) {
            if (sceneLogList.size() == 0) {
                showNoLog();
            } else {
                hideNoLog();
                mAdapter.replaceData(filterList);
            }
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(filterList);
        }

        mSceneLogList.addAll(sceneLogList);
        // Fewer than 10 raw entries means there is no further page; exactly 10 keeps load more
        // open for another request.
        if (sceneLogList.size() < LOAD_MORE_LIMIT) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Runs after the data change so the toolbar item reflects the new row count.
        showHideToolbar();
    }

    @Override
    public void showNoLog() {
        hideLoading();
        if (mAdapter != null) {
            // Emptying the adapter's list makes showToolbarRightItem, called next, return false so
            // the host hides its item; the list view is hidden right after.
            mAdapter.getData().clear();
        }
        mRvSceneLog.setVisibility(View.GONE);
        showHideToolbar();
        // Switches the empty view to the placeholder state registered in initView and makes it
        // visible.
        mEmptyView.changedState(2147483645).setVisibility(View.VISIBLE);
    }

    private void showHideToolbar() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IToolbarRightItemController) {
            // Only a host that implements the controller interface is told; any other activity is
            // left alone.
            boolean show = showToolbarRightItem();
            ((IToolbarRightItemController) activity).showHideToolbarRightItem(show);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showTipMsg(msg);
        hideLoading();
        mRefreshSceneLog.setRefreshing(false);
        mAdapter.loadMoreFail();
    }

    private void hideNoLog() {
        mRvSceneLog.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }


    /**
     * Delivered on the main thread, so the presenter calls and view changes here run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneLogEvent(CommonEvent event) {
        switch (event.getEvent()) {
            // Ignored without a home id; otherwise shows the loading indicator and asks the
            // presenter to clear this home's logs.
            case "clearSceneLog":
                if (!TextUtils.isEmpty(mHomeId)) {
                    showLoading();
                    mPresenter.clearSceneLog(mHomeId);
                }
                break;
            case "REFRESH_SCENE_LOG":
                // Reuses the pull-to-refresh path, which does nothing when no adapter was created.
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView so events stop arriving once the view and its bound
        // widgets are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean showToolbarRightItem() {
        if (mAdapter == null) {
            return false;
        }
        // True only when the adapter holds at least one row, so the host's toolbar right item is
        // shown only when there are logs.
        return mAdapter.getData().size() > 0;
    }
}
