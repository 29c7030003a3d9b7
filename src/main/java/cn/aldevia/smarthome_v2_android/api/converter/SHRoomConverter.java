/*
 * Copies an API HomeRoom into the app's SHRoom; SHHomeConverter uses it for each room of a home.
 * reconvert returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeRoom;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

public class SHRoomConverter extends EntityConverter<HomeRoom, SHRoom> {
    @Override
    public SHRoom convert(HomeRoom homeRoom) {
        SHRoom bean = new SHRoom();
        bean.setId(homeRoom.id);
        bean.setName(homeRoom.name);
        bean.setBackgroundUrl(homeRoom.backgroundUrl);
        bean.setBackgroundName(homeRoom.backgroundName);
        bean.setDefault(homeRoom.isDefault);
        // A null deviceIds or zoneIds passes through as null. No empty-list default is applied
        // here, unlike SHHomeConverter's handling of rooms.
        bean.setDeviceIds(homeRoom.deviceIds);
        bean.setZoneIds(homeRoom.zoneIds);
        return bean;
    }

    @Override
    public HomeRoom reconvert(SHRoom s) {
        return null;
    }
}
