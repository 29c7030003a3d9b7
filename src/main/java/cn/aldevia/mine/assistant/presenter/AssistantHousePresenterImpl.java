/*
 * Loads the area, building, unit, floor and house levels of a project for a selection view, one
 * level per call, and passes each result to the view sorted by name. Each level except houses is
 * fetched together with two installer house-count requests, for status 0 and status 1.
 * applyZipWith joins the three responses, and InstallStatusCalculateFunction converts the list and
 * writes both counts onto each entity by id. For areas, child counts are rolled up into parents,
 * and buildings fetched without an area are merged into the area list. A failing request fails the
 * whole zip, and the view then shows the error text.
 */
package cn.aldevia.mine.assistant.presenter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.houseapi.HouseArea;
import cn.aldevia.api.http.model.houseapi.HouseInstallerCount;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetBuildings;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetFloors;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetInstallerHouseCount;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUnits;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouseCount;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouses;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.SortUtils;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.mine.api.converter.House2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseArea2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseBuilding2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseFloor2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseUnit2LevelContactEntityConverter;
import cn.aldevia.mine.house.contract.SelectFinalHouseContract;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssistantHousePresenterImpl extends BasePresenter<SelectFinalHouseContract.View> implements SelectFinalHouseContract.Presenter {


    /**
     * Query field names. The same strings choose the converter in InstallStatusCalculateFunction
     * and the id read from each count row in sortInstallHouseCount, so those switch cases depend
     * on these values.
     */
    private static final String FIELD_PROJECT_ID = "project_id";
    private static final String FIELD_AREA_ID = "area_id";
    private static final String FIELD_BUILDING_ID = "building_id";
    private static final String FIELD_UNIT_ID = "unit_id";
    private static final String FIELD_FLOOR_ID = "floor_id";
    private static final String FIELD_HOUSE_ID = "house_id";
    /**
     * Used with an In query that holds the install status codes to count.
     */
    private static final String FIELD_STATUS = "status";

    /**
     * Orders entities by display name through SortUtils.compareName. Every list in this class is
     * sorted with it in place before it reaches the view.
     */
    private Comparator<BusinessContactEntity> nameComparator = (o1, o2) -> SortUtils.compareName(o1.getName(), o2.getName());


    public AssistantHousePresenterImpl(SelectFinalHouseContract.View view) {
        super(view);
    }

    @Override
    public void getAreaList(String projectId) {
        RequestHouseGetAreas requestHouseGetAreas = new RequestHouseGetAreas();
        // Filters areas by project with limit 1000 in a single request. No further pages are
        // requested.
        requestHouseGetAreas.withQuery(IQuery.Equal.class, FIELD_PROJECT_ID, projectId).withLimit(1000);

        // Areas are zipped with two count requests keyed by area_id. Together with the building
        // branch below, one call issues six requests: areas, buildings, and a status 0 and status
        // 1 count for each.
        Observable<List<BusinessContactEntity>> areaObservable = EstateApiRepository.getInstance().postHouseGetAreas(requestHouseGetAreas)
                .compose(applyZipWith(FIELD_AREA_ID));

        //同时请求该项目下未指定区域条件的栋，合并到区域列表中
        areaObservable
                .zipWith(createGetAreaBuildingList(projectId, null), new BiFunction<List<BusinessContactEntity>, List<BusinessContactEntity>, List<BusinessContactEntity>>() {
                    @Override
                    public List<BusinessContactEntity> apply(List<BusinessContactEntity> businessContactEntities, List<BusinessContactEntity> contactEntities) throws Exception {
                        // Buildings that have no area are appended so they appear at the same
                        // level as areas. An empty building result leaves the area list unchanged.
                        // The merged list is sorted here because onSuccess passes it straight on.
                        if (!CommonUtil.isCollectionEmpty(contactEntities)) {
                            businessContactEntities.addAll(contactEntities);
                        }
                        Collections.sort(businessContactEntities, nameComparator);
                        return businessContactEntities;
                    }
                })
                .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                    @Override
                    public void onSuccess(List<BusinessContactEntity> entities) {
                        // Drops the result when the view is no longer valid, so a late response
                        // does not touch a gone view. Every callback in this class has the same
                        // guard.
                        if (isViewValid()){
                            getView().showAreaList(entities);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            // Any failed request in the zip ends here, and only the error
                            // description is shown, with no partial list.
                            getView().showTipMsg(error.getErrorDescStr());
                        }
                    }
                });

    }

    @Override
    public void getBuildingList(String projectId, String areaId) {
        // Fetches the buildings of one area with their install counts. Sorting happens in
        // onSuccess.
        createGetAreaBuildingList(projectId, areaId)
                .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                    @Override
                    public void onSuccess(List<BusinessContactEntity> entities) {
                        if (isViewValid()){
                            Collections.sort(entities, nameComparator);
                            getView().showBuildingList(entities);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            getView().showTipMsg(error.getErrorDescStr());
                        }
                    }
                });
    }

    @Override
    public void getUnitList(String buildingId) {
        RequestHouseGetUnits requestHouseGetUnits = new RequestHouseGetUnits();
        // Filters units by their building in one request with limit 1000, and zips them with
        // counts keyed by unit_id.
        requestHouseGetUnits.withQuery(IQuery.Equal.class, FIELD_BUILDING_ID, buildingId).withLimit(1000);
        EstateApiRepository.getInstance().postHouseGetUnits(requestHouseGetUnits)
                .compose(applyZipWith(FIELD_UNIT_ID))
                .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                    @Override
                    public void onSuccess(List<BusinessContactEntity> entities) {
                        if (isViewValid()){
                            Collections.sort(entities, nameComparator);
                            getView().showUnitList(entities);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            getView().showTipMsg(error.getErrorDescStr());
                        }
                    }
                });
    }

    @Override
    public void getFloorList(String parentId, boolean isUnit) {
        RequestHouseGetFloors requestHouseGetFloors = new RequestHouseGetFloors();
        // isUnit chooses the parent column, so floors are fetched either under a unit or directly
        // under a building.
        String field = isUnit ? FIELD_UNIT_ID : FIELD_BUILDING_ID;
        requestHouseGetFloors.withQuery(IQuery.Equal.class, field, parentId).withLimit(1000);
        EstateApiRepository.getInstance().postHouseGetFloors(requestHouseGetFloors)
                .compose(applyZipWith(FIELD_FLOOR_ID))
                .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                    @Override
                    public void onSuccess(List<BusinessContactEntity> entities) {
                        if (isViewValid()){
                            Collections.sort(entities, nameComparator);
                            getView().showFloorList(entities);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            getView().showTipMsg(error.getErrorDescStr());
                        }
                    }
                });
    }

    @Override
    public void getHouseList(String parentId, boolean isFloor) {
        RequestHouseGetHouses requestHouseGetHouses = new RequestHouseGetHouses();
        // isFloor chooses whether houses are filtered by floor or by unit.
        String field = isFloor ? FIELD_FLOOR_ID : FIELD_UNIT_ID;
        requestHouseGetHouses.withQuery(IQuery.Equal.class, field, parentId).withLimit(1000);
        // Unlike the other levels, houses are not zipped with count requests. The response is only
        // converted, so no uninstalled or installing numbers are set here.
        EstateApiRepository.getInstance().postHouseAssistantGetInstallerHouses(requestHouseGetHouses)
                .map(new Function<ResponseHouseGetInstallerHouses, List<BusinessContactEntity>>() {
                    @Override
                    public List<BusinessContactEntity> apply(ResponseHouseGetInstallerHouses response) throws Exception {
                        return EntityConverter.getConverter(House2LevelContactEntityConverter.class).convertList(response.data.list);
                    }
                })
                .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                    @Override
                    public void onSuccess(List<BusinessContactEntity> entities) {
                        if (isViewValid()){
                            Collections.sort(entities, nameComparator);
                            getView().showHouseList(entities);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            getView().showTipMsg(error.getErrorDescStr());
                        }
                    }
                });
    }

    /**
     * 请求栋数据
     */
    private Observable<List<BusinessContactEntity>> createGetAreaBuildingList(String prjectId, String areaId) {
        // getAreaList passes null as areaId, and getBuildingList passes the chosen area. The
        // result goes through applyZipWith with building_id, so each building carries its counts.
        RequestHouseGetBuildings requestHouseGetBuildings = new RequestHouseGetBuildings();
        requestHouseGetBuildings.withQuery(IQuery.Equal.class, FIELD_PROJECT_ID, prjectId)
                .withQuery(IQuery.Equal.class, FIELD_AREA_ID, areaId)
                .withLimit(1000);
        return EstateApiRepository.getInstance().postHouseGetBuildings(requestHouseGetBuildings)
                .compose(applyZipWith(FIELD_BUILDING_ID));
    }


    /**
     * 统计装维人员地产关联的各场景的房屋数量
     *
     * @param status 安装状态，为 null 时统计 0 和 1 两种状态
     */
    private Observable<ResponseHouseGetInstallerHouseCount> createHouseGetInstallerHouseCount(String filed, int... status) {
        // Only an explicit null array takes this default. A call with no status arguments passes
        // an empty array instead.
        if (status == null) {
            status = new int[]{0, 1};
        }
        RequestHouseGetInstallerHouseCount requestHouseGetInstallerHouseCount = new RequestHouseGetInstallerHouseCount();
        // filed is sent as given. sortInstallHouseCount later reads the id field matching the same
        // value from each returned row.
        requestHouseGetInstallerHouseCount.filed = filed;
        // Status codes go into an In query, so one request can cover several statuses.
        requestHouseGetInstallerHouseCount.withQuery(IQuery.In.class, FIELD_STATUS, status);
        return EstateApiRepository.getInstance().postHouseAssistantGetInstallerHouseCount(requestHouseGetInstallerHouseCount);
    }

    /**
     * 创建获取装维安装数量观察者，结果按状态（0：未安装，1：安装中）存入 Map
     */
    private Observable<Map<Integer, ResponseHouseGetInstallerHouseCount>> createHouseGetInstallStatusObservable(String filed) {
        // Uses one request per status so that the two counts stay apart. zipWith waits for both
        // responses and fails if either one fails.
        return createHouseGetInstallerHouseCount(filed, 0)
                .zipWith(createHouseGetInstallerHouseCount(filed, 1),
                        new BiFunction<ResponseHouseGetInstallerHouseCount, ResponseHouseGetInstallerHouseCount, Map<Integer, ResponseHouseGetInstallerHouseCount>>() {
                            @Override
                            public Map<Integer, ResponseHouseGetInstallerHouseCount> apply(ResponseHouseGetInstallerHouseCount responseUnstalled, ResponseHouseGetInstallerHouseCount responseInstalling) throws Exception {
                                // Key 0 holds the status 0 response and key 1 the status 1
                                // response. InstallStatusCalculateFunction reads them by these
                                // keys.
                                Map<Integer, ResponseHouseGetInstallerHouseCount> statusMap = new HashMap<>();
                                statusMap.put(0, responseUnstalled);
                                statusMap.put(1, responseInstalling);
                                return statusMap;
                            }
                        });
    }


    /**
     * 计算地区（复数）数量，将子区域的数量累加到上级区域
     *
     * @param houses         区域响应数据
     * @param uninstalledMap 各区域数量
     */
    private void calculateAreaUninstallNum(ResponseHouseGetAreas houses, Map<String, Double> uninstalledMap) {
        // Makes one pass in list order and changes the map in place, treating a missing entry as
        // 0. Example: parent P holds 2 and child A holds 3, so P becomes 5. A value added to an
        // area after that area's own turn is not carried further up, so deeper nesting depends on
        // list order.
        for (HouseArea area : houses.data.list) {
            Double parentNum = uninstalledMap.get(area.parentId);
            Double areaNum = uninstalledMap.get(area.id);
            double parentValue = parentNum == null ? 0 : parentNum;
            double areaValue = areaNum == null ? 0 : areaNum;
            Double num = areaValue + parentValue;
            // Only the parent entry is rewritten. The child keeps its own value, so both levels
            // show a number.
            uninstalledMap.put(area.parentId, num);
        }
    }

    /**
     * 对响应数据进行数据处理
     *
     * @param response 响应数据
     */
    private Map<String, Double> sortInstallHouseCount(String filed, ResponseHouseGetInstallerHouseCount response) {
        // Maps each row's id for the given level to its count. A null response gives an empty map,
        // and so does a filed with no case below, such as house_id. Rows sharing an id keep the
        // last count.
        Map<String, Double> uninstallNumArray = new HashMap<>();
        if (response != null) {
            ArrayList<HouseInstallerCount> houseInstallerCounts = response.data;
            for (HouseInstallerCount installerCount : houseInstallerCounts) {
                switch (filed) {
                    case FIELD_AREA_ID:
                        uninstallNumArray.put(installerCount.areaId, installerCount.count);
                        break;
                    case FIELD_BUILDING_ID:
                        uninstallNumArray.put(installerCount.buildingId, installerCount.count);
                        break;
                    case FIELD_UNIT_ID:
                        uninstallNumArray.put(installerCount.unitId, installerCount.count);
                        break;
                    case FIELD_FLOOR_ID:
                        uninstallNumArray.put(installerCount.floorId, installerCount.count);
                        break;
                }
            }
        }
        return uninstallNumArray;
    }

    /**
     * 设置地区的安装状态
     *
     * @param contacts          设置的地区
     * @param uninstalledMap    未安装数量
     * @param installingNumMap  安装中的数量
     */
    private void setEntityUninstallNum(List<? extends BaseContactEntity> contacts, Map<String, Double> uninstalledMap, Map<String, Double> installingNumMap) {
        // Walks the tree depth first and sets counts on each entity whose id is in a map. Entities
        // with no entry keep their present numbers. Every entity, nested ones included, must be a
        // BusinessContactEntity or the cast throws.
        for (BaseContactEntity entity : contacts) {
            Double uninstallNumObj = uninstalledMap.get(entity.getId());
            Double installingNumObj = installingNumMap.get(entity.getId());
            // Counts arrive as Double and are truncated by intValue, so 3.0 becomes 3.
            if (uninstallNumObj != null) {
                ((BusinessContactEntity) entity).setUninstallNum(uninstallNumObj.intValue());
            }
            if (installingNumObj != null) {
                ((BusinessContactEntity) entity).setInstallingNum(installingNumObj.intValue());
            }
            // Recurses into child entities so nested levels get their counts from the same maps.
            if (!CommonUtil.isCollectionEmpty(entity.subDepartment)) {
                setEntityUninstallNum(entity.subDepartment, uninstalledMap, installingNumMap);
            }
        }
    }


    /**
     * 统计安装场景的数量
     * 返回List<BusinessContactEntity>
     * 转换器{@link cn.aldevia.mine.api.converter.House2LevelContactEntityConverter}  相关转换器
     */
    private ObservableTransformer<Object, List<BusinessContactEntity>> applyZipWith(String filed) {
        // Pairs each upstream response with the status 0 and status 1 count pair. Upstream must
        // emit a BaseStatusResponse whose data is a BasePageListResponse, because
        // InstallStatusCalculateFunction casts to both.
        return new ObservableTransformer<Object, List<BusinessContactEntity>>() {
            @Override
            public ObservableSource<List<BusinessContactEntity>> apply(Observable<Object> upstream) {
                return upstream.zipWith(createHouseGetInstallStatusObservable(filed), new InstallStatusCalculateFunction(filed));
            }
        };
    }


    /**
     * Works like applyZipWith but makes a single count request, stored under key 0 only. Key 1 is
     * then absent, so the installing map comes out empty and only uninstalled numbers get set.
     */
    private ObservableTransformer<Object, List<BusinessContactEntity>> applyZipWithIncompletedInstall(String filed) {
        return new ObservableTransformer<Object, List<BusinessContactEntity>>() {
            @Override
            public ObservableSource<List<BusinessContactEntity>> apply(Observable<Object> upstream) {
                Observable<Map<Integer, ResponseHouseGetInstallerHouseCount>> untreated = createHouseGetInstallerHouseCount(filed)
                        .map(new Function<ResponseHouseGetInstallerHouseCount, Map<Integer, ResponseHouseGetInstallerHouseCount>>() {
                            @Override
                            public Map<Integer, ResponseHouseGetInstallerHouseCount> apply(ResponseHouseGetInstallerHouseCount response) throws Exception {
                                Map<Integer, ResponseHouseGetInstallerHouseCount> statusMap = new HashMap<>();
                                statusMap.put(0, response);
                                return statusMap;
                            }
                        });
                return upstream.zipWith(untreated, new InstallStatusCalculateFunction(filed));
            }
        };
    }

    @Override
    public void submit(String projectId, String areaId, String buildingId, String unitId) {

    }

    /**
     * 安装状态计算方法
     */
    private class InstallStatusCalculateFunction implements BiFunction<Object, Map<Integer, ResponseHouseGetInstallerHouseCount>, List<BusinessContactEntity>> {
        /**
         * Names the level this function handles. It picks both the converter and the id column
         * read from count rows.
         */
        private String filed;

        InstallStatusCalculateFunction(String filed) {
            this.filed = filed;
        }

        @Override
        public List<BusinessContactEntity> apply(Object baseStausResponse, Map<Integer, ResponseHouseGetInstallerHouseCount> responeMap) throws Exception {
            List<BusinessContactEntity> entities;
            Class<? extends EntityConverter> converterCls = null;
            // Chooses the converter for the level named by filed. Area, building, unit, floor and
            // house each have their own.
            switch (filed) {
                case FIELD_AREA_ID:
                    converterCls = HouseArea2LevelContactEntityConverter.class;
                    break;
                case FIELD_BUILDING_ID:
                    converterCls = HouseBuilding2LevelContactEntityConverter.class;
                    break;
                case FIELD_UNIT_ID:
                    converterCls = HouseUnit2LevelContactEntityConverter.class;
                    break;
                case FIELD_FLOOR_ID:
                    converterCls = HouseFloor2LevelContactEntityConverter.class;
                    break;
                case FIELD_HOUSE_ID:
                    converterCls = House2LevelContactEntityConverter.class;
                    break;
            }
            EntityConverter converter = EntityConverter.getConverter(converterCls);
            // The raw response is cast twice to reach the page list, so this fails at runtime if
            // upstream emits any other type.
            entities = converter.convertList(((BasePageListResponse) ((BaseStatusResponse) baseStausResponse).data).list);
            // A missing key gives null, which sortInstallHouseCount turns into an empty map.
            Map<String, Double> uninstallMap = sortInstallHouseCount(filed, responeMap.get(0));
            Map<String, Double> installingMap = sortInstallHouseCount(filed, responeMap.get(1));

            // Only the area level rolls child counts into parents. The response is cast to
            // ResponseHouseGetAreas here, so area_id must be used only with area responses.
            if (TextUtils.equals(filed, FIELD_AREA_ID)) {
                // Roll-up is skipped for an empty map, since there would be nothing to add.
                if (!CommonUtil.isMapEmpty(uninstallMap)) {
                    calculateAreaUninstallNum((ResponseHouseGetAreas) baseStausResponse, uninstallMap);
                }
                if (!CommonUtil.isMapEmpty(installingMap)) {
                    calculateAreaUninstallNum((ResponseHouseGetAreas) baseStausResponse, installingMap);
                }
            }
            //设置安装状态
            setEntityUninstallNum(entities, uninstallMap, installingMap);
            return entities;
        }
    }
}
