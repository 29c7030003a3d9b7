/*
 * Connects ThreeButtonScenePanelConfigFragment to its layout. The constructor finds required views
 * by id, assigns them to the fragment's fields, and gives the name field, the add button and both
 * toolbar items debounced click listeners that call onViewClicked. It also reads the property-name
 * string array through the Context of source. unbind nulls the view fields and removes the
 * listeners; a second call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.lib.android.component.widget.EmptyRecyclerView;
import cn.aldevia.smarthome_v2_android.R;

public class ThreeButtonScenePanelConfigFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check relies on it.
   */
  private ThreeButtonScenePanelConfigFragment target;

  /**
   * This field and the three below keep the clickable views so unbind can remove their listeners.
   */
  private View etSceneNameView;

  private View addTriggerView;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public ThreeButtonScenePanelConfigFragment_ViewBinding(
      final ThreeButtonScenePanelConfigFragment target, View source) {
    this.target = target;

    View view;
    // The name EditText gets a click listener, which makes taps on it reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_scene_name, "field 'etSceneName' and method 'onViewClicked'");
    target.etSceneName = Utils.castView(view, R.id.et_scene_name, "field 'etSceneName'", EditText.class);
    etSceneNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvAction = Utils.findRequiredViewAsType(source, R.id.recycler_view_action, "field 'mRvAction'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_trigger, "field 'btnAddTrigger' and method 'onViewClicked'");
    target.btnAddTrigger = Utils.castView(view, R.id.btn_add_trigger, "field 'btnAddTrigger'", AppCompatButton.class);
    addTriggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right icon and the toolbar are bound without listeners; the fragment changes their
    // visibility in onInitView.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", AppCompatImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'toolBar'", CustomerToolBar.class);
    // The toolbar items have no field on the fragment. This binding keeps the only reference to
    // them, used to remove their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The array is read once here. unbind leaves mScenePropertyNameList set because it holds
    // strings, not views.
    Context context = source.getContext();
    target.mScenePropertyNameList = context.getResources().getStringArray(R.array.list_text_three_button_scene_panel_scene_property_name);
  }

  @Override
  public void unbind() {
    ThreeButtonScenePanelConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned on the fragment.
    target.etSceneName = null;
    target.mRvAction = null;
    target.emptyView = null;
    target.btnAddTrigger = null;
    target.ivRight = null;
    target.toolBar = null;

    // Listeners are removed before the stored references are dropped, because afterwards the views
    // could not be reached here.
    etSceneNameView.setOnClickListener(null);
    etSceneNameView = null;
    addTriggerView.setOnClickListener(null);
    addTriggerView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
