/*
 * Lists the scenes tied to one device property and lets the user open them or create a new one.
 * newInstance packs the device id and property id into the arguments, and initView reads them
 * back, wires the toolbar back action, builds the list, subscribes to the scene cache and then
 * loads the first data. Every change to the cached scene map reruns initData, which filters the
 * scenes again, adds a description and validity flag to each one, and switches between the list
 * and the empty view. Tapping a row opens the scene editor for type 1 or 2 scenes. The add button
 * starts a new scene from the cached device, with this property as its only static property. In
 * home install mode the add button is hidden and the installer scene cache is observed instead.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ScenePanelConfigNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.AutoSceneFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartPlacketDetailConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Argument keys that newInstance writes and initView reads; both sides must use the same
     * constants or the ids arrive as null.
     */
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_PROPERTY_ID = "KEY_PROPERTY_ID";

    @BindView(R.id.btn_scene_panel_add_scene)
    CommonIconButton btnAddScene;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar toolBar;
    @BindView(R.id.rv_scene_panel_option_scenes)
    RecyclerView rvScenes;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;

    /**
     * Created in initRecyclerView; initData does nothing while this is null, so the list must be
     * built before any data load.
     */
    private ScenePanelConfigNewAdapter sceneAdapter;
    private String deviceId;
    /**
     * Used both to filter scenes and as the name of the property handed to a newly created scene.
     */
    private String propertyId;


    /**
     * Either id may be null; the bundle stores it as is, and initView only checks that a bundle
     * exists.
     */
    public static SmartPlacketDetailConfigFragment newInstance(String deviceId, String propertyId) {
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_ID, deviceId);
        args.putString(KEY_PROPERTY_ID, propertyId);
        SmartPlacketDetailConfigFragment fragment = new SmartPlacketDetailConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_placket_detail_config;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen reads scenes and devices straight from the cache managers.
        return null;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Only a missing bundle fails here; a bundle without the keys yields null ids and no
        // error.
        if (bundle == null) {
            throw new IllegalArgumentException("you must have deviceId and produceId to init this fragment");
        }
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        deviceId = bundle.getString(KEY_DEVICE_ID);
        propertyId = bundle.getString(KEY_PROPERTY_ID);

        // The adapter must exist before initObserver and initData, because both reach initData,
        // which reads sceneAdapter.
        initRecyclerView();
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            btnAddScene.setVisibility(View.GONE);
        }

        // The direct initData call and every later cache change rebuild the list the same way, so
        // the result does not depend on which one runs first.
        initObserver();
        initData();
    }


    private void initData() {
        ScenePanelConfigNewAdapter adapter = sceneAdapter;
        if (adapter != null) {
            List<SHScene> scenes = SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyId, 1);
            // The empty check only skips the annotation loop; an empty list still reaches
            // setNewData, which clears any old rows.
            if (!scenes.isEmpty()) {
                for (SHScene item : scenes) {
                    // The SHScene objects returned by the helper are changed in place, getting
                    // their description text and invalid flag before they are bound.
                    String extra = SceneHelper.generateSceneActionDescription(item);
                    item.setExtra(extra);
                    boolean invalidScene = SceneHelper.isInvalidScene(item);
                    item.setInvalidScene(invalidScene);
                }
            }
            adapter.setNewData(scenes);
            if (CommonUtil.isCollectionEmpty(scenes)) {
                emptyView.setVisibility(View.VISIBLE);
                rvScenes.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvScenes.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initRecyclerView() {
        sceneAdapter = new ScenePanelConfigNewAdapter();
        sceneAdapter.setOnItemClickListener(this);
        rvScenes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvScenes.setAdapter(sceneAdapter);
    }

    private void initObserver() {
        SceneObserver observer = new SceneObserver();
        // The cache chosen here matches the mode that hides the add button in initView.
        if (!SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this, observer);
        } else {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceMap(this, observer);
        }
    }

    /**
     * The map contents are ignored; any change triggers a full refilter through initData.
     */
    private class SceneObserver implements Observer<Map<String, XLiveData<SHScene>>> {

        @Override
        public void onChanged(Map<String, XLiveData<SHScene>> sceneMap) {
            initData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The intent needs a host activity, so clicks that arrive after detach are dropped.
        if (getActivity() == null) {
            return;
        }
        SHScene scene = (SHScene) adapter.getItem(position);
        // Rows with no scene or an empty scene id open nothing.
        if (scene != null && !TextUtils.isEmpty(scene.getId())) {
            // The scene type is passed on to the editor; for example, a type 2 scene with id "s1"
            // opens AutoSceneFragment.newInstance(2, "s1"). Any other type does nothing.
            if (scene.getType() == 1) {
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(1, scene.getId())));
            } else if (scene.getType() == 2) {
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(2, scene.getId())));
            }
        }

    }

    @OnClick(R.id.btn_scene_panel_add_scene)
    public void onViewClicked(View view) {
        // Acts only on the add button id, even if other views are routed to this handler.
        if (view.getId() == R.id.btn_scene_panel_add_scene) {
            createNewSceneWithProperty();
        }
    }

    /**
     * 创建带有属性的场景
     */
    private void createNewSceneWithProperty() {
        // The new property carries propertyId as its name, so the editor starts from this device
        // property.
        XGDeviceProperty property = new XGDeviceProperty("", null, true);
        property.setName(propertyId);
        // The device's static properties are replaced by a one-item list, so the editor sees only
        // this property.
        SHBaseDevice newSHDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCloneDataByKey(deviceId);
        // An id that is not in the device cache gives null, and the tap then does nothing.
        if (newSHDevice != null) {
            List<XGDeviceProperty> properties = new ArrayList<>();
            properties.add(property);
            newSHDevice.setStaticProperties(properties);
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), AutoSceneFragment.newInstance(newSHDevice)));
        }


    }
}
