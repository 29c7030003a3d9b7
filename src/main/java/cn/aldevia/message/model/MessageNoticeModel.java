/*
 * Loads home event notices from the home API, counts unread ones and marks them read, converting
 * each HomeEventMessage into a collapsed ParkMessage of type 2. Each call builds a RequestQuery or
 * a flag, subscribes to the HomeApiRepository Observable and reports through OnResponseCallback.
 * The single instance comes from getInstance.
 */
package cn.aldevia.message.model;

import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.homeapi.HomeEventMessage;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessageCount;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessages;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNoticeModel extends BaseModel {

    private static class Holder {
        private static final MessageNoticeModel sInstance = new MessageNoticeModel();
    }

    public static MessageNoticeModel getInstance() {
        return Holder.sInstance;
    }

    private MessageNoticeModel() {

    }

    /**
     * The callback is invoked without a null check, so callers must pass one.
     */
    public void getMessageNotices(int offset,
                                  int limit,
                                  final OnResponseCallback<List<ParkMessage>> callback) {
        RequestQuery request = new RequestQuery();
        request.offset = offset;
        request.limit = limit;
        // Limits the returned columns to these names; convert reads its fields from the
        // HomeEventMessage built from them.
        request.filter = Arrays.asList("id",
                "home_id",
                "title",
                "content",
                "read",
                "type",
                "create_time",
                "user_id",
                "event_id",
                "valid",
                "status",
                "associate_id");
        // Newest notices come first by create_time, so offset 0 with limit 20 returns the latest
        // twenty.
        request.withOrder("create_time","desc");
        HomeApiRepository.getInstance().postHomeGetEventMessages(request)
                .subscribe(new DefaultApiObserver<ResponseHomeGetEventMessages>(){
                    @Override
                    public void onSuccess(ResponseHomeGetEventMessages response) {
                        // The converted page keeps the server order, and a null list becomes an
                        // empty list through convertList.
                        callback.onSuccess(convertList(response.list));
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
                    }
                });
    }

    public void getUnreadMessageNoticeCount(final OnResponseCallback<Integer> callback){
        // No offset or limit is set; only the query read equal to false is sent, and the number
        // comes back as response.count.
        RequestQuery request = new RequestQuery();
        Map<String, IQuery> query = new HashMap<>();
        query.put("read", new IQuery.Equal<>(false));
        request.query = query;
        HomeApiRepository.getInstance().postHomeGetEventMessageCount(request)
                .subscribe(new DefaultApiObserver<ResponseHomeGetEventMessageCount>(){
                    @Override
                    public void onSuccess(ResponseHomeGetEventMessageCount response) {
                        callback.onSuccess(response.count);
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
                    }
                });
    }

    public void setNoticesRead(List<String> messageIds, final OnResponseCallback<String> callback){
        // Passes false with the chosen ids, while setAllMessageRead passes true with null ids;
        // here the callback may be null.
        HomeApiRepository.getInstance().putHomeSetEventMessageRead(false, messageIds)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null){
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (callback != null){
                            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    public void setAllMessageRead(final OnResponseCallback<String> callback){

        // Calls the same endpoint as setNoticesRead, with true and no id list.
        HomeApiRepository.getInstance().putHomeSetEventMessageRead(true,null)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null){
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (callback != null){
                            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    public ParkMessage convert(HomeEventMessage noticeMessage) {
        // Type 2 is returned as the adapter item type. A null noticeMessage still yields a
        // ParkMessage whose title, intro, content, image and time are the empty strings from the
        // constructor.
        ParkMessage message = new ParkMessage(2);
        if (noticeMessage != null) {
            message.setMessageTitle(noticeMessage.title);
            message.setMessageId(noticeMessage.id);
            message.setMessageContent(noticeMessage.content);
            message.setRead(noticeMessage.isRead);
            message.setMessageSubType(noticeMessage.type);
            // Notices start collapsed, overriding the field default of true.
            message.setExpand(false);
            message.setTime(noticeMessage.createTime);
            message.setHomeId(noticeMessage.homeId);
            message.setAssociateId(noticeMessage.associateId);
            message.setStatus(noticeMessage.status);
        }
        return message;
    }

    public List<ParkMessage> convertList(List<HomeEventMessage> noticeMessages) {
        // The index loop keeps server order. Null input gives an empty list, and null elements
        // become placeholder items through convert.
        List<ParkMessage> parkMessages = new ArrayList<>();
        if (noticeMessages != null) {
            for (int i = 0; i < noticeMessages.size(); i++) {
                parkMessages.add(convert(noticeMessages.get(i)));
            }
        }
        return parkMessages;
    }
}
