/*
 * Lazily creates one DialogHelper per activity, which XFragment also picks up from its host, and
 * dismisses that helper's progress dialog in onDestroy before the activity is torn down.
 * onBackPressed asks handlerBackPressed first and falls through to AppCompatActivity's handling
 * only when it returns false.
 */
package cn.aldevia.lib.android.component.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.List;

import cn.aldevia.lib.android.component.helper.DialogHelper;

/**
 * Base activity of the component library: owns the activity's {@link DialogHelper}, gives the
 * fragment on screen ({@link #getCurrentFragment()}) and lets subclasses take a back press
 * ({@link #handlerBackPressed()}) before the default handling pops the fragment back stack or
 * finishes.
 */
public abstract class XActivity extends AppCompatActivity {

    private DialogHelper mDialogHelper;

    /**
     * Created on first use, so an activity that never shows a dialog never makes one.
     * setDialogFactory goes through here too.
     */
    public DialogHelper getDialogHelper() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper(this);
        }
        return mDialogHelper;
    }

    public void setDialogFactory(DialogHelper.DialogFactory factory) {
        getDialogHelper().setDialogFactory(factory);
    }

    /**
     * The fragment on screen: the last added one that is shown and has a view (hidden ones,
     * headless ones and dialog fragments are skipped), or null.
     */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the end of the fragment manager's list so that the most recently added match
        // wins. For example, with [A shown, B hidden] it returns A.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                    && fragment.getUserVisibleHint() && !(fragment instanceof DialogFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Override to take a back press; true when it was handled here.
     */
    protected boolean handlerBackPressed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handlerBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Only an existing helper is touched, so destroying the activity never creates one just to
        // dismiss it.
        if (mDialogHelper != null) {
            mDialogHelper.dismissProgressDialog();
        }
        super.onDestroy();
    }
}
