/*
 * Lets the user choose whether the scene picked in SimpleSceneListFragment is opened or closed,
 * then returns that choice. initView reads the SHSceneEnableAction and the update flag from the
 * arguments, titles the toolbar with the scene's description and seeds mStatus from the action's
 * enable flag. mStatus holds the choice, and initCheckBoxView mirrors it onto the two checkboxes.
 * The save item writes mStatus back into the action, records the scene as an enable condition and
 * returns the action as a result.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AddSceneTriggerConfigFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;

public class SimpleSceneStatusFragment extends BaseFragment {

    private static final String UPDATE = "update";

    public static final String SCENE_ENABLE = "sceneEnable";

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.cb_open)
    CheckBox mCbOpen;
    @BindView(R.id.cb_close)
    CheckBox mCbClose;

    private SHSceneEnableAction mSceneEnable;
    /**
     * Selected status, where true means open; it only shows in the checkboxes once
     * initCheckBoxView is called with true.
     */
    private boolean mStatus;

    public static SimpleSceneStatusFragment newInstance(SHSceneEnableAction sceneEnable, boolean update) {
        SimpleSceneStatusFragment instance = new SimpleSceneStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SCENE_ENABLE, sceneEnable);
        bundle.putBoolean(UPDATE, update);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_scene_status;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Arguments are assumed present, since newInstance always sets them.
        mSceneEnable = (SHSceneEnableAction) arguments.getSerializable(SCENE_ENABLE);
        boolean update = arguments.getBoolean(UPDATE);
        mToolbar.setCenterText(mSceneEnable.getDescription());
        mStatus = mSceneEnable.isEnable();
        // With update false both boxes start unchecked, even though mStatus already carries a
        // value.
        initCheckBoxView(update);
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item, R.id.tv_open, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.toolbar_right_item:
                // Both boxes are clear only before the first choice in a non-update session.
                if (!mCbOpen.isChecked() && !mCbClose.isChecked()) {
                    showTipMsg(getString(R.string.please_select_scene_status));
                } else {
                    mSceneEnable.setEnable(mStatus);
                    Intent intent = new Intent();
                    intent.putExtra(SCENE_ENABLE, mSceneEnable);
                    // Returns before recording the enable condition when no target can receive the
                    // result.
                    if (getTargetFragment() == null) {
                        return;
                    }
                    SceneDeviceListHelper.getInstance().addSceneEnableCondition(mSceneEnable.getSceneId());
                    navigate2FragmentBeforeTargetWithResult(intent, SceneConditionTypeFragment.class, AddSceneTriggerConfigFragment.class);
                }
                break;
            case R.id.tv_open:
                // Tapping the option already shown as checked changes nothing.
                if (mCbOpen.isChecked()) {
                    return;
                }
                mStatus = true;
                initCheckBoxView(true);
                break;
            case R.id.tv_close:
                if (mCbClose.isChecked()) {
                    return;
                }
                mStatus = false;
                initCheckBoxView(true);
                break;
            default:
        }
    }

    /**
     * An isCheck of false clears both boxes, and true checks exactly one; for example, mStatus
     * true with isCheck true checks open and clears close. The drawables are rebuilt on every
     * call.
     */
    private void initCheckBoxView(boolean isCheck) {
        mCbOpen.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        mCbClose.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        mCbOpen.setChecked(mStatus & isCheck);
        mCbClose.setChecked(isCheck & !mStatus);
    }
}
