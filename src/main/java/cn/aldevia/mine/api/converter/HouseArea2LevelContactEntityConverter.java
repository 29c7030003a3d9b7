/*
 * Rebuilds a flat list of house areas into a tree of kind-1 contact nodes linked by parentId. Only
 * the top-level areas are returned; every other area is reachable through its parent's
 * subDepartment list.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseArea;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseArea2LevelContactEntityConverter extends EntityConverter<HouseArea, BusinessContactEntity> {
    @Override
    public BusinessContactEntity convert(HouseArea input) {
        return null;
    }

    @Override
    public List<BusinessContactEntity> convertList(List<HouseArea> list) {
        List<BusinessContactEntity> root = new ArrayList<>();
        // The first pass indexes every area by id, so a child can be attached whether its parent
        // comes before or after it in the input. With duplicate ids, the later area replaces the
        // earlier one, and both entries resolve to that one node.
        Map<String, BusinessContactEntity> map = new HashMap<>();
        for ( HouseArea area : list ) {
            map.put(area.id, new BusinessContactEntity(area.id, area.name, area.parentId, 1));
        }
        for ( HouseArea area : list ) {
            if ( area.parentId == null ) {
                root.add(map.get(area.id));
            } else {
                // An area whose parentId is set but missing from the list is attached nowhere and
                // is silently left out of the result.
                if (map.containsKey(area.parentId)) {
                    BusinessContactEntity parent = map.get(area.parentId);
                    BusinessContactEntity child = map.get(area.id);
                    if ( parent != null && child != null ) {
                        parent.subDepartment.add(child);
                        // The children are re-sorted by name after each insert, so the final order
                        // is by name rather than input order. The root list itself keeps input
                        // order.
                        Collections.sort(parent.subDepartment, new Comparator<BaseContactEntity>() {
                            @Override
                            public int compare(BaseContactEntity entity, BaseContactEntity t1) {
                                return CommonUtil.compareString(entity.getName(), t1.getName());
                            }
                        });
                    }
                }
            }
        }
        // An empty input gives an empty list.
        return root;
    }
}
