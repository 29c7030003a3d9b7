/*
 * Tracks whether the fragment is visible from four signals: the resumed state, the hidden state,
 * the user-visible hint and the parent's visibility. It recomputes this whenever one of the
 * overridden lifecycle callbacks changes a signal. onVisibilityChanged fires only on an actual
 * change, and each change is pushed down to child XFragments so nested fragments follow their
 * parent.
 */
package cn.aldevia.lib.android.component.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.lib.android.component.activity.XActivity;
import cn.aldevia.lib.android.component.helper.DialogHelper;

/**
 * Base fragment of the component library: uses its activity's {@link DialogHelper} (its own when
 * the activity is no XActivity) and tells when it becomes visible to the user or stops being so
 * (resumed, not hidden, current page of a pager, and its parent visible too).
 */
public abstract class XFragment extends Fragment {

    /**
     * Used only when the host activity is not an XActivity. requireContext throws if the fragment
     * is not attached when this is first needed.
     */
    private DialogHelper mOwnHelper;
    private boolean mResumed;
    private boolean mVisible;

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

    /** Whether the fragment is visible to the user now (as last told to {@link #onVisibilityChanged}). */
    public boolean isFragmentVisible() {
        return mVisible;
    }

    /**
     * Called when the fragment becomes visible to the user (true) or stops being so (false).
     */
    protected void onVisibilityChanged(boolean visible) {
    }

    /**
     * Handles a back press the activity hands to this fragment; true when handled, false to leave
     * it to the activity.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume, so the fragment already counts as resumed when subclasses
        // receive onVisibilityChanged(true).
        mResumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so onVisibilityChanged(false) runs while the fragment is
        // still resumed.
        mResumed = false;
        updateVisibility();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private boolean computeVisible() {
        if (!mResumed || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        // An XFragment parent is asked for its cached flag, which updateVisibility sets before
        // walking its children. Other parents are checked directly. For example, if the parent is
        // hidden, the parent's mVisible becomes false, each child's computeVisible returns false,
        // and the child's onVisibilityChanged(false) fires.
        if (parent instanceof XFragment) {
            return ((XFragment) parent).isFragmentVisible();
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    private void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == mVisible) {
            return;
        }
        // Stored before the callback and before the children recompute, because each child reads
        // this flag through isFragmentVisible.
        mVisible = visible;
        onVisibilityChanged(visible);
        // Hiding or showing a fragment does not reach its children: they are told here.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof XFragment) {
                    ((XFragment) child).updateVisibility();
                }
            }
        }
    }
}
