/*
 * Defines the scene screen's view–presenter contract. Presenter methods take a home id, plus a
 * scene id or an SHScene where needed, and start each request. Each outcome comes back through the
 * matching View callback, usually wrapped in a Result, and errors arrive through onFailed with a
 * code and a message. ViewImpl gives every View callback an empty body, so a screen can override
 * only the callbacks it cares about.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import java.util.List;
import java.util.Map;

public interface SceneContract {
    interface View extends BaseContract.BaseView{
        /**
         * Receives the scenes loaded for the home id that was passed to Presenter.getSceneList.
         */
        void getSceneList(Result<List<SHScene>> result);
        /**
         * Receives only the id of the removed scene, so the screen can drop that entry without
         * reloading the list.
         */
        void removeScene(String sceneId);
        void addManualScene(SHScene scene);
        void addAutoScene(SHScene scene);
        void editManualScene(SHScene scene);
        void editAutoScene(SHScene scene);
        /**
         * Receives the lookup result as a list of string maps, together with the same kind of
         * referenceType int that Presenter.getCountryProvinceCityByCode accepts.
         */
        void getCountryProvinceCityByCode(List<Map<String,String>> result, int referenceType);

        /**
         * 完善不完整的场景
         * @param result
         */
        @Deprecated
        void completeInstallIncompleteSceneResult(Result<Boolean> result);

        /**
         * 执行一次场景
         * @param result
         */
        void fireSceneResult(Result<Boolean> result);

        /**
         * 创建一次场景meta
         * @param result
         */
        void createAssociateScene4Once(Result<Map<Integer,List<SHScene>>> result);

        /**
         * 创建场景模板meta
         * @param result
         */
        void createAssociateScene4SceneTemplateResult(Result<SHScene> result);

        /**
         * Common failure path for the presenter calls, carrying a numeric code and a message
         * instead of a Result.
         */
        void onFailed(int code, String message);
    }

    /**
     * Every request method is keyed by a home id, and answers arrive asynchronously through View
     * rather than as return values.
     */
    interface Presenter {
        void getSceneList(String homeId);
        void removeScene(String homeId, String sceneId);
        void addManualScene(String homeId, SHScene scene);
        void addAutoScene(String homeId, SHScene scene);
        /**
         * Edit calls take both the scene id and the full SHScene, so the id that is targeted is
         * passed separately from the new content.
         */
        void editManualScene(String homeId, String sceneId, SHScene scene);
        void editAutoScene(String homeId, String sceneId, SHScene scene);

        /**
         * 手动场景需求 查询国家的省cityCode  或者地区的城市cityCode  或查询国家
         * @param cityCode
         */
        void getCountryProvinceCityByCode(List<String> cityCode, int referenceType);

        /**
         * 完善不完整的场景
         * @param sceneId
         */
        @Deprecated
        void completeInstallIncompleteScene(String homeId, SHScene sceneId);

        /**
         * 编辑自动化场景状态
         * @param sceneId
         * @param sceneStatus 场景状态   0:声明状态 1:已启用状态  2:已禁用状态
         */
        void editAutoSceneStatus(String homeId, String sceneId, int sceneStatus);

        /**
         * 执行一次场景
         */
        void fireScene(String homeId, String sceneId);

        /**
         * 创建场景
         * @param homeId
         */
        void createAssociateScene4Once(String homeId);

        /**
         * 创建场景模板
         * @param scene
         */
        void createAssociateScene4SceneTemplate(String homeId,SHScene scene);
    }

    /**
     * No-op View that hands the supplied BaseView to BaseContract.BaseViewImpl, so a subclass
     * implements only the callbacks it uses.
     */
    class ViewImpl extends BaseContract.BaseViewImpl implements View {
        public ViewImpl(BaseContract.BaseView baseView) {super(baseView);}
        @Override
        public void getSceneList(Result<List<SHScene>> result) {
        }
        @Override
        public void removeScene(String sceneId) {}
        @Override
        public void addManualScene(SHScene scene) {}
        @Override
        public void addAutoScene(SHScene scene) {}
        @Override
        public void editManualScene(SHScene scene) {}
        @Override
        public void editAutoScene(SHScene scene) {}
        @Override
        public void getCountryProvinceCityByCode(List<Map<String,String>> result, int referenceType) {}

        @Override
        @Deprecated
        public void completeInstallIncompleteSceneResult(Result<Boolean> result) {}

        @Override
        public void fireSceneResult(Result<Boolean> result) {}

        @Override
        public void createAssociateScene4Once(Result<Map<Integer,List<SHScene>>> result) {}

        @Override
        public void createAssociateScene4SceneTemplateResult(Result<SHScene> result) {}


        /**
         * Failures are ignored here unless a subclass overrides this callback.
         */
        @Override
        public void onFailed(int code, String message) {}
    }

}
