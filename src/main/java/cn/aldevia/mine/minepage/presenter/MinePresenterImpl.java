/*
 * Loads the mine page's data and pushes each outcome to the MineFragment passed to the
 * constructor. Each request goes through a shared singleton: UserInfoModel, IdentifyManager or
 * EstateApiRepository. Its callback checks the view again before touching it, because the fragment
 * may be gone by the time the answer arrives. The owner-house request reshapes the server's
 * association list into display addresses with an RxJava map before it reaches the view.
 * isFirstTimeLogin keeps a set of user ids in shared preferences to tell whether a user is seen
 * for the first time.
 */
package cn.aldevia.mine.minepage.presenter;

import android.text.TextUtils;

import cn.aldevia.api.http.model.houseapi.HouseAssociate;
import cn.aldevia.api.http.model.houseapi.HouseResident;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserAssociatedHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserAssociatedHouses;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.component.Communication;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.house.HouseBean;
import cn.aldevia.mine.event.UpdateUserInfoEvent;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.identity.model.Identity;
import cn.aldevia.mine.manager.IdentifyManager;
import cn.aldevia.mine.minepage.contract.MineContract;
import cn.aldevia.mine.minepage.view.MineFragment;
import cn.aldevia.user.UserInfo;
import cn.aldevia.user.UserInfoModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MinePresenterImpl extends BasePresenter<MineFragment> implements MineContract.MinePresenter{
    private final static String TAG = MinePresenterImpl.class.getSimpleName();

    public MinePresenterImpl(MineFragment view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        UserInfoModel.getInstance().getUserInfo(getContext(), new OnResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null profile is dropped as well as a detached view, so showUserInfo never
                // receives null from this path.
                if (getView() == null || userInfo == null) {
                    return;
                }
                // The event also reaches the fragment's own setUserInfo subscriber while it is
                // registered, so showUserInfo can run for both the event and the direct call
                // below.
                EventBus.getDefault().post(new UpdateUserInfoEvent(userInfo));
                getView().showUserInfo(userInfo);
            }

            @Override
            public void onFailed(int reason, String message) {
                LogUtil.e("getUserDetailInfo onFailed: " + message);
                if (getView() == null) {
                    return;
                }
                // A fixed prefix, then a line break, then the server message.
                getView().showTipMsg("\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff1a\n" + message);
            }
        });
    }

    @Override
    public void getIdentity() {
        IdentifyManager.getInstance().getUserCertification(new OnResponseCallback<Identity>() {
            @Override
            public void onSuccess(Identity identity) {
                if (getView() != null) {
                    getView().showIdentity(identity);
                }
            }

            @Override
            public void onFailed(int reason, String message) {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void getHouseIdentify() {
        OnResponseCallback<List<List<HouseIdentify>>> callback = new OnResponseCallback<List<List<HouseIdentify>>>() {
            @Override
            public void onSuccess(List<List<HouseIdentify>> lists) {
                if (getView() != null && lists != null) {
                    // Only the first inner list is shown; any further lists in the response are
                    // ignored here.
                    List<HouseIdentify> list = lists.get(0);
                    getView().showHouseIdentify(list);
                }
            }

            @Override
            public void onFailed(int reason, String message) {
                if (getView() != null) {
                    getView().showTipMsg(message);
                }
            }
        };
        IdentifyManager.getInstance().getHouseCertification(callback);
    }

    @Override
    public void getOwnerHouseList() {
        OnResponseCallback<List<HouseBean>> callback = new OnResponseCallback<List<HouseBean>>() {
            @Override
            public void onSuccess(List<HouseBean> houseBeen) {
                // Reports the count to the Communication singleton before the view check, so other
                // listeners learn of it even when this view is detached.
                Communication.getInstance().onRefreshHouseList(houseBeen.size());
                if (getView() != null) {
                    getView().showHouseIdentifyState(houseBeen);
                }
            }

            @Override
            public void onFailed(int reason, String message) {
                if (getView() != null) {
                    getView().showTipMsg("\u83b7\u53d6\u5df2\u8ba4\u8bc1\u623f\u5c4b\u5931\u8d25\uff1a\n" + message);
                }
            }
        };
        // Requests the owner house list with argument 1.
        IdentifyManager.getInstance().getOwnerHouseList(1, callback);
    }

    @Override
    public void getOwnerNewHouseList() {
        RequestHouseGetUserAssociatedHouses request = new RequestHouseGetUserAssociatedHouses();
        // One request fetches at most 100 associations; no further pages are requested here.
        request.withLimit(100);
        EstateApiRepository.getInstance().postHouseGetUserAssociatedHouses(request)
                .map(new Function<ResponseHouseGetUserAssociatedHouses, List<String>>() {
                    @Override
                    public List<String> apply(ResponseHouseGetUserAssociatedHouses responseHouseGetUserAssociatedHouses) throws Exception {
                        // Addresses come from the locally cached house list; the server response
                        // supplies only ids and roles.
                        List<HouseBean> houseBeans = HouseBean.getCurrentHouseList();
                        if (responseHouseGetUserAssociatedHouses.data == null || responseHouseGetUserAssociatedHouses.data.list == null) {
                            return Collections.emptyList();
                        }
                        List<String> addressList = new ArrayList<>(responseHouseGetUserAssociatedHouses.data.list.size());
                        for (HouseResident resident : responseHouseGetUserAssociatedHouses.data.list) {
                            if (resident.houses == null) {
                                continue;
                            }
                            // Example: associations with role 1 and ids A and B, with only A in
                            // the cached list, yield one address for A. B is skipped, and so is
                            // any role other than 1.
                            for (HouseAssociate houseAssociate : resident.houses) {
                                // 获取业主房屋
                                if (houseAssociate.userRole == 1) {
                                    // 按房屋 id 查找关联的房屋地址
                                    String houseAssociateId = houseAssociate.id;
                                    for (HouseBean houseBean : houseBeans) {
                                        if (TextUtils.equals(houseAssociateId, houseBean.getId())) {
                                            addressList.add(houseBean.generateHouseAddress());
                                            // Stops at the first cached house with the id, so
                                            // duplicate cached entries add one address per
                                            // association.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        return addressList;
                    }
                }).subscribe(new DefaultApiObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> housePaths) {
                if (isViewValid()) {
                    // A successful but empty list still reaches the view; the fragment decides not
                    // to navigate in that case.
                    getView().getOwnerNewHouseListResult(new Result<>(housePaths));
                }
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().getOwnerNewHouseListResult(new Result<List<String>>(error));
                }
            }
        });
    }

    /**
     * Preference key whose value is a JSON array of user ids already seen on this device.
     */
    private final static String KEY_HAS_LOGIN = "has_login";
    @Override
    public boolean isFirstTimeLogin() {
        String userId = UserInfo.getCurrentUserId();
        // A missing or unparsable value gives null, which the next check treats as an empty set.
        Set<String> loginUsers = JSONHelper.fromJson(SharedPreferencesUtil.queryValue(KEY_HAS_LOGIN), Set.class);
        if (loginUsers == null) {
            loginUsers = new HashSet<>();
        }
        if (loginUsers.contains(userId)) {
            return false;
        } else {
            // Stored at once, so a second call for the same user returns false. A caller must call
            // this only when it is ready to act on the answer.
            loginUsers.add(userId);
            SharedPreferencesUtil.keepShared(KEY_HAS_LOGIN, JSONHelper.toJson(loginUsers));
            return true;
        }
    }
}
