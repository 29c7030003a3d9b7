/*
 * Hosts an already built Fragment instance in a generic activity. buildIntent parks the fragment
 * in a static map and puts only its key in the Intent. createFragment takes the fragment back out
 * by that key, so each intent yields its fragment once.
 */
package cn.aldevia.base.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FragmentLauncherActivity extends BaseFragmentActivity {
    public static final String KEY_UNION_ID = "KEY_UNION_ID";
    static Map<String, Fragment> sFragmentHolder = new HashMap<>();
    static Random sRandom = new Random();

    public static Intent buildIntent(Context context, Fragment fragment) {
        // The key joins a random double and the fragment's hash code as text; for example, "0.25"
        // and 17 give "0.2517".
        String unionId = String.valueOf(sRandom.nextDouble()) + fragment.hashCode();
        sFragmentHolder.put(unionId, fragment);
        Intent intent = new Intent(context, FragmentLauncherActivity.class);
        intent.putExtra(KEY_UNION_ID, unionId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        if (isIntentValid()) {
            String targetUnionId = getIntent().getStringExtra(KEY_UNION_ID);
            // remove returns null for an unknown key, such as a second lookup with the same
            // intent, or an empty static map after the process restarted.
            Fragment fragment = sFragmentHolder.remove(targetUnionId);
            return fragment;
        }
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
