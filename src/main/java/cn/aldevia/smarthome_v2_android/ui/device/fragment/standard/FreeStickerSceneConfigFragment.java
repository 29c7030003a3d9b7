/*
 * Lets the user view or edit a scene triggered by one press type of a device property, chosen by
 * an int extra value. The extra goes from newInstance through the argument bundle into
 * mPropertyExtraValue in onCreate. From there it sets the trigger label in onInitView, drives the
 * scene lookup in provideSHScene and fills the single trigger property in provideXGDeviceProperty.
 * The base SceneConfigFragment calls the create and provide hooks to get views, the adapter and
 * the default name, and assertionCreateScene checks input before a scene is created. Click
 * handlers that edit return early when canEdit is false.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.lib.android.component.widget.EmptyRecyclerView;
import cn.aldevia.lib.android.foundation.utils.XObjectUtils;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FreeStickerSceneConditionAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵感开关场景配置Fragment
 */
public class FreeStickerSceneConfigFragment extends SceneConfigFragment implements BaseHeaderFooterQuickAdapter.OnFooterViewClickListener {
    /**
     * Bundle key for the press-type int; newInstance writes it and onCreate reads it back.
     */
    public static final String KEY_PROPERTY_EXTRA_VALUE = "KEY_PROPERTY_EXTRA_VALUE";

    @BindView(R.id.et_trigger_name)
    EditText etTriggerName;
    @BindView(R.id.et_scene_name)
    EditText etSceneName;
    @BindView(R.id.recycler_view_action)
    EmptyRecyclerView mRvAction;

    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar toolBar;
    /**
     * Kept from createAdapter so the fragment holds the same adapter instance it hands to the base
     * class.
     */
    FreeStickerSceneConditionAdapter mAdapter;
    /**
     * Press-type value from the arguments. It is 0 when the key is absent, because Bundle.getInt
     * defaults to 0, and 0 matches no case in onInitView.
     */
    private int mPropertyExtraValue;

    public static FreeStickerSceneConfigFragment newInstance(
            String deviceId,
            String propertyId,
            String sceneId,
            String productId,
            int propertyExtraValue) {
        // The base factory fills the shared ids, and the extra is added to that same bundle. If
        // the base left no arguments, the extra is not stored.
        FreeStickerSceneConfigFragment fragment = newInstance(FreeStickerSceneConfigFragment.class, deviceId, propertyId, sceneId, productId);
        Bundle args = fragment.getArguments();
        if (args != null) {
            args.putInt(KEY_PROPERTY_EXTRA_VALUE, propertyExtraValue);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before super.onCreate, so the value is set before the base class's onCreate
            // runs.
            mPropertyExtraValue = bundle.getInt(KEY_PROPERTY_EXTRA_VALUE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_sticker_scene_config;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        // Read-only mode hides the toolbar's right item and locks both text fields.
        boolean canEdit = canEdit();

        toolBar.setRightItemVisibility(canEdit);
        etSceneName.setEnabled(canEdit);
        etTriggerName.setEnabled(canEdit);

        etSceneName.setText(mScene.getName());

        // Values 1, 2 and 3 each pick a trigger label resource; any other value leaves the field
        // as inflated.
        switch (mPropertyExtraValue) {
            case 1: {
                etTriggerName.setText(R.string.text_free_sticker_single_click);
                break;
            }
            case 2: {
                etTriggerName.setText(R.string.icon_free_sticker_double_click);
                break;
            }
            case 3: {
                etTriggerName.setText(R.string.icon_free_sticker_long_pres);
                break;
            }
        }

    }

    @Override
    protected SHScene provideSHScene() {
        // Takes the scenes linked to this device property and keeps the first one whose device
        // triggers include a device with a static property named propertyId. That property's value
        // must equal the extra as text: with extra 2, a value of "2" matches and "1" does not.
        // Returns null when no scene matches.
        Optional<SHScene> sceneOptional = Stream.of(SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyId, 1))
                .filter(scene -> Stream.of(scene.getTriggers().getDeviceTrigger())
                        .filter(trigger -> {
                            SHBaseDevice device = trigger.getDevice();
                            if (device != null) {
                                return Stream.of(device.getStaticProperties()).filter(property -> {
                                    if (TextUtils.equals(property.getName(), propertyId)) {
                                        return XObjectUtils.equals(property.getValue(), String.valueOf(mPropertyExtraValue));
                                    } else {
                                        return false;
                                    }
                                }).findFirst().isPresent();
                            } else {
                                return false;
                            }
                        }).findFirst().isPresent())
                .findFirst();
        if (sceneOptional.isPresent()) {
            return sceneOptional.get();
        } else {
            return null;
        }
    }

    @Override
    protected List<XGDeviceProperty> provideXGDeviceProperty() {
        // Describes the trigger as one INT property named propertyId carrying the press-type
        // value, so the saved trigger is tied to this press type.
        final XGDeviceProperty xgDeviceProperty = new XGDeviceProperty("", DataPointValueType.INT, mPropertyExtraValue);
        xgDeviceProperty.setName(propertyId);
        List<XGDeviceProperty> properties = new ArrayList<>();
        properties.add(xgDeviceProperty);
        return properties;
    }

    /**
     * Nothing is done on a name change; createDefaultSceneName reads the text field directly when
     * it is needed.
     */
    @Override
    protected void notifyUpdateSceneName(String name) {
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The footer shows only when editing is allowed, and its clicks reach onFooterViewClick,
        // which calls addTrigger.
        mAdapter = new FreeStickerSceneConditionAdapter(getActivity(), 2);
        mAdapter.setOnFooterViewClickListener(this);
        mAdapter.setFooterViewVisible(canEdit());
        return mAdapter;
    }

    @Override
    protected EmptyRecyclerView createEmptyRecyclerView() {
        // The gap between action rows comes from the dp_12 dimension.
        mRvAction.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_12), 0));
        return mRvAction;
    }

    @Override
    protected CommonEmptyView createCommonEmptyView() {
        return emptyView;
    }

    @Override
    protected String createDefaultSceneName() {
        // The default name is whatever is in the name field at the time of the call.
        return etSceneName.getText().toString();
    }

    @Override
    protected String[] createScenePropertyNameList() {
        return new String[0];
    }

    @Override
    protected boolean assertionCreateScene() {
        // Returns true after showing a tip for the first failing check, and false when all checks
        // pass. The checks run in this order: special characters, empty name, no actions, then a
        // name already used by a scene.
        String sceneName = createDefaultSceneName();
        if (InputVerifyUtil.hasSpecialCode(sceneName)) {
            showTipMsg(R.string.toast_free_sticker_invalidate_scene_name);
            return true;
        }
        if (TextUtils.isEmpty(sceneName)) {
            showTipMsg(R.string.toast_free_sticker_scene_name_not_empty);
            return true;
        }
        // mActionSceneConditionList is kept by the base class; an empty list means no action has
        // been added yet.
        if (mActionSceneConditionList.isEmpty()) {
            showTipMsg(R.string.toast_free_sticker_please_add_action);
            return true;
        }
        if (SceneHelper.hasSameNameScene(sceneName, mScene.getId())) {
            String showMessage = getString(R.string.toast_three_button_scene_panel_scene_name_exist, sceneName);
            showTipMsg(showMessage);
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!canEdit()) {
            return;
        }
        FreeStickerSceneConditionAdapter freeStickerAdapter = (FreeStickerSceneConditionAdapter) adapter;
        int viewId = view.getId();
        // Delete asks for confirmation and passes the row position and the adapter's type; a tap
        // on the row body passes the position to clickAction.
        if (viewId == R.id.tv_delete) {
            showDialog(getString(R.string.dialog_free_sticker_delete_action), position, freeStickerAdapter.getType());
        } else if (viewId == R.id.cl_content) {
            clickAction(position);
        }
    }

    @Override
    public void onFooterViewClick(BaseHeaderFooterQuickAdapter adapter, View view, int position) {
        // Adding is blocked in read-only mode even though the footer is already hidden then.
        if (!canEdit()) {
            return;
        }
        addTrigger();
    }

    @OnClick({R.id.toolbar_left_item,
            R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        // The left item always leaves the page; the right item does nothing in read-only mode and
        // otherwise calls createScene.
        int viewId = view.getId();
        if (viewId == R.id.toolbar_left_item) {
            finishFragment();
        } else if (viewId == R.id.toolbar_right_item) {
            if (!canEdit()) {
                return;
            }
            createScene();
        }
    }
}
