/*
 * Configures the scene linked to one key of a three-button panel by supplying the hooks that
 * SceneConfigFragment calls. These hooks provide the layout, the existing scene for deviceId and
 * propertyId, a one-entry property list, a default name, the property-name array, the list views
 * and an adapter. onInitView shows the editing controls only when canEdit() is true and computes
 * the default name. createDefaultSceneName returns that stored value, so it gives null if called
 * before onInitView. Clicks on the toolbar, the name field and the add button go to onViewClicked;
 * taps inside list rows go to onItemChildClick.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.lib.android.component.widget.EmptyRecyclerView;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneConditionNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 三按键面板联动场景配置
 */
public class ThreeButtonScenePanelConfigFragment extends SceneConfigFragment {

    @BindView(R2.id.et_scene_name)
    EditText etSceneName;

    @BindView(R2.id.recycler_view_action)
    EmptyRecyclerView mRvAction;

    @BindView(R2.id.layout_empty_view)
    CommonEmptyView emptyView;

    @BindView(R2.id.btn_add_trigger)
    AppCompatButton btnAddTrigger;

    /**
     * Loaded from resources when the view is bound. The position of propertyId in this array gives
     * the key number used in the default name.
     */
    @BindArray(R2.array.list_text_three_button_scene_panel_scene_property_name)
    String[] mScenePropertyNameList;

    @BindView(R2.id.iv_right)
    AppCompatImageView ivRight;

    @BindView(R2.id.toolbar_smart_home)
    CustomerToolBar toolBar;

    private String mDefaultSceneName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three_button_scene_panel_config;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        // A single edit flag controls three things at once: the add button, the right icon and the
        // toolbar's right item.
        boolean edit = canEdit();
        btnAddTrigger.setVisibility(edit ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(edit ? View.VISIBLE : View.GONE);
        toolBar.setRightItemVisibility(edit);
        initDefaultSceneName();
    }

    /**
     * Example: if propertyId equals the second array entry, keyIndex becomes 2. The name is then
     * the formatted prefix for 2, plus propertyName, plus a MAC suffix.
     */
    private void initDefaultSceneName() {
        int keyIndex = 0;
        for (int i = 0; i < mScenePropertyNameList.length; i++) {
            if (TextUtils.equals(propertyId, mScenePropertyNameList[i])) {
                // Adding 1 numbers the keys from 1. A propertyId not found in the array leaves
                // keyIndex at 0.
                keyIndex = i + 1;
                break;
            }
        }

        // 格式为：X键 + 操作
        mDefaultSceneName = getString(R.string.text_three_button_scene_panel_scene_name_padding, keyIndex) + propertyName;
        // A null or empty MAC adds no suffix. A MAC shorter than four characters is appended
        // whole; otherwise only the last four characters are added, so "AABBCCDDEEFF" adds "EEFF".
        if (!TextUtils.isEmpty(mDeviceMac)) {
            if (mDeviceMac.length() < 4) {
                mDefaultSceneName += mDeviceMac;
            } else {
                mDefaultSceneName += mDeviceMac.substring(mDeviceMac.length() - 4);
            }
        }
    }

    @Override
    protected SHScene provideSHScene() {
        // Only the first matching scene is used. An empty result returns null.
        List<SHScene> shSceneList = SceneHelper.filterScenesAssociateWithDeviceProperty(deviceId, propertyId, 1);
        return shSceneList.isEmpty() ? null : shSceneList.get(0);
    }

    @Override
    protected List<XGDeviceProperty> provideXGDeviceProperty() {
        // Builds one property whose name holds propertyId and returns it as a single-entry list.
        XGDeviceProperty property = new XGDeviceProperty("", null, true);
        property.setName(propertyId);

        List<XGDeviceProperty> propertyList = new ArrayList<>();
        propertyList.add(property);

        return propertyList;
    }

    @Override
    protected String createDefaultSceneName() {
        return mDefaultSceneName;
    }

    @Override
    protected String[] createScenePropertyNameList() {
        return mScenePropertyNameList;
    }

    @Override
    protected EmptyRecyclerView createEmptyRecyclerView() {
        return mRvAction;
    }

    @Override
    protected CommonEmptyView createCommonEmptyView() {
        return emptyView;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The 2 is stored as the adapter's type; the delete dialog later receives
        // sceneAdapter.getType().
        SceneConditionNewAdapter adapter = new SceneConditionNewAdapter(getActivity(), 2);
        adapter.setFooterViewVisible(false);
        return adapter;
    }

    @Override
    protected void notifyUpdateSceneName(String sceneName) {
        etSceneName.setText(sceneName);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds as long as the adapter is the one built by createAdapter.
        SceneConditionNewAdapter sceneAdapter = (SceneConditionNewAdapter) adapter;

        int id = view.getId();
        // Tapping delete opens a confirmation dialog for that row position. Tapping the row body
        // calls clickAction with the same position.
        if (id == R.id.tv_delete) {
            showDialog(getString(R.string.dialog_scene_config_add_trigger_delete_trigger), position, sceneAdapter.getType());
        } else if (id == R.id.cl_content) {
            clickAction(position);
        }
    }

    /**
     * Tapping the name field opens the rename dialog instead of editing text in place. The right
     * toolbar item creates the scene, and the left item closes the fragment.
     */
    @OnClick({R2.id.toolbar_left_item, R2.id.toolbar_right_item, R2.id.btn_add_trigger, R2.id
            .et_scene_name})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.toolbar_left_item) {
            finishFragment();
        } else if (viewId == R.id.toolbar_right_item) {
            createScene();
        } else if (viewId == R.id.et_scene_name) {
            showModifyNameDialog();
        } else if (viewId == R.id.btn_add_trigger) {
            addTrigger();
        }
    }

}
