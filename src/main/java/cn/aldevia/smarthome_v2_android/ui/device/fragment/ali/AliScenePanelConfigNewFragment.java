/*
 * Shows one trigger button of a scene panel device, lets editors rename it, and lists the scenes
 * tied to that device property. initView reads the device, product and property ids and the
 * display name from the bundle that newInstance builds. RenamePropertiesHelper reports the button
 * name back through RenamePropertiesListener, which writes it into etBtnName.
 * filterAssociateScenes rebuilds the scene list once at setup and again on every change of the
 * observed scene cache map; installer mode decides which cache is watched. Tapping a listed scene
 * or the add button opens AutoSceneFragment inside a FragmentLauncherActivity.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelConfigNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.AutoSceneFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AliScenePanelConfigNewFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle keys written by newInstance and read back under the same names in initView.
     */
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_PROPERTY_ID = "KEY_PROPERTY_ID";
    private static final String KEY_PROPERTY_NAME = "KEY_PROPERTY_NAME";

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar toolBar;
    @BindView(R.id.et_scene_panel_btn_name)
    EditText etBtnName;
    @BindView(R.id.rv_scene_panel_option_scenes)
    RecyclerView rvScenes;
    @BindView(R.id.btn_scene_panel_add_scene)
    CommonIconButton btnAddScene;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;

    private ScenePanelConfigNewAdapter adapter;

    private String deviceId;
    private String productId;
    private String propertyName;
    private String propertyId;
    private RenamePropertiesHelper renamePropertiesHelper;

    /**
     * A null argument is stored as given and comes back as null in initView.
     */
    public static AliScenePanelConfigNewFragment newInstance(String deviceId, String productId, String propertyId, String propertyName) {
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_ID, deviceId);
        args.putString(KEY_PRODUCT_ID, productId);
        args.putString(KEY_PROPERTY_ID, propertyId);
        args.putString(KEY_PROPERTY_NAME, propertyName);
        AliScenePanelConfigNewFragment fragment = new AliScenePanelConfigNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_panel_config_new;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        toolBar.setOnLeftItemClick(v -> finishFragment());

        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        deviceId = getArguments().getString(KEY_DEVICE_ID);
        productId = getArguments().getString(KEY_PRODUCT_ID);
        propertyId = getArguments().getString(KEY_PROPERTY_ID);
        propertyName = getArguments().getString(KEY_PROPERTY_NAME);

        // The helper gets all four trigger property names of the panel, not only propertyId; this
        // screen keeps just the entry for propertyId from its callbacks.
        renamePropertiesHelper = new RenamePropertiesHelper(getView(), deviceId, productId, new RenamePropertiesListener(), new String[]{
                "SceneTrigger_1", "SceneTrigger_2",
                "SceneTrigger_3", "SceneTrigger_4"});

        adapter = new ScenePanelConfigNewAdapter();
        adapter.setOnItemClickListener(this);
        rvScenes.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
        rvScenes.addItemDecoration(itemDecoration);
        rvScenes.setAdapter(adapter);

        // Holds the result of canEdit, so in installer mode it is false even for an admin.
        boolean isAdmin = canEdit();
        btnAddScene.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // Compound drawables come as left, top, right, bottom; only the right icon at index 2 is
        // removed for users who cannot rename.
        Drawable[] drawables = etBtnName.getCompoundDrawables();
        etBtnName.setCompoundDrawables(drawables[0], drawables[1], isAdmin ? drawables[2] : null, drawables[3]);

        // Fills the name and the list once right away, without waiting for the first cache
        // notification.
        renamePropertiesHelper.notifyUpdatePropertiesNames();
        filterAssociateScenes();

        // The observer is bound to this fragment's lifecycle, and each map change reruns
        // filterAssociateScenes.
        SceneUpdateObserver observer = new SceneUpdateObserver();
        if (!SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, observer);
        } else {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, observer);
        }
    }

    /**
     * True only for an admin outside installer home mode.
     */
    private boolean canEdit() {
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        return !SmartHomeCommonUtil.isHomeModeInstall() && isAdmin;
    }

    @OnClick({R.id.et_scene_panel_btn_name, R.id.btn_scene_panel_add_scene})
    public void onViewClicked(View view) {
        // The name field works as a button and opens the rename dialog only when canEdit holds.
        // The add button has no check here because initView hides it for non-editors.
        if (view.getId() == R.id.et_scene_panel_btn_name) {
            if (canEdit()) {
                renamePropertiesHelper.showModifyNameDialog(getActivityAsFragmentActivity(), propertyId);
            }
        } else if (view.getId() == R.id.btn_scene_panel_add_scene) {
            createNewSceneWithProperty();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SHScene scene = (SHScene) adapter.getItem(position);
        // Items with no id are skipped. Types 1 and 2 pass that number as the first argument of
        // AutoSceneFragment.newInstance; any other type does nothing.
        if (scene == null || TextUtils.isEmpty(scene.getId())) {
            return;
        }
        if (scene.getType() == 1) {
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(1, scene.getId())));
        } else if (scene.getType() == 2) {
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(2, scene.getId())));
        }
    }

    /**
     * 使用触发属性创建新的场景
     */
    private void createNewSceneWithProperty() {
        // Builds a property that carries only propertyId as its name. It becomes the only static
        // property of a cloned cached device, so the new scene starts from this trigger.
        XGDeviceProperty deviceProperty = new XGDeviceProperty("", null, true);
        deviceProperty.setName(propertyId);
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCloneDataByKey(deviceId);
        // When the device is not in the cache, the tap does nothing.
        if (device != null) {
            List<XGDeviceProperty> properties = new ArrayList<>();
            properties.add(deviceProperty);
            device.setStaticProperties(properties);
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(device)));
        }
    }

    /**
     * 筛选出跟deviceId和propertyId关联的场景
     */
    private void filterAssociateScenes() {
        // Guards calls that arrive before initView has created the adapter.
        if (adapter == null) {
            return;
        }
        // The last argument 1 is the same value the detail screen passes when it marks buttons
        // that have scenes.
        List<SHScene> scenes = SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyId, 1);
        if (!scenes.isEmpty()) {
            for (SHScene scene : scenes) {
                // Each scene gets its action description as extra and an invalid flag before the
                // list reaches the adapter.
                scene.setExtra(SceneHelper.generateSceneActionDescription(scene));
                scene.setInvalidScene(SceneHelper.isInvalidScene(scene));
            }
        }
        adapter.setNewData(scenes);
        // Only one of the empty view and the list is visible; an empty result shows the empty
        // view.
        if (CommonUtil.isCollectionEmpty(scenes)) {
            emptyView.setVisibility(View.VISIBLE);
            rvScenes.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            rvScenes.setVisibility(View.VISIBLE);
        }
    }

    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {

        @Override
        public void onUpdatePropertiesNames(Map<String, String> renameProperties) {
            // When no rename is stored for propertyId, the map gives null and the name from the
            // arguments is shown instead.
            String newName = renameProperties.get(propertyId);
            String showName = TextUtils.isEmpty(newName) ? propertyName : newName;
            etBtnName.setText(showName);
        }

        @Override
        public void onShowMsg(String msg) {
            showTipMsg(msg);
        }

        /**
         * The field is clickable only when enable is true; the right drawable is removed
         * otherwise.
         */
        @Override
        public void onEditActionEnable(boolean enable) {
            // The field is clickable only when enable is true; the right drawable is dropped
            // otherwise.
            etBtnName.setClickable(enable);
            // The icon is only removed here and never restored when enable later turns true.
            if (!enable) {
                Drawable[] drawables = etBtnName.getCompoundDrawables();
                etBtnName.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            }
        }

        @Override
        public void onEditStatusChanged(boolean isEdit) {

        }
    }

    private class SceneUpdateObserver implements Observer<Map<String, XLiveData<SHScene>>> {
        @Override
        public void onChanged(Map<String, XLiveData<SHScene>> stringXLiveDataMap) {
            filterAssociateScenes();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
