/*
 * Looks up the fragment's room list, empty-view container and empty view in the inflated layout
 * and assigns them to its fields, then sets those three fields back to null on unbind.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.smarthome_v2_android.R;

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from source, naming the quoted field in the error
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_room, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyViewContainer = Utils.findRequiredView(source, R.id.nsv_room_empty_container, "field 'mEmptyViewContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    RoomListFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyViewContainer = null;
    target.mEmptyView = null;
  }
}
