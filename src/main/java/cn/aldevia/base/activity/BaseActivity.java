/*
 * Base screen that pairs a layout with a presenter. onCreate installs a dialog factory, styles the
 * status bar, inflates getLayoutId(), binds views with ButterKnife, then creates the presenter,
 * attaches it and registers it as a lifecycle observer. On a fresh start it then calls initView;
 * when saved state is present it asks the application to restart instead. dispatchTouchEvent drops
 * rapid repeat presses, hides the soft keyboard when a touch lands outside a focused EditText, and
 * passes surviving events to registered listeners after normal dispatch. Tips and loading go
 * through a shared BaseViewDelegate, which onDestroy releases along with the presenter and
 * bindings.
 */
package cn.aldevia.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.R;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.BaseViewDelegate;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.LightStatusBarUtils;
import cn.aldevia.lib.android.component.activity.XActivity;
import cn.aldevia.lib.android.component.helper.DialogHelper;
import cn.aldevia.lib.android.component.widget.dialog.GravityEnum;
import cn.aldevia.lib.android.component.widget.dialog.MaterialDialog;
import cn.aldevia.lib.android.component.widget.dialog.XMaterialDialog;

import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseActivity<P extends BasePresenter> extends XActivity implements BaseContract.BaseView {

	/**
	 * The comparison below is inclusive, so two downs exactly 500 ms apart still count as a fast
	 * click.
	 */
	private final static int ON_CLICK_JITTER_TIME = 500;//防抖动时间(500ms内视为快速点击)

	/**
	 * Called from dispatchTouchEvent right after the keyboard was hidden because a touch fell
	 * outside the focused EditText.
	 */
	public interface HideKeyListener {
		void onKeyHide();
	}


	/**
	 * Set in onCreate to the full runtime class name and used as the log tag, so it is null before
	 * onCreate.
	 */
	protected String TAG;

	protected P presenter;

	private Unbinder unbinder;

	private final BaseViewDelegate baseViewDelegate = new BaseViewDelegate();

	/**
	 * Starts at 0, so the first press always passes: its gap is the whole current epoch time.
	 */
	private long mLastClickTime;

	private HideKeyListener hideKeyListener;

	/**
	 * Created lazily as a copy-on-write list, so a listener may unregister itself while the
	 * dispatch loop iterates it.
	 */
	private List<OnTouchListener> touchListeners;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed first, so any dialog requested later in onCreate or initView uses these
		// builders.
		setDialogFactory(new DialogHelper.DialogFactory() {
			@Override
			public MaterialDialog progressDialog(XActivity activity, String title, String content, boolean cancelable) {
				// Progress dialog: transparent background, custom layout whose text view shows
				// content, never dismissed by outside touches; only the back key honours
				// cancelable.
				return new XMaterialDialog.Builder(activity)
						.with(activity)
						.theme(R.style.Dialog_Progress)
						.setMaterialDesign(false)
						.autoDismiss(false)
						.canceledOnTouchOutside(false)
						.cancelable(cancelable)
						.content(content)
						.backgroundColor(Color.TRANSPARENT)
						.customView(R.layout.dialog_progress, false)
						.customContentId(R.id.tv_progress_dialog_content)
						.contentColorRes(R.color.default_text_color)
						.build();
			}

			@Override
			public XMaterialDialog.Builder baseDialogBuilder(XActivity context) {
				XMaterialDialog.Builder builder = new XMaterialDialog.Builder(context).with(context);
				// Base builder for plain dialogs: never cancelable, with title and content centred
				// on white and wired to the custom layout's title and content views.
				builder.with(context)
						.setMaterialDesign(false)
						.autoDismiss(false)
						.cancelable(false)
						.canceledOnTouchOutside(false)
						.customView(R.layout.dialog_customview, false)
						.customContentId(R.id.tv_dialog_content)
						.customTitle(R.id.tv_custom_title, R.id.cl_custom_title_frame, 0)
						.titleColorRes(R.color.textTitleCenter)
						.titleGravity(GravityEnum.CENTER)
						.contentGravity(GravityEnum.CENTER)
						.contentColorRes(R.color.colorText)
						.backgroundColorRes(R.color.colorWhite)
						.setTitleLayoutBackground(R.color.colorWhite)
						.setButtonBackgroundLayoutColor(Color.WHITE);
				return builder;
			}
		});
		TAG = getClass().getName();
		LightStatusBarUtils.setLightStatusBar(this, isDarkMode());
		setContentView(getLayoutId());
		baseViewDelegate.onCreated(this);
		// Must follow setContentView, or ButterKnife would find none of the layout's views.
		unbinder = ButterKnife.bind(this);
		// createPresenter may return null; then nothing is attached and getPresenter returns null.
		presenter = createPresenter();
		if (null != presenter) {
			presenter.attach(this);
			getLifecycle().addObserver(presenter);
		}
		// A non-null bundle means the activity is being restored; views are then not initialised
		// and an app restart is requested.
		if(savedInstanceState == null){
			initView();
		}else{
			BaseApplication.getInstance().restartApp();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detachView();
		}
		if (unbinder != null) {
			unbinder.unbind();
		}
		baseViewDelegate.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// This check runs first, so a swallowed down neither hides the keyboard nor reaches the
		// views or the touch listeners.
		if (onEnableClickJitter()) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				Log.i(TAG, "click time " + mLastClickTime);
				if (isFastDoubleClick()) {
					Log.i(TAG, "click jitter time.");
					return true;
				}
			}
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// For a null or non-EditText focus the check returns false, so v.getWindowToken() is
			// only reached with a focused EditText.
			if (isAutoHideKeyboard() && isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
				if (hideKeyListener != null) {
					hideKeyListener.onKeyHide();
				}
			}
		}
		// Listeners get each event after the views, with a null view; their return values are
		// ignored, and super's result is what is returned.
		boolean result = super.dispatchTouchEvent(ev);
		if (touchListeners != null) {
			for (OnTouchListener onTouchListener : touchListeners) {
				onTouchListener.onTouch(null, ev);
			}
		}
		return result;

	}

	/**
	 * Subclasses return false to turn off the repeat-press filter.
	 */
	protected boolean onEnableClickJitter() {
		return true;
	}

	public MaterialDialog.Builder getCustomViewDialogBuilder() {
		// Takes the shared dialog builder and passes zero for all three customTitle ids.
		return getDialogHelper().getDialogBuilder().customTitle(0,0,0);
	}

	/**
	 * 是否快速点击（防抖动）
	 *
	 * @return true:是，false:不是
	 */
	public boolean isFastDoubleClick() {
		// The timestamp is updated on every call, even a rejected one, so steady taps under 500 ms
		// apart stay blocked. Example: of downs at 0, 400, 800 ms, the last two report fast.
		long time = System.currentTimeMillis();
		long timeD = time - mLastClickTime;
		mLastClickTime = time;
		if (timeD <= ON_CLICK_JITTER_TIME) {
			return true;
		}
		return false;
	}

	@Override
	public void showTipMsg(String msg) {
		baseViewDelegate.showTipMsg(msg);
	}

	@Override
	public void hideLoading() {
		baseViewDelegate.hideLoading();
	}

	@Override
	public void showLoading() {
		baseViewDelegate.showLoading();
	}

	@Override
	public void showLoading(boolean canceable) {
		baseViewDelegate.showLoading(canceable);
	}

	@Override
	@Deprecated
	public void showLoading(boolean canceable, String title, String posiTitle, String negaTitle, CocoaDialogAction.OnClickListener posiListener, CocoaDialogAction.OnClickListener negaListener) {
		baseViewDelegate.showLoading(canceable, title, posiTitle, negaTitle, posiListener, negaListener);
	}

	/**
	 * A null listener is ignored; adding one listener twice makes it run twice per event.
	 */
	public void registerDispatchTouchListeners(OnTouchListener onTouchListener) {
		if (onTouchListener != null) {
			if (touchListeners == null) {
				touchListeners = new CopyOnWriteArrayList<>();
			}
			touchListeners.add(onTouchListener);
		}
	}

	public void unregisterDispatchTouchListener(OnTouchListener onTouchListener) {
		if (touchListeners != null && onTouchListener != null) {
			// Removes only one occurrence of a listener that was added more than once.
			touchListeners.remove(onTouchListener);
		}
	}

	public void showTipMsg(@StringRes int msgId) {
		baseViewDelegate.showTipMsg(msgId);
	}

	public void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it shown.
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public boolean isAutoHideKeyboard() {
		return true;
	}

	protected boolean isDarkMode() {
		return true;
	}

	/**
	 * A method to find height of the status bar
	 */
	protected int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when the platform has no such dimension, and the method then
		// returns 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		boolean shouldHide = false;
		if (v != null && v instanceof EditText) {
			// Window coordinates match the event's, which the activity receives relative to its
			// window. Edges use strict comparisons, so a touch on the border counts as outside.
			// Example: field at left 0, top 100, size 300x50; a touch at y=120 keeps the keyboard,
			// and y=200 hides it.
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0], top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				shouldHide = false;
			} else {
				shouldHide = true;
			}
		}
		return shouldHide;
	}

	public void setOnHideKeyListener(HideKeyListener hideKeyListener) {
		this.hideKeyListener = hideKeyListener;
	}

	/**
	 * 检查权限
	 *
	 * @param permission 权限名称
	 * @return true: 已获取权限
	 */
	public boolean checkPermission(String permission) {
		boolean granted = (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, permission));
		return granted;
	}

	protected abstract P createPresenter();

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected boolean isIntentValid() {
		Intent intent = getIntent();
		// An intent that carries no extras bundle counts as invalid.
		if (intent != null && intent.getExtras() != null) {
			return true;
		}
		return false;
	}

    protected P getPresenter() {
		return presenter;
	}
}
