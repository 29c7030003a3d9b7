/*
 * Message center screen that lists one row per message category and opens the device alarm or
 * notice list for the tapped row. The arguments set by newInstance decide whether the toolbar is
 * shown, whether it has a back item, and whether back reopens the main screen in a new task. The
 * presenter reloads every category on each resume and on pull to refresh, and answers through
 * setMessageTypeList. RefreshMessageEvents on the event bus reload only the category that changed.
 * The fragment joins the bus in initView and leaves it in onDestroyView, where it also stops the
 * presenter.
 */
package cn.aldevia.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.events.RefreshMessageEvent;
import cn.aldevia.message.model.MessageType;
import cn.aldevia.message.presenter.MessageCenterPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message center: one row per message category (device alarms, notices) with the latest message
 * title and the unread count; a row opens that category's list.
 */
public class MessageCenterFragment extends BaseFragment<MessageCenterPresenterImpl> implements
        InfoContract.MessageCenterView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys written by newInstance and read in initView, with false as the default for
     * each boolean.
     */
    private static final String ARG_CONFIG_PROJECT_TYPE = "ARG_CONFIG_PROJECT_TYPE";
    private static final String ARG_SHOW_BACK_BUTTON = "ARG_SHOW_BACK_BUTTON";
    private static final String ARG_CREATE_NEW_TASK_WHEN_BACK = "ARG_CREATE_NEW_TASK_WHEN_BACK";
    private static final String ARG_DIALOG_STYLE = "ARG_DIALOG_STYLE";

    private CustomerToolBar mToolbar;
    private SwipeRefreshLayout mRefreshLayout;
    private MessageTypeAdapter mAdapter;

    /**
     * @param isShowBackButton        show the toolbar's back item
     * @param isCreateNewTaskWhenBack back opens the main screen in a new task before leaving
     * @param isDialogStyle           embedded in a host page that has its own title: no toolbar
     */
    public static MessageCenterFragment newInstance(String configProjectType, boolean isShowBackButton,
                                                    boolean isCreateNewTaskWhenBack, boolean isDialogStyle) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONFIG_PROJECT_TYPE, configProjectType);
        bundle.putBoolean(ARG_SHOW_BACK_BUTTON, isShowBackButton);
        bundle.putBoolean(ARG_CREATE_NEW_TASK_WHEN_BACK, isCreateNewTaskWhenBack);
        bundle.putBoolean(ARG_DIALOG_STYLE, isDialogStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected MessageCenterPresenterImpl createPresenter() {
        return new MessageCenterPresenterImpl(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Without arguments every flag falls back to false: the toolbar is shown, there is no back
        // item, and back simply finishes the activity.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mToolbar = view.findViewById(R.id.message_center_toolbar);
        mRefreshLayout = view.findViewById(R.id.refresh_message_center);
        RecyclerView recyclerView = view.findViewById(R.id.rv_message_type);

        mToolbar.setVisibility(args.getBoolean(ARG_DIALOG_STYLE, false) ? View.GONE : View.VISIBLE);
        mToolbar.setCenterText(R.string.title_message_center);
        mToolbar.setLeftItemVisibility(args.getBoolean(ARG_SHOW_BACK_BUTTON, false));
        // Read once into a final local so the click listener keeps the value.
        final boolean createNewTaskWhenBack = args.getBoolean(ARG_CREATE_NEW_TASK_WHEN_BACK, false);
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(createNewTaskWhenBack);
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        // The list starts empty; rows arrive later through setMessageTypeList.
        mAdapter = new MessageTypeAdapter(new ArrayList<MessageType>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageType messageType = mAdapter.getItem(position);
                // getItem gives null for an out-of-range position, and a detached fragment has no
                // activity to start a screen from.
                if (messageType == null || getActivity() == null) {
                    return;
                }
                // Type 1 opens device alarms and 2 opens notices; any other type does nothing.
                switch (messageType.getType()) {
                    case 1:
                        startActivity(DeviceAlarmActivity.buildIntent(getActivity()));
                        break;
                    case 2:
                        startActivity(MessageNotificationActivity.buildIntent(getActivity()));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void goBack(boolean createNewTask) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // If the service or its intent is missing, no main screen is opened but the activity still
        // finishes. FLAG_ACTIVITY_NEW_TASK lets the main screen start in a task of its own.
        if (createNewTask) {
            IMainActivityService service = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);
            if (service != null) {
                Intent intent = service.createTargetIntent();
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up read states that changed on the list screens opened
        // from here.
        mPresenter.getMessageTypeList();
    }

    @Override
    public void onRefresh() {
        mPresenter.getMessageTypeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent event) {
        // This screen's own refreshes are posted back to it; reloading on them would loop.
        if ("FROM_MESSAGE_CENTER".equals(event.title)) {
            return;
        }
        // Both checks always return true here, so an alarm event reloads alarms, a notice event
        // reloads notices, and any other type is ignored.
        if (event.type == 1 && isShownDeviceAlarm()) {
            mPresenter.getDeviceAlarmList();
        } else if (event.type == 2 && isShownMessageNotice()) {
            mPresenter.getMessageNoticeList();
        }
    }

    @Override
    public boolean isShownDeviceAlarm() {
        return true;
    }

    @Override
    public boolean isShownMessageNotice() {
        return true;
    }

    @Override
    public void setMessageTypeList(List<MessageType> list) {
        // Stops the spinner whether the load came from a swipe or from onResume.
        mRefreshLayout.setRefreshing(false);
        mAdapter.replaceData(list);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Guards against a call that arrives before initView has bound the layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; a recreated view registers again, and EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        // The presenter is stopped only after the fragment has left the bus, so no event can start
        // a new load on it.
        mPresenter.onDestroy();
    }

    /**
     * Category rows: icon, category name, latest message title and an unread badge hidden at 0.
     */
    static class MessageTypeAdapter extends BaseQuickAdapter<MessageType, BaseViewHolder> {

        MessageTypeAdapter(List<MessageType> data) {
            super(R.layout.item_message_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageType item) {
            // For example, 150 unread shows "99+", 5 shows "5", and 0 hides the badge.
            int unread = item.getUnreadCount();
            helper.setText(R.id.tv_message_type_name, item.getName())
                    .setText(R.id.tv_message_type_title, item.getTitle())
                    .setText(R.id.tv_message_type_unread, unread > 99 ? "99+" : String.valueOf(unread))
                    .setGone(R.id.tv_message_type_unread, unread > 0);
            // An icon id of 0 skips setting the image.
            if (item.getIconRes() != 0) {
                helper.setImageResource(R.id.iv_message_type_icon, item.getIconRes());
            }
        }
    }
}
