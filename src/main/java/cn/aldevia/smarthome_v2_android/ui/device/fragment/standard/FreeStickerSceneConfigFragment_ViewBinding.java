/*
 * Connects FreeStickerSceneConfigFragment to its inflated layout. The constructor looks up five
 * required views by id and stores them in the fragment's fields, then sends clicks on the two
 * toolbar items through debouncing listeners into onViewClicked. unbind reverses this and can run
 * only once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.lib.android.component.widget.EmptyRecyclerView;
import cn.aldevia.smarthome_v2_android.R;

public class FreeStickerSceneConfigFragment_ViewBinding implements Unbinder {
  private FreeStickerSceneConfigFragment target;

  /**
   * The toolbar item views are kept so unbind can remove their listeners later.
   */
  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public FreeStickerSceneConfigFragment_ViewBinding(final FreeStickerSceneConfigFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the view is missing or has a
    // different type.
    target.etTriggerName = Utils.findRequiredViewAsType(source, R.id.et_trigger_name, "field 'etTriggerName'", EditText.class);
    target.etSceneName = Utils.findRequiredViewAsType(source, R.id.et_scene_name, "field 'etSceneName'", EditText.class);
    target.mRvAction = Utils.findRequiredViewAsType(source, R.id.recycler_view_action, "field 'mRvAction'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'toolBar'", CustomerToolBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on save reaches
    // onViewClicked once.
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
    FreeStickerSceneConfigFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the links between the fragment and the destroyed view
    // tree.
    target.etTriggerName = null;
    target.etSceneName = null;
    target.mRvAction = null;
    target.emptyView = null;
    target.toolBar = null;

    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
