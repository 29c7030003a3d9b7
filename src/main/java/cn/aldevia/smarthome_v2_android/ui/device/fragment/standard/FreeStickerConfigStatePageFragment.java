/*
 * Shows the scene settings for one key of a sticker device as a list of three rows, one per extra
 * value 1, 2 and 3, all under that key's property id. newInstance packs the key type and device
 * into the arguments, and onCreate unpacks them together with the current home id. Each onResume
 * rebuilds the rows by matching them against scenes whose device triggers carry the same property
 * name and value. Tapping a row opens the scene config screen for it. Flipping a row's switch
 * sends the edited scene through the presenter, whose callbacks in SceneViewImpl end the loading
 * state.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.lib.android.foundation.utils.XObjectUtils;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FreeStickerStateAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.FreeStickerProperty;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 免费贴-场景配置界面fragment
 */
public class FreeStickerConfigStatePageFragment extends BaseFragment<ScenePresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARGS_KEY_DEVICE = "shBaseDevice";
    private static final String ARGS_KEY_PAGE_TYPE = "pageType";

    /**
     * Key types 1 to 4, which getCurrentPropertyId maps to ButtonTrigger_1 to ButtonTrigger_4;
     * FreeStickerDetailFragment creates one page per type in this order.
     */
    public static final int TYPE_FREE_STICKER_KEY_UP = 1;
    public static final int TYPE_FREE_STICKER_KEY_DOWN = 2;
    public static final int TYPE_FREE_STICKER_KEY_LEFT = 3;
    public static final int TYPE_FREE_STICKER_KEY_RIGHT = 4;

    private int mPageKeyType;
    private FreeStickerStateAdapter mAdapter;
    @BindView(R.id.rv_scene_state_recycler_view) RecyclerView rvSceneStateList;

    /**
     * Each value becomes one row in getPropertyData and is compared as a string, such as "2", with
     * a trigger's static property value.
     */
    private List<Integer> mDefaultPropertyExtraValue = Arrays.asList(1, 2, 3);

    /**
     * Set only in onCreate when arguments are present, and passed with every scene edit.
     */
    String mHomeId;

    private SHBaseDevice mDevice;

    /**
     * Source-retained, so it only lets lint flag values outside 1 to 4 passed to newInstance;
     * nothing checks it at run time.
     */
    @IntDef({TYPE_FREE_STICKER_KEY_UP, TYPE_FREE_STICKER_KEY_DOWN,
            TYPE_FREE_STICKER_KEY_LEFT, TYPE_FREE_STICKER_KEY_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyType {
    }

    /**
     * Use this rather than the constructor so the key type and device stay in the arguments when
     * the system recreates the fragment.
     */
    public static FreeStickerConfigStatePageFragment newInstance(@KeyType int pageType, SHBaseDevice shBaseDevice) {
        Bundle args = new Bundle();
        FreeStickerConfigStatePageFragment fragment = new FreeStickerConfigStatePageFragment();
        args.putInt(ARGS_KEY_PAGE_TYPE, pageType);
        args.putSerializable(ARGS_KEY_DEVICE, shBaseDevice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_sticker_config_page;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Item clicks open the row's config screen and child clicks handle the enable switch; the
        // rows themselves are filled later by refreshData on resume.
        mAdapter = new FreeStickerStateAdapter();
        rvSceneStateList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSceneStateList.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_12), 0));
        rvSceneStateList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the page type stays 0, which gives an empty property id, so
        // onItemClick then opens nothing.
        if (getArguments() != null) {
            mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
            mPageKeyType = getArguments().getInt(ARGS_KEY_PAGE_TYPE);
            mDevice = (SHBaseDevice) getArguments().getSerializable(ARGS_KEY_DEVICE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up scene changes made in the config screen opened by
        // onItemClick.
        refreshData();
    }

    @Override
    protected ScenePresenter createPresenter() {
        // SceneViewImpl receives the presenter's results and routes them back to this fragment's
        // loading and toast helpers.
        return new ScenePresenter(new SceneViewImpl(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FreeStickerProperty item = mAdapter.getItem(position);
        // An empty property name means the page type was outside 1 to 4, so there is nothing to
        // configure; the button name passed on is the associated scene's name, or unset when the
        // row has no scene.
        if (item != null && !TextUtils.isEmpty(item.getPropertyName())) {
            startActivity(FragmentLauncherActivity
                    .buildIntent(getActivity(), FreeStickerSceneConfigFragment.newInstance(mDevice.getDeviceId(), mDevice.getProductId(),
                            item.getPropertyName(), item.getButtonName(),
                            item.getPropertyExtraValue())));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.switch_free_sticker_scene_enable) {
            FreeStickerProperty item = (FreeStickerProperty) adapter.getItem(position);
            if (item != null) {
                // A row without a scene cannot be enabled, so the switch the user just turned on
                // is forced back off.
                if (!item.isHasAssociateScene()) {
                    ToastUtil.getInstance().shortToast(R.string.toast_free_sticker_please_setting_scene);
                    ((SwitchCompat) view).setChecked(false);
                } else {
                    // The scene is looked up by id in the scene cache; if it is missing, the
                    // switch keeps its new position and no request is sent.
                    SHScene cloneDataByKey = SceneCacheManager.getInstance().getSceneCacheHelper().getCloneDataByKey(item.getSceneId());
                    if (cloneDataByKey != null) {
                        showLoading();
                        // The switch already shows its new state, so checked sends status 1 and
                        // unchecked sends 0.
                        cloneDataByKey.setStatus(((SwitchCompat) view).isChecked() ? 1 : 0);
                        getPresenter().editAutoScene(mHomeId, cloneDataByKey.getId(), cloneDataByKey);
                    }
                }
            }
        }
    }

    private class SceneViewImpl extends SceneContract.ViewImpl {
        public SceneViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void editAutoScene(SHScene scene) {
            // Success leaves the switch as the user set it and only ends loading with a toast.
            super.editAutoScene(scene);
            hideLoading();
            ToastUtil.getInstance().longToast(R.string.toast_free_sticker_scene_edit_success);
        }

        @Override
        public void onFailed(int errorCode, String msg) {
            super.onFailed(errorCode, msg);
            hideLoading();
            FreeStickerConfigStatePageFragment.this.showTipMsg(msg);
            // Rebuilding the rows takes each row's enable flag from the scenes again, replacing
            // the switch position left by the failed edit.
            refreshData();
        }
    }

    private void refreshData() {
        mAdapter.setNewData(getPropertyData());
    }

    /**
     * Any value outside 1 to 4 falls through to an empty string, which then matches no static
     * property name.
     */
    private String getCurrentPropertyId() {
        switch (mPageKeyType) {
            case TYPE_FREE_STICKER_KEY_UP:
                return "ButtonTrigger_1";
            case TYPE_FREE_STICKER_KEY_DOWN:
                return "ButtonTrigger_2";
            case TYPE_FREE_STICKER_KEY_LEFT:
                return "ButtonTrigger_3";
            case TYPE_FREE_STICKER_KEY_RIGHT:
                return "ButtonTrigger_4";
            default:
                break;
        }
        return "";
    }

    @NonNull
    private List<FreeStickerProperty> getPropertyData() {
        // First pass: one bare row per extra value, each with this page's property id.
        List<FreeStickerProperty> freeStickerProperties = new ArrayList<>();
        final String currentPropertyId = getCurrentPropertyId();
        for (Integer integer : mDefaultPropertyExtraValue) {
            FreeStickerProperty freeStickerProperty = new FreeStickerProperty();
            freeStickerProperty.setPropertyName(currentPropertyId);
            freeStickerProperty.setPropertyExtraValue(integer);
            freeStickerProperties.add(freeStickerProperty);
        }

        // Second pass marks the rows that a scene's device trigger points at. A row matches when a
        // static property has the same name and its value equals the row's extra value as a
        // string. For the left key, a trigger property ButtonTrigger_3 with value "2" fills the
        // second row with that scene's id, name and enable flag. Triggers without a device are
        // skipped. When several scenes match one row, the last one visited wins, since each match
        // overwrites the fields.
        List<SHScene> shScenes = SceneHelper.filterScenesAssociateWithDeviceProperty(mDevice.getDeviceId(), currentPropertyId, 1);

        for (FreeStickerProperty freeStickerProperty : freeStickerProperties) {
            Stream.of(shScenes)
                    .forEach(shScene -> {
                        Stream.of(shScene.getTriggers().getDeviceTrigger())
                                .forEach(grantor -> {
                                    SHBaseDevice device = grantor.getDevice();
                                    if (device != null) {
                                        Stream.of(
                                                device.getStaticProperties())
                                                .forEach(staticProperty -> {
                                                    if (TextUtils.equals(staticProperty.getName(), freeStickerProperty.getPropertyName())
                                                            && XObjectUtils.equals(staticProperty.getValue(), String.valueOf(freeStickerProperty.getPropertyExtraValue()))) {
                                                        freeStickerProperty.setSceneId(shScene.getId());
                                                        freeStickerProperty.setButtonName(shScene.getName());
                                                        freeStickerProperty.setHasAssociateScene(true);
                                                        freeStickerProperty.setEnable(shScene.isEnable());
                                                    }
                                                });
                                    }
                                });
                    });
        }
        // Rows with no match keep hasAssociateScene false, which onItemChildClick uses to refuse
        // enabling.
        return freeStickerProperties;
    }
}
