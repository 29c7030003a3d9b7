/*
 * Hosts either the project picker or the house picker, chosen by a fragment-type string in the
 * launching intent. The two static builders store the matching class's simple name plus that
 * fragment's inputs; createFragment compares the name and passes those extras on to the fragment's
 * factory. Back presses go first to whichever of the two fragments is found and resumed.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;

public class SelectHouseActivity extends BaseFragmentActivity {

    /**
     * Extra keys shared by the intent builders and createFragment.
     */
    public static final String KEY_FRAGMENT_TYPE = "KEY_FRAGMENT_TYPE";
    public static final String KEY_NAVIGATE_SELECT_HOUSE = "KEY_NAVIGATE_SELECT_HOUSE";
    public static final String KEY_PROJECT_ID = "KEY_PROJECT_ID";
    public static final String KEY_PROJECT_NAME = "KEY_PROJECT_NAME";

    public static Intent buildSelectProjectIntent(Context context, boolean navigate2SelectHouse){
        Intent intent = new Intent(context,SelectHouseActivity.class);
        intent.putExtra(KEY_FRAGMENT_TYPE, SelectProjectFragment.class.getSimpleName());
        intent.putExtra(KEY_NAVIGATE_SELECT_HOUSE,navigate2SelectHouse);
        return intent;
    }
    public static Intent buildSelectHouseIntent(Context context,String projectId,String projectName){
        Intent intent = new Intent(context,SelectHouseActivity.class);
        intent.putExtra(KEY_FRAGMENT_TYPE, SelectFinalHouseFragment.class.getSimpleName());
        intent.putExtra(KEY_PROJECT_ID,projectId);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        String type = intent.getStringExtra(KEY_FRAGMENT_TYPE);
        // Matching is by simple class name, so the builders and these checks must name the same
        // classes. A missing or unknown type yields null.
        if(SelectProjectFragment.class.getSimpleName().equals(type)){
            // The flag defaults to false when the extra is absent.
            return SelectProjectFragment.newInstance(intent.getBooleanExtra(KEY_NAVIGATE_SELECT_HOUSE,false));
        }
        if(SelectFinalHouseFragment.class.getSimpleName().equals(type)){
            return SelectFinalHouseFragment.newInstance(
                    intent.getStringExtra(KEY_PROJECT_ID),
                    intent.getStringExtra(KEY_PROJECT_NAME)
            );
        }
        return null;
    }

    @Override
    protected boolean handlerBackPressed() {
        // The fragments are checked in this order. The first one found and resumed gets the back
        // press, and true is returned whatever its onBackPressed returns. If neither qualifies,
        // the base activity handles back.
        Class<? extends BaseFragment<? extends BasePresenter>> fragments[] = new Class[]{
                SelectProjectFragment.class,
                SelectFinalHouseFragment.class,
        };
        for(Class<? extends BaseFragment<? extends BasePresenter>> aFragments : fragments){
            BaseFragment<? extends BasePresenter> baseFragment = (BaseFragment)findFragment(aFragments);
            if(baseFragment != null && baseFragment.isResumed()){
                baseFragment.onBackPressed();
                return true;
            }
        }
        return super.handlerBackPressed();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The activity only hosts fragments, and each fragment creates its own presenter.
        return null;
    }
}
