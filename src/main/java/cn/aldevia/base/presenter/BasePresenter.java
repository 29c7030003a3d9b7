/*
 * Holds a presenter's view and ties it to an Android lifecycle. The constructor attaches the view
 * and registers the presenter as an observer on the view, or on a BaseViewImpl's view delegate,
 * when either is a LifecycleOwner. On ON_DESTROY the view reference is cleared, so subclasses
 * should check isViewValid before using the view after asynchronous work. attach accepts only one
 * view at a time.
 */
package cn.aldevia.base.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.LogUtil;

public class BasePresenter<V extends BaseContract.BaseView> implements LifecycleObserver {

    protected V view;
    private LifecycleOwner lifecycleOwner;

    @Deprecated
    public BasePresenter() {
    }

    /**
     * Registration follows attach, so the view is already set when lifecycle events start
     * arriving.
     */
    @SuppressWarnings("unchecked")
    public BasePresenter(final V view) {
        this.attach(view);

        LifecycleOwner lifecycleOwner = null;
        // When neither the view nor its delegate is a LifecycleOwner, no observer is added and the
        // view is kept until detachView is called.
        if (view instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) view;
        } else if (view instanceof BaseContract.BaseViewImpl) {
            BaseContract.BaseView viewDelegate = ((BaseContract.BaseViewImpl) view).getViewDelegate();
            if (viewDelegate instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) viewDelegate;
            }
        }

        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);

            LogUtil.d("BasePresenter --> register presenter [" + this.getClass().getSimpleName() + "] to lifeOwner ["
                    + lifecycleOwner.getClass().getSimpleName() + "]");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Dropping the reference stops calls to a destroyed view; getView and isViewValid then
        // report none.
        this.view = null;
    }

    public boolean attach(V view) {
        // A second attach while a view is held returns false and keeps the first view; detachView
        // or ON_DESTROY must clear it first.
        if(this.view == null) {
            this.view = view;
            return true;
        }
        return false;
    }

    public void detachView() {
        this.view = null;
    }

    protected boolean isViewValid() {
        return getView() != null;
    }

    protected V getView() {
        return view;
    }

    /**
     * Returns the view itself for a BaseActivity, the fragment's activity for a BaseFragment, and
     * null for other view types or once the view has been cleared.
     */
    protected Context getContext() {
        if (getView() instanceof BaseActivity) {
            return (Context) getView();
        } else if(getView() instanceof BaseFragment) {
            return ((BaseFragment) getView()).getActivity();
        }
        return null;
    }
}
