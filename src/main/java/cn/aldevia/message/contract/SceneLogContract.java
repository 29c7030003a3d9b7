/*
 * Contract between the scene log screen and its presenter. The view asks for one page of a home's
 * scene runs, or asks for that home's log to be cleared, and the presenter answers with a list, a
 * no-log state or an error message.
 */
package cn.aldevia.message.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.message.model.SHSceneLogDetail;

import java.util.List;

/**
 * Scene run log list of one home.
 */
public interface SceneLogContract {

    interface View extends BaseContract.BaseView {
        void showSceneLogList(List<SHSceneLogDetail> sceneLogList);

        void showNoLog();

        void showErrorMsg(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getSceneLogList(String homeId, int offset, int limit);

        void clearSceneLog(String homeId);
    }
}
