/*
 * The presenter loads one level of the tree per call, and the view shows it through the matching
 * show method. The ids passed to each call come from the level picked before it. The flags on the
 * floor and house queries let a branch skip units or floors; for example, a building without units
 * gets its floors through getFloorList with the building id and false.
 */
package cn.aldevia.mine.house.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import java.util.List;

/**
 * Walking a project's house tree level by level: areas, buildings, units, floors, houses.
 */
public interface SelectFinalHouseContract {

    interface View extends BaseContract.BaseView {
        void showAreaList(List<BusinessContactEntity> list);

        void showBuildingList(List<BusinessContactEntity> list);

        void showUnitList(List<BusinessContactEntity> list);

        void showFloorList(List<BusinessContactEntity> list);

        void showHouseList(List<BusinessContactEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter {
        /**
         * Areas are requested by project id, buildings by project id and area id, and units by
         * building id alone.
         */
        void getAreaList(String projectId);

        void getBuildingList(String projectId, String areaId);

        void getUnitList(String buildingId);

        /**
         * @param isUnit true: the floors of a unit; false: of a building without units
         */
        void getFloorList(String parentId, boolean isUnit);

        /**
         * @param isFloor true: the houses of a floor; false: of a unit without floors
         */
        void getHouseList(String parentId, boolean isFloor);

        /**
         * Hands the picked house (or level) on to whoever opened the picker.
         */
        void submit(String first, String second, String third, String fourth);
    }
}
