/*
 * Maps each floor to a kind-5 contact node whose parent and level depend on whether the floor
 * belongs to a unit. Input order is kept one-to-one.
 */
package cn.aldevia.mine.api.converter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseFloor;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import java.util.ArrayList;
import java.util.List;

public class HouseFloor2LevelContactEntityConverter extends EntityConverter<HouseFloor, BusinessContactEntity> {
    @Override
    public BusinessContactEntity convert(HouseFloor input) {
        return null;
    }
    @Override
    public List<BusinessContactEntity> convertList(List<HouseFloor> list) {
        List<BusinessContactEntity> newList = new ArrayList<>();
        for ( HouseFloor b : list ) {
            int level = 2;
            String parentId = b.buildingId;
            // A floor with a unit hangs under the unit at level 3. Otherwise it hangs under the
            // building at level 2. For example, buildingId "B" with unitId "" or null gives parent
            // "B" and level 2.
            if ( !TextUtils.isEmpty(b.unitId) ) {
                level++;
                parentId = b.unitId;
            }
            newList.add(new BusinessContactEntity(b.id, b.name, parentId, 5, level));
        }
        return newList;
    }
}
