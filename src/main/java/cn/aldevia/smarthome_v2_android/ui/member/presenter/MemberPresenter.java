/*
 * Presenter for the home-member screens, turning each view request into home-API calls and
 * reporting back through MemberContract.View. Each method subscribes a DefaultApiObserver. On
 * success it may update the singleton home, device or room caches, then hands the result to the
 * view. On failure it passes the error code and message to the view. View calls are guarded by
 * isViewValid(), so callbacks that arrive after the view is gone are dropped. Some cache writes
 * run only while the view is valid, and others run regardless, so cache state can depend on
 * whether the screen is still alive.
 */
package cn.aldevia.smarthome_v2_android.ui.member.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;
import cn.aldevia.api.http.model.homeapi.HomeRoom;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomeDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeSingleMemberDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceTransferHomeManager;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceAuthorityConverter;
import cn.aldevia.smarthome_v2_android.api.converter.DeviceConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHHomeConverter;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.event.ChangeHouseEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.zxing.qrcode.produce.QRCodeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view type comes from BasePresenter's generic argument. All view access goes through
 * getView() after an isViewValid() check.
 */
public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {

    /**
     * The view implementation is handed straight to BasePresenter, which owns the view reference
     * used by every callback below.
     */
    public MemberPresenter(MemberContract.ViewImpl viewImpl) {
        super(viewImpl);
    }

    @Override
    public void getHomeDetail(String homeId) {
        // Fetches the home detail, converts it with SHHomeConverter, and stores it in the cache
        // under a member-changed tag before returning it to the view.
        HomeApiRepository.getInstance().getHomeDetail(homeId)
                .subscribe(new DefaultApiObserver<ResponseHomeDetail>() {
                    @Override
                    public void onSuccess(ResponseHomeDetail ret) {
                        // The cache write sits inside the validity check, so a response arriving
                        // after the view is gone leaves the cache unchanged.
                        if (isViewValid()) {
                            SHHome home = EntityConverter.getConverter(SHHomeConverter.class).convert(ret);
                            HomeCacheManager.getInstance().getHomeCacheHelper().putOtherHomeWithTag(home, "TAG_HOME_MEMBER_CHANGED");
                            getView().getHomeDetail(home);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // Failure goes to the dedicated getHomeDetailFailed callback rather
                            // than the generic onFailed used by the other methods.
                            getView().getHomeDetailFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void modifyHomeName(String homeId, String homeName) {
        // The cache is patched only after the server accepts the new name, so a failed request
        // never leaves a renamed home in the cache.
        HomeApiRepository.getInstance().putHomeModify(homeId, homeName).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String ret) {
                if (isViewValid()) {
                    // If the home is not cached, only the view is told about the new name and no
                    // cache entry is created.
                    SHHome home = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(homeId);
                    if (home != null) {
                        home.setName(homeName);
                        HomeCacheManager.getInstance().getHomeCacheHelper().putOtherHomeWithTag(home, "TAG_HOME_NAME_CHANGED");
                    }
                    getView().modifyHomeName(homeName);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void getHomeMember(String homeId, String userId) {
        // Reuses the home-detail request. The userId parameter is not sent, so the view receives
        // the full member list of the home.
        HomeApiRepository.getInstance().getHomeDetail(homeId).subscribe(new DefaultApiObserver<ResponseHomeDetail>() {
            @Override
            public void onSuccess(ResponseHomeDetail ret) {
                // Conversion and caching happen before the validity check, so the cache is
                // refreshed even when the view is gone. The result is stored with putOtherHome,
                // without the tag used in getHomeDetail.
                SHHome home = EntityConverter.getConverter(SHHomeConverter.class).convert(ret);
                HomeCacheManager.getInstance().getHomeCacheHelper().putOtherHome(home);
                if (isViewValid()) {
                    getView().getHomeMember(home.getUserList());
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void managerChange(String homeId, String newUserId) {
        // The two null arguments leave the request's middle fields unset; only the home and the
        // new user id are supplied.
        HomeApiRepository.getInstance().postSpaceHomeAdminTransfer(homeId, null, null, newUserId).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String ret) {
                if (isViewValid()) {
                    HomeUser curUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
                    if (curUser != null) {
                        // The current user's cached role is changed to 3 and the new user's to 2
                        // locally, so the cache matches the server without refetching the home.
                        curUser.setRole(3);
                        HomeCacheManager.getInstance().getHomeCacheHelper().updateCurrentHomeMember(curUser);
                    }
                    // The new admin is looked up among the members of the cached current home. If
                    // that user is absent from the cache, only the current user's role is updated.
                    HomeUser newUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeMember(newUserId);
                    if (newUser != null) {
                        newUser.setRole(2);
                        HomeCacheManager.getInstance().getHomeCacheHelper().updateCurrentHomeMember(newUser);
                    }
                    SHHome shHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
                    if (shHome != null) {
                        // The current home, now holding the updated member roles, is written back
                        // as an other-home entry so both cache views agree.
                        HomeCacheManager.getInstance().getHomeCacheHelper().putOtherHome(shHome);
                    }
                    getView().managerChange(ret);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void generateQrCode(Context context, String homeId, String currentId, String newAdminId, String houseOwnerName, String houseName) {
        // Requests a transfer invitation from newAdminId's side, with currentId as the third
        // argument and a fixed type value of 2. The returned invite id becomes the transferId in
        // the QR payload.
        HomeApiRepository.getInstance().postSpaceTransferHomeManager(homeId, newAdminId, currentId, 2)
                .subscribe(new DefaultApiObserver<ResponseSpaceTransferHomeManager>() {
                    @Override
                    public void onSuccess(ResponseSpaceTransferHomeManager ret) {
                        // The QR payload is a JSON object with five string keys: transferId,
                        // homeId, qrCodeTag fixed to houseTransfer, houseOwner and houseName. A
                        // scanner reads these fields back.
                        Map<String, String> map = new HashMap<>();
                        map.put("transferId", ret.data.inviteId);
                        map.put("homeId", homeId);
                        map.put("qrCodeTag", "houseTransfer");
                        map.put("houseOwner", houseOwnerName);
                        map.put("houseName", houseName);
                        // The bitmap is built before the validity check, so it is generated even
                        // if the view has gone and then discarded.
                        Bitmap qrCodeByte = QRCodeUtils.createQRCode(JSONHelper.map2Json(map));
                        if (isViewValid()) {
                            getView().generateQrCode(qrCodeByte);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void setRemark(String homeId, String userId, String remark) {
        // Only the server is updated here. No cached member entry is changed, so callers that show
        // remarks must refetch or update their own data.
        HomeApiRepository.getInstance().postHomeModifyMemberRemark(homeId, userId, remark).subscribe(
                new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String ret) {
                        if (isViewValid()) {
                            getView().setRemark(ret);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void removeMember(String homeId, final String userId) {
        // userId must be non-null because equals is called on it in the success path.
        HomeApiRepository.getInstance().deleteSpaceDeleteHomeMember(homeId, userId).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String ret) {
                String currentUserId = UserInfoHelper.getInstance().getCurrentUserId();
                // Removing yourself means leaving the home, so the current-home id is cleared
                // instead of editing the member list. Example: if the current user id is u1 and u1
                // is removed, the home selection is reset.
                if (userId.equals(currentUserId)) {
                    // The current user left this home: clear the current home selection
                    HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(null);
                    // Only in multi-home mode is a ChangeHouseEvent(false) posted, so listeners
                    // can switch to another home.
                    if (SmartHomeCommonUtil.isHomeModeMultiHome()) {
                        EventBus.getDefault().post(new ChangeHouseEvent(false));
                    }
                } else {
                    // For another member, the member is dropped from the cached current home and
                    // notifyItemChanged signals that this home's entry changed.
                    HomeCacheManager.getInstance().getHomeCacheHelper().removeCurrentHomeMember(userId);
                    HomeCacheManager.getInstance().getHomeCacheHelper().notifyItemChanged(homeId);
                }
                // The cache changes above happen regardless of view state. Only the view callback
                // is guarded.
                if (isViewValid()) {
                    getView().removeMember(ret);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void getSharedDevices(final String homeId, final String userId) {
        // The response is a list of groups, each carrying a deviceList. All groups are flattened
        // into one device list for the view.
        HomeApiRepository.getInstance().getHomeSingleMemberDeviceAuthority(homeId, userId).subscribe(new DefaultApiObserver<List<ResponseHomeSingleMemberDeviceAuthority>>() {
            @Override
            public void onSuccess(List<ResponseHomeSingleMemberDeviceAuthority> ret) {
                List<SHBaseDevice> list = new ArrayList<>();
                DeviceCacheHelper helper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
                for (ResponseHomeSingleMemberDeviceAuthority authority : ret) {
                    for (DeviceAuthority deviceAuthority : authority.deviceList) {
                        // Devices whose authority string is HID are skipped, so the view only gets
                        // devices that are not hidden by this marker.
                        if ("HID".equals(deviceAuthority.authority)) {
                            continue;
                        }

                        // The device id is converted to a string key for the device cache. Ids
                        // missing from the cache are silently omitted, so the result can be
                        // shorter than the server list.
                        SHBaseDevice baseDevice = helper.getCloneDataByKey(String.valueOf(deviceAuthority.id));
                        if (baseDevice != null) {
                            list.add(baseDevice);
                        }
                    }
                }
                if (isViewValid()) {
                    getView().getSharedDevices(list);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void modifyDeviceAuthorities(String homeId, String userId, boolean authEnable, List<SHDeviceAuthority> list) {
        // The SHDeviceAuthority list is converted to the API model by DeviceAuthorityConverter
        // before sending. authEnable is passed through unchanged, and no local cache is touched on
        // success.
        HomeApiRepository.getInstance().putHomeModifySingleMemberDeviceAuthorities(homeId, userId, authEnable,
                EntityConverter.getConverter(DeviceAuthorityConverter.class).convertList(list)).subscribe(
                new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String ret) {
                        if (isViewValid()) {
                            getView().modifyDeviceAuthorities(ret);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void modifyDeviceSelf(String homeId, final List<String> list) {
        // After the server deletes the caller's own authority for these devices, each id is purged
        // locally.
        HomeApiRepository.getInstance().putHomeDeleteSelfDeviceAuthority(homeId, list).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String ret) {
                for (String id : list) {
                    // Each id is removed from both the device cache and every room's device id
                    // list, so rooms do not keep references to devices that are gone. This runs
                    // even if the view is gone.
                    DeviceCacheManager.getInstance().getDeviceCacheHelper().removeByKey(id);
                    RoomCacheManager.getInstance().getRoomCacheHelper().removeRoomDeviceId(id);
                }
                if (isViewValid()) {
                    getView().modifyDeviceSelf(ret);
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void getTargetHomeDevices(String homeId) {
        // zip pairs the home's device list with its detail and emits one combined result only when
        // both requests succeed. If either fails, onFail receives the error and the view gets no
        // partial list.
        Observable.zip(HomeApiRepository.getInstance().getHomeDevices(homeId), HomeApiRepository.getInstance().getHomeDetail(homeId),
                new BiFunction<ResponseHomeGetHomeDevices, ResponseHomeDetail, List<SHBaseDevice>>() {
                    @Override
                    public List<SHBaseDevice> apply(ResponseHomeGetHomeDevices responseHomeGetHomeDevices,
                                                    ResponseHomeDetail responseHomeDetail) throws Exception {
                        // Devices are converted first. The loop then attaches to each device a
                        // fresh SHRoom carrying only the room id and name, as its extra.
                        List<SHBaseDevice> list = EntityConverter.getConverter(DeviceConverter.class).
                                convertList(responseHomeGetHomeDevices.list);
                        List<SHBaseDevice> copyData = new ArrayList<>(list.size());
                        // When rooms is null, the result is an empty list even if the home has
                        // devices.
                        if (responseHomeDetail.rooms != null) {
                            for (HomeRoom room : responseHomeDetail.rooms) {
                                // Rooms with a null or empty deviceIds list are skipped and create
                                // no SHRoom.
                                if (room.deviceIds != null && !room.deviceIds.isEmpty()) {
                                    SHRoom spaceRoom = new SHRoom();
                                    spaceRoom.setId(room.id);
                                    spaceRoom.setName(room.name);
                                    for (Iterator<SHBaseDevice> it = list.iterator(); it.hasNext(); ) {
                                        SHBaseDevice baseDevice = it.next();
                                        if (room.deviceIds.contains(baseDevice.getDeviceId())) {
                                            baseDevice.setExtra(spaceRoom);
                                            copyData.add(baseDevice);
                                            // Removing a matched device from the working list
                                            // means it is claimed by the first room that lists it,
                                            // and later rooms cannot claim it again. Example:
                                            // devices [d1,d2,d3,d4], room A lists d1 and d3, room
                                            // B lists d2 and d3. The result is [d1(A), d3(A),
                                            // d2(B)].
                                            it.remove();
                                        }
                                    }
                                }
                            }
                        }
                        // The output follows room order, then device order within each room.
                        // Devices not listed in any room, such as d4 above, are left out of the
                        // result.
                        return copyData;
                    }
                }).compose(RxSchedulers.<List<SHBaseDevice>>applySchedulers()).subscribe(
                new DefaultApiObserver<List<SHBaseDevice>>() {
                    @Override
                    public void onSuccess(List<SHBaseDevice> ret) {
                        if (isViewValid()) {
                            // The view receives only devices that are assigned to a room, each
                            // tagged with its room.
                            getView().getTargetHomeDevices(ret);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }
}
