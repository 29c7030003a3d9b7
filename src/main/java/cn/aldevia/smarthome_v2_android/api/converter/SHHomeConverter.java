/*
 * Converts an API Home into an SHHome by copying its scalar fields. Its room and member lists go
 * through the SHRoomConverter and HomeUserConverter obtained from EntityConverter.getConverter.
 * reconvert returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.Home;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;

import java.util.Collections;

public class SHHomeConverter extends EntityConverter<Home, SHHome> {

    @Override
    public SHHome convert(Home home) {
        SHHome bean = new SHHome();
        bean.setId(home.id);
        bean.setName(home.name);
        bean.setFullName(home.fullName);
        bean.setCreateTime(home.createTime);
        bean.setUpdateTime(home.updateTime);
        bean.setCreator(home.creator);
        bean.setVersion(home.version);
        // A null rooms or userList becomes an empty list, so SHHome users can iterate without null
        // checks. Collections.emptyList() is immutable, so adding to it later throws
        // UnsupportedOperationException.
        bean.setRooms(home.rooms == null ?
                Collections.emptyList() :
                EntityConverter.getConverter(SHRoomConverter.class).convertList(home.rooms));
        bean.setUserList(home.userList == null ?
                Collections.emptyList() :
                EntityConverter.getConverter(HomeUserConverter.class).convertList(home.userList));
        return bean;
    }

    @Override
    public Home reconvert(SHHome home) {
        return null;
    }
}
