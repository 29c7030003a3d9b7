/*
 * Binds a VoicePlatformFragment's toolbar and voice content RecyclerView to its fields, and clears
 * them again. The constructor looks each view up by id in the source view. unbind nulls the fields
 * and drops the fragment reference, so a second call throws.
 */
package cn.aldevia.smarthome_v2_android.ui.voice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of VoicePlatformFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class VoicePlatformFragment_ViewBinding implements Unbinder {
  private VoicePlatformFragment target;

  @UiThread
  public VoicePlatformFragment_ViewBinding(final VoicePlatformFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomerToolBar.class);
    target.rvVoiceContent = Utils.findRequiredViewAsType(source, R.id.rv_voice_content, "field 'rvVoiceContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvVoiceContent = null;
  }
}
