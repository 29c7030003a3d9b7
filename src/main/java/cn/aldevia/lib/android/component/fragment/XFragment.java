package cn.aldevia.lib.android.component.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.lib.android.component.activity.XActivity;
import cn.aldevia.lib.android.component.helper.DialogHelper;

/**
 * Base fragment of the component library: uses its activity's {@link DialogHelper} (its own when
 * the activity is no XActivity).
 */
public abstract class XFragment extends Fragment {

    private DialogHelper mOwnHelper;

    public DialogHelper getDialogHelper() {
        FragmentActivity activity = getActivity();
        if (activity instanceof XActivity) {
            return ((XActivity) activity).getDialogHelper();
        }
        if (mOwnHelper == null) {
            mOwnHelper = new DialogHelper(requireContext());
        }
        return mOwnHelper;
    }
}
