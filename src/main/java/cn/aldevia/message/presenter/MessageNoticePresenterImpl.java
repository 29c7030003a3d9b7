/*
 * Drives the message-notification screen. It handles paged notice loading with the unread count,
 * marks notices read singly or all at once, and accepts or refuses home invitations. Notice
 * operations use MessageNoticeModel callbacks, and invitation operations subscribe to
 * HomeApiRepository observables with DefaultApiObserver. Outcomes reach the
 * MessageNotificationActivity mostly wrapped in a Result. A successful read change calls
 * InfoManager.refreshMessageState with category 2 and "FROM_MESSAGE_NOTICE".
 */
package cn.aldevia.message.presenter;

import cn.aldevia.api.http.model.homeapi.request.RequestHomeAcceptInvite;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDenyInvite;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.message.contract.InfoContract;
import cn.aldevia.message.manager.InfoManager;
import cn.aldevia.message.model.MessageNoticeModel;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.view.MessageNotificationActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticePresenterImpl extends BasePresenter<MessageNotificationActivity> implements InfoContract.MessageNoticePresenter {

    public MessageNoticePresenterImpl(MessageNotificationActivity view) {
        super(view);
    }

    @Override
    public void getMessageNoticeList(int offset, int limit) {
        // The page request and the count request below are independent and may complete in either
        // order.
        MessageNoticeModel.getInstance().getMessageNotices(offset, limit, new OnResponseCallback<List<ParkMessage>>() {
            @Override
            public void onSuccess(List<ParkMessage> data) {
                if (getView() != null && data != null) {
                    getView().hideLoading();
                    getView().setMessageNoticeList(data);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showTipMsg(errorMessage);
                }
            }
        });
        // The unread count is requested again on every page load, later pages included. It reaches
        // the view as a Result holding either the count or the code and message.
        MessageNoticeModel.getInstance().getUnreadMessageNoticeCount(new OnResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (isViewValid()) {
                    getView().setAllMessageReadState(new Result<>(count));
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isViewValid()) {
                    getView().setAllMessageReadState(new Result<>(errorCode, errorMessage));
                }
            }
        });
    }

    @Override
    public void setMessageNoticesRead(List<ParkMessage> list) {
        // Only unread notices are collected. For example, [read, unread, unread] yields two ids. A
        // null list or a list with every notice read sends nothing.
        List<String> messageIdList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isRead()) {
                    messageIdList.add(list.get(i).getMessageId());
                }
            }
            if (messageIdList.size() > 0) {
                // Success refreshes the category-2 state. A failure is ignored, with no view
                // feedback and no refresh.
                MessageNoticeModel.getInstance().setNoticesRead(messageIdList, new OnResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        InfoManager.getInstance().refreshMessageState(2, "FROM_MESSAGE_NOTICE");
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
            }
        }
    }

    @Override
    public void setAllMessageRead() {
        // On success the view gets an unread count of 0. The refresh below runs even if the view
        // is gone, because it sits outside the null check.
        MessageNoticeModel.getInstance().setAllMessageRead(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().setAllMessageReadState(new Result<>(0));
                }
                InfoManager.getInstance().refreshMessageState(2, "FROM_MESSAGE_NOTICE");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().setAllMessageReadState(new Result<Integer>(errorCode, errorMessage));
                }
            }
        });
    }

    /**
     * Sends the invite id inside a RequestHomeAcceptInvite body, with homeId passed separately.
     * The view gets Result(true) on success or the Error on failure.
     */
    @Override
    public void acceptHomeInvite(String homeId, String inviteId) {

        RequestHomeAcceptInvite data = new RequestHomeAcceptInvite();
        data.inviteId = inviteId;

        HomeApiRepository.getInstance().postHomeAcceptInvite(homeId,data).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String auth) {
                if (isViewValid()){
                    getView().acceptHomeInviteResult(new Result<>(true));
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()){
                    getView().acceptHomeInviteResult(new Result<>(error));
                }
            }
        });
    }

    /**
     * Reports the refusal outcome the same way as acceptHomeInvite: Result(true) on success, or
     * the Error on failure.
     */
    @Override
    public void refuseHomeInvite(String homeId, String inviteId) {

        RequestHomeDenyInvite data = new RequestHomeDenyInvite();
        data.inviteId = inviteId;

        HomeApiRepository.getInstance().postHomeDenyInvite(homeId,inviteId,null).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String auth) {
                if (isViewValid()){
                    getView().refuseHomeInviteResult(new Result<>(true));
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()){
                    getView().refuseHomeInviteResult(new Result<>(error));
                }
            }
        });
    }
}
