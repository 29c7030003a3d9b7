/*
 * Connects PairDeviceFragment's annotated fields and its onViewClicked handler to views found
 * under a root view, and detaches them again on unbind. Each lookup is required, so a missing id
 * or wrong view type fails at bind time, not at first use.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class PairDeviceFragment_ViewBinding implements Unbinder {
	private PairDeviceFragment target;

	private View viewBtnRetry;
	private View viewToolbarLeftItem;

	/**
	 * Binds in field order; the retry button is both a field and a click source, while the
	 * toolbar's left item is only a click source.
	 */
	public PairDeviceFragment_ViewBinding(final PairDeviceFragment target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
		target.mIvPairing = Utils.findRequiredViewAsType(source, R.id.iv_pairing, "field 'mIvPairing'", ImageView.class);
		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
		target.mIvDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'mIvDeviceIcon'", ImageView.class);
		target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
		target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
		target.mTvAddFailed = Utils.findRequiredViewAsType(source, R.id.tv_add_failed, "field 'mTvAddFailed'", TextView.class);
		// The retry view is found once and used for both the field cast and the listener; the
		// reference is kept so unbind can remove the listener.
		view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
		target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", CommonIconButton.class);
		viewBtnRetry = view;
		// The debouncing listener drops rapid repeat taps before they reach onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The left item has no field and is held here only so its listener can be cleared later.
		view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
		viewToolbarLeftItem = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		PairDeviceFragment target = this.target;
		// A second unbind throws, because target is cleared on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mIvPairing = null;
		target.mIvIcon = null;
		target.mIvDeviceIcon = null;
		target.mTvCountDown = null;
		target.mTvText = null;
		target.mTvAddFailed = null;
		target.mBtnRetry = null;

		// Listeners are removed so the views no longer hold a reference back to the fragment.
		viewBtnRetry.setOnClickListener(null);
		viewBtnRetry = null;
		viewToolbarLeftItem.setOnClickListener(null);
		viewToolbarLeftItem = null;
	}
}
