/*
 * Contract for loading a home's rooms: the presenter takes a home id, and the view receives the
 * room list or an error code with a message.
 */
package cn.aldevia.smarthome_v2_android.ui.room;

import androidx.annotation.NonNull;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

import java.util.List;

public interface RoomListContract {

    interface Presenter {

        void getRoomList(@NonNull String homeId);
    }

    interface View extends BaseContract.BaseView {

        void getRoomList(List<SHRoom> roomList);

        void onFailed(int errorCode, String msg);
    }
}
