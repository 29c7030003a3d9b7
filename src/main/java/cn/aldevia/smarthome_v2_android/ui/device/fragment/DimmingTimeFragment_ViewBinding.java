/*
 * Binds the seek bar and time text of DimmingTimeFragment into its fields. There are no click
 * bindings, so unbind only clears these two fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of DimmingTimeFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class DimmingTimeFragment_ViewBinding implements Unbinder {
  private DimmingTimeFragment target;

  @UiThread
  public DimmingTimeFragment_ViewBinding(final DimmingTimeFragment target, View source) {
    this.target = target;

    View view;
    // The seek bar's layout id is sb_adjust while the field is seekBar; this line is where the two
    // are matched.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_adjust, "field 'seekBar'", SeekBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimmingTimeFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tvTime = null;
  }
}
