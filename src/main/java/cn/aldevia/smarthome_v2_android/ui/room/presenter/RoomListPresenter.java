/*
 * Loads a home's rooms from the server and refreshes the local room cache from them. The
 * home-detail response is mapped to a list of `SHRoom` through `SHRoomConverter`. On success, the
 * order of room IDs is recorded and the cached rooms are replaced, both before the view is told.
 * On failure, the cache is flagged as having failed to refresh. The cache is written whether or
 * not the view is still valid, so a result that arrives after the view has gone still updates the
 * cache.
 */
package cn.aldevia.smarthome_v2_android.ui.room.presenter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.smarthome_v2_android.api.converter.SHRoomConverter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.room.RoomListContract;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RoomListPresenter extends BasePresenter<RoomListContract.View> implements RoomListContract.Presenter {

    private static final String TAG = RoomListPresenter.class.getSimpleName();

    @Override
    public void getRoomList( String homeId ) {
        HomeApiRepository.getInstance()
                .getHomeDetail( homeId )
                .map(new Function<ResponseHomeDetail, List<SHRoom>>() {
                    @Override
                    public List<SHRoom> apply(ResponseHomeDetail responseHomeDetail) throws Exception {
                        return EntityConverter.getConverter( SHRoomConverter.class ).convertList( responseHomeDetail.rooms );
                    }
                })
                .subscribe(new DefaultApiObserver<List<SHRoom>>() {
                    @Override
                    public void onSuccess( List<SHRoom> rooms ) {
                        // The ID list keeps the server's response order: for rooms A, B, C the
                        // sort order becomes [A.id, B.id, C.id].
                        final int roomSize = rooms.size();
                        List<String> sortOrderRoomIds = new ArrayList<>( roomSize );
                        for (SHRoom newRoom : rooms) {
                            sortOrderRoomIds.add( newRoom.getId() );
                        }
                        // The sort order is written first, then the rooms themselves replace the
                        // cached set.
                        RoomCacheManager.getInstance().getRoomCacheHelper().setSortOrderByList( sortOrderRoomIds );
                        RoomCacheManager.getInstance().getRoomCacheHelper().replace( rooms );

                        if (isViewValid())
                            getView().getRoomList( rooms );
                    }

                    @Override
                    public void onFail( Error error, Throwable throwable ) {
                        // The cached room data is kept as it was; only the failure mark is set.
                        RoomCacheManager.getInstance().getRoomCacheHelper().markRefreshDataFailed();
                        if (isViewValid())
                            getView().onFailed( error.getErrorCode(), error.getErrorMessage() );
                    }
                });
    }
}
