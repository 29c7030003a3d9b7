/*
 * Loads and clears a home's scene execution log. getSceneLogList builds a paged query with a lower
 * bound on create_time, newest first, and maps the response list into SHSceneLogDetail objects
 * inside the Rx chain before they reach the view. clearSceneLog deletes all logs for the home and
 * switches the view to its empty state. Both calls go through HomeApiRepository and report errors
 * through showErrorMsg.
 */
package cn.aldevia.message.presenter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogsDetail;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.message.R;
import cn.aldevia.message.contract.SceneLogContract;
import cn.aldevia.message.converter.SHSceneLogDetailConverter;
import cn.aldevia.message.model.SHSceneLogDetail;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneLogPresenterImpl extends BasePresenter<SceneLogContract.View>
        implements SceneLogContract.Presenter {

    public SceneLogPresenterImpl(SceneLogContract.View view) {
        super(view);
    }

    @Override
    public void getSceneLogList(String homeId, final int offset, int limit) {
        RequestSceneGetSceneLogsDetail requestData = new RequestSceneGetSceneLogsDetail();
        // Sorting newest first means offset 0 always returns the latest entries, and larger
        // offsets go back in time.
        requestData.withOrder("create_time","desc");
        Map<String, IQuery> query = new HashMap<>();
        // The cutoff string comes from DateUtil.getNextDay with -7, in the timestamp format the
        // query uses. Only logs whose create_time is greater than or equal to it match.
        String time = DateUtil.getNextDay(-7,DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z);
        query.put("create_time",new IQuery.GreaterAndEqual<>(time));
        requestData.query = query;
        // offset and limit are passed through unchanged, so paging is decided entirely by the
        // caller.
        requestData.offset = offset;
        requestData.limit = limit;
        // The map step means the observer receives converted SHSceneLogDetail objects rather than
        // the raw response.
        HomeApiRepository.getInstance().postHomeSceneGetSceneLogsDetail(homeId,requestData)
                .map(new Function<ResponseSceneGetSceneLogsDetail, List<SHSceneLogDetail>>() {
                    @Override
                    public List<SHSceneLogDetail> apply(ResponseSceneGetSceneLogsDetail getSceneLogsDetail) throws Exception {
                        return EntityConverter.getConverter(SHSceneLogDetailConverter.class).convertList(getSceneLogsDetail.list);
                    }

                })
                .subscribe(new DefaultApiObserver<List<SHSceneLogDetail>>() {

                    @Override
                    public void onSuccess(List<SHSceneLogDetail> data) {
                        if (getView() != null) {
                            getView().showSceneLogList(data);
                        }
                    }

                    @Override
                    public void onFail(Error e, Throwable e1) {
                        if (getView() != null) {
                            getView().showErrorMsg(e.getErrorMessage());
                            // Only a failed first page switches the view to the no-log state. For
                            // example, a failure at offset 20 shows just the error message and
                            // leaves the rows already loaded in place.
                            if (offset == 0) {
                                getView().showNoLog();
                            }
                        }

                    }
                });
    }

    @Override
    public void clearSceneLog(String homeId) {
        // A null or empty homeId sends no request and gives the view no feedback.
        if (!TextUtils.isEmpty(homeId)) {
            HomeApiRepository.getInstance().deleteHomeSceneClearSceneLogs(homeId)
                    .subscribe(new DefaultApiObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                // After a successful clear, shows the success tip and then the
                                // empty state, with no reload needed.
                                getView().showTipMsg(CommonUtil.getString(R.string.clear_success));
                                getView().showNoLog();
                            }
                        }

                        @Override
                        public void onFail(Error e, Throwable e1) {
                            if (getView() != null) {
                                getView().showErrorMsg(e.getErrorMessage());
                            }
                        }
                    });
        }
    }
}
