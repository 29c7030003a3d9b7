/*
 * Binds the RecyclerView with id recycler_view to SmartSwicthKeyGetFragment.recycler_view on
 * construction, failing if the view is missing, and clears that field again on unbind.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

public class SmartSwicthKeyGetFragment_ViewBinding implements Unbinder {
  private SmartSwicthKeyGetFragment target;

  public SmartSwicthKeyGetFragment_ViewBinding(SmartSwicthKeyGetFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartSwicthKeyGetFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
