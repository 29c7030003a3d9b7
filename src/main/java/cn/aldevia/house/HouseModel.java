/*
 * Requests the user's houses filtered by house_role from EstateApiRepository, converts each House
 * into a HouseBean with House2HouseBeanConverter and hands either the list or an error code and
 * message to the caller's callback. registerConverter puts House2HouseBeanConverter into
 * EntityConverter, and onSuccess fetches it back from there by class. The model is a single
 * instance created lazily through Holder.
 */
package cn.aldevia.house;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.houseapi.House;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUserHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUserHouses;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;

import java.util.ArrayList;
import java.util.List;

/** Loads the user's houses from the server (as HouseBean). */
public class HouseModel {
    /**
     * getHouseList makes a single request with this limit and never asks for a further page.
     */
    private static final int HOUSE_LIMIT = 1000;

    private HouseModel() {
    }

    public static HouseModel getInstance() {
        return Holder.INSTANCE;
    }

    public void registerConverter() {
        EntityConverter.registerConverters(House2HouseBeanConverter.class);
    }

    /** The user's houses in which the user has role houseRole (1 = owner). */
    @SuppressWarnings("unchecked")
    public void getHouseList(int houseRole, final OnResponseCallback<List<HouseBean>> callback) {
        RequestHouseGetUserHouses request = new RequestHouseGetUserHouses();
        request.withLimit(HOUSE_LIMIT);
        request.withQuery(IQuery.Equal.class, "house_role", houseRole);
        // No scheduler is chosen here, so the callbacks arrive on whichever thread the
        // repository's stream delivers them.
        EstateApiRepository.getInstance().postHouseGetUserHouses(request)
                .subscribe(new DefaultApiObserver<ResponseHouseGetUserHouses>() {
                    @Override
                    public void onSuccess(ResponseHouseGetUserHouses response) {
                        // A missing data object or a missing list becomes an empty list, so the
                        // callback gets an empty result rather than null.
                        List<House> houses = response.data == null || response.data.list == null
                                ? new ArrayList<House>() : response.data.list;
                        callback.onSuccess(EntityConverter.getConverter(House2HouseBeanConverter.class).convertList(houses));
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // With no Error object the code is -1 and the message is the throwable's
                        // toString ("null" when that is null too), so onFailed always receives a
                        // code and some text.
                        callback.onFailed(error != null ? error.code : -1, error != null ? error.getErrorMessage() : String.valueOf(throwable));
                    }
                });
    }

    public static class House2HouseBeanConverter extends EntityConverter<House, HouseBean> {
        @Override
        public HouseBean convert(House source) {
            // Copies field by field; the only renamed pairs are fullName to houseFullName and
            // houseRole to role.
            HouseBean bean = new HouseBean();
            bean.setId(source.id);
            bean.setName(source.name);
            bean.setProjectId(source.projectId);
            bean.setProjectName(source.projectName);
            bean.setAreaId(source.areaId);
            bean.setAreaName(source.areaName);
            bean.setBuildingId(source.buildingId);
            bean.setBuildingName(source.buildingName);
            bean.setUnitId(source.unitId);
            bean.setUnitName(source.unitName);
            bean.setFloorId(source.floorId);
            bean.setFloorName(source.floorName);
            bean.setHouseFullName(source.fullName);
            bean.setRole(source.houseRole);
            return bean;
        }
    }

    /**
     * Holder is loaded only on the first getInstance call, and class initialization creates
     * INSTANCE exactly once, even across threads.
     */
    private static class Holder {
        private static final HouseModel INSTANCE = new HouseModel();
    }
}
