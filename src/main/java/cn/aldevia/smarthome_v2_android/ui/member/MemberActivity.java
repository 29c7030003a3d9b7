/*
 * Hosts the member screen for one home. buildIntent stores the home id under HOME_ID, and
 * createFragment reads that same extra back and hands it to MemberFragment.
 */
package cn.aldevia.smarthome_v2_android.ui.member;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.ui.member.fragment.MemberFragment;

/**
 * Members of a home.
 */
public class MemberActivity extends BaseFragmentActivity {

    /**
     * Key shared by buildIntent and createFragment, so both sides must use this same constant.
     */
    public static final String HOME_ID = "homeId";

    public static Intent buildIntent(Context context, String homeId) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(HOME_ID, homeId);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        // If the activity was started without buildIntent, the extra is missing and MemberFragment
        // receives a null home id.
        return MemberFragment.newInstance(getIntent().getStringExtra(HOME_ID));
    }
}
