/*
 * Serves HomeContract.View with data from HomeApiRepository and EstateApiRepository and keeps the
 * home cache in step with it. getUserHomes stores the fetched homes, keeps or replaces the current
 * home id, and then calls getHomeDetail, which makes the detailed home current and caches it.
 * Accepting an invite or a transfer calls getUserHomes again so the list reflects the change.
 * getNotification asks for unread alarms and unread notices, each reported to the view as a flag
 * under MESSAGE_ALARM or MESSAGE_NOTICE. Every callback checks isViewValid before touching the
 * view, since replies can arrive after the page is gone.
 */
package cn.aldevia.smarthome_v2_android.ui.home.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeGetInboxMessages;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessageCount;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomes;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInboxMessages;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.cache.home.HomeCacheHelper;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.DataTagConstant;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.api.converter.SHHomeConverter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigUtil;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.home.HomeContract;

/**
 * Presenter of the home page: the user's homes and the current home, invites and transfers
 * answered from the page, and the unread state of alarms and notices.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /** keys of setMessageReadState: device alarms and home notices */
    private static final int MESSAGE_ALARM = 0;
    private static final int MESSAGE_NOTICE = 1;

    /**
     * The last unread alarm count from getDeviceAlarms, kept so checkIfShowDeviceAlarmDialog can
     * redraw the dot without a request. It stays 0 until the first success and keeps its old value
     * when a request fails.
     */
    private int mUnreadAlarmCount;

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    /**
     * The helper is fetched on every call rather than stored, so the presenter always uses
     * whatever helper the manager currently holds.
     */
    private static HomeCacheHelper homes() {
        return HomeCacheManager.getInstance().getHomeCacheHelper();
    }

    @Override
    public void getConfigs() {
        // The local product configs are loaded before the view is told, so the view reads configs
        // that are already in place.
        ProductConfigUtil.loadLocalConfigs(SmartHomeApplication.getInstance().getApplication());
        if (isViewValid()) {
            getView().getConfigs();
        }
    }

    @Override
    public void getNotification() {
        // The two requests run independently; either may answer first, and a failure of either one
        // is silent.
        getDeviceAlarms();
        getMessageNotices();
    }

    @Override
    public void getMessageNotices() {
        String homeId = homes().getCurrentHomeId();
        // With no current home there is nothing to ask about, so the notice flag is left as it is.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        HomeApiRepository.getInstance().postHomeGetInboxMessages(homeId, new RequestHomeGetInboxMessages())
                .subscribe(new DefaultApiObserver<ResponseHomeGetInboxMessages>() {
                    @Override
                    public void onSuccess(ResponseHomeGetInboxMessages response) {
                        if (isViewValid()) {
                            // Only whether the count is above zero reaches the view; for example,
                            // counts of 3 and 1 both show the dot.
                            getView().setMessageReadState(MESSAGE_NOTICE, response.count > 0);
                        }
                    }

                    // Failures are ignored, so the view keeps its previous notice state.
                    @Override
                    public void onFail(Error err, Throwable throwable) {
                    }
                });
    }

    @Override
    public void getUserHomes() {
        HomeApiRepository.getInstance().getHomes(null, false, false)
                .subscribe(new DefaultApiObserver<ResponseHomeGetHomes>() {
                    @Override
                    public void onSuccess(ResponseHomeGetHomes response) {
                        // A null list is treated as no homes; otherwise every entry is converted
                        // through SHHomeConverter.
                        List<SHHome> homeList = response.list == null ? Collections.<SHHome>emptyList()
                                : EntityConverter.getConverter(SHHomeConverter.class).convertList(response.list);
                        // The list is cached before the current id is checked, so the cache holds
                        // the new list whichever current home is then chosen.
                        homes().put(homeList);
                        String currentId = homes().getCurrentHomeId();
                        // Keeps the stored current home if it is still in the list; otherwise
                        // falls back to the first home, or to null when there are none. For
                        // example, a stored id "b" with homes "a" and "c" gives "a".
                        if (!containsHome(homeList, currentId)) {
                            currentId = homeList.isEmpty() ? null : homeList.get(0).getId();
                            homes().setCurrentHomeId(currentId);
                        }
                        if (isViewValid()) {
                            // The view gets its own list, separate from the one handed to the
                            // cache.
                            getView().showUserHomes(new ArrayList<>(homeList));
                        }
                        // Details load only when a current home exists; with no homes the view
                        // gets an empty list and no detail request is made.
                        if (!TextUtils.isEmpty(currentId)) {
                            getHomeDetail(currentId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Returns false for an empty or null id, so a missing current id always counts as not found
     * and triggers the fallback.
     */
    private static boolean containsHome(List<SHHome> homeList, String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        for (SHHome home : homeList) {
            if (homeId.equals(home.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getHomeDetail(String homeId) {
        HomeApiRepository.getInstance().getHomeDetail(homeId)
                .subscribe(new DefaultApiObserver<ResponseHomeDetail>() {
                    @Override
                    public void onSuccess(ResponseHomeDetail response) {
                        SHHome home = EntityConverter.getConverter(SHHomeConverter.class).convert(response);
                        // The home asked for becomes the current one; a switch is tagged as a new home.
                        String tag = homes().isCurrentHome(home.getId()) ? null : DataTagConstant.TAG_HOME_CHANGED_NEW_HOME;
                        // This must follow the tag check above. Once the id is set, isCurrentHome
                        // would be true, and a switch would never be tagged.
                        homes().setCurrentHomeId(home.getId());
                        // The cached home carries the tag only after a switch; a reload of the
                        // same home is stored with a null tag.
                        homes().putOtherHomeWithTag(home, tag);
                        if (isViewValid()) {
                            getView().getHomeDetail(home);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // Detail failures go to their own view callback, not to onFailure.
                            getView().getHomeDetailFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /** Accepts the invite without switching to the home. */
    @Override
    public void acceptHomeInvite(String homeId, String inviteId, String homeName) {
        acceptHomeInvite(homeId, inviteId, homeName, false);
    }

    /** Accepts the invite into homeId; with switchHome the page then changes to that home. */
    @Override
    public void acceptHomeInvite(final String homeId, final String inviteId, final String homeName, final boolean switchHome) {
        HomeApiRepository.getInstance().postSpaceAcceptHomeInvite(homeId, inviteId)
                .subscribe(new DefaultApiObserver<String>(false) {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            getView().acceptHomeInvite(inviteId, homeName, homeId, switchHome);
                        }
                        // Reloads the homes so the joined home appears in the list and the cache.
                        // The reload then keeps or replaces the current home by its own rules and
                        // fetches that home's detail.
                        getUserHomes();
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void refuseHomeInvite(final String homeId, String inviteId, final String homeName) {
        // Unlike acceptance, a refusal does not reload the homes.
        HomeApiRepository.getInstance().postHomeDenyInvite(homeId, inviteId, null)
                .subscribe(new DefaultApiObserver<String>(false) {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            getView().refuseHomeInvite(homeId, homeName);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /** Counts the unread device alarms (event messages) and reports whether there are any. */
    @Override
    public void getDeviceAlarms() {
        // Builds the query {"read": {"$eq": false}}, so only unread event messages are counted.
        RequestQuery<?> query = new RequestQuery<>();
        Map<String, Object> unread = new HashMap<>();
        Map<String, Object> isFalse = new HashMap<>();
        isFalse.put("$eq", false);
        unread.put("read", isFalse);
        query.query = unread;
        HomeApiRepository.getInstance().postHomeGetEventMessageCount(query)
                .subscribe(new DefaultApiObserver<ResponseHomeGetEventMessageCount>() {
                    @Override
                    public void onSuccess(ResponseHomeGetEventMessageCount response) {
                        // Stored before the view check, so the count survives while the view is
                        // gone and checkIfShowDeviceAlarmDialog can show it later.
                        mUnreadAlarmCount = response.count;
                        if (isViewValid()) {
                            getView().setMessageReadState(MESSAGE_ALARM, response.count > 0);
                        }
                    }

                    @Override
                    public void onFail(Error err, Throwable throwable) {
                    }
                });
    }

    @Override
    public String getUserId() {
        // Reads the user id from the home cache; no request is made.
        return homes().getCurrentUserId();
    }

    /** Joins the house as its admin (code scanned on the house). */
    @Override
    public void joinHome(final String houseId) {
        EstateApiRepository.getInstance().postHouseJoinHomeByHouseId(houseId)
                .subscribe(new DefaultApiObserver<String>(false) {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            // On success the Result carries the house id that was passed in.
                            getView().joinHomeResult(new Result<>(houseId));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // A failure reaches the view twice: once as an error code and message,
                            // and once as a Result wrapping the error.
                            getView().joinHomeFailure(error.getErrorCode(), error.getErrorMessage());
                            getView().joinHomeResult(new Result<String>(error));
                        }
                    }
                });
    }

    /** Shows the alarm dot again from the last count, without a request. */
    @Override
    public void checkIfShowDeviceAlarmDialog() {
        if (isViewValid()) {
            // Uses the count from the last successful getDeviceAlarms; before any success it is 0
            // and the dot is hidden.
            getView().setMessageReadState(MESSAGE_ALARM, mUnreadAlarmCount > 0);
        }
    }

    @Override
    public void acceptHouseTransfer(String homeId, final String transferId) {
        HomeApiRepository.getInstance().postSpaceAcceptAdminPermissionTransfer(homeId, transferId)
                .subscribe(new DefaultApiObserver<String>(false) {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            getView().acceptHouseTransfer(transferId);
                        }
                        // Reloads the homes after an accepted transfer, as after an accepted
                        // invite.
                        getUserHomes();
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void refuseHouseTransfer(String homeId, final String transferId) {
        HomeApiRepository.getInstance().postHomeDenyAdminPermissionTransfer(homeId, transferId, null)
                .subscribe(new DefaultApiObserver<String>(false) {
                    @Override
                    public void onSuccess(String s) {
                        if (isViewValid()) {
                            // A refused transfer, like a refused invite, reloads nothing.
                            getView().refuseHouseTransfer(transferId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailure(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void homeLinkAuth() {
        // Makes no request; it only forwards the call to the view while the view is still valid.
        if (isViewValid()) {
            getView().homeLinkAuth();
        }
    }
}
