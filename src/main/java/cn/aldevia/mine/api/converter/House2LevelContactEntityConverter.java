/*
 * Turns one house record into a contact-tree node of kind 4, using the house's unitId as its
 * parent id and also keeping its homeId.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.House;
import cn.aldevia.mine.house.model.BusinessContactEntity;

public class House2LevelContactEntityConverter extends EntityConverter<House, BusinessContactEntity> {
    @Override
    public BusinessContactEntity convert(House input) {
        BusinessContactEntity entity = new BusinessContactEntity(input.id, input.name, input.unitId, 4);
        entity.setHomeId(input.homeId);
        // The install status is set only when the record has one, so a null status leaves the
        // entity's own value untouched.
        if ( input.status != null ) {
            entity.setInstallStatus(input.status);
        }
        return entity;
    }
}
