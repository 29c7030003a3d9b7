/*
 * Presenter for creating, editing and deleting a room, choosing its background, and moving its
 * devices to the default room. Every method talks to the home API through `HomeApiRepository`.
 * They share one `RoomCacheHelper`, taken from the cache manager at construction, and keep it in
 * step with the server after a change succeeds. Create and edit form one RxJava chain: save the
 * room, then assign its devices, then reload the home detail and replace the cached rooms. Only
 * after all of that does the room ID reach the view.
 */
package cn.aldevia.smarthome_v2_android.ui.room.presenter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeRoomBackground;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomCreate;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomModify;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.api.converter.RoomBackgroundConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHRoomConverter;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.room.RoomContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter {

    /**
     * Room cache shared by all methods; read for the background list and the default room, written
     * after successful server calls.
     */
    private RoomCacheHelper mRoomCacheHelper;

    public RoomPresenter( RoomContract.ViewImpl view ) {
        super( view );
        // Fetched once here, so later calls use the same helper instance.
        mRoomCacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
    }

    @Override
    public void addEditRoom( String homeId, final SHRoom room ) {
        // A room with a null or empty ID has never been saved, so it is created; any other ID
        // means the existing room is modified.
        boolean isEdit = !TextUtils.isEmpty( room.getId() );

        // The view gets the room ID only after the whole chain, including the cache reload, has
        // completed.
        createOrModifyRoomWithDevices( isEdit, homeId, room )
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess( String s ) {
                        if (isViewValid())
                            getView().addEditRoom( s );
                    }

                    @Override
                    public void onFail( Error error, Throwable throwable ) {
                        if (isViewValid())
                            getView().onFailed( error.getErrorCode(), error.getErrorMessage() );
                    }
                });
    }

    @Override
    public void setRoomBg( SHRoom room ) {
        // The `room` argument is not read. A cached background list is served directly; only an
        // empty cache triggers the network fetch in `getRoomBg`, which then fills the cache.
        List<RoomBackground> roomBackgroundList = mRoomCacheHelper.getRoomBackgroundList();
        if (roomBackgroundList.isEmpty()) {
            getRoomBg();
        } else {
            getView().getRoomBg( roomBackgroundList );
        }
    }

    @Override
    public void getRoomBg() {
        HomeApiRepository.getInstance()
                .getRoomBackgrounds()
                .subscribe(new DefaultApiObserver<List<HomeRoomBackground>>() {
                    @Override
                    public void onSuccess( List<HomeRoomBackground> homeRoomBackgrounds ) {
                        // Conversion and caching happen only inside this check, so a response that
                        // arrives after the view is gone is dropped and leaves the background
                        // cache empty.
                        if (isViewValid()) {
                            List<RoomBackground> roomBackgroundList = EntityConverter
                                    .getConverter( RoomBackgroundConverter.class )
                                    .convertList( homeRoomBackgrounds );
                            mRoomCacheHelper.setRoomBackgroundList( roomBackgroundList );
                            getView().getRoomBg( roomBackgroundList );
                        }
                    }

                    @Override
                    public void onFail( Error error, Throwable throwable ) {
                        if (isViewValid())
                            getView().onFailed( error.getErrorCode(), error.getErrorMessage() );
                    }
                });
    }

    @Override
    public void transferDeviceToDefaultRoom( String homeId, final SHRoom room ) {
        // Searches a cloned copy of the cached rooms for the first room flagged as default; a null
        // list is handled the same as having no default room.
        List<SHRoom> roomList = mRoomCacheHelper.getCloneListData();
        SHRoom dftRoom = null;
        if (roomList != null) {
            for (SHRoom r : roomList) {
                if (r.isDefault()) {
                    dftRoom = r;
                    break;
                }
            }
        }

        if (dftRoom == null) {
            // Without a default room the request is never sent and the view gets a fixed error
            // code and message.
            getView().onFailed( 123, "没有默认房间" );
            return;
        }

        List<Integer> devIds = new ArrayList<>();
        for (String s : room.getDeviceIds()) {
            // Device IDs are stored as strings; a non-numeric ID makes `Integer.valueOf` throw
            // `NumberFormatException` here, before any request.
            devIds.add( Integer.valueOf( s ) );
        }

        // Copied into a final local so the anonymous observer below can capture it.
        final SHRoom finalDefaultRoom = dftRoom;
        HomeApiRepository.getInstance()
                .putHomeRoomModifyDevices( homeId, dftRoom.getId(), 1, devIds )
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess( String s ) {
                        // Appends the moved device IDs to the cloned default room and writes that
                        // room back through `update`; only the default room's cache entry changes
                        // here.
                        List<String> dftDevId = new ArrayList<>();
                        dftDevId.addAll( room.getDeviceIds() );
                        finalDefaultRoom.getDeviceIds().addAll( dftDevId );
                        mRoomCacheHelper.update( finalDefaultRoom );

                        if (isViewValid())
                            getView().transferDeviceToDefaultRoom();
                    }

                    @Override
                    public void onFail( Error error, Throwable throwable ) {
                        if (isViewValid())
                            getView().onFailed( error.getErrorCode(), error.getErrorMessage() );
                    }
                });
    }

    @Override
    public void removeRoom( String homeId, final String roomId ) {
        HomeApiRepository.getInstance()
                .deleteHomeRoomDelete( homeId, roomId )
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess( String s ) {
                        // The cache entry is removed only when the view is still valid, together
                        // with the view update.
                        if (isViewValid()) {
                            mRoomCacheHelper.removeByKey( roomId );
                            getView().removeRoom( roomId );
                        }
                    }

                    @Override
                    public void onFail( Error error, Throwable throwable ) {
                        if (isViewValid())
                            getView().onFailed( error.getErrorCode(), error.getErrorMessage() );
                    }
                });
    }

    @Override
    public boolean isRoomChanged( SHRoom room, SHRoom newRoom ) {
        boolean isNameChange, isDeviceIdsChange;

        // Names count as unchanged when both are empty (null or "") or equal, so null versus "" is
        // no change, while "Den" versus "Study" is a change.
        isNameChange = !((TextUtils.isEmpty( room.getName() ) && TextUtils.isEmpty( newRoom.getName() ))
                || Objects.equals( room.getName(), newRoom.getName() ));

        // Compares sizes, then containment. [1,2] against [2,1] is unchanged, and [1,2] against
        // [1,3] is changed. Because containment ignores counts, [1,1,2] against [1,2,2] also
        // counts as unchanged.
        isDeviceIdsChange = (room.getDeviceIds().size() != newRoom.getDeviceIds().size())
                || (!room.getDeviceIds().containsAll( newRoom.getDeviceIds() ));

        return isNameChange || isDeviceIdsChange;
    }

    /**
     * Edit: modify the room, then assign devices with mode value 3 if any are listed. Create:
     * create the room, then assign devices with mode value 1 if any are listed. Both branches emit
     * an ID, reload the home detail and replace the cached rooms, then emit the room's ID. Nothing
     * runs until the returned Observable is subscribed.
     */
    public Observable<String> createOrModifyRoomWithDevices( boolean isEdit, final String homeId, final SHRoom room ) {
        Observable<String> observable = (isEdit) ?
                HomeApiRepository.getInstance()
                        .putHomeRoomModify( homeId, room.getId(), room.getName(), room.getBackgroundUrl() )
                        .flatMap( new Function<ResponseHomeRoomModify, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply( ResponseHomeRoomModify model ) throws Exception {
                                // Stores the server's ID on the caller's `SHRoom`; the final step
                                // returns this ID.
                                room.setId( model.id );
                                // The edit branch accepts a null device list; with no devices it
                                // skips the device call and emits the ID directly.
                                if (room.getDeviceIds() != null && !room.getDeviceIds().isEmpty()) {
                                    List<Integer> devIds = new ArrayList<>();
                                    for (String s : room.getDeviceIds()) {
                                        devIds.add( Integer.valueOf( s ) );
                                    }
                                    return HomeApiRepository.getInstance()
                                            .putHomeRoomModifyDevices( homeId, model.id, 3, devIds );
                                } else {
                                    return Observable.just( model.id );
                                }
                            }
                        }) :
                HomeApiRepository.getInstance()
                        .postHomeRoomCreate( homeId, room.getName(), room.getBackgroundUrl() )
                        .flatMap( new Function<ResponseHomeRoomCreate, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply( ResponseHomeRoomCreate model ) throws Exception {
                                room.setId( model.id );
                                // Unlike the edit branch, this calls `isEmpty` directly, so a new
                                // room needs a non-null device list.
                                if (room.getDeviceIds().isEmpty())
                                    return Observable.just( model.id );
                                List<Integer> devIds = new ArrayList<>();
                                for (String s : room.getDeviceIds()) {
                                    devIds.add( Integer.valueOf( s ) );
                                }
                                return HomeApiRepository.getInstance()
                                        .putHomeRoomModifyDevices( homeId, model.id, 1, devIds );
                            }
                        });
        // The ID emitted by the previous step is ignored; a full home-detail fetch follows so the
        // cache matches the server after the change.
        return observable
                .flatMap( new Function<String, ObservableSource<ResponseHomeDetail>>() {
                    @Override
                    public ObservableSource<ResponseHomeDetail> apply( String s ) throws Exception {
                        // 更新缓存
                        return HomeApiRepository.getInstance().getHomeDetail( homeId );
                    }
                }).map( new Function<ResponseHomeDetail, String>() {
                    @Override
                    public String apply( ResponseHomeDetail responseHomeDetail ) throws Exception {
                        List<SHRoom> rooms = EntityConverter.getConverter( SHRoomConverter.class ).convertList( responseHomeDetail.rooms );
                        RoomCacheManager.getInstance().getRoomCacheHelper().replace( rooms );
                        // Returns the ID set on `room` in the earlier step rather than anything
                        // from the home detail.
                        return room.getId();
                    }
                });
    }
}
