/*
 * Binds a power-transfer screen's list and save button into the fragment, and sends taps on the
 * save button and the toolbar's left item to the fragment's onViewClicked. The constructor keeps
 * both clickable views so unbind can remove their listeners. Unbind may run only once and nulls
 * the target's fields.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

public class TransferPowerFragment_ViewBinding implements Unbinder {
  private TransferPowerFragment target;

  private View saveButtonView;

  private View toolbarLeftItemView;

  public TransferPowerFragment_ViewBinding(final TransferPowerFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The save button is both a field and a click source. It is found once as a plain View, cast
    // to CommonIconButton for the field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_transfer_power_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_transfer_power_save, "field 'btnSave'", CommonIconButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The left item has no field on the target and is held here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferPowerFragment target = this.target;
    // Clearing this.target before the cleanup makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSave = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
  }
}
