/*
 * Shows a scene panel's four trigger buttons in a list and opens a configuration screen for the
 * tapped trigger. The rows are built in the rename listener's onUpdatePropertiesNames. That method
 * takes each button name from the renamed-properties map, falls back to the product thing model's
 * Chinese field name, and then to a fixed label, and it marks whether any scene is tied to that
 * trigger. Row rebuilds are requested when the observed scene cache map changes or the fragment
 * becomes visible again. init uses the RecyclerView that initDefaultView finds, so initDefaultView
 * must run first.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.AliScenePanel;
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Description:阿里场景面板详情fragment
 */
@Deprecated
public class AliScenePanelNewDetailFragment extends BaseDefaultNativeDetailFragment implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView rvScenePanel;

    AliScenePanel scenePanel;

    ScenePanelStateAdapter panelStateAdapter;

    RenamePropertiesHelper renamePropertiesHelper;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_ali_device_scene_panel;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_ali_device_scene_panel_bottom;
    }

    @Override
    protected void initDefaultView() {
        super.initDefaultView();
        // requireView throws if the fragment has no view yet, so this lookup only works once the
        // layout has been inflated; init later depends on this field being set.
        rvScenePanel = requireView().findViewById(R.id.rv_scene_panel_state);
    }

    @Override
    protected void init() {
        // The panel model wraps the current device and supplies the product id passed to the
        // rename helper below.
        scenePanel = new AliScenePanel(getDevice());
        panelStateAdapter = new ScenePanelStateAdapter();
        panelStateAdapter.setOnItemClickListener(this);
        rvScenePanel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScenePanel.setAdapter(panelStateAdapter);
        rvScenePanel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_E9E9E9)
                .build());
        // The four trigger keys given here are the same keys that onUpdatePropertiesNames walks
        // when it builds the rows.
        renamePropertiesHelper = new RenamePropertiesHelper(getView()
                , getDeviceId()
                , scenePanel.getSHBaseDevice().getProductId()
                , new RenamePropertiesListener(), new String[]{"SceneTrigger_1", "SceneTrigger_2", "SceneTrigger_3", "SceneTrigger_4"});
        // The scene observer needs renamePropertiesHelper, so it is registered only after the
        // helper exists.
        initObservable();
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {

    }

    @Override
    protected void widgetChangeObserver() {

    }

    @Override
    protected boolean isIgnoreOfflineState() {
        // Returning true tells the base class not to block this screen while the device is
        // offline.
        return true;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row holds a ScenePanelButtonProperty built in onUpdatePropertiesNames, so the
        // property name is one of the trigger keys.
        ScenePanelButtonProperty item = (ScenePanelButtonProperty) adapter.getItem(position);
        if (item == null || TextUtils.isEmpty(item.getPropertyName())) {//感觉取不到的时候，应该属于错误数据
            return;
        }
        // The config screen receives the trigger key and its display name, so it edits the same
        // trigger the row shows.
        getActivityAsFragmentActivity().showHideFragment(AliScenePanelConfigNewFragment.newInstance(scenePanel.getDeviceId()
                , getDevice().getProductId()
                , item.getPropertyName()
                , item.getButtonName()));
    }


    /**
     * Only name updates matter here; the edit-state and message callbacks are left empty.
     */
    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {
        @Override
        public void onEditStatusChanged(boolean isEdit) {

        }

        @Override
        public void onEditActionEnable(boolean enable) {

        }

        @Override
        public void onShowMsg(String msg) {

        }

        @Override
        public void onUpdatePropertiesNames(Map<String, String> propertiesNames) {
            //刷新UI
            if (panelStateAdapter != null) {
                String productId = getDevice().getProductId();
                // A fresh list is built on every update and replaces the adapter data as a whole,
                // so there is always one row per trigger key, in key order.
                List<ScenePanelButtonProperty> newDatas = new ArrayList<>();
                List<String> sceneTriggerList = new ArrayList<>();
                sceneTriggerList.addAll(Arrays.asList("SceneTrigger_1", "SceneTrigger_2", "SceneTrigger_3", "SceneTrigger_4"));
                for (int i = 0; i < sceneTriggerList.size(); i++) {
                    String sceneTriggerKey = sceneTriggerList.get(i);
                    ScenePanelButtonProperty buttonProperty = new ScenePanelButtonProperty();
                    buttonProperty.setPropertyName(sceneTriggerKey);
                    // A key missing from the map gives a null name, which the empty check below
                    // sends to the fallback.
                    buttonProperty.setButtonName(propertiesNames.get(sceneTriggerKey));
                    if (TextUtils.isEmpty(buttonProperty.getButtonName())) {
                        //如果为空就取系统的物模型
                        final SHThingModel dataByKey = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
                        String propertiesName = null;
                        if (dataByKey != null) {
                            SHThingModelAttribute shThingModelAttribute = dataByKey.getAttributeByAttributeField(sceneTriggerKey);
                            if (shThingModelAttribute != null && shThingModelAttribute.getFieldName() != null) {
                                propertiesName = shThingModelAttribute.getFieldName().getCn();
                            }
                        }
                        if (TextUtils.isEmpty(propertiesName)) {
                            propertiesName = "触发按键";
                        }
                        buttonProperty.setButtonName(propertiesName);
                    }
                    // The row is marked as associated when the scene filter for this device and
                    // trigger key returns a non-empty collection, so scene edits change the marker
                    // after the next rebuild.
                    buttonProperty.setHasAssociateScene(!CommonUtil.isCollectionEmpty(SceneHelper.filterScenesAssociateWithDeviceProperty(getDeviceId(), sceneTriggerKey, 1)));
                    newDatas.add(buttonProperty);
                }
                // This runs only when the adapter exists, so updates that arrive before init has
                // finished are dropped.
                panelStateAdapter.setNewData(newDatas);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again, for example after returning from the config screen, asks the
        // helper for a refresh so new names and scene links appear.
        if (!hidden) {
            //通知场景改变
            if (renamePropertiesHelper != null) {
                renamePropertiesHelper.notifyUpdatePropertiesNames();
            }
        }
    }

    private void initObservable() {
        // Each change of the scene map, whatever entry changed, asks the helper for a full
        // refresh.
        final Observer<Map<String, XLiveData<SHScene>>> observer = new Observer<Map<String, XLiveData<SHScene>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHScene>> stringXLiveDataMap) {
                renamePropertiesHelper.notifyUpdatePropertiesNames();
            }
        };
        // Installer mode reads the installer scene cache and other modes read the normal scene
        // cache; observing with this fragment as owner ties the subscription to its lifecycle.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, observer);
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, observer);
        }
    }
}
