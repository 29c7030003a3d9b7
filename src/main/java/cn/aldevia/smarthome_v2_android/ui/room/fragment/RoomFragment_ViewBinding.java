/*
 * Binds a room-editing screen's toolbar, name input, list, background-name text, tip text and
 * background group into the fragment. Taps on the background-name text and on the toolbar's left
 * and right items all go to one onViewClicked method. The constructor stores those three clickable
 * views in its own fields, and unbind uses them to remove the listeners after nulling the target's
 * six view fields. Unbind works once per binding; a second call throws.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  private View roomBgNameView;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mEtRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'mEtRoomName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The background-name text is both a field and a click source. The View found here is cast to
    // TextView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_room_bg_name, "field 'mTvRoomBgName' and method 'onViewClicked'");
    target.mTvRoomBgName = Utils.castView(view, R.id.tv_room_bg_name, "field 'mTvRoomBgName'", TextView.class);
    roomBgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tip field is filled from the view with id textView2.
    target.mTvSelectedDeviceTip = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTvSelectedDeviceTip'", TextView.class);
    // The background group is stored as a plain View with no cast, so any view type under that id
    // is accepted.
    target.groupBackground = Utils.findRequiredView(source, R.id.group_room_background, "field 'groupBackground'");
    // Toolbar items are bound after the form fields. A missing toolbar view still fails the whole
    // construction, but only after the earlier fields have been set on the target.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RoomFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on fields
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtRoomName = null;
    target.mRecyclerView = null;
    target.mTvRoomBgName = null;
    target.mTvSelectedDeviceTip = null;
    target.groupBackground = null;

    // The listeners are removed in the order they were added, and each stored view is nulled after
    // its listener is cleared.
    roomBgNameView.setOnClickListener(null);
    roomBgNameView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
