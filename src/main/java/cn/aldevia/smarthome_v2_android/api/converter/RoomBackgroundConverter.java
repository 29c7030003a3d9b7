/*
 * Copies an API HomeRoomBackground's id, name and backgroundUrl into a RoomBackground. reconvert
 * returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeRoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;

public class RoomBackgroundConverter extends EntityConverter<HomeRoomBackground, RoomBackground> {
    @Override
    public RoomBackground convert(HomeRoomBackground homeRoomBackground) {
        RoomBackground bean = new RoomBackground();
        bean.setId(homeRoomBackground.id);
        // The API field backgroundUrl lands in the shorter url property.
        bean.setUrl(homeRoomBackground.backgroundUrl);
        bean.setName(homeRoomBackground.name);
        return bean;
    }

    @Override
    public HomeRoomBackground reconvert(RoomBackground roomBackground) {
        return null;
    }
}
