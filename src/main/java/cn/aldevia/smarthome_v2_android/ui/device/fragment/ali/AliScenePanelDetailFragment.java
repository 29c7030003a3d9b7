/*
 * Detail screen for a scene panel device that lists its four trigger buttons, each with a display
 * name and a flag for whether any scene uses it. setDeviceExtendProperties rebuilds every row. It
 * runs when the scene cache map changes, when this device's rename cache changes, when the
 * presenter reports a successful rename fetch, and when the fragment becomes visible again.
 * Tapping a row opens AliScenePanelConfigNewFragment for that trigger property.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.AliScenePanel;
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class AliScenePanelDetailFragment extends BaseDefaultNativeDetailFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final int REQUEST_CODE_SCENE_CONFIG = 0x23;
    @BindView(R.id.rv_scene_panel)
    RecyclerView rvScenePanel;

    DevicePresenter devicePresenter;

    ScenePanelStateAdapter panelStateAdapter;
    AliScenePanel scenePanel;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_ali_device_scene_panel;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_ali_device_scene_panel_bottom;
    }

    @Override
    protected void init() {
        // The presenter reports back through DeviceViewImpl, which refreshes the rows on success.
        devicePresenter = new DevicePresenter(new DeviceViewImpl());

        scenePanel = new AliScenePanel(getDevice());

        panelStateAdapter = new ScenePanelStateAdapter();
        panelStateAdapter.setOnItemClickListener(this);
        rvScenePanel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScenePanel.setAdapter(panelStateAdapter);
        rvScenePanel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.color_E9E9E9).build());

        // The rename request maps this device's id to its product id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(scenePanel.getDeviceId(), scenePanel.getSHBaseDevice().getProductId());
        devicePresenter.getDevicePropertyRename(hashMap, true);

        initObservable();
    }

    @Override
    protected void widgetChangeObserver() {

    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty status) {

    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected boolean isIgnoreOfflineState() {
        // Returns true so this screen claims to ignore the offline state.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with no property name are ignored. The property name is passed as the propertyId
        // argument and the button name as the propertyName argument.
        ScenePanelButtonProperty buttonProperty = (ScenePanelButtonProperty) adapter.getItem(position);
        if (buttonProperty == null || TextUtils.isEmpty(buttonProperty.getPropertyName())) {
            return;
        }
        getActivityAsFragmentActivity().showHideFragment(AliScenePanelConfigNewFragment.newInstance(
                scenePanel.getDeviceId(), getDevice().getProductId(), buttonProperty.getPropertyName(), buttonProperty.getButtonName()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Rebuilds the rows when this fragment is shown again, for example after the config screen
        // was on top of it.
        if (!hidden) {
            setDeviceExtendProperties();
        }
    }

    private void initObservable() {
        Observer sceneSourceObservable = new Observer<Map<String, XLiveData<SHScene>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHScene>> stringXLiveDataMap) {
                setDeviceExtendProperties();
            }
        };
        // Installer mode watches the installer scene cache, which is the same choice the config
        // screen makes.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, sceneSourceObservable);
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, sceneSourceObservable);
        }

        // This observer only hears rename changes for this panel's device id.
        DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().observeSourceValue(scenePanel.getDeviceId(), this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> map) {
                setDeviceExtendProperties();
            }
        });
    }

    /**
     * 设置面板状态
     */
    private void setDeviceExtendProperties() {
        if (panelStateAdapter != null) {
            Map<String, String> propertyRenameMap = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(scenePanel.getDeviceId());
            List<ScenePanelButtonProperty> properties = new ArrayList<>();
            List<String> propertyNames = new ArrayList<>();
            propertyNames.addAll(Arrays.asList(
                    "SceneTrigger_1",
                    "SceneTrigger_2",
                    "SceneTrigger_3",
                    "SceneTrigger_4"));
            // buttonNames is index-aligned with propertyNames, so buttonNames[i] is the stored
            // name of propertyNames.get(i).
            String[] buttonNames = DeviceUtil.getDevicePropertiesRename(propertyRenameMap, propertyNames.toArray(new String[0]));
            for (int i = 0; i < propertyNames.size(); i++) {
                String propertyName = propertyNames.get(i);
                ScenePanelButtonProperty property = new ScenePanelButtonProperty();
                property.setPropertyName(propertyName);
                String name = null;
                // When the rename lookup returns null, every name stays null and then falls back
                // to the default label.
                if (buttonNames != null) {
                    name = buttonNames[i];
                }
                property.setButtonName(name);
                // An empty or missing name is replaced by the fixed default label.
                if (TextUtils.isEmpty(property.getButtonName())) {
                    property.setButtonName("触发按键");
                }
                // Marks the row when at least one scene filtered with the value 1 uses this
                // property; the config screen lists scenes with the same filter.
                property.setHasAssociateScene(!CommonUtil.isCollectionEmpty(SceneHelper.filterScenesAssociateWithDeviceProperty(getDeviceId(), propertyName, 1)));
                properties.add(property);
            }
            // Replaces the whole list on each call instead of patching rows.
            panelStateAdapter.setNewData(properties);
        }
    }

    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(AliScenePanelDetailFragment.this);
        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> result) {
            // A failed rename fetch leaves the rows as they were.
            if (result.isSuccess()) {
                setDeviceExtendProperties();
            }
        }
    }
}
