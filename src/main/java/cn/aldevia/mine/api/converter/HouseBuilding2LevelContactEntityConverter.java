/*
 * Maps each building one-to-one to a kind-2 contact node whose parent id is the building's areaId.
 * Input order is kept, so the result lines up index by index with the input.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseBuilding;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import java.util.ArrayList;
import java.util.List;

public class HouseBuilding2LevelContactEntityConverter extends EntityConverter<HouseBuilding, BusinessContactEntity> {
    @Override
    public BusinessContactEntity convert(HouseBuilding input) {
        return null;
    }
    @Override
    public List<BusinessContactEntity> convertList(List<HouseBuilding> list) {
        List<BusinessContactEntity> newList = new ArrayList<>();
        for ( HouseBuilding b : list ) {
            // No lookup is done here; the areaId is copied as-is, even if no area with that id
            // exists.
            newList.add(new BusinessContactEntity(b.id, b.name, b.areaId, 2));
        }
        return newList;
    }
}
