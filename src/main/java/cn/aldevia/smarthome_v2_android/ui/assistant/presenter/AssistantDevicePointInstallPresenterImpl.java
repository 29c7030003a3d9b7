/*
 * Loads a house's device points and installs or uninstalls devices into them for the installer
 * assistant screen. getDevicePoints stores the house id and asks the wrapped DeviceListPresenter
 * for the home's device list. When that list arrives through DeviceListViewImpl.getDeviceList, it
 * fetches home detail (compat API) or house detail and turns the device points into SHBaseDevice
 * rows. It also refreshes the installer device-point, room and rename caches and reports the rows
 * to the view. Install and uninstall build their request from the cached device point and update
 * that cache on success, so they depend on device points having been loaded first.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.presenter;

import android.text.TextUtils;
import android.util.Pair;

import cn.aldevia.api.http.model.devicepointapi.DevicePoint;
import cn.aldevia.api.http.model.devicepointapi.DevicePointAttribute;
import cn.aldevia.api.http.model.homeapi.HomeRoom;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.houseapi.HouseRoom;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyDevicePointInstallDevice;
import cn.aldevia.api.http.model.houseapi.response.ResponseGetHouseDetail;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantDevicePointInstallContact;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssistantDevicePointInstallPresenterImpl extends BasePresenter<AssistantDevicePointInstallContact.View> implements AssistantDevicePointInstallContact.Presenter {

    /**
     * Set by getDevicePoints and read only by the new-API branch of
     * DeviceListViewImpl.getDeviceList; it stays null until getDevicePoints has run.
     */
    String houseId = null;
    /**
     * Built around a DeviceListViewImpl so its callbacks land back in this presenter; it is also
     * asked for device TML once device points are loaded.
     */
    DeviceListPresenter deviceListPresenter;

    public AssistantDevicePointInstallPresenterImpl(AssistantDevicePointInstallContact.View view) {
        super (view);
        // The inner view wraps the same screen view, letting the list presenter share it while
        // this class takes over its result callbacks.
        deviceListPresenter = new DeviceListPresenter(new DeviceListViewImpl(view));
    }

    /**
     * Deletes one device point on the server, then drops it from the installer device-point cache
     * and reports its id; a failure reports the error. The houseId argument is only passed to the
     * API and is not stored in the field.
     */
    @Override
    public void deleteDevicePoint(final String houseId, final String devicePointId) {
        EstateApiRepository.getInstance().deleteHouseAssistantDeleteDevicePoint(houseId, devicePointId)
                .subscribe(new DefaultApiObserver<String>() {

                    @Override
                    public void onSuccess(String model) {
                        // The cache is updated before the view check, so it matches the server
                        // even when the screen is already gone.
                        DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().removeByKey(devicePointId);
                        if (isViewValid()) {
                            getView().deleteDevicePointResult(new Result<String>(devicePointId));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().deleteDevicePointResult(new Result<String>(error));
                        }
                    }
                });
    }

    /**
     * No result is returned here: the point list reaches the view later, through
     * DeviceListViewImpl once the home device list has loaded.
     */
    @Override
    public void getDevicePoints(final String houseId, String homeId) {
        this.houseId = houseId;
        deviceListPresenter.getHomeDeviceList(homeId);
    }

    /**
     * Sends option 1 with the new device id. On success the cache update and the report both
     * happen only while the view is valid, and a failure reports the error.
     */
    @Override
    public void installDevice2DevicePoint(final String houseId, final String devicePointId, final String deviceId) {
        createInstallDeviceObservable(1, houseId, devicePointId, deviceId).subscribe(new DefaultApiObserver<String>() {

            @Override
            public void onSuccess(String model) {
                if (isViewValid()) {
                    cacheInstallDeviceId(devicePointId, deviceId);
                    // A fresh object carrying just the two ids is reported, not the cached row:
                    // deviceId holds the device point id and installDeviceId holds the installed
                    // device.
                    SHBaseDevice result = new SHBaseDevice();
                    result.setDeviceId(devicePointId);
                    result.setInstallDeviceId(deviceId);
                    getView().installDevice2DevicePointResult(new Result<SHBaseDevice>(result));
                }
            }

            @Override
            public void onFail(Error error, Throwable e) {
                if (isViewValid()) {
                    getView().installDevice2DevicePointResult(new Result<SHBaseDevice>(error));
                }
            }
        });
    }

    /**
     * Sets the install device id of the cached device point, if it is cached.
     */
    private void cacheInstallDeviceId(String devicePointId, String installDeviceId) {
        // Read, modify, put back: a point not in the cache is left alone, and passing null clears
        // the installed device id.
        SHBaseDevice device = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(devicePointId);
        if (device != null) {
            device.setInstallDeviceId(installDeviceId);
            DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().put(device);
        }
    }

    @Override
    public void uninstallDeviceFromDevicePoint(final String houseId, final String devicePointId, final String deviceId) {
        // Option 2 clears the install device id. The result is reported to the view through
        // uninstallDeviceFromDevicePointResult.
        createInstallDeviceObservable(2, houseId, devicePointId, deviceId).subscribe(new DefaultApiObserver<String>() {

            // Unlike install, the cache is cleared here even if the view is no longer valid.
            @Override
            public void onSuccess(String model) {
                cacheInstallDeviceId(devicePointId, null);
                if (isViewValid()) {
                    getView().uninstallDeviceFromDevicePointResult(new Result<Boolean>(true));
                }
            }

            @Override
            public void onFail(Error error, Throwable e) {
                if (isViewValid()) {
                    getView().uninstallDeviceFromDevicePointResult(new Result<Boolean>(error));
                }
            }
        });
    }

    /**
     * Builds a one-element request from the cached point: id and roomId come from the cache, or
     * are null if the point is not cached. The deviceId string is parsed with Integer.valueOf, so
     * "42" becomes 42. A null or non-numeric string throws NumberFormatException before any
     * request is made.
     */
    private Observable<String> createInstallDeviceObservable(int option, String houseId, String devicePointId, String deviceId) {
        SHBaseDevice sdevice = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(devicePointId);
        DevicePoint devicePoint = new DevicePoint();
        // getDeviceId of a cached row is the device point id, because getDeviceList fills deviceId
        // from devicePoint.id.
        devicePoint.id = sdevice != null ? sdevice.getDeviceId() : null;
        devicePoint.roomId = sdevice != null ? sdevice.getInstallRoomId() : null;
        devicePoint.deviceId = Integer.valueOf(deviceId);

        RequestHouseModifyDevicePointInstallDevice req = new RequestHouseModifyDevicePointInstallDevice(option, Arrays.asList(devicePoint));
        return EstateApiRepository.getInstance().putHouseAssistantModifyDevicePointInstallDevice(houseId, req);
    }

    /**
     * Adapter that receives DeviceListPresenter callbacks and answers through this presenter's
     * view as getDevicePointsResult.
     */
    class DeviceListViewImpl extends DeviceListContract.ViewImpl {

        DeviceListViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        /**
         * A list failure is passed on as an error result carrying the code and message.
         */
        @Override
        public void onFailed(int i, String s) {
            if (AssistantDevicePointInstallPresenterImpl.this.isViewValid()) {
                AssistantDevicePointInstallPresenterImpl.this.getView().getDevicePointsResult(new Result<List<SHBaseDevice>>(i, s));
            }
        }

        /**
         * The delivered list is not used; device points and rooms are fetched again. The compat
         * branch uses the home id from SmartHomeCommonUtil, not the one given to getDevicePoints,
         * while the new branch uses the houseId field. Both branches map to a pair of device
         * points and rooms so one shared step can build the rows.
         */
        @Override
        public void getDeviceList(List<SHBaseDevice> list) {
            String homeId = SmartHomeCommonUtil.getHomeId();
            Observable<Pair<List<DevicePoint>, List<SHRoom>>> d;
            if (SmartHomeCommonUtil.isCompatApi()) {
                //旧接口
                d = HomeApiRepository.getInstance().getHomeDetail(homeId).
                        map(new Function<ResponseHomeDetail, Pair<List<DevicePoint>, List<SHRoom>>>() {
                            @Override
                            public Pair<List<DevicePoint>, List<SHRoom>> apply(@NonNull ResponseHomeDetail responseGetHomeDetail) throws Exception {
                                // A missing point list becomes an empty list, which later yields
                                // an empty but mutable row list.
                                List<DevicePoint> devicePointList = responseGetHomeDetail.devicePoints != null ? responseGetHomeDetail.devicePoints : Collections.<DevicePoint>emptyList();
                                List<SHRoom> shRoomList = new ArrayList<>();
                                if (responseGetHomeDetail.rooms != null) {
                                    for (HomeRoom room : responseGetHomeDetail.rooms) {
                                        SHRoom shRoom = new SHRoom();
                                        shRoom.setId(room.id);
                                        shRoom.setName(room.name);
                                        shRoom.setDefault(room.isDefault);
                                        // In the old API the room id also serves as the install
                                        // room id, and only this branch sets the default flag.
                                        shRoom.setInstallRoomId(room.id);
                                        shRoomList.add(shRoom);
                                    }
                                }
                                return new Pair<>(devicePointList, shRoomList);
                            }
                        });
            } else {
                //新接口
                d = EstateApiRepository.getInstance().getHouseDetail(houseId).
                        map(new Function<ResponseGetHouseDetail, Pair<List<DevicePoint>, List<SHRoom>>>() {
                            @Override
                            public Pair<List<DevicePoint>, List<SHRoom>> apply(@NonNull ResponseGetHouseDetail responseGetHouseDetail) throws Exception {
                                // Missing data, points or rooms fall back to empty lists.
                                List<DevicePoint> devicePoints = Collections.emptyList();
                                List<SHRoom> rooms = new ArrayList<>();
                                if (responseGetHouseDetail.data != null) {
                                    if (responseGetHouseDetail.data.devicePoints != null) {
                                        devicePoints = responseGetHouseDetail.data.devicePoints;
                                    }
                                    if (responseGetHouseDetail.data.rooms != null) {
                                        for (HouseRoom room : responseGetHouseDetail.data.rooms) {
                                            SHRoom shRoom = new SHRoom();
                                            shRoom.setId(room.id);
                                            shRoom.setName(room.name);
                                            // Here the install room id comes from roomId, a field
                                            // separate from id.
                                            shRoom.setInstallRoomId(room.roomId);
                                            rooms.add(shRoom);
                                        }
                                    }
                                }
                                return new Pair<>(devicePoints, rooms);
                            }
                        });
            }
            // Besides building rows, this step replaces the installer caches, so those side
            // effects happen only when the detail request succeeds.
            d.map(new Function<Pair<List<DevicePoint>, List<SHRoom>>, List<SHBaseDevice>>() {
                @Override
                public List<SHBaseDevice> apply(@NonNull Pair<List<DevicePoint>, List<SHRoom>> listListPair) throws Exception {
                    List<SHBaseDevice> devices = Collections.emptyList();

                    List<SHRoom> rooms = listListPair.second;
                    // Rooms are keyed by id. A later room with the same id replaces the earlier
                    // one, and if several are flagged default the last one wins.
                    Map<String, SHRoom> roomMap = new HashMap<>();
                    String defaultRoomId = null;
                    if (rooms != null) {
                        for (SHRoom room : rooms) {
                            roomMap.put(room.getId(), room);
                            if (room.isDefault()) {
                                defaultRoomId = room.getId();
                            }
                        }
                    }
                    HashSet<String> httpDevicesProductIds = new HashSet<>();
                    String gatewayId = null;
                    if (listListPair.first != null) {
                        devices = new ArrayList<>();
                        Set<String> productIdSet = new HashSet<>();
                        for (DevicePoint devicePoint : listListPair.first) {
                            // Points without an id are skipped entirely: no row, no room link and
                            // no rename entry.
                            if (TextUtils.isEmpty(devicePoint.id)) {
                                continue;
                            }
                            // An empty room id becomes null, so the room lookup below falls back
                            // to the default room.
                            String installRoomId = TextUtils.isEmpty(devicePoint.roomId) ? null : devicePoint.roomId;
                            ProductConfig productConfig = ProductConfigHelper.getInstance()
                                    .getProductConfigByProductId(devicePoint.productId);
                            // A point is a gateway when its product config category is "gateway".
                            // With several gateways, the last one's id becomes the current
                            // gateway.
                            boolean isGateway = productConfig != null && TextUtils.equals(productConfig.getCategoryId(), "gateway");
                            if (isGateway) {
                                gatewayId = devicePoint.id;
                            }
                            SHBaseDevice row = new SHBaseDevice();
                            row.setGatewayDevice(isGateway);
                            row.setDeviceId(devicePoint.id);
                            row.setProductId(devicePoint.productId);
                            row.setDeviceName(devicePoint.name);
                            row.setInstallFrom(devicePoint.from);
                            // A device id of 0 means nothing is installed and maps to null; 17
                            // maps to "17".
                            row.setInstallDeviceId(devicePoint.deviceId == 0 ? null : String.valueOf(devicePoint.deviceId));
                            row.setInstallRoomId(installRoomId);
                            // Every row gets RW authority and is marked online, whatever the
                            // server says.
                            row.setAuthority("RW");
                            row.setOnline(true);
                            devices.add(row);
                            // Example: a roomId "r9" that is not in the map, with default room
                            // "r1", adds the point id to r1's device ids. With no default room the
                            // point is linked to no room.
                            SHRoom mapRoom = roomMap.get(installRoomId);
                            if (mapRoom == null) {
                                mapRoom = roomMap.get(defaultRoomId);
                            }
                            if (mapRoom != null) {
                                mapRoom.getDeviceIds().add(devicePoint.id);
                            }
                            productIdSet.add(devicePoint.productId);
                            //重命名
                            List<DevicePointAttribute> devicePointAttributes = devicePoint.fields;
                            if (!CommonUtil.isCollectionEmpty(devicePointAttributes)) {
                                HashMap<String, String> devicePropertyRenameHashMap = new HashMap<>();
                                for (DevicePointAttribute devicePointAttribute : devicePointAttributes) {
                                    if (!TextUtils.isEmpty(devicePointAttribute.field)
                                            && !TextUtils.isEmpty(devicePointAttribute.fieldName)) {
                                        devicePropertyRenameHashMap.put(devicePointAttribute.field,
                                                devicePointAttribute.fieldName);
                                    }
                                }
                                DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().updatePropertyRename(devicePoint.id,
                                        devicePropertyRenameHashMap, "TAG_DEVICE_PROPERTY_RENAME");
                            }
                        }
                    }

                    // Install and uninstall later read point ids and room ids from this cache.
                    DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().replace(devices);
                    // TML is fetched only when at least one row was built.
                    if (!devices.isEmpty()) {
                        //获取devicetml
                        deviceListPresenter.getAllDeviceTml();
                    }
                    // gatewayId is null when no gateway was found, which clears the current
                    // gateway.
                    DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().setCurrentGatewayId(gatewayId);
                    // The cached rooms now carry the device ids linked in the loop above.
                    RoomCacheManager.getInstance().getInstallerRoomCacheHelper().replace(rooms);
                    return devices;
                }
            }).subscribe(new DefaultApiObserver<List<SHBaseDevice>>() {
                // Rows go to the view only while it is valid; a failure anywhere in the chain
                // arrives as an error result.
                @Override
                public void onSuccess(List<SHBaseDevice> shBaseDevices) {
                    if (AssistantDevicePointInstallPresenterImpl.this.isViewValid()) {
                        AssistantDevicePointInstallPresenterImpl.this.getView().getDevicePointsResult(new Result<List<SHBaseDevice>>(shBaseDevices));
                    }
                }

                @Override
                public void onFail(Error error, Throwable e) {
                    if (AssistantDevicePointInstallPresenterImpl.this.isViewValid()) {
                        AssistantDevicePointInstallPresenterImpl.this.getView().getDevicePointsResult(new Result<List<SHBaseDevice>>(error));
                    }
                }
            });
        }
    }
}
