/*
 * Lets the user edit a push message for a scene and hands it back. The starting text comes from
 * the scenePush argument. The right toolbar item checks and trims the input, then passes it in an
 * Intent, together with SceneConditionTypeFragment.class, to
 * navigate2FragmentBeforeTargetWithResult. The left item closes the keyboard and finishes the
 * fragment.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.KeyBoardUtils;

public class ScenePushFragment extends BaseFragment {

    /**
     * Used both as the argument key and as the result extra key, so the sender and the receiver
     * read the same name.
     */
    private static final String SCENE_PUSH = "scenePush";
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;

    public static ScenePushFragment newInstance(String scenePush) {
        ScenePushFragment fragment = new ScenePushFragment();
        Bundle args = new Bundle();
        args.putString(SCENE_PUSH , scenePush);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_push;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // getArguments() is assumed to be non-null, so the fragment must be created through
        // newInstance.
        String scenePush = getArguments().getString(SCENE_PUSH);
        if (!TextUtils.isEmpty(scenePush)){
            mEtInput.setText(scenePush);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                KeyBoardUtils.closeKeyBoard(mEtInput);
                finishFragment();
                break;
            case R.id.toolbar_right_item:
                String s = mEtInput.getText().toString();
                // Example: "   " has length 3 and trims to empty, so it gets the all-blank tip; ""
                // skips this check and gets the please-input tip below; "  hi " passes both checks
                // and is sent as "hi".
                if (s.length() > 0&& TextUtils.isEmpty(s.trim())){
                    showTipMsg(getString(R.string.not_allow_input_all_blank));
                    return;
                }
                // This check can only be reached with an empty trim when s itself is empty.
                if (TextUtils.isEmpty(s.trim())) {
                    showTipMsg(getString(R.string.please_input_push_content));
                    return;
                }
                String value = s.trim();
                // The keyboard is closed before navigating, so it does not stay open over the next
                // screen.
                KeyBoardUtils.closeKeyBoard(mEtInput);
                Intent intent = new Intent();
                intent.putExtra(SCENE_PUSH, value);
                navigate2FragmentBeforeTargetWithResult(intent, SceneConditionTypeFragment.class);
                break;
        }
    }
}
