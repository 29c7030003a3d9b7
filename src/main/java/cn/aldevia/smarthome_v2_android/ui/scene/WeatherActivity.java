/*
 * Screen for picking a weather condition for a scene. The starting `WeatherState` travels as a
 * Serializable intent extra under the key "weatherState" and is handed to a new `WeatherFragment`.
 * The activity finishes when that fragment reports a selection. Back presses go to an
 * `EnvironmentFragment` or `MeteorologyFragment` when one of them is the current fragment, and to
 * the base activity otherwise.
 */
package cn.aldevia.smarthome_v2_android.ui.scene;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.EnvironmentFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.MeteorologyFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.WeatherFragment;

public class WeatherActivity extends BaseFragmentActivity {
    public static Intent buildIntent( Context context, WeatherState state ) {
        Intent intent = new Intent( context, WeatherActivity.class );
        // This key must match the one read in `createFragment`.
        intent.putExtra( "weatherState", state );
        return intent;
    }

    /**
     * Starting state for the fragment; stays null when the activity has no intent or no extra
     * under that key.
     */
    private WeatherState mWeatherState;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        if (getIntent() != null)
            mWeatherState = (WeatherState) getIntent().getSerializableExtra( "weatherState" );

        // The fragment receives whatever state was read, including null.
        WeatherFragment fragment = WeatherFragment.newInstance( mWeatherState );
        fragment.setOnWeatherStateSelectListener(new WeatherFragment.OnWeatherStateSelectListener() {
            @Override
            public void onWeatherStateSelect( WeatherState state ) {
                // The selected state is not used; the activity just closes.
                WeatherActivity.this.finish();
            }
        });
        return fragment;
    }

    @Override
    protected boolean handlerBackPressed() {
        // Each fragment type is checked separately. A match consumes the back press, so the base
        // handling is skipped.
        if (getCurrentFragment() instanceof EnvironmentFragment) {
            ((EnvironmentFragment) getCurrentFragment()).onBackPressed();
            return true;
        }
        if (getCurrentFragment() instanceof MeteorologyFragment) {
            ((MeteorologyFragment) getCurrentFragment()).onBackPressed();
            return true;
        }
        // Any other current fragment, including `WeatherFragment` itself, falls back to the base
        // activity's behaviour.
        return super.handlerBackPressed();
    }
}
