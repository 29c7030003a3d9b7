/*
 * Shows the user's device alarm messages in a paged, pull-to-refresh list and lets them mark one
 * or all as read. The first page loads on start, further pages of ten load as the list end is
 * reached, and a refresh reloads from offset zero. The presenter answers through showAlarmList,
 * which chooses between replacing and appending by mOffset, and setAllMessageReadState, which
 * keeps the unread count that drives the toolbar's mark-all item.
 */
package cn.aldevia.message.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.message.R;
import cn.aldevia.message.R2;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.manager.NotificationManager;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.presenter.DeviceAlarmPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceAlarmActivity extends BaseActivity<DeviceAlarmPresenterImpl> implements InfoContract.DeviceAlarmView, SwipeRefreshLayout.OnRefreshListener {
    private static final String DATA_LIST = "DATA_LIST";
    @BindView(R2.id.message_toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.refresh_message)
    SwipeRefreshLayout mRefreshMessage;
    @BindView(R2.id.type_recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.view_common_empty)
    CommonEmptyView mViewEmpty;

    private MessageAdapter mAdapter;
    /**
     * Start of the page being requested; showAlarmList reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private int mOffset = 0;
    private static final int LOAD_MORE_LIMIT = 10;
    /**
     * Unread total reported by the presenter, counted down locally each time an unread message is
     * tapped.
     */
    private AtomicInteger mUnReadCount = new AtomicInteger(0);

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, DeviceAlarmActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_message_list;
    }

    @Override
    public void initView() {
        mToolbar.setCenterText(getResources().getString(R.string.title_device_alarm));
        mToolbar.setRightItemText(getString(R.string.message_all_read));
        // Kept hidden until setAllMessageReadState reports a positive unread count.
        mToolbar.setRightItemVisibility(false);
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are marked read locally as soon as the request is sent, without waiting for
                // its outcome.
                presenter.setAllMessageRead();
                for (ParkMessage parkMessage :
                        mAdapter.getData()) {
                    parkMessage.setRead(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mRefreshMessage.setOnRefreshListener(this);
        mAdapter = new MessageAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ParkMessage parkMessage = (ParkMessage) adapter.getItem(position);
                if (parkMessage == null) {
                    return;
                }
                // Only an unread message is reported and counted down; a read one is just redrawn.
                // Example: with 3 unread, tapping one passes a count of 2, which keeps the
                // mark-all item visible.
                if (!parkMessage.isRead()) {
                    presenter.setMessageRead(Collections.singletonList(parkMessage));
                    parkMessage.setRead(true);
                    parkMessage.setExpand(!parkMessage.isExpand());
                    setAllMessageReadState(new Result<>(mUnReadCount.decrementAndGet()));
                }
                adapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next offset is the adapter's item count minus one; e.g. 11 counted items
                // give offset 10.
                mOffset = mAdapter.getItemCount() - 1;
                presenter.getAlarmInfoList(mOffset, LOAD_MORE_LIMIT);
            }
        }, mRecycler);

        // Offset 0 makes showAlarmList replace the data, or show the empty view when nothing comes
        // back.
        showLoading();
        mOffset = 0;
        presenter.getAlarmInfoList(mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    protected DeviceAlarmPresenterImpl createPresenter() {
        return new DeviceAlarmPresenterImpl(this);
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        // Load-more is switched off during the reload; showAlarmList turns it back on when the
        // offset-0 result arrives.
        mAdapter.setEnableLoadMore(false);
        mAdapter.loadMoreComplete();
        // A refresh asks for up to 100 rows while paging still checks against 10: e.g. 37 rows
        // returned leaves load-more open, since 37 >= 10.
        presenter.getAlarmInfoList(mOffset, 100);
    }

    @Override
    public void showAlarmList(List<ParkMessage> messageList) {
        mRefreshMessage.setRefreshing(false);
        // Offset 0 means a first load or refresh, so the list is replaced rather than extended.
        if (mOffset == 0) {
            if (messageList == null || messageList.size() == 0) {
                showNoMessage();
            } else {
                hideNoMessage();
                mAdapter.replaceData(messageList);
            }
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(messageList);
        }
        // A page shorter than the limit, or a null one, ends paging; a full page lets the next be
        // requested. E.g. 10 rows keep it open, 7 close it.
        if (messageList != null && messageList.size() >= LOAD_MORE_LIMIT) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setAllMessageReadState(Result<Integer> result) {
        if (result.isSuccess()) {
            mUnReadCount.set(result.result);
            // A count of zero or less marks every loaded row read and hides the mark-all item.
            if (mUnReadCount.get() <= 0) {
                for (ParkMessage parkMessage : mAdapter.getData()) {
                    parkMessage.setRead(true);
                }
                mAdapter.notifyDataSetChanged();
                mToolbar.setRightItemVisibility(false);
            } else {
                mToolbar.setRightItemVisibility(true);
            }
        } else {
            showTipMsg("设置消息全部已读失败");
        }
    }

    @Override
    public void showTipMsg(String msg) {
        // Every tip, not only load errors, stops the refresh spinner and marks the pending page
        // load as failed.
        mRefreshMessage.setRefreshing(false);
        super.showTipMsg(msg);
        mAdapter.loadMoreFail();
    }

    private void showNoMessage() {
        mToolbar.setRightItemVisibility(false);
        mViewEmpty.setVisibility(View.VISIBLE);
        mViewEmpty.setEmptyTipStyle(R.string.no_message, R.drawable.img_common_empty);
    }

    private void hideNoMessage() {
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the warning through NotificationManager each time the screen comes to the front.
        NotificationManager.getInstance().cancelWarning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relaunched with a new Intent while open, the screen reloads from offset 0 instead of
        // keeping the old rows.
        showLoading();
        onRefresh();
    }
}
