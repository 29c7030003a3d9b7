/*
 * Screen that hosts a `TimerFragment` for choosing a scene time. The caller passes a type and an
 * optional starting `SHSceneTime` as intent extras through `buildIntent`. The fragment is built
 * from those extras, and the activity closes when the fragment reports either a selection or a
 * cancel. Back presses go to the fragment while it is the current one.
 */
package cn.aldevia.smarthome_v2_android.ui.scene;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.TimerFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;

public class TimerActivity extends BaseFragmentActivity {

    public static final String TYPE = "type";
    public static final String INIT_SCENE_TIME = "sceneTime";

    /**
     * `time` is stored as a Serializable extra and read back with `getSerializableExtra` in
     * `createFragment`.
     */
    public static Intent buildIntent(Context context, int type, SHSceneTime time){
        Intent intent = new Intent( context, TimerActivity.class );
        intent.putExtra( TYPE, type );
        intent.putExtra( INIT_SCENE_TIME, time);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        TimerFragment fragment;
        if(getIntent() == null) {
            // With no intent, the fragment gets type 1 and no starting time; the same type 1 is
            // the default when the extra is missing.
            fragment = TimerFragment.getInstance(1, null);
        } else {
            fragment = TimerFragment.getInstance(getIntent().getIntExtra(TYPE, 1), (SHSceneTime) getIntent().getSerializableExtra(INIT_SCENE_TIME));
        }
        fragment.setOnTimeSelectListener(new TimerFragment.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(SHSceneTime time) {
                // Selecting a time and cancelling both simply finish the activity; the chosen time
                // is not used here.
                TimerActivity.this.finish();
            }

            @Override
            public void onCancel() {
                TimerActivity.this.finish();
            }
        });
        return fragment;
    }

    @Override
    protected boolean handlerBackPressed() {
        // The fragment handles the back press and it is reported as consumed, so the base class's
        // default handling does not run.
        if(getCurrentFragment() instanceof TimerFragment) {
            ((TimerFragment) getCurrentFragment()).onBackPressed();
            return true;
        }
        return super.handlerBackPressed();
    }
}
