/*
 * Lets the user pick one cached scene as the target of a scene-trigger condition. The factories
 * store the scene id, an update flag and the condition content type in the arguments, and initView
 * reads them, filters the scene cache and picks an adapter. With type 128 the list is
 * single-select, and the toolbar save item turns the checked scene into an SHSceneExecAction,
 * swaps the execute condition recorded in SceneDeviceListHelper and returns the action as a
 * result. With any other type a row tap opens SimpleSceneStatusFragment for that scene and
 * forwards this fragment's target and request code.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AddSceneTriggerConfigFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SimpleSceneExecuteListAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SimpleSceneListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleSceneListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument keys shared by the factories and initView; both sides must use the same keys.
     */
    private static final String CONDITION_CONTENT_TYPE = "CONDITION_CONTENT_TYPE";
    private static final String SCENE_ID = "sceneId";
    private static final String UPDATE = "update";

    public static final String SCENE_EXECUTE = "SCENE_EXECUTE";

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.tv_scene_action_tip)
    TextView mSceneActionTip;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_empty_view)
    CommonEmptyView mEmptyView;
    @BindView(R.id.group_scene_action)
    Group mGroupSceneAction;

    /**
     * Backing list handed to the adapter with setNewData; it is filled after the adapter is
     * attached, so rows only appear after notifyDataSetChanged.
     */
    private List<SHScene> mScenes;
    /**
     * Scene being edited; when set, its id is left out of the filtered rows and, in update mode,
     * that scene is preselected.
     */
    private String currentSceneId;
    private int conditionContentType;

    private BaseQuickAdapter adapter;

    // 64: scene enable condition
    public static SimpleSceneListFragment newSceneEnableInstance(String sceneId){
        // Enable-condition pickers never start in update mode.
        return newSceneExecuteInstance(sceneId, 64, false);
    }

    /**
     * A conditionContentType of 128 gives the execute picker; any other value gives the enable
     * picker that leads on to SimpleSceneStatusFragment.
     */
    public static SimpleSceneListFragment newSceneExecuteInstance(String sceneId, int conditionContentType, boolean update){
        SimpleSceneListFragment fragment = new SimpleSceneListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCENE_ID, sceneId);
        bundle.putBoolean(UPDATE, update);
        bundle.putInt(CONDITION_CONTENT_TYPE, conditionContentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_scene_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the adapter and empty-view states are never set up, so the screen
        // stays blank.
        if (arguments == null) {
            return;
        }
        boolean update = arguments.getBoolean(UPDATE);
        currentSceneId = arguments.getString(SCENE_ID);
        conditionContentType = arguments.getInt(CONDITION_CONTENT_TYPE);
        int RES_IMG_HOME_NO_SCENE = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_SCENE");
        int RES_IMG_HOME_NO_MORE_SCENE = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_MORE_SCENE");
        // Registers two empty-view states keyed by Integer.MAX_VALUE and Integer.MAX_VALUE - 1,
        // and selects the second.
        mEmptyView.addState(Integer.MAX_VALUE, CommonEmptyView.State.createNormalActionState(getActivity(),
                R.string.scene_list_not_add_scene,
                R.string.scene_action_add_scene_before_config_scene, 0, RES_IMG_HOME_NO_SCENE))
                .addState(Integer.MAX_VALUE - 1, CommonEmptyView.State.createLargeActionState(getActivity(),
                R.string.scene_none_scene,
                R.string.scene_no_more_scene, 0, RES_IMG_HOME_NO_MORE_SCENE))
                .changedState(Integer.MAX_VALUE - 1);
        mScenes = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));

        // The cached list is only read when the cache map holds entries; otherwise sceneList stays
        // empty and the empty state is shown further down.
        int scenesSize = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceMapSize();
        List<SHScene> sceneList = new ArrayList<>();
        if (scenesSize > 0) {
            List<SHScene> scenes = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
            // 128: scene execute condition, only manual scenes (type 2) are offered
            if (conditionContentType == 128) {
                for (int i = 0; i < scenes.size(); i++) {
                    SHScene scene = scenes.get(i);
                    // Scenes that SceneDeviceListHelper already records as execute conditions are
                    // skipped.
                    if (scene != null && scene.getType() == 2
                            && !SceneDeviceListHelper.getInstance().containSceneExecuteConditionScene(scene.getId())) {
                        sceneList.add(scene);
                    }
                }
            } else {
                for (int i = 0; i < scenes.size(); i++) {
                    SHScene scene = scenes.get(i);
                    // Enable conditions accept scenes of every type and exclude only those the
                    // helper already records as enable conditions.
                    if (scene != null && !SceneDeviceListHelper.getInstance().containSceneEnableConditionScene(scene.getId())) {
                        sceneList.add(scene);
                    }
                }
            }
        }
        if (conditionContentType == 128) {
            adapter = new SimpleSceneExecuteListAdapter();
            adapter.setNewData(mScenes);
            mRecyclerView.setAdapter(adapter);

            // In update mode the configured scene goes in first, so mScenes.size() - 1 is 0 and
            // that row starts checked; the loop further down skips the same id, so the scene is
            // not listed twice.
            if (update) {
                SHScene shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(currentSceneId);
                if (shScene != null) {
                    mScenes.add(shScene);
                    ((BaseMultiItemSelectQuickAdapter) adapter).addCheckedIndex(mScenes.size() - 1);
                }
            }

            mToolbar.setRightItemText(CommonUtil.getString(R.string.save));
            mToolbar.setCenterText(CommonUtil.getString(R.string.add_perform_the_action));
            mToolbar.setRightItemVisibility(true);
            mToolbar.setOnRightItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null means no row is checked, which leads to the alert below.
                    SHScene checkedFirstSingleItem = ((SimpleSceneExecuteListAdapter) adapter).getCheckedFirstSingleItem();
                    if (checkedFirstSingleItem != null) {
                        SHSceneExecAction sceneExecAction = new SHSceneExecAction();
                        sceneExecAction.setSceneId(checkedFirstSingleItem.getId());
                        sceneExecAction.setDescription(checkedFirstSingleItem.getName());
                        Intent intent = new Intent();
                        intent.putExtra(SCENE_EXECUTE, sceneExecAction);
                        // Returns before the helper is touched, so the recorded conditions only
                        // change when a result can be delivered.
                        if (getTargetFragment() == null) {
                            return;
                        }
                        // Swaps the recorded execute condition: changing from scene A to scene B
                        // removes A and adds B, so A passes the filter again on the next visit.
                        SceneDeviceListHelper.getInstance().removeSceneExecuteCondition(currentSceneId);
                        SceneDeviceListHelper.getInstance().addSceneExecuteCondition(checkedFirstSingleItem.getId());
                        // The intent carries the action under SCENE_EXECUTE for the receiving
                        // fragment to read.
                        navigate2FragmentBeforeTargetWithResult(intent, SceneConditionTypeFragment.class, AddSceneTriggerConfigFragment.class);
                    } else {
                        DialogUtil.alert(getActivityAsFragmentActivity(), R.string.tip, R.string.please_select_manual_scene, R.string.ensure, null).show();
                    }
                }
            });
        } else {
            // The action tip belongs only to the execute picker; the enable picker reacts to row
            // taps instead of a save item.
            mSceneActionTip.setVisibility(View.GONE);
            adapter = new SimpleSceneListNewAdapter();
            adapter.setNewData(mScenes);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        }
        // With no scene being edited, every filtered scene is shown; otherwise rows with the
        // edited scene's own id are dropped.
        if (TextUtils.isEmpty(currentSceneId)) {
            mScenes.addAll(sceneList);
            adapter.notifyDataSetChanged();
            // An empty filter result hides the list group and shows the large empty state, whether
            // or not the cache had scenes.
            if (mScenes == null || mScenes.isEmpty()) {
                if (scenesSize != 0) {
                    mEmptyView.changedState(Integer.MAX_VALUE - 1);
                } else {
                    mEmptyView.changedState(Integer.MAX_VALUE - 1);
                }
                mEmptyView.setVisibility(View.VISIBLE);
                mGroupSceneAction.setVisibility(View.GONE);
            }
        } else {
            for (SHScene scene : sceneList) {
                if (currentSceneId.equals(scene.getId()))
                    continue;
                mScenes.add(scene);
            }
            // In update mode mScenes already holds the preselected scene, so this branch is
            // reached only when nothing was preselected and nothing passed the filter.
            if (mScenes.isEmpty()) {
                mEmptyView.changedState(Integer.MAX_VALUE - 1);
                mEmptyView.setVisibility(View.VISIBLE);
                mGroupSceneAction.setVisibility(View.GONE);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The back item closes this fragment without returning a result.
     */
    @OnClick(R.id.toolbar_left_item)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts the status picker with enable false and update false, so neither option is
        // checked until the user taps one. The target fragment and request code are forwarded so
        // that the status screen answers the original requester.
        SHScene item = (SHScene) adapter.getItem(position);
        SHSceneEnableAction sceneEnable = new SHSceneEnableAction();
        sceneEnable.setSceneId(item.getId());
        sceneEnable.setEnable(false);
        sceneEnable.setDescription(item.getName());
        getActivityAsFragmentActivity().showHideWithTarget(SimpleSceneStatusFragment.newInstance(sceneEnable, false), getTargetFragment(), getTargetRequestCode());
    }
}
