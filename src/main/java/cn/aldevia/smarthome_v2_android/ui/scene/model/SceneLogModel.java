/*
 * Fetches and clears a home's scene execution logs through HomeApiRepository and hands the results
 * to an OnResponseCallback. One shared instance is created lazily by the nested holder class.
 * Failures from either request are reported as the API error's code and message; the Throwable is
 * not passed on.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogsDetail;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.message.converter.SHSceneLogDetailConverter;
import cn.aldevia.message.model.SHSceneLogDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneLogModel {

    /**
     * Holder idiom: JVM class initialization creates sInstance once, on the first getInstance
     * call, without explicit locking.
     */
    private static class Holder{
        private static final SceneLogModel sInstance = new SceneLogModel();
    }

    public static SceneLogModel getInstance(){
        return Holder.sInstance;
    }

    private SceneLogModel(){

    }

    public void getSceneLogList(String homeId, int offset, int limit, final OnResponseCallback<List<SHSceneLogDetail>> callback){
        RequestSceneGetSceneLogsDetail request = new RequestSceneGetSceneLogsDetail();
        // Newest logs first; offset and limit then page through this sorted, filtered list.
        request.withOrder("create_time", "desc");
        Map hashMap = new HashMap<>();
        // Only logs whose create_time is at or after the date DateUtil.getNextDay returns for an
        // offset of -7 are requested.
        IQuery.GreaterAndEqual<String> add = new IQuery.GreaterAndEqual<>(DateUtil.getNextDay(-7, DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z));
        hashMap.put("create_time", add);
        request.query = hashMap;
        request.offset = offset;
        request.limit = limit;
        HomeApiRepository.getInstance().postHomeSceneGetSceneLogsDetail(homeId, request).subscribe(new DefaultApiObserver<ResponseSceneGetSceneLogsDetail>() {
            @Override
            public void onSuccess(ResponseSceneGetSceneLogsDetail data) {
                // Server entities are mapped to SHSceneLogDetail by the registered converter
                // before reaching the caller.
                List<SHSceneLogDetail> logDetailList = EntityConverter.getConverter(SHSceneLogDetailConverter.class).convertList(data.list);
                callback.onSuccess(logDetailList);
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable e) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });

    }

    public void clearSceneLog(String homeId, final OnResponseCallback<String> callback){
        HomeApiRepository.getInstance().deleteHomeSceneClearSceneLogs(homeId).subscribe(new DefaultApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // The response body is discarded; success is always reported with the fixed string
                // "cleaned".
                callback.onSuccess("cleaned");
            }

            @Override
            public void onFail(cn.aldevia.api.model.common.Error error, Throwable e) {
                callback.onFailed(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }
}
