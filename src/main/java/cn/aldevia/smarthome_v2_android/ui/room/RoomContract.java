/*
 * Defines the presenter and view contract for editing rooms: add or edit, remove, moving devices
 * to the default room, and background images. View callbacks report results, or onFailed with an
 * error code. ViewImpl supplies empty callbacks and passes a wrapped base view to BaseViewImpl.
 */
package cn.aldevia.smarthome_v2_android.ui.room;

import androidx.annotation.NonNull;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

import java.util.List;

public interface RoomContract {

    interface Presenter {

        void removeRoom(@NonNull String homeId, @NonNull String roomId);

        void transferDeviceToDefaultRoom(@NonNull String homeId, @NonNull SHRoom room);

        void getRoomBg();

        void addEditRoom(@NonNull String homeId, @NonNull SHRoom shRoom);

        void setRoomBg(SHRoom shRoom);

        /**
         * Compares an edited room with a reference copy to decide whether anything changed.
         */
        boolean isRoomChanged(SHRoom room, SHRoom defaultRoom);
    }

    interface View extends BaseContract.BaseView {

        /**
         * Receives the request payload as a JSON string once an add or edit succeeds.
         */
        void addEditRoom(@NonNull String requestJsonStr);

        void transferDeviceToDefaultRoom();

        void removeRoom(@NonNull String roomId);

        void getRoomBg(List<RoomBackground> bgList);

        void onFailed(int errorCode, String msg);
    }

    /**
     * Every room callback is an empty body, so a subclass overrides only the ones it needs; the
     * wrapped base view goes to BaseViewImpl.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {

        public ViewImpl(BaseContract.BaseView baseview) {
            super(baseview);
        }

        @Override
        public void removeRoom(@NonNull String roomId) {

        }

        @Override
        public void transferDeviceToDefaultRoom() {

        }

        @Override
        public void addEditRoom(@NonNull String requestJsonStr) {

        }

        @Override
        public void getRoomBg(List<RoomBackground> bgList) {

        }

        @Override
        public void onFailed(int errorCode, String msg) {

        }
    }
}
