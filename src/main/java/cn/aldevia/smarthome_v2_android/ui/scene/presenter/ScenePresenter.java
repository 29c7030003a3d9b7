/*
 * Drives the scene screens. Each public method makes one home-scoped scene request through a
 * singleton repository, converts the reply into SHScene models and updates the shared caches held
 * by SceneCacheManager. It then reports the outcome to the view, mostly guarded by isViewValid().
 * getSceneList is the main read path: it fills the main scene cache and, in install home mode, the
 * installer template cache. createAssociateScene4Once and Response2AssociateSceneFunction later
 * read and update that template cache. Template association failures go through
 * ErrorReturnObservableFunction, which may delete a same-named scene and retry the association
 * once.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.presenter;

import android.text.TextUtils;
import android.util.Pair;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.sceneapi.SceneCreated;
import cn.aldevia.api.http.model.sceneapi.SceneIncompleteHolder;
import cn.aldevia.api.http.model.sceneapi.request.RequestCreateAssociateScene4SceneTemplate;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCompleteIncompleteScene;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCreateScene;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetScenes;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneModifyScene;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneAssociateScene2SceneTemplate;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneCreateScene;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneTemplate;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetScenes;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneModifyScene;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.message.converter.SHSceneLogDetailConverter;
import cn.aldevia.message.model.SHSceneLogDetail;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.api.converter.IncompleteScene2SHSceneConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHSceneConverter;
import cn.aldevia.smarthome_v2_android.api.response.GeographiesResponse;
import cn.aldevia.smarthome_v2_android.helper.request.GeographiesHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Declares no fields of its own; all state it reads or writes lives in the SceneCacheManager
 * singletons and in the view reference held by BasePresenter.
 */
public class ScenePresenter extends BasePresenter<SceneContract.View> implements SceneContract.Presenter {
    /**
     * Passes the view up to BasePresenter, where getView() and isViewValid() in the callbacks
     * below read it.
     */
    public ScenePresenter(SceneContract.ViewImpl view) {
        super(view);
    }

    @Override
    public void getSceneList(String homeId) {
        RequestSceneGetScenes request = new RequestSceneGetScenes();
        // Requests one page only: zero offset, at most 100 scenes, newest create_time first.
        // Scenes past the hundredth are not returned by this call.
        request.withZeroOffset().withLimit(100).withDESCOrder("create_time");
        Observable<List<SHScene>> observable = HomeApiRepository.getInstance().postHomeSceneGetScenes(homeId, request).map(new Function<ResponseSceneGetScenes, List<SHScene>>() {
            @Override
            public List<SHScene> apply(ResponseSceneGetScenes responseSceneGetScenes) throws Exception {
                // Runs inside the stream, so the cache is rewritten as soon as the response
                // converts, before the view is told and whatever the later install-mode steps do.
                List<SHScene> sceneList = EntityConverter.getConverter(SHSceneConverter.class).convertList(responseSceneGetScenes.list);
                //添加缓存
                List<String> sceneIds = new ArrayList<>(sceneList.size());
                for(SHScene scene : sceneList){
                    sceneIds.add(scene.getId());
                }
                // Stores the id order taken from this response first, then swaps in the full list,
                // so the cache ends up holding exactly these scenes in server order.
                SceneCacheManager.getInstance().getSceneCacheHelper().setSortOrderByList(sceneIds);
                SceneCacheManager.getInstance().getSceneCacheHelper().replace(sceneList);
                return sceneList;
            }
        });

        // In install home mode the view does not receive the converted scene list: the chain goes
        // on to a second request and the view gets installer models instead. The main cache was
        // already replaced above, so a failure in that second request still leaves it updated but
        // reports an error.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            if (SmartHomeCommonUtil.isCompatApi()) {
                //兼容模式下使用家庭详情中的虚拟场景
                observable = observable.flatMap(sceneList -> HomeApiRepository.getInstance().getHomeDetail(homeId)).map(new Function<ResponseHomeDetail, List<SHScene>>() {
                    @Override
                    public List<SHScene> apply(ResponseHomeDetail responseHomeDetail) throws Exception {
                        if (responseHomeDetail != null && responseHomeDetail.virtualScenes != null && !responseHomeDetail.virtualScenes.isEmpty()) {
                            return EntityConverter.getConverter(SHSceneConverter.class).convertList(responseHomeDetail.virtualScenes);
                        }
                        return Collections.emptyList();
                    }
                });
            } else {
                //获取场景模板并转换为场景
                observable = observable
                        .flatMap(new Function<List<SHScene>, ObservableSource<ResponseSceneGetSceneTemplate>>() {
                            @Override
                            public ObservableSource<ResponseSceneGetSceneTemplate> apply(List<SHScene> shSceneList) throws Exception {
                                return HomeApiRepository
                                        .getInstance()
                                        .getHomeSceneGetSceneTemplates(homeId);
                            }
                        })
                        .map(new Function<ResponseSceneGetSceneTemplate, List<SHScene>>() {
                            @Override
                            public List<SHScene> apply(ResponseSceneGetSceneTemplate responseSceneGetSceneTemplate) throws Exception {
                                return EntityConverter.getConverter(IncompleteScene2SHSceneConverter.class).convertList(responseSceneGetSceneTemplate.data.scenes);
                            }
                        });
            }

            // Shared post-processing for whichever installer list the branch produced: describe
            // each scene, sort, then cache.
            observable = observable
                    .map(new Function<List<SHScene>, List<SHScene>>() {
                        @Override
                        public List<SHScene> apply(List<SHScene> shScenes) throws Exception {
                            //更新场景的设备信息
                            for (SHScene shScene : shScenes) {
                                // For each scene, device info is refreshed first; then the action
                                // description is stored in extra and the completed description in
                                // description.
                                SceneHelper.updateSHSceneDeviceInfo(shScene);
                                //生成条件和动作描述
                                String actionDescription = SceneHelper.generateSceneActionDescription(shScene);
                                String completedDescription = SceneHelper.generateSceneCompletedDescription(shScene);
                                shScene.setExtra(actionDescription);
                                shScene.setDescription(completedDescription);
                            }

                            //按创建时间倒序排序，无创建时间的排在后面
                            Collections.sort(shScenes, new Comparator<SHScene>() {
                                @Override
                                public int compare(SHScene o1, SHScene o2) {

                                    // Scenes with a blank createTime sort last: a blank against
                                    // "a" returns 1, so the blank goes after it, and two blanks
                                    // compare equal and keep their relative order.
                                    if (TextUtils.isEmpty(o1.getCreateTime())) {
                                        return TextUtils.isEmpty(o2.getCreateTime()) ? 0 : 1;
                                    }
                                    if (TextUtils.isEmpty(o2.getCreateTime())) {
                                        return -1;
                                    }
                                    // The string comparison is negated, giving descending lexical
                                    // order: "b" against "a" gives compareTo 1, negated to -1, so
                                    // "b" comes first. The order is by string, not by parsed time.
                                    return -o1.getCreateTime().compareTo(o2.getCreateTime());
                                }
                            });
                            //缓存安装商场景模型
                            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().replace(shScenes);

                            return shScenes;
                        }
                    });
        }

        observable
                .subscribe(new DefaultApiObserver<List<SHScene>>() {
                    @Override
                    public void onSuccess(List<SHScene> response) {
                        if (isViewValid()) {
                            // The view receives the installer list in install home mode and the
                            // plain scene list otherwise.
                            getView().getSceneList(new Result<>(response));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // Flags the failed refresh on the main cache before checking the view, so
                        // the flag is set even after the view has gone.
                        SceneCacheManager.getInstance().getSceneCacheHelper().markRefreshDataFailed();
                        if (isViewValid()) {
                            getView().getSceneList(new Result<>(error));
                        }
                    }
                });
    }

    @Override
    public void addManualScene(String homeId, SHScene scene) {

        // Builds the create request from the scene. The only difference from addAutoScene is the
        // type field, 2 here and 1 there.
        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(scene);
        RequestSceneCreateScene requestCreateScene = new RequestSceneCreateScene(sceneCreated);
        requestCreateScene.type = 2;

        HomeApiRepository
                .getInstance()
                .postHomeSceneCreateScene(homeId, requestCreateScene)
                .subscribe(new DefaultApiObserver<ResponseSceneCreateScene>() {
                    @Override
                    public void onSuccess(ResponseSceneCreateScene response) {
                        if (isViewValid()) {
                            SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response);
                            //将创建的场景添加到缓存
                            SceneCacheManager.getInstance().getSceneCacheHelper().setSortOrderByKey(shScene.getId());
                            SceneCacheManager.getInstance().getSceneCacheHelper().put(shScene);
                            getView().addManualScene(shScene);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // Failures surface only as code and message through onFailed; the
                            // cache is left as it was.
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void editManualScene(String homeId, String oldSceneId, SHScene scene) {

        // Same content conversion as creation, but sent as a modify request keyed by
        // scene.getId(); oldSceneId is not used in the request.
        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(scene);
        RequestSceneModifyScene requestModifyScene = new RequestSceneModifyScene(sceneCreated);
        requestModifyScene.type = 2;
        // The scene's own status is sent with the edit, so the request carries both the content
        // and the status value.
        requestModifyScene.status = scene.getStatus();

        HomeApiRepository
                .getInstance()
                .putHomeSceneModifyScene(homeId, scene.getId(), requestModifyScene)
                .subscribe(new DefaultApiObserver<ResponseSceneModifyScene>() {
                    @Override
                    public void onSuccess(ResponseSceneModifyScene response) {
                        if (isViewValid()) {
                            SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response);
                            //将修改后的场景替换到缓存
                            SceneCacheManager.getInstance().getSceneCacheHelper().update(shScene);
                            getView().editManualScene(shScene);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void addAutoScene(String homeId, SHScene scene) {

        // Identical to addManualScene except for type 1 and the view callback addAutoScene.
        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(scene);
        RequestSceneCreateScene requestCreateScene = new RequestSceneCreateScene(sceneCreated);
        requestCreateScene.type = 1;

        HomeApiRepository
                .getInstance()
                .postHomeSceneCreateScene(homeId, requestCreateScene)
                .subscribe(new DefaultApiObserver<ResponseSceneCreateScene>() {
                    @Override
                    public void onSuccess(ResponseSceneCreateScene response) {
                        if (isViewValid()) {
                            SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response);
                            //将创建的场景添加到缓存
                            SceneCacheManager.getInstance().getSceneCacheHelper().setSortOrderByKey(shScene.getId());
                            SceneCacheManager.getInstance().getSceneCacheHelper().put(shScene);
                            getView().addAutoScene(shScene);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void editAutoSceneStatus(String homeId, String sceneId, int status) {
        // Uses a separate API entry that takes only the status value. The reply is converted and
        // cached like a full edit and reported through the same editAutoScene view callback as
        // editAutoScene.
        XLinkApiImplHome.Companion.putHomeSceneModifySceneStatus(homeId,sceneId,status).asRxObserver().subscribe(new DefaultApiObserver<ResponseSceneModifyScene>() {
            @Override
            public void onSuccess(ResponseSceneModifyScene response) {
                if (isViewValid()) {
                    SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response);
                    //将修改后的场景替换到缓存
                    SceneCacheManager.getInstance().getSceneCacheHelper().update(shScene);
                    getView().editAutoScene(shScene);
                }
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable e) {
                if (isViewValid()) {
                    getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void editAutoScene(String homeId, String oldSceneId, SHScene scene) {

        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(scene);
        RequestSceneModifyScene requestModifyScene = new RequestSceneModifyScene(sceneCreated);
        // Same as editManualScene with type 1; the status comes from the scene object, not from a
        // separate argument.
        requestModifyScene.type = 1;
        requestModifyScene.status = scene.getStatus();

        HomeApiRepository
                .getInstance()
                .putHomeSceneModifyScene(homeId, scene.getId(), requestModifyScene)
                .subscribe(new DefaultApiObserver<ResponseSceneModifyScene>() {
                    @Override
                    public void onSuccess(ResponseSceneModifyScene response) {
                        if (isViewValid()) {
                            SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response);
                            //将修改后的场景替换到缓存
                            SceneCacheManager.getInstance().getSceneCacheHelper().update(shScene);
                            getView().editAutoScene(shScene);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void removeScene(String homeId, String sceneId) {
        // Deletes on the server and, through doOnNext, prunes the cache before the subscriber
        // runs. The cache is therefore updated even when the view is gone and before
        // view.removeScene is called.
        HomeApiRepository
                .getInstance()
                .deleteHomeSceneDeleteScene(homeId, sceneId)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        updateCacheAfterRemoveScene(sceneId);
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isViewValid()) {
                            getView().removeScene(sceneId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // When the error code string equals 40429001, the cache is pruned as on
                        // success, and the error is still passed to the view afterwards.
                        if (TextUtils.equals(error.getErrorCodeStr(), "40429001")) {
                            updateCacheAfterRemoveScene(sceneId);
                        }
                        if (isViewValid()) {
                            getView().onFailed(error.getErrorCode(), error.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Removes the deleted scene from the main cache and, from every other cached scene, drops exec
     * and enable actions whose sceneId matches it. For example, deleting s1 turns another scene's
     * exec actions [s1, s3] into [s3].
     */
    private void updateCacheAfterRemoveScene(String sceneId) {
        // When the configured scene flag contains FLAG_SCENE_NOT_REMOVE_ACTION_AFTER_DELETE_SCENE
        // this returns at once, so neither the scene itself nor the referencing actions are
        // removed from the cache.
        if (CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getSceneFlag(), SmartHomeConfig.Builder.FLAG_SCENE_NOT_REMOVE_ACTION_AFTER_DELETE_SCENE)) {
            return;
        }
        // A null list means nothing is cached and nothing is written back.
        List<SHScene> sceneList = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
        if(sceneList != null){
            // Iterator.remove is used at every level so entries can be dropped while walking the
            // lists without a ConcurrentModificationException.
            Iterator<SHScene> sceneIterator = sceneList.iterator();
            while (sceneIterator.hasNext()){
                SHScene scene = sceneIterator.next();
                if(TextUtils.equals(scene.getId(), sceneId)){
                    sceneIterator.remove();
                } else {
                    // The action lists belong to the cached scene objects, so removal edits those
                    // objects directly.
                    List<SHSceneExecAction> sceneExecActionList = scene.getActions().getSceneExecActions();
                    if (!CommonUtil.isCollectionEmpty(sceneExecActionList)) {
                        Iterator<SHSceneExecAction> execActionIterator = sceneExecActionList.iterator();
                        while(execActionIterator.hasNext()){
                            SHSceneExecAction execAction = execActionIterator.next();
                            if (TextUtils.equals(execAction.getSceneId(), sceneId)) {
                                execActionIterator.remove();
                            }
                        }
                    }
                    List<SHSceneEnableAction> sceneActionList = scene.getActions().getSceneActions();
                    if (!CommonUtil.isCollectionEmpty(sceneActionList)) {
                        Iterator<SHSceneEnableAction> enableActionIterator = sceneActionList.iterator();
                        while(enableActionIterator.hasNext()){
                            SHSceneEnableAction enableAction = enableActionIterator.next();
                            if (TextUtils.equals(enableAction.getSceneId(), sceneId)) {
                                enableActionIterator.remove();
                            }
                        }
                    }
                }
            }
            // Writes the edited list back with replace so the cache holds the pruned state even if
            // getSourceListData handed out a separate list.
            SceneCacheManager.getInstance().getSceneCacheHelper().replace(sceneList);
        }
    }

    @Override
    public void getCountryProvinceCityByCode(List<String> countryCodeList, final int countryCodeType) {
        // Resolves the codes through GeographiesHelper. countryCodeType is not used in the lookup;
        // it is only echoed back to the view with the result.
        GeographiesHelper.getInstance().getCountryProvinceCity(countryCodeList, new OnResponseCallback<List<GeographiesResponse.CountryProvinceCityResponse>>() {
            @Override
            public void onFailed(int i, String s) {
                if (isViewValid()) {
                    getView().onFailed(i, s);
                }
            }

            @Override
            public void onSuccess(List<GeographiesResponse.CountryProvinceCityResponse> countryProvinceCityResponseList) {
                if (isViewValid()) {
                    List<Map<String, String>> countryList = new ArrayList<>();
                    for (GeographiesResponse.CountryProvinceCityResponse countryProvinceCityResponse : countryProvinceCityResponseList) {
                        // Joins the three names with slashes: country "A", province "B" and city
                        // "C" give "A/B/C". A null name is concatenated as the text "null".
                        String countryName = countryProvinceCityResponse.getCountryName() + "/" +
                                countryProvinceCityResponse.getProvinceName() + "/" + countryProvinceCityResponse.getCityName();
                        // Each response becomes its own single-entry map keyed by country code.
                        // The list keeps response order, and a repeated code yields a separate
                        // entry rather than overwriting one.
                        Map<String, String> countryNameMap = new HashMap<>();
                        countryNameMap.put(countryProvinceCityResponse.getCountryCode(), countryName);
                        countryList.add(countryNameMap);
                    }
                    getView().getCountryProvinceCityByCode(countryList, countryCodeType);
                }
            }
        });
    }

    @Deprecated
    @Override
    public void completeInstallIncompleteScene(String homeId, final SHScene shScene) {

        // Triggers, conditions and actions are each serialized to a JSON string field, while
        // pushConfig is converted but not serialized.
        RequestSceneCompleteIncompleteScene requestSceneCompleteScene = new RequestSceneCompleteIncompleteScene();
        requestSceneCompleteScene.triggers = JSONHelper.toJson(SceneHelper.toTriggers(shScene.getTriggers()));
        requestSceneCompleteScene.conditions = JSONHelper.toJson(SceneHelper.toConditions(shScene.getConditions()));
        requestSceneCompleteScene.actions = JSONHelper.toJson(SceneHelper.toActions(shScene.getActions()));
        requestSceneCompleteScene.icon = shScene.getIconRes();
        requestSceneCompleteScene.pushConfig = SceneHelper.toPushConfig(shScene.getPushConfig());

        // The request targets the incomplete scene id, not shScene.getId().
        final String incompleteSceneId = shScene.getIncompleteSceneId();

        HomeApiRepository
                .getInstance()
                .putHomeSceneCompleteIncompleteScene(homeId, incompleteSceneId, requestSceneCompleteScene)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The incomplete scene is removed from the main cache before the view
                        // check, so this happens even after the view has gone.
                        SceneCacheManager.getInstance().getSceneCacheHelper().removeByKey(incompleteSceneId);
                        if (isViewValid()) {
                            getView().completeInstallIncompleteSceneResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().completeInstallIncompleteSceneResult(new Result<>(error));
                        }
                    }
                });
    }

    @Override
    public void createAssociateScene4SceneTemplate(final String homeId, SHScene shScene) {
        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(shScene);
        RequestCreateAssociateScene4SceneTemplate request = new RequestCreateAssociateScene4SceneTemplate(sceneCreated);

        final String templateId = shScene.getId();
        final String templateName = shScene.getName();
        // Request, then recovery through delete-and-retry, then conversion and cache linking by
        // Response2AssociateSceneFunction; only the final result or error reaches the view.
        createAssociateScene4SceneTemplateObservable(homeId, templateId, request)
                .onErrorResumeNext(new ErrorReturnObservableFunction(templateName, homeId, templateId, request))
                .map(new Response2AssociateSceneFunction(templateId))
                .subscribe(new DefaultApiObserver<SHScene>() {
                    @Override
                    public void onSuccess(SHScene response) {
                        if (isViewValid()) {
                            getView().createAssociateScene4SceneTemplateResult(new Result<>(response));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().createAssociateScene4SceneTemplateResult(new Result<>(error));
                        }
                    }
                });
    }

    /**
     * Turns cached templates into completed scenes and creates association scenes for the valid
     * ones. Templates that isSceneTemplateAssociate2Scene accepts are skipped, and each remaining
     * one is converted into a pair of an Integer code and a scene.
     */
    private Observable<SHScene> createAssociateSceneIfSceneCompleted(final String homeId, List<SHScene> shSceneList) {
        List<SHScene> completedList = new ArrayList<>(shSceneList.size());
        for (SHScene scene : shSceneList) {
            if (SceneHelper.isSceneTemplateAssociate2Scene(scene)) {
                continue;
            }
            Pair<Integer, SHScene> autoAssociateScene = SceneHelper.convertSceneTemplate2CompletedScene(scene);
            // Code 4 marks the scene valid. Any other code marks it invalid and is stored as text
            // in associateSceneId, so code 2 becomes "2", which createAssociateScene4Once parses
            // back when grouping.
            if(autoAssociateScene.first == 4){
                autoAssociateScene.second.setInvalidScene(false);
            } else {
                autoAssociateScene.second.setInvalidScene(true);
                autoAssociateScene.second.setAssociateSceneId(String.valueOf(autoAssociateScene.first));

            }
            completedList.add(autoAssociateScene.second);
        }
        // flatMap merges the per-template requests concurrently, so results can be emitted in a
        // different order from completedList.
        return Observable
                .fromIterable(completedList)
                .compose(RxSchedulers.<SHScene>applySchedulers())
                .flatMap(new Function<SHScene, ObservableSource<SHScene>>() {
                    @Override
                    public ObservableSource<SHScene> apply(SHScene shScene) throws Exception {
                        //无效的场景模板直接返回，不创建关联场景
                        if(shScene.isInvalidScene()){
                            return Observable.just(shScene);
                        }
                        final String templateId = shScene.getId();
                        final String templateName = shScene.getName();
                        SceneCreated sceneCreated = SceneHelper.convertSHScene2SceneCreated(shScene);
                        RequestCreateAssociateScene4SceneTemplate request = new RequestCreateAssociateScene4SceneTemplate(sceneCreated);
                        // Valid scenes go through the same request, recovery and linking chain as
                        // createAssociateScene4SceneTemplate.
                        return createAssociateScene4SceneTemplateObservable(homeId, templateId, request)
                                .onErrorResumeNext(new ErrorReturnObservableFunction(templateName, homeId, templateId, request))
                                .map(new Response2AssociateSceneFunction(templateId));
                    }
                });
    }

    @Override
    public void createAssociateScene4Once(String homeId) {
        // Reads the installer template cache that getSceneList fills in install home mode.
        List<SHScene> templateSceneList = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceListData();
        if (CommonUtil.isCollectionEmpty(templateSceneList)) {
            // With nothing cached, an empty map is delivered at once on the calling thread,
            // without the isViewValid() check used elsewhere.
            getView().createAssociateScene4Once(new Result<>(Collections.<Integer, List<SHScene>>emptyMap()));
            return;
        }
        Observable
                .just(templateSceneList)
                .compose(RxSchedulers.<List<SHScene>>applySchedulers())
                .flatMap(new Function<List<SHScene>, ObservableSource<SHScene>>() {
                    @Override
                    public ObservableSource<SHScene> apply(List<SHScene> shSceneList) throws Exception {
                        //校验已缓存的场景模板
                        return createAssociateSceneIfSceneCompleted(homeId, shSceneList);
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<SHScene>, ObservableSource<SHScene>>() {
                    @Override
                    public ObservableSource<SHScene> apply(List<SHScene> shScenes) throws Exception {
                        //重新读取缓存后再次校验
                        List<SHScene> sceneList = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceListData();
                        return createAssociateSceneIfSceneCompleted(homeId, sceneList);
                    }
                })
                .toList()
                .map(new Function<List<SHScene>, Map<Integer, List<SHScene>>>() {
                    @Override
                    public Map<Integer, List<SHScene>> apply(List<SHScene> shSceneList) throws Exception {
                        // Groups results by code: scenes marked invalid are keyed by their parsed
                        // associateSceneId and valid ones by 4. For example, invalid "2", invalid
                        // "2" and one valid scene give {2: [two scenes], 4: [one scene]}.
                        Map<Integer, List<SHScene>> map = new HashMap<>();
                        for (SHScene scene : shSceneList) {
                            Integer key;
                            if(scene.isInvalidScene()){
                                // Scenes marked invalid in createAssociateSceneIfSceneCompleted
                                // hold the decimal text of an Integer, so parsing returns the
                                // original code.
                                key = Integer.valueOf(scene.getAssociateSceneId());
                            } else {
                                key = 4;
                            }
                            List<SHScene> sceneList = map.get(key);
                            if (sceneList == null) {
                                sceneList = new ArrayList<>();
                                map.put(key, sceneList);
                            }
                            sceneList.add(scene);
                        }
                        return map;
                    }
                })
                .subscribe(new DefaultApiObserver<Map<Integer, List<SHScene>>>() {
                    @Override
                    public void onSuccess(Map<Integer, List<SHScene>> response) {
                        if (isViewValid()) {
                            getView().createAssociateScene4Once(new Result<>(response));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().createAssociateScene4Once(new Result<>(error));
                        }
                    }
                });
    }

    /**
     * A single place that builds the association request, used by the first attempt, the batch
     * path and the retry in ErrorReturnObservableFunction alike.
     */
    private Observable<ResponseSceneAssociateScene2SceneTemplate> createAssociateScene4SceneTemplateObservable(String homeId, String templateId, RequestCreateAssociateScene4SceneTemplate request) {
        return HomeApiRepository
                .getInstance()
                .putHomeAssociateScene4SceneTemplate(homeId, templateId, request);
    }

    @Override
    public void fireScene(final String homeId, final String sceneId) {
        //联动场景执行完后，同时更新整个列表
        SHScene shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
        // True only when the scene is cached and has at least one enable action; a scene missing
        // from the cache never triggers the follow-up refresh.
        final boolean hasSceneAction = shScene != null && shScene.getActions().getSceneActions().size() > 0;

        HomeApiRepository
                .getInstance()
                .postHomeSceneExecuteScene(homeId, sceneId)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the error code string is 40429001 or 40029095, the scene list is
                        // refetched. This runs in doOnError, before onFail reports the error, and
                        // whether or not the view is valid.
                        XFError xfError = XFErrorHandler.parseError(throwable);
                        //特定错误码时刷新场景列表
                        if (TextUtils.equals(xfError.getErrorCodeStr(), "40429001")
                                || TextUtils.equals(xfError.getErrorCodeStr(), "40029095")) {
                            getSceneList(homeId);
                        }
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //发送刷新场景日志的消息
                        EventBus.getDefault().post(new CommonEvent("REFRESH_SCENE_LOG"));
                    }
                })
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isViewValid()) {
                            // Success is reported first; the follow-up getSceneList then runs as
                            // its own request and reaches the view through getSceneList's
                            // callback.
                            getView().fireSceneResult(new Result<>(true));
                        }
                        if (hasSceneAction) {
                            getSceneList(homeId);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().fireSceneResult(new Result<>(error));
                        }
                    }
                });
    }

    private void delayCheckSceneLog(String homeId, String sceneId) {
        // Reports the log check through the same fireSceneResult callback as fireScene: empty
        // success or the thrown Error.
        handleSceneLogDetail(homeId, sceneId)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isViewValid()) {
                            getView().fireSceneResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            getView().fireSceneResult(new Result<>(error));
                        }
                    }
                });
    }

    /**
     * Waits 1000 ms, fetches the three newest scene logs for the home ordered by create_time
     * descending, and checks the first one that matches sceneId.
     */
    private Observable<String> handleSceneLogDetail(final String homeId, final String sceneId) {
        return Observable
                .just(homeId)
                .delay(1000, TimeUnit.MILLISECONDS)
                .flatMap(new Function<String, ObservableSource<ResponseSceneGetSceneLogsDetail>>() {
                    @Override
                    public ObservableSource<ResponseSceneGetSceneLogsDetail> apply(String s) throws Exception {
                        RequestSceneGetSceneLogsDetail requestDetail = new RequestSceneGetSceneLogsDetail();
                        requestDetail.withLimit(3);
                        requestDetail.withOrder("create_time", "desc");
                        return HomeApiRepository.getInstance().postHomeSceneGetSceneLogsDetail(homeId, requestDetail);
                    }
                })
                .map(new Function<ResponseSceneGetSceneLogsDetail, String>() {
                    @Override
                    public String apply(ResponseSceneGetSceneLogsDetail responseSceneGetSceneLogsDetail) throws Exception {
                        List<SHSceneLogDetail> logDetailList = EntityConverter.getConverter(SHSceneLogDetailConverter.class).convertList(responseSceneGetSceneLogsDetail.list);
                        Iterator<SHSceneLogDetail> logDetailIterator = logDetailList.iterator();
                        while (logDetailIterator.hasNext()) {
                            SHSceneLogDetail sceneLogDetail = logDetailIterator.next();
                            // With logs [x, s, s] and sceneId s, the second log decides: a failed
                            // log throws an Error carrying the scene_execute_fail string, and a
                            // successful one returns an empty string.
                            if (TextUtils.equals(sceneId, sceneLogDetail.getSceneId())) {
                                if (!sceneLogDetail.isSuccess()) {
                                    throw new Error(CommonUtil.getString(R.string.scene_execute_fail), 0);
                                }
                                return "";
                            }
                        }
                        // Reached when none of the three logs belongs to sceneId; the stream
                        // errors with an empty message and code 0.
                        throw new Error("", 0);
                    }
                });
    }

    /**
     * Recovery for a failed association. It acts only on error code 40029044 when the main cache
     * holds a scene whose name equals the template name (first match). It deletes that scene,
     * treats a 40429001 delete error as success and retries the association once. Errors from the
     * retry propagate unchanged.
     */
    private class ErrorReturnObservableFunction implements Function<Throwable, ObservableSource<? extends ResponseSceneAssociateScene2SceneTemplate>> {

        /**
         * The four fields capture everything needed to rebuild the identical request for the
         * retry.
         */
        private final String templateName;
        private final String homeId;
        private final String templateId;
        private final RequestCreateAssociateScene4SceneTemplate request;

        public ErrorReturnObservableFunction(String templateName, String homeId, String templateId, RequestCreateAssociateScene4SceneTemplate request) {
            this.templateName = templateName;
            this.homeId = homeId;
            this.templateId = templateId;
            this.request = request;
        }

        @Override
        public ObservableSource<? extends ResponseSceneAssociateScene2SceneTemplate> apply(Throwable throwable) throws Exception {
            XFError error = XFErrorHandler.parseError(throwable);
            if (TextUtils.equals(error.getErrorCodeStr(), "40029044")) {
                //缓存中可能已经存在同名场景
                List<SHScene> shSceneList = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
                String targetSceneId = null;
                if (shSceneList != null) {
                    for (SHScene scene : shSceneList) {
                        if (TextUtils.equals(scene.getName(), templateName)) {
                            targetSceneId = scene.getId();
                            break;
                        }
                    }
                }
                if (targetSceneId != null) {
                    final String finalTargetSceneId = targetSceneId;
                    //删除同名场景后重新关联
                    return HomeApiRepository.getInstance().deleteHomeSceneDeleteScene(homeId, targetSceneId)
                            .onErrorReturn(new Function<Throwable, String>() {
                                @Override
                                public String apply(Throwable throwable) throws Exception {
                                    XFError error = XFErrorHandler.parseError(throwable);
                                    // Treats 40429001 from the delete as a completed delete so the
                                    // retry still runs; any other delete error ends the chain.
                                    if(TextUtils.equals(error.getErrorCodeStr(), "40429001")){
                                        return finalTargetSceneId;
                                    }
                                    throw error;
                                }
                            })
                            .flatMap(new Function<String, ObservableSource<ResponseSceneAssociateScene2SceneTemplate>>() {
                                @Override
                                public ObservableSource<ResponseSceneAssociateScene2SceneTemplate> apply(String s) throws Exception {
                                    return createAssociateScene4SceneTemplateObservable(homeId, templateId, request);
                                }
                            });
                }
            }
            // Rethrows the parsed XFError rather than the original throwable, so downstream
            // handlers receive the parsed form.
            throw error;
        }
    }

    /**
     * Static, so it holds no reference to the presenter or the view. Its cache writes happen
     * inside the stream, even when the view has gone.
     */
    private static class Response2AssociateSceneFunction implements Function<ResponseSceneAssociateScene2SceneTemplate, SHScene> {

        private final String templateId;

        public Response2AssociateSceneFunction(String templateId) {
            this.templateId = templateId;
        }

        @Override
        public SHScene apply(ResponseSceneAssociateScene2SceneTemplate response) throws Exception {
            // The new scene is put into the main cache before the template is linked.
            SHScene shScene = EntityConverter.getConverter(SHSceneConverter.class).convert(response.data);
            SceneCacheManager.getInstance().getSceneCacheHelper().put(shScene);

            // Links the template to the new scene by setting its associateSceneId and putting it
            // back. The second pass in createAssociateScene4Once reads this link from the cache; a
            // template missing from the installer cache is left unlinked.
            SHScene templateScene = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceDataByKey(templateId);
            if (templateScene != null) {
                templateScene.setAssociateSceneId(shScene.getId());
                SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().put(templateScene);
            }
            return shScene;
        }

    }
}
