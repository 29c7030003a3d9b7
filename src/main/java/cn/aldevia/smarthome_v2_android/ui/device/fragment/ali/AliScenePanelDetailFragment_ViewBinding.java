/*
 * Extends the base detail binding with the scene panel's RecyclerView. The superclass constructor
 * binds the shared views first, then this class stores the list in rvScenePanel. Unbinding clears
 * this class's own field before handing the rest to super.unbind.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AliScenePanelDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AliScenePanelDetailFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding {
  /**
   * Separate from the superclass's own target field, so each level checks and clears its own.
   */
  private AliScenePanelDetailFragment target;

  @UiThread
  public AliScenePanelDetailFragment_ViewBinding(final AliScenePanelDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvScenePanel = Utils.findRequiredViewAsType(source, R.id.rv_scene_panel, "field 'rvScenePanel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliScenePanelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScenePanel = null;

    // Called last, so the shared views are released after this class's field, and a second unbind
    // still fails at this class's check.
    super.unbind();
  }
}
