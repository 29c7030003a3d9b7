/*
 * Base for fragment screens with an optional presenter. onCreate makes the presenter. onCreateView
 * inflates getLayoutId, points the BaseViewDelegate at the activity, attaches the presenter and
 * adds it as a lifecycle observer, then binds views unless binding is delayed; onViewCreated then
 * calls initView. Tip and loading calls go to the delegate, which onDestroyView tears down along
 * with the bindings and saved events. Finishing pops the activity's back stack, falls back to
 * finishing the activity, and can first hand an Intent result to the target fragment.
 */
package cn.aldevia.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.BaseViewDelegate;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.lib.android.component.fragment.XFragment;
import cn.aldevia.lib.android.component.widget.dialog.MaterialDialog;

import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.HashMap;

public abstract class BaseFragment<P extends BasePresenter> extends XFragment implements BaseContract.BaseView {

    @Deprecated
    public P mPresenter;
    private Unbinder unbinder;
    private final HashMap<String, Object> mEventMap = new HashMap<>();
    private final BaseViewDelegate baseViewDelegate = new BaseViewDelegate();
    private View.OnTouchListener touchListener;
    private boolean mIntercept = false;
    private volatile boolean lazyAttach = false;

    public MaterialDialog.Builder getCustomViewDialogBuilder() {
        return getDialogHelper().getDialogBuilder().customTitle(0, 0, 0);
    }

    protected abstract int getLayoutId();

    /**
     * Returning true skips ButterKnife binding in onCreateView and leaves unbinder null, so
     * onDestroyView has nothing to unbind.
     */
    protected boolean requestDelayBindView() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, not per view, so a view rebuilt from the back stack
        // reuses it; onDetach drops it.
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // onDestroyView drops the delegate's activity, and a view recreated from the back stack
        // gets no new onAttach, so the delegate gets it again with each view.
        baseViewDelegate.onCreated(getActivity());
        if (mPresenter != null) {
            mPresenter.attach(this);
            registerPresenter(mPresenter);
        }
        if (!requestDelayBindView()) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    protected abstract P createPresenter();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseViewDelegate.onCreated(getActivity());
        // Picks up a listener that setOnTouchListener could not register earlier.
        if (lazyAttach) {
            handleTouchListenerRegister(true);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        baseViewDelegate.onDestroy();
        mEventMap.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters only when the activity is a BaseActivity, mirroring how registration works.
        handleTouchListenerRegister(false);
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        onFragmentVisibleChanged(visible);
    }

    @Override
    public void showTipMsg(String msg) {
        baseViewDelegate.showTipMsg(msg);
    }

    @Override
    public void showLoading() {
        baseViewDelegate.showLoading();
    }

    @Override
    public void showLoading(boolean cancelable) {
        baseViewDelegate.showLoading(cancelable);
    }

    @Deprecated
    @Override
    public void showLoading(boolean cancelable, String title, String message, String confirmBtnText,
                            CocoaDialogAction.OnClickListener positiveListener, CocoaDialogAction.OnClickListener negativeListener) {
        baseViewDelegate.showLoading(cancelable, title, message, confirmBtnText, positiveListener, negativeListener);
    }

    @Override
    public void hideLoading() {
        baseViewDelegate.hideLoading();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
        // Registration succeeds only with a non-null listener and an activity that is a
        // BaseActivity. Otherwise a non-null listener is remembered through lazyAttach and
        // registered in the next onAttach. A null listener clears lazyAttach.
        if (!handleTouchListenerRegister(true)) {
            this.lazyAttach = listener != null;
        }
    }

    public void showTipMsg(int stringResId) {
        baseViewDelegate.showTipMsg(stringResId);
    }

    public void finishActivity() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    public void finishFragment() {
        innerFinishFragment(null);

    }

    public void finishFragmentWithResult(Intent data) {
        // With no target fragment the result is dropped and the fragment stays open.
        if (setFragmentResult(data)) {
            finishFragment();
        }
    }

    /**
     * Looks only at the bottom back-stack entry. If its name equals the simple name of any given
     * class, the stack is popped inclusively down to that entry and true is returned. For example,
     * with entries named A, B, C and classes {A}, all three entries are popped. Otherwise one
     * entry is popped and false is returned.
     */
    public boolean navigate2FragmentBeforeTargetWithResult(Intent data, Class<? extends BaseFragment>... targetFragmentClasses) {
        FragmentManager.BackStackEntry backStackEntry = getBackStackEntryAt(0);
        if (backStackEntry == null) {
            finishFragment();
        } else {
            String targetFragmentName = backStackEntry.getName();
            // A null data skips the result, but the fragment is still finished.
            if(data != null) {
                setFragmentResult(data);
            }
            for (Class<? extends BaseFragment> targetFragmentClazz : targetFragmentClasses) {
                if (targetFragmentClazz.getSimpleName().equals(targetFragmentName)) {
                    navigate2FragmentBeforeTarget(targetFragmentName);
                    return true;
                }
            }
            finishFragment();
        }
        return false;
    }

    public BaseFragmentActivity getActivityAsFragmentActivity() {
        // Throws ClassCastException when the host activity is not a BaseFragmentActivity.
        return (BaseFragmentActivity) getActivity();
    }

    /**
     * Returns true when the call reached a BaseActivity, which lets setOnTouchListener decide
     * whether to defer.
     */
    private boolean handleTouchListenerRegister(boolean register) {
        if(this.touchListener != null) {
            FragmentActivity activity = getActivity();
            if(activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if(register) {
                    baseActivity.registerDispatchTouchListeners(this.touchListener);
                } else {
                    baseActivity.unregisterDispatchTouchListener(this.touchListener);
                }
                return true;
            }
        }
        return false;
    }

    private void innerFinishFragment(String targetFragmentName) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // The keyboard is hidden while the view still has a window token, before the fragment
            // is popped.
            InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null && getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
            try {
                if(targetFragmentName == null) {
                    // When the back stack has nothing to pop, the whole activity is finished
                    // instead.
                    if (!fragmentActivity.getSupportFragmentManager().popBackStackImmediate()) {
                        fragmentActivity.finish();
                    }
                } else {
                    // POP_BACK_STACK_INCLUSIVE also removes the named entry itself, not just the
                    // entries above it.
                    if (!fragmentActivity.getSupportFragmentManager().popBackStackImmediate(targetFragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                        fragmentActivity.finish();
                    }
                }

            } catch (IllegalStateException e) {
                LogUtil.e("popBackCurrent error " + e.getMessage());
                // Only this message falls back to popping the child fragment manager; any other
                // IllegalStateException is just logged, and the fragment stays.
                if (e.getMessage() != null && e.getMessage().contains("executing transactions")) {
                    if (!getChildFragmentManager().popBackStackImmediate()) {
                        fragmentActivity.finish();
                    }
                }
            }
        }
    }

    protected void registerPresenter(BasePresenter presenter) {
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public boolean onBackPressed() {
        //处理fragment事务的back操作，如果处理了，返回true，未处理，返回false(由activity来处理back操作)
        return false;
    }

    protected void setInterceptBackPressed(boolean intercept) {
        mIntercept = intercept;
    }

    public boolean isInterceptBackPressed() {
        // One-shot flag cleared on read: after setInterceptBackPressed(true), the first call
        // returns true and the next returns false.
        boolean result = mIntercept;
        mIntercept = false;
        return result;
    }

    protected void onFragmentVisibleChanged(boolean visible){

    }

    /**
     * Returns null when there is no activity or the index is past the end of the back stack.
     */
    protected FragmentManager.BackStackEntry getBackStackEntryAt(int index) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null
                && fragmentActivity.getSupportFragmentManager().getBackStackEntryCount() > index) {
            return fragmentActivity.getSupportFragmentManager().getBackStackEntryAt(index);
        }
        return null;
    }

    protected void navigate2FragmentBeforeTarget(String targetFragmentName) {
        //finish当前fragment，并回到制定名字的fragment
        innerFinishFragment(targetFragmentName);
    }

    protected boolean setFragmentResult(Intent data) {
        if(getTargetFragment() == null) {
            return false;
        } else {
            // Delivered synchronously to the target with RESULT_OK and the request code given when
            // the target was set.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            return true;
        }
    }

    public boolean checkPermission(String permission){
        return ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * saveEvent and handleEvent lock on the fragment, so a runnable run by handleEvent does not
     * interleave with a saveEvent from another thread.
     */
    protected synchronized void saveEvent(String key, Object event) {
        mEventMap.put(key, event);
    }

    /**
     * 在当前fragment的同步锁内执行
     */
    protected synchronized void handleEvent(Runnable runnable) {
        runnable.run();
    }

    /**
     * Unchecked cast: a wrong T shows up as a ClassCastException where the caller uses the value.
     */
    protected <T> T getEventObject(String key) {
        return (T) mEventMap.get(key);
    }

    protected <T> T getAndRemoveEventObject(String key) {
        return (T) mEventMap.remove(key);
    }

    /**
     * Saved events are cleared in onDestroyView, so they last only for the current view.
     */
    protected boolean hasEvent(String key) {
        return mEventMap.containsKey(key);
    }

}
