/*
 * Opens the scene editor. buildIntent stores the type and id as extras, and createFragment builds
 * AutoSceneFragment from them for either type.
 */
package cn.aldevia.smarthome_v2_android.ui.scene;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.AutoSceneFragment;

/**
 * Creates or edits a scene: type 1 automatic, 2 manual; no scene id creates a new one.
 */
public class SceneActivity extends BaseFragmentActivity {

    public static final String SCENE_TYPE = "sceneType";
    public static final String SCENE_ID = "sceneId";

    public static Intent buildIntent(Context context, int sceneType, String sceneId) {
        Intent intent = new Intent(context, SceneActivity.class);
        intent.putExtra(SCENE_TYPE, sceneType);
        intent.putExtra(SCENE_ID, sceneId);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // A missing type extra falls back to 1, and a missing id is passed on as null.
        return AutoSceneFragment.newInstance(intent.getIntExtra(SCENE_TYPE, 1), intent.getStringExtra(SCENE_ID));
    }
}
