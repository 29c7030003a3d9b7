/*
 * Shows one row per entry in the default button-name array, pairing each entry with the property
 * name at the same index. Each row is flagged by whether any scene is associated with that device
 * property. init builds the adapter and a RenamePropertiesHelper, fills the list with default
 * names, then subscribes to the scene cache. Each cache emission and each onResume ask the helper
 * to refresh names, and the helper's callback rebuilds the rows and overlays any custom names.
 * Tapping a row opens the config fragment for that button's property.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelStateAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 三键场景面板.
 */
public class ThreeButtonScenePanelDetailFragment extends BaseNativeDetailFragment implements
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_scene_panel_state)
    RecyclerView rvScenePanel;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mCustomerToolBar;

    /**
     * Read in parallel with the property-name array by index, so the property-name array must be
     * at least as long as this one or getDefaultProperty throws an ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.list_text_three_button_scene_panel_scene_name)
    String[] mDefaultSceneNameList;
    @BindArray(R.array.list_text_three_button_scene_panel_scene_property_name)
    String[] mDefaultScenePropertyNameList;

    ScenePanelStateAdapter mAdapter;

    /**
     * Assigned only in init; until then it is null, which is why onResume checks it.
     */
    RenamePropertiesHelper renamePropertiesHelper;

    @Override
    protected CustomerToolBar getToolbarView() {
        return mCustomerToolBar;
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
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void init() {
        mAdapter = new ScenePanelStateAdapter();
        mAdapter.setOnItemClickListener(this);
        rvScenePanel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScenePanel.setAdapter(mAdapter);
        rvScenePanel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.color_E9E9E9).build());
        // Built before initObservable because the observer lambda dereferences this field. It gets
        // the root view, device and product ids, the listener that rewrites the rows, and the
        // property-name array.
        renamePropertiesHelper = new RenamePropertiesHelper(getView(), getDeviceId(), getDevice().getProductId(), new RenamePropertiesListener(), mDefaultScenePropertyNameList);
        // Default names are shown until the helper reports custom names through
        // RenamePropertiesListener.
        mAdapter.setNewData(getDefaultProperty());
        initObservable();
    }

    private void initObservable() {
        // The emitted map is ignored; any change in cached scenes triggers a refresh, and the
        // callback recomputes each row's association flag as well as its name.
        Observer<Map<String, XLiveData<SHScene>>> observer = (t) -> renamePropertiesHelper.notifyUpdatePropertiesNames();
        // Installer home mode watches the installer scene cache, otherwise the regular scene
        // cache; this fragment is passed as the lifecycle owner.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, observer);
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, observer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (renamePropertiesHelper != null) {
            renamePropertiesHelper.notifyUpdatePropertiesNames();
        }
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {

    }

    @Override
    protected void widgetChangeObserver() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_three_button_scene_panel;
    }

    /**
     * Rebuilds the rows from scratch on every call. For index i, the button name is the default
     * scene name [i], the property name is the property-name entry [i], and hasAssociateScene is
     * true only when the filter returns a non-empty collection for this device and property.
     */
    private List<ScenePanelButtonProperty> getDefaultProperty() {
        List<ScenePanelButtonProperty> list = new ArrayList<>();
        String deviceId = getDeviceId();
        for (int i = 0; i < mDefaultSceneNameList.length; i++) {
            ScenePanelButtonProperty property = new ScenePanelButtonProperty();
            property.setButtonName(mDefaultSceneNameList[i]);
            property.setPropertyName(mDefaultScenePropertyNameList[i]);
            property.setHasAssociateScene(!CommonUtil.isCollectionEmpty(SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, mDefaultScenePropertyNameList[i], 1)));
            list.add(property);
        }
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with no property name are ignored. Otherwise the current button name, which may be
        // a custom one, is passed to the config screen along with the device id, product id and
        // property name.
        ScenePanelButtonProperty property = (ScenePanelButtonProperty) adapter.getItem(position);
        if (property == null || TextUtils.isEmpty(property.getPropertyName())) {
            return;
        }
        startActivity(FragmentLauncherActivity.buildIntent(getActivity(),
                ThreeButtonScenePanelConfigFragment.newInstance(
                        ThreeButtonScenePanelConfigFragment.class,
                        getDevice().getDeviceId(),
                        getDevice().getProductId(),
                        property.getPropertyName(),
                        property.getButtonName())));
    }

    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {

        @Override
        public void onUpdatePropertiesNames(Map<String, String> propertiesNames) {
            // Starts from fresh defaults instead of editing the adapter's list, so a property
            // whose custom name is missing or empty falls back to its default. For example, a map
            // holding only the first property mapped to "Living" renames row 0 and leaves the
            // other rows with their defaults.
            List<ScenePanelButtonProperty> dataList = getDefaultProperty();
            for (ScenePanelButtonProperty property : dataList) {
                String name = propertiesNames.get(property.getPropertyName());
                if (!TextUtils.isEmpty(name)) {
                    property.setButtonName(name);
                }
            }
            mAdapter.setNewData(dataList);
        }

        @Override
        public void onEditStatusChanged(boolean editEnabled) {

        }

        @Override
        public void onEditActionEnable(boolean enable) {

        }

        @Override
        public void onShowMsg(String msg) {

        }
    }
}
