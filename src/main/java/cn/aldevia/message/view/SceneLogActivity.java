/*
 * Shows a home's scene logs in a paged, pull-to-refresh list, fetching ten entries at a time
 * through the presenter and getting results back through the SceneLogContract.View callbacks.
 * initView reads the home id, wires the refresh, clear-confirmation and load-more listeners, then
 * requests the first page. showSceneLogList either replaces the list (offset 0) or appends to it,
 * while showErrorMsg and showNoLog stop the spinners or swap in the empty view. mOffset and
 * mSceneLogList are the paging state shared by the first load, onRefresh and the load-more
 * listener, and each of these sets or reads that state before calling the presenter.
 */
package cn.aldevia.message.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.SceneLogContract;
import cn.aldevia.message.model.SHSceneLogDetail;
import cn.aldevia.message.presenter.SceneLogPresenterImpl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SceneLogActivity extends BaseActivity<SceneLogPresenterImpl> implements
        SceneLogContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_toolbar)
    CustomerToolBar mTopToolbar;
    @BindView(R.id.view_common_empty)
    CommonEmptyView mViewEmpty;
    @BindView(R.id.refresh_scene_log)
    SwipeRefreshLayout mRefreshSceneLog;

    @BindView(R.id.rv_scene_log)
    RecyclerView mRvSceneLog;
    private SceneLogAdapter mAdapter;
    private String mHomeId;
    /**
     * Every entry received since the last reset, including those hidden for having no action logs;
     * its size, not the adapter's row count, becomes the next offset.
     */
    private List<SHSceneLogDetail> mSceneLogList;
    /**
     * Page size sent to the presenter; a reply shorter than this marks the last page.
     */
    private static final int LOAD_MORE_LIMIT = 10;
    /**
     * Offset of the request in flight; 0 makes the reply replace the list rather than append to
     * it.
     */
    private int mOffset = 0;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SceneLogActivity.class);
    }

    /**
     * Stores the home id under the extra key that initView reads back; the one-argument overload
     * leaves it unset, which leads straight to the empty view.
     */
    public static Intent buildIntent(Context context, String homeId) {
        Intent intent = new Intent(context, SceneLogActivity.class);
        intent.putExtra("homeId", homeId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_log;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // A missing extra becomes an empty string, so later checks only need TextUtils.isEmpty.
        mHomeId = TextUtils.isEmpty(getIntent().getStringExtra("homeId")) ?
                "" : getIntent().getStringExtra("homeId");
        // Without a home id nothing is fetched, and the method returns before the adapter and
        // mSceneLogList are created, leaving both null.
        if (TextUtils.isEmpty(mHomeId)) {
            showNoLog();
            mRefreshSceneLog.setEnabled(false);
            return;
        }
        mRefreshSceneLog.setOnRefreshListener(this);
        mTopToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing needs confirmation: only the dialog's right button shows the loading
                // indicator and asks the presenter to clear this home's logs.
                DialogUtil.defaultAlertDialogBuilder()
                        .msg(R.string.clear_log)
                        .rightClick(new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                showLoading();
                                presenter.clearSceneLog(mHomeId);
                            }
                        })
                        .build(SceneLogActivity.this)
                        .show();
            }
        });
        mAdapter = new SceneLogAdapter(new ArrayList<SHSceneLogDetail>());
        mRvSceneLog.setLayoutManager(new LinearLayoutManager(this));
        mRvSceneLog.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Offset counts raw entries, not shown rows: if the first page returns 10 entries
                // and 3 have no action logs, 7 rows show but the next request starts at 10.
                mOffset = mSceneLogList.size();
                presenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
            }
        }, mRvSceneLog);
        // Paging state is reset before the first request, so its reply takes the offset 0 branch
        // of showSceneLogList.
        showLoading();
        mOffset = 0;
        mSceneLogList = new ArrayList<>();
        presenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    public void showSceneLogList(List<SHSceneLogDetail> sceneLogList) {
        hideLoading();
        mRefreshSceneLog.setRefreshing(false);
        // Only entries with at least one action log are displayed.
        List<SHSceneLogDetail> filterList = new ArrayList<>();
        for (SHSceneLogDetail model : sceneLogList) {
            if (model.getActionLogs() != null && model.getActionLogs().size() > 0) {
                filterList.add(model);
            }
        }

        // The empty view depends on the raw page size, so a first page whose entries all lack
        // action logs still shows the list, replaced by an empty one.
        if (mOffset == 0) {
            if (sceneLogList.size() == 0) {
                showNoLog();
            } else {
                hideNoLog();
                mAdapter.replaceData(filterList);
            }
            // Turns load more back on, since onRefresh turns it off while a refresh is pending.
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(filterList);
        }

        mSceneLogList.addAll(sceneLogList);
        // Example: a reply of 7 entries ends paging; a reply of exactly 10 leaves it open, and if
        // the next request returns 0 entries, paging ends then.
        if (sceneLogList.size() < LOAD_MORE_LIMIT) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showTipMsg(msg);
        hideLoading();
        mRefreshSceneLog.setRefreshing(false);
        // Puts the pending load more into its failed state so the adapter leaves its loading
        // state.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        mSceneLogList = new ArrayList<>();
        // Load more is turned off and its pending state cleared so scrolling cannot request a
        // stale offset during the refresh; the offset 0 reply turns it back on.
        mAdapter.setEnableLoadMore(false);
        mAdapter.loadMoreComplete();
        presenter.getSceneLogList(mHomeId, mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    protected SceneLogPresenterImpl createPresenter() {
        return new SceneLogPresenterImpl(this);
    }

    @Override
    public void showNoLog() {
        hideLoading();
        mRvSceneLog.setVisibility(View.GONE);
        // The clear action is hidden while there is nothing to clear; hideNoLog shows it again.
        mTopToolbar.setRightItemVisibility(false);
        mViewEmpty.setVisibility(View.VISIBLE);
        mViewEmpty.setEmptyTipStyle(R.string.no_log, R.drawable.img_common_empty);
    }

    private void hideNoLog() {
        mRvSceneLog.setVisibility(View.VISIBLE);
        mViewEmpty.setVisibility(View.GONE);
        mTopToolbar.setRightItemVisibility(true);
    }
}
