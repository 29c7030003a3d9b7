/*
 * Creates or edits a room on the server, attaches devices to it when the room lists any, reloads
 * the home detail, replaces the local room cache with the converted room list, and reports the
 * room id to the caller's observer. Both public methods build the same RxJava chain: the room
 * request, an optional device-assignment request, the home-detail fetch, then the cache update. An
 * error at any step ends the chain, so later requests and the cache update don't run. The caller's
 * SHRoom is changed along the way: its id is set from the server response. One shared instance is
 * created through a holder class.
 */
package cn.aldevia.smarthome_v2_android.api.model;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomCreate;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomModify;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.api.converter.SHRoomConverter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HomeApiModel {

    /**
     * Private, so the instance from the holder class is the only one.
     */
    private HomeApiModel(){
    }

    /**
     * Holder is initialized by the JVM on its first access, so the instance is built lazily and
     * exactly once, with no locking here.
     */
    public static HomeApiModel getInstance(){
        return Holder.sInstance;
    }

    /**
     * Expects room's device list to be non-null; an empty list skips the device step. The observer
     * gets the room id after the cache has been replaced.
     */
    public void createRoomWithDevices(String homeId, SHRoom room, DefaultApiObserver<String> observer){
        HomeApiRepository.getInstance().postHomeRoomCreate(homeId, room.getName(), room.getBackgroundUrl())
                .flatMap(new Function<ResponseHomeRoomCreate, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseHomeRoomCreate responseHomeRoomCreate) throws Exception {
                        // The caller's room takes the server-assigned id here, and later steps
                        // read it back through room.getId().
                        room.setId(responseHomeRoomCreate.id);
                        // No devices: the new id is passed straight on, so the home-detail fetch
                        // still runs.
                        if(room.getDeviceIds().isEmpty()){
                            return Observable.just(responseHomeRoomCreate.id);
                        }else {
                            List<Integer> evIds = new ArrayList<>();
                            for (String evId : room.getDeviceIds()) {
                                // Device ids are strings that must parse as integers; a
                                // non-numeric id throws NumberFormatException, which ends the
                                // chain as an error before any device request is sent.
                                evIds.add(Integer.valueOf(evId));
                            }
                            // Passes 1 as the third argument, where modifyRoomWithDevices passes
                            // 3.
                            return HomeApiRepository.getInstance().putHomeRoomModifyDevices(homeId, responseHomeRoomCreate.id, 1, evIds);
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseHomeDetail>>() {
                    @Override
                    public ObservableSource<ResponseHomeDetail> apply(String s) throws Exception {
                        // The emitted string is ignored; the whole home is fetched again so the
                        // cache matches the server after the change.
                        return HomeApiRepository.getInstance().getHomeDetail(homeId);
                    }
                })
                .map(new Function<ResponseHomeDetail, String>() {
                    @Override
                    public String apply(ResponseHomeDetail responseHomeDetail) throws Exception {
                        List<SHRoom> roomList = EntityConverter.getConverter(SHRoomConverter.class).convertList(responseHomeDetail.rooms);
                        // The cached room list is replaced as a whole by the server's list, not
                        // merged.
                        RoomCacheManager.getInstance().getRoomCacheHelper().replace(roomList);
                        return room.getId();
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Reports room.getId(), which equals the id emitted upstream since both
                        // come from the response id.
                        observer.onSuccess(room.getId());
                    }

                    @Override
                    public void onFail(Error error, Throwable exception) {
                        observer.onFail(error, exception);
                    }
                });
    }

    /**
     * Same chain as createRoomWithDevices, but starts with an update of the existing room, so room
     * must already carry its id. A null device list is treated like an empty one.
     */
    public void modifyRoomWithDevices(String homeId, SHRoom room, DefaultApiObserver<String> observer){
        HomeApiRepository.getInstance().putHomeRoomModify(homeId, room.getId(), room.getName(), room.getBackgroundUrl())
                .flatMap(new Function<ResponseHomeRoomModify, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseHomeRoomModify responseHomeRoomModify) throws Exception {
                        // Overwrites the room's id with the one returned by the modify response.
                        room.setId(responseHomeRoomModify.id);
                        if(room.getDeviceIds() == null || room.getDeviceIds().isEmpty()){
                            return Observable.just(responseHomeRoomModify.id);
                        }else {
                            List<Integer> evIds = new ArrayList<>();
                            for (String evId : room.getDeviceIds()) {
                                evIds.add(Integer.valueOf(evId));
                            }
                            // Same device call as on create, but with 3 as the third argument.
                            return HomeApiRepository.getInstance().putHomeRoomModifyDevices(homeId, responseHomeRoomModify.id, 3, evIds);
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseHomeDetail>>() {
                    @Override
                    public ObservableSource<ResponseHomeDetail> apply(String s) throws Exception {
                        return HomeApiRepository.getInstance().getHomeDetail(homeId);
                    }
                })
                .map(new Function<ResponseHomeDetail, String>() {
                    @Override
                    public String apply(ResponseHomeDetail responseHomeDetail) throws Exception {
                        List<SHRoom> roomList = EntityConverter.getConverter(SHRoomConverter.class).convertList(responseHomeDetail.rooms);
                        RoomCacheManager.getInstance().getRoomCacheHelper().replace(roomList);
                        return room.getId();
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        observer.onSuccess(room.getId());
                    }

                    @Override
                    public void onFail(Error error, Throwable exception) {
                        observer.onFail(error, exception);
                    }
                });
    }

    /**
     * The static initializer runs once, when getInstance first touches this class.
     */
    private static class Holder{
        private static final HomeApiModel sInstance;

        static {
            sInstance = new HomeApiModel();
        }
    }
}
