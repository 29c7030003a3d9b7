/*
 * Shows a list of choices for adding a scene trigger, limit condition or action, and opens the
 * matching editor when one is tapped. The arguments set which of the three modes applies, whether
 * a push already exists, the current scene id and the scene type. initView turns these into list
 * entries whose content type codes are later switched on by trigger, limit or action. Each editor
 * is shown through showHideTarget with this fragment's own target fragment, so results go to
 * whichever fragment opened this one rather than here. The fragment needs no presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionType;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneConditionTypeNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SceneConditionTypeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private static final String SCENE_TYPE = "SCENE_TYPE";
    private static final String CONDITION_TYPE = "conditionType";
    private static final String HAS_PUSH = "hasPush";
    private static final String SCENE_ID = "sceneId";

    /**
     * Request codes for the action editors: 4097 is used by the scene enable choice, 4098 by push
     * and 4099 by scene execute, while REQUEST_CODE_ACTION is used by the device action.
     */
    public static final int REQUEST_CODE_SCENE_ACTION = 4097;
    public static final int REQUEST_CODE_SCENE_PUSH = 4098;
    public static final int REQUEST_CODE_SCENE_EXECUTE = 4099;

    public static final int REQUEST_CODE_ACTION = 4096;
    /**
     * Values of the condition type argument. onItemClick dispatches only on these three, so any
     * other value shows the action list but taps match no case and do nothing.
     */
    public static final int TYPE_TRIGGER = 0;
    public static final int TYPE_LIMIT = 1;
    public static final int TYPE_ACTION = 2;

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    private int mConditionType;
    private boolean mHasPush;
    private String mCurrentSceneId;
    private int sceneType;

    /**
     * Stores all four values under the keys initView reads; hasPush hides the timer limit and the
     * push action, and sceneType gates the scene execute action.
     */
    public static SceneConditionTypeFragment getInstance(int type, boolean hasPush, String sceneId, int sceneType) {
        Bundle args = new Bundle();
        args.putInt(CONDITION_TYPE, type);
        args.putBoolean(HAS_PUSH, hasPush);
        args.putString(SCENE_ID, sceneId);
        args.putInt(SCENE_TYPE, sceneType);
        SceneConditionTypeFragment fragment = new SceneConditionTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_condition_type;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments the list is never built and the recycler view stays without adapter or
        // layout manager.
        if (getArguments() == null) {
            return;
        }
        mConditionType = getArguments().getInt(CONDITION_TYPE);
        mHasPush = getArguments().getBoolean(HAS_PUSH);
        mCurrentSceneId = getArguments().getString(SCENE_ID);
        sceneType = getArguments().getInt(SCENE_TYPE);
        initView();
    }

    @OnClick(R2.id.toolbar_left_item)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_left_item) {
            finishFragment();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Maps an action content type to its editor: 256 opens the device list for manual scene
     * actions, 512 the push editor, 128 scene execute for the current scene and 64 scene enable.
     * Any other code opens nothing.
     */
    private void action(int type) {
        switch (type) {
            case 256:
                showHideTarget(SceneDeviceListFragment.getInstance(SceneDeviceListFragment.FROM_MANUAL_SCENE_ACTION), REQUEST_CODE_ACTION);
                break;
            case 512:
                showHideTarget(ScenePushFragment.newInstance(""), REQUEST_CODE_SCENE_PUSH);
                break;
            case 128:
                // The content type, here always 128, is passed on along with the current scene id.
                showHideTarget(SimpleSceneListFragment.newSceneExecuteInstance(mCurrentSceneId, type, false), REQUEST_CODE_SCENE_EXECUTE);
                break;
            case 64:
                showHideTarget(SimpleSceneListFragment.newSceneEnableInstance(mCurrentSceneId), REQUEST_CODE_SCENE_ACTION);
                break;
        }

    }

    /**
     * Limit editors use AutoSceneFragment's limit request codes, and the timer opens in
     * ARGUMENT_MOMENT mode with a fresh SHSceneTime; trigger below differs by using ARGUMENT_TIME
     * and the trigger request codes.
     */
    private void limit(int type) {
        switch (type) {
            case 256:
                showHideTarget(SceneDeviceListFragment.getInstance(SceneDeviceListFragment.FROM_AUTO_SCENE_LIMIT_CONDITION), AutoSceneFragment.REQUEST_CODE_LIMIT_DEVICE);
                break;
            case 16:
                showHideTarget(TimerFragment.getInstance(TimerFragment.ARGUMENT_MOMENT, new SHSceneTime()), AutoSceneFragment.REQUEST_CODE_LIMIT_TIMER);
                break;
            case 32:
                showHideTarget(WeatherFragment.newInstance(), AutoSceneFragment.REQUEST_CODE_LIMIT_WEATHER);
                break;
        }

    }

    private void trigger(int type) {
        switch (type) {
            case 256:
                showHideTarget(SceneDeviceListFragment.getInstance(SceneDeviceListFragment.FROM_AUTO_SCENE_TRIGGER_CONDITION), AutoSceneFragment.REQUEST_CODE_TRIGGER_DEVICE);
                break;
            case 16:
                showHideTarget(TimerFragment.getInstance(TimerFragment.ARGUMENT_TIME, new SHSceneTime()), AutoSceneFragment.REQUEST_CODE_TRIGGER_TIMER);
                break;
            case 32:
                showHideTarget(WeatherFragment.newInstance(), AutoSceneFragment.REQUEST_CODE_TRIGGER_WEATHER);
                break;
        }
    }

    /**
     * Opens the editor through the hosting activity, handing over this fragment's target so that
     * fragment, not this one, receives the result under the given request code.
     */
    private void showHideTarget(BaseFragment fragment, int requestCode) {
        getActivityAsFragmentActivity().showHideWithTarget(fragment, getTargetFragment(), requestCode);
    }

    private void initView() {
        // The scene flag from the app config decides whether the scene execute action is offered.
        int flag = SmartHomeApplication.getSmartHomeConfig().getSceneFlag();
        List<SceneConditionType> list = new ArrayList<>();
        // Trigger mode always lists exactly two entries, timer (16) then device (256).
        if (mConditionType == TYPE_TRIGGER) {
            mToolbar.setCenterText(R.string.add_trigger_condition);

            list.add(new SceneConditionType.Builder(1)
                    .setConditionContentType(16)
                    .build());
            list.add(new SceneConditionType.Builder(1)
                    .setConditionContentType(256)
                    .build());

        } else if (mConditionType == TYPE_LIMIT) {
            mToolbar.setCenterText(R.string.add_limit_condition);

            // A limit list has two entries without a push, and only the device entry when a push
            // exists.
            if (!mHasPush) {
                list.add(new SceneConditionType.Builder(2)
                        .setConditionContentType(16)
                        .build());
            }
            list.add(new SceneConditionType.Builder(2)
                    .setConditionContentType(256)
                    .build());
        } else {
            // Any mode other than trigger or limit lands here. For example, with scene type 1, the
            // hide flag unset and no push, the list is device, scene execute, scene enable and
            // push; with a push and scene type 2 it is just device and scene enable.
            mToolbar.setCenterText(R.string.add_perform_the_action);
            mTvTip.setVisibility(View.VISIBLE);
            list.add(new SceneConditionType.Builder(4)
                    .setConditionContentType(256)
                    .setHideIcon()
                    .build());
            // Scene-execute action is only offered for scene type 1 without scene flag 4
            if (sceneType == 1 && !CommonUtil.containsFlag(flag, SmartHomeConfig.Builder.FLAG_SCENE_FUNCTION_HIDE_SCENE_EXECUTE)) {
                list.add(new SceneConditionType.Builder(4)
                        .setConditionContentType(128)
                        .setHideIcon()
                        .build());
            }
            list.add(new SceneConditionType.Builder(4)
                    .setConditionContentType(64)
                    .setHideIcon()
                    .build());
            if (!mHasPush) {
                list.add(new SceneConditionType.Builder(4)
                        .setConditionContentType(512)
                        .setHideIcon()
                        .build());
            }

        }
        // A new adapter is built on each call, and taps on its items go to onItemClick.
        SceneConditionTypeNewAdapter mAdapter = new SceneConditionTypeNewAdapter();
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's content type goes to trigger, limit or action according to the mode fixed in
        // initView.
        SceneConditionType sceneConditionType = (SceneConditionType) adapter.getItem(position);
        if (sceneConditionType == null) {
            return;
        }
        switch (mConditionType) {
            case TYPE_TRIGGER:
                trigger(sceneConditionType.getConditionContentType());
                break;
            case TYPE_LIMIT:
                limit(sceneConditionType.getConditionContentType());
                break;
            case TYPE_ACTION:
                action(sceneConditionType.getConditionContentType());
                break;
        }
    }
}
