/*
 * Maps each unit one-to-one to a kind-3 contact node whose parent id is the unit's buildingId.
 * Input order is kept, and an empty list gives an empty list.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseUnit;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import java.util.ArrayList;
import java.util.List;

public class HouseUnit2LevelContactEntityConverter extends EntityConverter<HouseUnit, BusinessContactEntity> {
    @Override
    public BusinessContactEntity convert(HouseUnit input) {
        return null;
    }
    @Override
    public List<BusinessContactEntity> convertList(List<HouseUnit> list) {
        List<BusinessContactEntity> newList = new ArrayList<>();
        for ( HouseUnit b : list ) {
            newList.add(new BusinessContactEntity(b.id, b.name, b.buildingId, 3));
        }
        return newList;
    }
}
