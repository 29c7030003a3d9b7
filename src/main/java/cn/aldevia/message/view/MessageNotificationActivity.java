/*
 * Notice list screen that pages notices from the presenter ten at a time, starts again from the
 * top on pull to refresh, and lets the user mark all notices read or accept and refuse home
 * invitations in place. mOffset tells setMessageNoticeList whether a page replaces the list or
 * extends it. mPendingInvite ties an invite reply back to its row. The presenter's callbacks drive
 * the toolbar's mark-all-read item, the empty view and the adapter's load-more state; any tip
 * message also ends refreshing and marks the current page load as failed.
 */
package cn.aldevia.message.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.presenter.MessageNoticePresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Paged list of home notices with pull to refresh and a mark-all-read action; tapping a notice
 * expands it and marks it read, and home invitations can be accepted or refused in place.
 */
public class MessageNotificationActivity extends BaseActivity<MessageNoticePresenterImpl> implements
        InfoContract.MessageNoticeView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page size: a page shorter than this ends loading more.
     */
    private static final int LOAD_MORE_LIMIT = 10;

    private CustomerToolBar mToolbar;
    private SwipeRefreshLayout mRefreshMessage;
    private CommonEmptyView mViewEmpty;
    private MessageAdapter mAdapter;
    /**
     * Offset 0 means the next page replaces the list; any other offset appends to it.
     */
    private int mOffset = 0;
    /**
     * The invitation whose accept or refuse request is on its way.
     */
    private ParkMessage mPendingInvite;

    public static Intent buildIntent(Context context) {
        return new Intent(context, MessageNotificationActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_message_list;
    }

    @Override
    protected MessageNoticePresenterImpl createPresenter() {
        return new MessageNoticePresenterImpl(this);
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.message_toolbar);
        mRefreshMessage = findViewById(R.id.refresh_message);
        RecyclerView recycler = findViewById(R.id.type_recycler);
        mViewEmpty = findViewById(R.id.view_common_empty);

        mToolbar.setCenterText(getString(R.string.title_message_notification));
        mToolbar.setRightItemText(getString(R.string.message_all_read));
        // Hidden until setAllMessageReadState reports unread notices remaining.
        mToolbar.setRightItemVisibility(false);
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setAllMessageRead();
            }
        });
        mRefreshMessage.setOnRefreshListener(this);
        mAdapter = new MessageAdapter(new ArrayList<ParkMessage>());
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ParkMessage message = mAdapter.getItem(position);
                if (message == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.btn_message_agree) {
                    // Remembered so onInviteResult can update this row; a second tap before the
                    // reply arrives replaces it.
                    mPendingInvite = message;
                    showLoading();
                    // The notice's associate id is sent as the invite id.
                    presenter.acceptHomeInvite(message.getHomeId(), message.getAssociateId());
                } else if (id == R.id.btn_message_refuse) {
                    mPendingInvite = message;
                    showLoading();
                    presenter.refuseHomeInvite(message.getHomeId(), message.getAssociateId());
                } else {
                    // Only unread notices are sent to the server, and the row is marked read
                    // locally without waiting for the reply, so repeat taps send nothing more.
                    if (!message.isRead()) {
                        presenter.setMessageNoticesRead(Collections.singletonList(message));
                        message.setRead(true);
                    }
                    // Every tap on the row body toggles it between expanded and collapsed.
                    message.setExpand(!message.isExpand());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page starts after the rows already loaded: with 20 rows the request is
                // offset 20, limit 10.
                mOffset = mAdapter.getData().size();
                presenter.getMessageNoticeList(mOffset, LOAD_MORE_LIMIT);
            }
        }, recycler);

        // First load, with offset 0, so the returned page replaces the empty list.
        showLoading();
        mOffset = 0;
        presenter.getMessageNoticeList(mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        // Load more is paused while the list is being replaced, so no page can be appended in the
        // middle of a refresh; setMessageNoticeList turns it back on.
        mAdapter.setEnableLoadMore(false);
        presenter.getMessageNoticeList(mOffset, LOAD_MORE_LIMIT);
    }

    @Override
    public void setMessageNoticeList(List<ParkMessage> list) {
        mRefreshMessage.setRefreshing(false);
        // A first page replaces the data and updates the empty view; any later page is appended.
        if (mOffset == 0) {
            if (list.isEmpty()) {
                // An empty first page also hides the mark-all-read item.
                mToolbar.setRightItemVisibility(false);
                mViewEmpty.setVisibility(View.VISIBLE);
                mViewEmpty.setEmptyTipStyle(R.string.no_message, R.drawable.img_common_empty);
            } else {
                mViewEmpty.setVisibility(View.GONE);
            }
            mAdapter.replaceData(list);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(list);
        }
        // A full page of 10 keeps load more open, while a page of 7 ends it; a last page of
        // exactly 10 therefore costs one more request, which comes back empty.
        if (list.size() >= LOAD_MORE_LIMIT) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setAllMessageReadState(Result<Integer> result) {
        if (result.isSuccess()) {
            // A null or non-positive count means nothing is left unread, so every loaded row is
            // marked read locally and the item is hidden; a positive count keeps the item shown.
            if (result.result == null || result.result <= 0) {
                for (ParkMessage message : mAdapter.getData()) {
                    message.setRead(true);
                }
                mAdapter.notifyDataSetChanged();
                mToolbar.setRightItemVisibility(false);
            } else {
                mToolbar.setRightItemVisibility(true);
            }
        } else {
            showTipMsg(result.msg);
        }
    }

    @Override
    public void acceptHomeInviteResult(Result<Boolean> result) {
        onInviteResult(result, 1);
    }

    @Override
    public void refuseHomeInviteResult(Result<Boolean> result) {
        onInviteResult(result, 2);
    }

    /**
     * status 1 accepted, 2 refused: the row then shows the status text instead of the buttons.
     */
    private void onInviteResult(Result<Boolean> result, int status) {
        hideLoading();
        if (result.isSuccess()) {
            if (mPendingInvite != null) {
                mPendingInvite.setStatus(status);
                int position = mAdapter.getData().indexOf(mPendingInvite);
                // If the row has left the list in the meantime, only the object is updated.
                if (position >= 0) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        } else {
            showTipMsg(result.msg);
        }
        // Cleared after success and failure alike, so a later reply cannot change an older row.
        mPendingInvite = null;
    }

    @Override
    public void showTipMsg(String msg) {
        mRefreshMessage.setRefreshing(false);
        super.showTipMsg(msg);
        // Every tip, not only a page error, marks the current load-more as failed.
        mAdapter.loadMoreFail();
    }
}
