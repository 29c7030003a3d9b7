/*
 * Fetches and submits the data behind house and identity certification: it uploads a compressed
 * image, reads the newest identity certificate, and walks the property hierarchy from project
 * through area or building, unit and floor down to house. It also applies for a house certificate,
 * cancels one, and requests an SMS code for one. Each hierarchy query is an RxJava Observable
 * built by a create*Request method that sorts the returned list in place with compareLevelName.
 * The public methods then convert the items into display entities and hand them to the caller's
 * callback. Most lookups first register their callback with putCallbackCache under a fixed integer
 * key and only send the request when that call returns true; results and errors are then reported
 * under the same key. One shared instance is created by the nested Holder class on first use.
 */
package cn.aldevia.mine.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.houseapi.House;
import cn.aldevia.api.http.model.houseapi.HouseArea;
import cn.aldevia.api.http.model.houseapi.HouseBuilding;
import cn.aldevia.api.http.model.houseapi.HouseFloor;
import cn.aldevia.api.http.model.houseapi.HouseProject;
import cn.aldevia.api.http.model.houseapi.HouseUnit;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseApplyCertificate;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetBuildings;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetFloors;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetHouseCertificates;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetHouses;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetProjects;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseGetUnits;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseSendCertificateSmsVerifyCode;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseApplyCertificate;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetAreas;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetBuildings;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetFloors;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetHouses;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetUnits;
import cn.aldevia.api.http.model.otherapi.RequestXFileUploadPathParam;
import cn.aldevia.api.http.model.otherapi.ResponseXFileUpload;
import cn.aldevia.api.http.model.userapi.certification.request.RequestUserGetIdentifyCertificates;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.model.BaseModel;
import cn.aldevia.base.utils.BitmapUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.base.BaseApiRepository;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.house.HouseBean;
import cn.aldevia.house.HouseModel;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.api.converter.House2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseArea2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseBuilding2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseFloor2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.HouseIdentifyConverter;
import cn.aldevia.mine.api.converter.HouseProject2ProjectConverter;
import cn.aldevia.mine.api.converter.HouseUnit2LevelContactEntityConverter;
import cn.aldevia.mine.api.converter.UserIdentifyCertificate2IdentifyConverter;
import cn.aldevia.mine.house.model.BusinessContactEntity;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.house.model.Project;
import cn.aldevia.mine.identity.model.Identity;
import cn.aldevia.mine.utils.MineCommonUtil;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Obtained through getInstance. The constructor is package-private, so code outside this package
 * reaches the single Holder instance through getInstance.
 */
public class IdentifyManager extends BaseModel {

    public static IdentifyManager getInstance() {
        return Holder.sInstance;
    }

    IdentifyManager() {
    }

    /**
     * Compresses the image at localPath with loadFile, reads the compressed file into bytes, and
     * posts them as an upload whose type comes from the path's extension. On success the callback
     * receives a pair of (upload id, download URL). The Context argument is not read; compression
     * uses the application context instead.
     */
    public void uploadFiles(Context context, String localPath, final OnResponseCallback<Pair<String, String>> callback) {
        Observable.create((ObservableOnSubscribe<File>) fileEmitter -> loadFile(localPath, fileEmitter)).
                map(BitmapUtil::file2Bytes).
                flatMap(bytes -> {
                    // The type is taken from the original path, not from the compressed file, so
                    // "photo.PNG" is uploaded as "png".
                    String fileType = getFileType(localPath);
                    RequestXFileUploadPathParam pathParam = new RequestXFileUploadPathParam(fileType);
                    // Marks the upload as not publicly readable.
                    pathParam.publicRead = false;
                    return BaseApiRepository.getInstance().postXFileUpload(pathParam, bytes);
                }).subscribe(new DefaultApiObserver<ResponseXFileUpload>() {
            @Override
            public void onSuccess(ResponseXFileUpload result) {
                callback.onSuccess(new Pair<>(result.id, result.downloadUrl));
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                // The error goes straight to the caller's callback rather than through
                // onCommonError, unlike most methods here.
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    /**
     * Requests only the newest certificate (limit 1, ordered by create_time descending) under
     * callback key 30. When one exists it is saved as the current identity before delivery.
     */
    public void getUserCertification(OnResponseCallback<Identity> callback) {
        int cacheKey = 30;
        if (putCallbackCache(cacheKey, callback)) {
            RequestUserGetIdentifyCertificates request = new RequestUserGetIdentifyCertificates();
            request.limit = 1;
            request.withOrder("create_time", "desc");
            EstateUserRepository.getInstance().postUserGetIdentifyCertificates(request)
                    .map(response -> {
                        // Uses the shared converter from EntityConverter.getConverter, while the
                        // hierarchy lookups below create a new converter on each call.
                        List<Identity> identities = EntityConverter.getConverter(UserIdentifyCertificate2IdentifyConverter.class).convertList(response.list);
                        if (!identities.isEmpty()) {
                            Identity identity = identities.get(0);
                            Identity.saveCurrentIdentity(identity);
                            return identity;
                        }
                        // An empty Identity is returned instead of null because RxJava 2 map may
                        // not emit null. In this case nothing is saved, so a previously stored
                        // identity is left in place.
                        return new Identity();
                    })
                    .subscribe(new DefaultApiObserver<Identity>() {
                        @Override
                        public void onSuccess(Identity result) {
                            returnCallbackSuccess(cacheKey, result);
                        }

                        @Override
                        public void onFail(Error error, Throwable throwable) {
                            onCommonError(cacheKey, error.getErrorCode(), error.getErrorMessage());
                        }
                    });
        }

    }

    /**
     * No callback cache is used here, so every call sends its own request and reports straight to
     * the given callback. Failures pass getErrorDescStr rather than the error message.
     */
    public void getProjectList(String city, int type, final OnResponseCallback<List<Project>> callback) {
        createGetProjectsRequest(city, type)
                .subscribe(new DefaultApiObserver<List<Project>>() {
            @Override
            public void onSuccess(List<Project> projects) {
                callback.onSuccess(projects);
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                onCommonError(error.getErrorCode(), error.getErrorDescStr(), callback);
            }
        });
    }

    /**
     * Builds one list under key 41: the project's areas first, then the project's buildings
     * queried with a null area_id filter. zipWith waits for both responses and pairs them. For
     * example, 2 areas and 3 buildings give a list of 5 entries in that order. If either request
     * fails, onFail runs once for the combined stream.
     */
    public void getAreaList(String projectCode, final OnResponseCallback<List<BusinessContactEntity>> callback) {
        if (putCallbackCache(41, callback)) {
            createGetAreasRequest(projectCode)
                    .map(response -> {
                        HouseArea2LevelContactEntityConverter converter = new HouseArea2LevelContactEntityConverter();
                        return converter.convertList(response.data.list);
                    })
                    .zipWith(createGetBuildingsRequest(projectCode, null), (businessContactEntities, response) -> {
                        HouseBuilding2LevelContactEntityConverter converter = new HouseBuilding2LevelContactEntityConverter();
                        List<BusinessContactEntity> entities = converter.convertList(response.data.list);
                        // An empty or null building list is skipped, so the areas list is returned
                        // unchanged.
                        if (!CommonUtil.isCollectionEmpty(entities))
                            businessContactEntities.addAll(entities);
                        return businessContactEntities;
                    })
                    .subscribe(new DefaultApiObserver<List<BusinessContactEntity>>() {
                        @Override
                        public void onSuccess(List<BusinessContactEntity> contactEntities) {
                            returnCallbackSuccess(41, contactEntities);
                        }

                        @Override
                        public void onFail(Error error, Throwable throwable) {
                            onCommonError(41, error.getErrorCode(), error.getErrorDescStr());
                        }
                    });
        }
    }

    /**
     * Lists the buildings of a project and area under key 42, already sorted by
     * createGetBuildingsRequest.
     */
    public void getBuildingList(String projectCode, String areaCode, final OnResponseCallback<List<BusinessContactEntity>> callback) {
        if (putCallbackCache(42, callback)) {
            createGetBuildingsRequest(projectCode, areaCode)
                    .subscribe(new DefaultApiObserver<ResponseHouseGetBuildings>() {
                @Override
                public void onSuccess(ResponseHouseGetBuildings result) {
                    HouseBuilding2LevelContactEntityConverter converter = new HouseBuilding2LevelContactEntityConverter();
                    returnCallbackSuccess(42, converter.convertList(result.data.list));
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    onCommonError(42, error.getErrorCode(), error.getErrorMessage());
                }
            });
        }
    }

    /**
     * Lists the units of a building under key 43.
     */
    public void getUnitList(String buildingCode, final OnResponseCallback<List<BusinessContactEntity>> callback) {
        if (putCallbackCache(43, callback)) {
            createGetUnitsRequest(buildingCode)
                    .subscribe(new DefaultApiObserver<ResponseHouseGetUnits>() {
                @Override
                public void onSuccess(ResponseHouseGetUnits result) {
                    HouseUnit2LevelContactEntityConverter converter = new HouseUnit2LevelContactEntityConverter();
                    returnCallbackSuccess(43, converter.convertList(result.data.list));
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    onCommonError(43, error.getErrorCode(), error.getErrorMessage());
                }
            });
        }
    }

    /**
     * Lists floors under key 45. isUnit decides whether unitCode is matched as a unit id or as a
     * building id (see createGetFloorsRequest).
     */
    public void getFloorList(String unitCode, boolean isUnit, final OnResponseCallback<List<BusinessContactEntity>> callback) {
        if (putCallbackCache(45, callback)) {
            createGetFloorsRequest(unitCode, isUnit)
                    .subscribe(new DefaultApiObserver<ResponseHouseGetFloors>() {
                @Override
                public void onSuccess(ResponseHouseGetFloors result) {
                    HouseFloor2LevelContactEntityConverter converter = new HouseFloor2LevelContactEntityConverter();
                    returnCallbackSuccess(45, converter.convertList(result.data.list));
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    onCommonError(45, error.getErrorCode(), error.getErrorMessage());
                }
            });
        }
    }

    /**
     * Passes the request straight to HouseModel, which owns the owner's house list. No cache key
     * is registered here.
     */
    public void getOwnerHouseList(int type, OnResponseCallback<List<HouseBean>> callback) {
        HouseModel.getInstance().getHouseList(type, callback);
    }

    /**
     * Fetches up to 1000 house certificates, newest first, under key 20. It delivers four lists:
     * the status 1 group, the status 0 group, the status 2 and 3 group, and the full list. Because
     * the loop keeps input order, each group stays newest first.
     */
    public void getHouseCertification(OnResponseCallback<List<List<HouseIdentify>>> callback) {
        if (putCallbackCache(20, callback)) {
            RequestHouseGetHouseCertificates request = new RequestHouseGetHouseCertificates();
            request.withOrder("create_time", "desc");
            request.limit = 1000;
            EstateApiRepository.getInstance()
                    .postHouseGetHouseCertificates(request)
                    .map(response -> {
                        List<HouseIdentify> houseIdentifies = EntityConverter.getConverter(HouseIdentifyConverter.class).convertList(response.data.list);
                        List<List<HouseIdentify>> houseIdentities = new ArrayList<>();
                        List<HouseIdentify> auditingCertifications = new ArrayList<>();
                        List<HouseIdentify> withdrawnCertifications = new ArrayList<>();
                        List<HouseIdentify> unqualifiedCertifications = new ArrayList<>();
                        for (HouseIdentify identity : houseIdentifies) {
                            int status = identity.getStatus();
                            // A status outside 0 to 3 matches no case, so that certificate appears
                            // only in the fourth, full list. For example, statuses [1, 0, 2, 5]
                            // give [[1], [0], [2], [1, 0, 2, 5]].
                            switch (status) {
                                case 0:
                                    withdrawnCertifications.add(identity);
                                    break;
                                case 1:
                                    auditingCertifications.add(identity);
                                    break;
                                case 2:
                                case 3:
                                    unqualifiedCertifications.add(identity);
                                    break;
                            }
                        }
                        // grouped by status: 1, 0, 2/3, followed by the full list
                        houseIdentities.add(auditingCertifications);
                        houseIdentities.add(withdrawnCertifications);
                        houseIdentities.add(unqualifiedCertifications);
                        houseIdentities.add(houseIdentifies);
                        return houseIdentities;
                    })
                    .subscribe(new DefaultApiObserver<List<List<HouseIdentify>>>() {
                @Override
                public void onSuccess(List<List<HouseIdentify>> houseIdentities) {
                    returnCallbackSuccess(20, houseIdentities);
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    onCommonError(20, error.getErrorCode(), error.getErrorMessage());
                }
            });
        }
    }

    /**
     * Lists houses under key 44. isFloor chooses whether parentCode is matched as a floor id or a
     * unit id, and type filters the houses.
     */
    public void getHouseList(String parentCode, boolean isFloor, int type, OnResponseCallback<List<BusinessContactEntity>> callback) {
        if (putCallbackCache(44, callback)) {
            createGetHousesRequest(parentCode, isFloor, type)
                    .subscribe(new DefaultApiObserver<ResponseHouseGetHouses>() {
                @Override
                public void onSuccess(ResponseHouseGetHouses result) {
                    House2LevelContactEntityConverter converter = new House2LevelContactEntityConverter();
                    returnCallbackSuccess(44, converter.convertList(result.data.list));
                }

                @Override
                public void onFail(Error error, Throwable throwable) {
                    onCommonError(44, error.getErrorCode(), error.getErrorMessage());
                }
            });
        }
    }

    /**
     * Copies the arguments into a single apply request and reports the new application's id. There
     * is no callback cache, so repeated calls each send a request.
     */
    public void applyHouseCertification(boolean uniformAuth, String houseCode, List<String> certificateUrls, List<String> certificateIds, int certificateType,
                                        String certificateNumber, String userName, int userType, String verificationCode, int role, String phone, final OnResponseCallback<String> callback) {
        RequestHouseApplyCertificate request = new RequestHouseApplyCertificate(houseCode);
        request.role = role;
        // certificateNumber is the document number and goes into certificateId. The uploaded file
        // ids in certificateIds go into certificateFileIds, so these two are easy to swap by
        // mistake.
        request.certificateId = certificateNumber;
        request.certificateType = certificateType;
        request.certificateFileIds = certificateIds;
        request.name = userName;
        request.certificates = certificateUrls;
        request.verifyCode = verificationCode;
        request.phone = phone;
        request.type = userType;
        request.uniformAuth = uniformAuth;
        EstateApiRepository.getInstance()
                .postHouseApplyCertificate(request)
                .subscribe(new DefaultApiObserver<ResponseHouseApplyCertificate>() {
                    @Override
                    public void onSuccess(ResponseHouseApplyCertificate response) {
                        callback.onSuccess(response.data.id);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

    /**
     * Sends a delete for the given application id and passes the server's string result to the
     * callback unchanged.
     */
    public void cancelHouseCertification(String houseCertificationId, OnResponseCallback<String> callback) {
        EstateApiRepository.getInstance()
                .deleteHouseCancelCertificateApplication(houseCertificationId)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        onCommonError(error.getErrorCode(), error.getErrorMessage(), callback);
                    }
                });
    }

    /**
     * houseName is passed as its own argument to the repository call, separate from the request
     * body that holds the phone and verifyType.
     */
    public void getHouseIdentityVerify(String houseName, String phone, String verifyType, OnResponseCallback<String> callback) {
        RequestHouseSendCertificateSmsVerifyCode request = new RequestHouseSendCertificateSmsVerifyCode(phone, verifyType);
        EstateApiRepository.getInstance()
                .postHouseSendCertificateSmsVerifyCode(houseName, request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is dropped and an empty string is reported, so
                        // callers learn only that the send succeeded.
                        callback.onSuccess("");
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // Errors bypass onCommonError and go directly to the callback.
                        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
                    }
                });
    }

    /**
     * Has two modes. In install mode, city and level are ignored. Up to 100 installer houses are
     * fetched, and one Project is built per distinct non-empty projectId, in the order first seen
     * and without sorting. Otherwise, projects are queried with an optional city filter and the
     * given level, limited to 1000, and sorted by name.
     */
    public Observable<List<Project>> createGetProjectsRequest(String city, int level) {
        if (MineCommonUtil.isInstallMode()) {
            RequestQuery query = new RequestQuery().withLimit(100);
            return EstateApiRepository.getInstance().postHouseAssistantGetInstallerHouses(query)
                    .map(responseHouseGetInstallerHouses -> {
                        List<House> houses = responseHouseGetInstallerHouses.data.list;
                        List<Project> projects = new ArrayList<>(houses.size());
                        // Tracks ids already added. For example, houses with projectIds [p1, p1,
                        // "", p2] yield projects p1 and p2; the empty id is skipped.
                        Set<String> unique = new HashSet<>();
                        for (House house : houses) {
                            if (!TextUtils.isEmpty(house.projectId) && !unique.contains(house.projectId)) {
                                unique.add(house.projectId);
                                projects.add(new Project(house.projectId, house.projectName, house.fullName));
                            }
                        }
                        return projects;
                    });
        }
        RequestHouseGetProjects requestHouseGetProjects = new RequestHouseGetProjects();
        Map<String, IQuery> query = new HashMap<>();
        // An empty or null city leaves the query map empty, so projects from all cities are
        // requested.
        if (!TextUtils.isEmpty(city)) {
            query.put("city", new IQuery.Equal<>(city));
        }
        requestHouseGetProjects.query = query;
        requestHouseGetProjects.limit = 1000;
        return EstateApiRepository.getInstance().postHouseGetProjects(level, requestHouseGetProjects)
                .map(responseHouseGetProjects -> {
                    // Sorts the response list in place before conversion, so the Project order
                    // follows compareLevelName.
                    Collections.sort(responseHouseGetProjects.data.list, new Comparator<HouseProject>() {
                        @Override
                        public int compare(HouseProject left, HouseProject right) {
                            return compareLevelName(left.name, right.name);
                        }
                    });
                    return new HouseProject2ProjectConverter().convertList(responseHouseGetProjects.data.list);
                });
    }

    /**
     * Queries areas by project_id with a limit of 1000 and returns the same response object after
     * sorting its list in place.
     */
    public Observable<ResponseHouseGetAreas> createGetAreasRequest(String projectCode) {
        RequestHouseGetAreas request = new RequestHouseGetAreas();
        Map<String, IQuery> query = new HashMap<>();
        query.put("project_id", new IQuery.Equal<>(projectCode));
        request.query = query;
        request.limit = 1000;
        return EstateApiRepository.getInstance().postHouseGetAreas(request)
                .map(new Function<ResponseHouseGetAreas, ResponseHouseGetAreas>() {
                    @Override
                    public ResponseHouseGetAreas apply(ResponseHouseGetAreas response) throws Exception {
                        Collections.sort(response.data.list, new Comparator<HouseArea>() {
                            @Override
                            public int compare(HouseArea area1, HouseArea area2) {
                                return compareLevelName(area1.name, area2.name);
                            }
                        });
                        return response;
                    }
                });
    }

    public Observable<ResponseHouseGetBuildings> createGetBuildingsRequest(String projectCode, String areaCode) {
        RequestHouseGetBuildings request = new RequestHouseGetBuildings();
        Map<String, IQuery> query = new HashMap<>();
        query.put("project_id", new IQuery.Equal<>(projectCode));
        // area_id is always added, even when areaCode is null. getAreaList relies on this when it
        // queries with a null areaCode.
        query.put("area_id", new IQuery.Equal<>(areaCode));
        request.query = query;
        request.limit = 1000;
        request.offset = 0;
        return EstateApiRepository.getInstance().postHouseGetBuildings(request)
                .map(new Function<ResponseHouseGetBuildings, ResponseHouseGetBuildings>() {
                    @Override
                    public ResponseHouseGetBuildings apply(ResponseHouseGetBuildings response) throws Exception {
                        Collections.sort(response.data.list, new Comparator<HouseBuilding>() {
                            @Override
                            public int compare(HouseBuilding o1, HouseBuilding o2) {
                                return compareLevelName(o1.name, o2.name);
                            }
                        });
                        return response;
                    }
                });
    }

    /**
     * Queries units by building_id, limit 1000, sorted by name in place.
     */
    protected Observable<ResponseHouseGetUnits> createGetUnitsRequest(String buildingCode) {
        RequestHouseGetUnits request = new RequestHouseGetUnits();
        Map<String, IQuery> query = new HashMap<>();
        query.put("building_id", new IQuery.Equal<>(buildingCode));
        request.query = query;
        request.limit = 1000;
        return EstateApiRepository.getInstance().postHouseGetUnits(request)
                .map(new Function<ResponseHouseGetUnits, ResponseHouseGetUnits>() {
                    @Override
                    public ResponseHouseGetUnits apply(ResponseHouseGetUnits response) throws Exception {
                        Collections.sort(response.data.list, new Comparator<HouseUnit>() {
                            @Override
                            public int compare(HouseUnit o1, HouseUnit o2) {
                                return compareLevelName(o1.name, o2.name);
                            }
                        });
                        return response;
                    }
                });
    }

    /**
     * When isUnit is true, floors are matched by unit_id. Otherwise they are matched by
     * building_id together with a unit_id filter of null. Only the first 100 floors are requested,
     * with offset 0 and no further pages.
     */
    protected Observable<ResponseHouseGetFloors> createGetFloorsRequest(String parentBuildingCode, boolean isUnit) {
        RequestHouseGetFloors request = new RequestHouseGetFloors();
        Map<String, IQuery> query = new HashMap<>();
        if (isUnit) {
            query.put("unit_id", new IQuery.Equal<>(parentBuildingCode));
        } else {
            query.put("building_id", new IQuery.Equal<>(parentBuildingCode));
            query.put("unit_id", new IQuery.Equal<>(null));
        }
        request.query = query;
        request.limit = 100;
        request.offset = 0;
        return EstateApiRepository.getInstance().postHouseGetFloors(request)
                .map(new Function<ResponseHouseGetFloors, ResponseHouseGetFloors>() {
                    @Override
                    public ResponseHouseGetFloors apply(ResponseHouseGetFloors response) throws Exception {
                        Collections.sort(response.data.list, new Comparator<HouseFloor>() {
                            @Override
                            public int compare(HouseFloor o1, HouseFloor o2) {
                                return compareLevelName(o1.name, o2.name);
                            }
                        });
                        return response;
                    }
                });
    }

    /**
     * The parent filter key is floor_id or unit_id depending on isFloor. Together with the type
     * filter, this means only houses of that type under that parent are returned, up to 1000.
     */
    protected Observable<ResponseHouseGetHouses> createGetHousesRequest(String parentCode, boolean isFloor, int type) {
        RequestHouseGetHouses request = new RequestHouseGetHouses();
        Map<String, IQuery> query = new HashMap<>();
        query.put(isFloor ? "floor_id" : "unit_id", new IQuery.Equal<>(parentCode));
        query.put("type", new IQuery.Equal<>(type));
        request.query = query;
        request.limit = 1000;
        return EstateApiRepository.getInstance().postHouseGetHouses(request)
                .map(new Function<ResponseHouseGetHouses, ResponseHouseGetHouses>() {
                    @Override
                    public ResponseHouseGetHouses apply(ResponseHouseGetHouses response) throws Exception {
                        Collections.sort(response.data.list, new Comparator<House>() {
                            @Override
                            public int compare(House o1, House o2) {
                                return compareLevelName(o1.name, o2.name);
                            }
                        });
                        return response;
                    }
                });
    }

    /**
     * Maps the text after the last dot, compared case-insensitively, to one of gif, jpeg, png, bmp
     * or svg. Anything else, including a path without a dot, gives "jpg". For example, "a.Jpeg"
     * becomes "JPEG" and then "jpeg", while "a.webp" gives "jpg".
     */
    private String getFileType(String localPath) {
        String result = "jpg";
        // The last dot is searched across the whole path. So "/data/v1.2/photo" yields "2/PHOTO",
        // which falls to the default "jpg".
        if (localPath.contains(".") && localPath.length() > 1) {
            result = localPath.substring(localPath.lastIndexOf(".") + 1).toUpperCase();
            switch (result) {
                case "GIF":
                    result = "gif";
                    break;
                case "JPEG":
                    result = "jpeg";
                    break;
                case "PNG":
                    result = "png";
                    break;
                case "BMP":
                    result = "bmp";
                    break;
                case "SVG":
                    result = "svg";
                    break;
                default:
                    result = "jpg";
            }
        }
        return result;
    }

    /**
     * Compresses the image with Luban using the application context and bridges Luban's listener
     * to the RxJava emitter. Luban's ignoreBy threshold is in kilobytes, so images under about 1
     * MB are passed on without compression.
     */
    private static void loadFile(String localPath, Emitter<File> fileEmitter) {
        Luban.with(MineApplication.getInstance().getApplication())
                .load(localPath)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Emits exactly one file and then completes, so the map and flatMap steps
                        // in uploadFiles each run once.
                        fileEmitter.onNext(file);
                        fileEmitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure ends the stream, so uploadFiles reports it through
                        // DefaultApiObserver.onFail.
                        fileEmitter.onError(e);
                    }
                })
                .launch();
    }

    /**
     * Also deletes the identity saved by getUserCertification, so cleared state does not keep a
     * stale current identity.
     */
    @Override
    public void clearCache() {
        super.clearCache();
        Identity.removeCurrentIdentity();
    }

    /**
     * Orders names by length first and then lexicographically, so numeric names sort naturally:
     * ["10", "2", "1"] becomes ["1", "2", "10"]. An empty or null first name always sorts before
     * the other name. "B2" sorts before "A10" because it is shorter.
     */
    private static int compareLevelName(String n1, String n2) {
        if (TextUtils.isEmpty(n1)) {
            return -1;
        }
        if (TextUtils.isEmpty(n2)) {
            return 1;
        }
        int diff = n1.length() - n2.length();
        return diff == 0 ? n1.compareTo(n2) : diff;
    }

    /**
     * Holds the shared instance. The JVM creates it when Holder is first used, which happens in
     * getInstance.
     */
    private static class Holder {
        private static final IdentifyManager sInstance = new IdentifyManager();
    }
}
