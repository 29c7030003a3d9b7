/*
 * Single-container screen: the layout holds one frame, and initView, which subclasses cannot
 * override, places createFragment's result there only while the frame is empty. Navigation calls
 * either delegate to FragmentUtil with the container id or build transactions directly, tagging by
 * simple class name and committing with allowed state loss. Back presses and key events are
 * offered first to the fragment in the container, which must be a BaseFragment.
 */
package cn.aldevia.base.activity;

import android.view.KeyEvent;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.aldevia.base.R;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.FragmentUtil;

public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseActivity<P> {


	/**
	 * Assigned only in initView; every method that uses it needs initView to have run first.
	 */
	private FragmentManager mFragmentManager;

	@Override
	public final void initView() {
		mFragmentManager = getSupportFragmentManager();
		// The emptiness check keeps a second start fragment out. The start fragment goes in
		// without back stack or animation.
		if (mFragmentManager.findFragmentById(getContainerId()) == null) {
			Fragment fragment = createFragment();
			if (fragment != null) {
				navigateTo(fragment, false, false);
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_frame_container;
	}

	protected abstract Fragment createFragment();

	protected int getContainerId() {
		return R.id.fl_container;
	}

	@Override
	protected boolean handlerBackPressed() {
		// The fragment consumes the back press only when it opts in through isInterceptBackPressed
		// and its onBackPressed returns true.
		BaseFragment fragment = (BaseFragment) mFragmentManager.findFragmentById(getContainerId());
		if (fragment != null && fragment.isInterceptBackPressed() && fragment.onBackPressed()) {
			return true;
		}
		return super.handlerBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Expects getCurrentFragment to return a non-null BaseFragment; the result is cast and
		// called directly.
		BaseFragment fragment = (BaseFragment) getCurrentFragment();
		if (fragment.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void replaceFragment(Fragment fragment, boolean addToBackStack) {
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		// The simple class name serves as both tag and back-stack name, so two instances of one
		// class share it.
		String backStateName = fragment.getClass().getSimpleName();
		ft.replace(getContainerId(), fragment, backStateName);
		if (addToBackStack)
			ft.addToBackStack(backStateName);
		// This commit also runs after state is saved, but the change may then be lost when the
		// activity is restored.
		ft.commitAllowingStateLoss();
	}

	public void showHideFragment(Fragment to) {
		showHideFragment(to, true);
	}

	public void showHideFragment(Fragment to, boolean addToBackStack) {
		Fragment from = mFragmentManager.findFragmentById(getContainerId());
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		// Nothing is committed when the container is empty or already shows this fragment.
		if (null != from && from != to) {
			ft.hide(from);
			String backStateName = to.getClass().getSimpleName();
			// A fragment added earlier and hidden is only shown again, not added a second time.
			if (!to.isAdded()) {
				ft.add(getContainerId(), to, backStateName);
			}
			if (addToBackStack)
				ft.addToBackStack(backStateName);
			ft.show(to);
			ft.commitAllowingStateLoss();
		}
	}

	public void showHideWithTarget(Fragment to, Fragment target, int requestCode) {
		to.setTargetFragment(target, requestCode);
		showHideFragment(to);
	}

	public void showHideWithTarget(Fragment to, Fragment target, int requestCode, boolean addToBackStack) {
		to.setTargetFragment(target, requestCode);
		showHideFragment(to, addToBackStack);
	}

	public void popBackStack() {
		// popBackStackImmediate returns false when there is nothing to pop; the activity then
		// finishes.
		if (!getSupportFragmentManager().popBackStackImmediate())
			finish();
	}

	public void setBackgroundColor(@ColorRes int color){
		findViewById(getContainerId()).setBackgroundColor(getResources().getColor(color));
	}

	/**
	 * 默认带转场动画
	 */
	public void navigateTo(Fragment fragment) {
		// Resolves to navigateTo(fragment, true, true), the same call navigateAnimationTo makes.
		navigateTo(fragment, true);
	}

	/**
	 * 带转场动画
	 */
	public void navigateAnimationTo(Fragment fragment) {
		navigateTo(fragment, true, true);
	}

	public void navigateTo(Fragment fragment, boolean addToBackStack) {
		navigateTo(fragment, addToBackStack, true);
	}

	public void navigateTo(Fragment fragment, boolean addToBackStack, boolean animate) {
		FragmentUtil.navigateTo(fragment, getSupportFragmentManager(), getContainerId(), addToBackStack, animate);
	}

	public void navigateTo(Fragment fragment, boolean addToBackStack, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
		FragmentUtil.navigateTo(fragment, getSupportFragmentManager(), getContainerId(), addToBackStack, enterAnim, exitAnim, popEnterAnim, popExitAnim);
	}

	public void navigateToWithTarget(Fragment fragment, Fragment targetFragment, int requestCode) {
		// The target is set before navigation so the new fragment can report back to
		// targetFragment with requestCode.
		fragment.setTargetFragment(targetFragment, requestCode);
		navigateTo(fragment, true);
	}

	public void navigateAnimationToWithTarget(Fragment fragment, Fragment targetFragment, int requestCode) {
		fragment.setTargetFragment(targetFragment, requestCode);
		navigateAnimationTo(fragment);
	}

	public void popBackTo(Class<? extends Fragment> targetFragmentClass, boolean includeThis) {
		FragmentUtil.popBackStack(getSupportFragmentManager(), targetFragmentClass, includeThis);
	}

	public <T extends Fragment> T findFragment(Class<T> targetFragmentClass) {
		return FragmentUtil.findFragment(getSupportFragmentManager(), targetFragmentClass);
	}




}
