/*
 * Wires AutoSceneFragment's annotated fields and listeners to views found under a root view. The
 * constructor looks up each required id and assigns it to a field of the fragment. It attaches a
 * checked-change listener to the linkage switch and debounced click listeners to the delete
 * button, the change-icon button and both toolbar items, and each listener forwards to the
 * fragment. unbind reverses all of this once, nulling the fragment fields and detaching every
 * listener.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class AutoSceneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Its reset to null is what marks this binding as already cleared.
   */
  private AutoSceneFragment target;

  /**
   * Each view that received a listener is kept in a field like this one so that unbind can detach
   * that listener.
   */
  private View switchLinkageView;

  private View deleteView;

  private View changeIconView;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public AutoSceneFragment_ViewBinding(final AutoSceneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has the wrong type, so layout mismatches fail at bind time.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mEtSceneName = Utils.findRequiredViewAsType(source, R.id.et_scene_name, "field 'mEtSceneName'", EditText.class);
    target.mTvTriggerTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_scene_trigger_title, "field 'mTvTriggerTitle'", TextView.class);
    target.mTvTriggerTip = Utils.findRequiredViewAsType(source, R.id.tv_auto_scene_trigger_tip, "field 'mTvTriggerTip'", TextView.class);
    target.mRvTrigger = Utils.findRequiredViewAsType(source, R.id.recycler_view_condition, "field 'mRvTrigger'", RecyclerView.class);
    target.mTvLimitTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_scene_limit_title, "field 'mTvLimitTitle'", TextView.class);
    target.mTvLimitTip = Utils.findRequiredViewAsType(source, R.id.tv_auto_scene_limit_tip, "field 'mTvLimitTip'", TextView.class);
    target.mRvLimit = Utils.findRequiredViewAsType(source, R.id.recycler_view_once, "field 'mRvLimit'", RecyclerView.class);
    target.mTvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_scene_action_title, "field 'mTvActionTitle'", TextView.class);
    target.mRvAction = Utils.findRequiredViewAsType(source, R.id.recycler_view_action, "field 'mRvAction'", RecyclerView.class);
    target.mTvLinkageState = Utils.findRequiredViewAsType(source, R.id.tv_linkage_state, "field 'mTvLinkageState'", TextView.class);
    // The switch needs both a field and a listener, so the view is found first, then cast for the
    // field, and the same instance is reused for the listener.
    view = Utils.findRequiredView(source, R.id.switch_linkage, "field 'mSwitchLinkage' and method 'onCheckedChanged'");
    target.mSwitchLinkage = Utils.castView(view, R.id.switch_linkage, "field 'mSwitchLinkage'", Switch.class);
    switchLinkageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the button and its new state unchanged to the fragment's handler.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", CommonIconButton.class);
    deleteView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
    // re-enables it, which keeps a double tap on delete from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvEnable = Utils.findRequiredViewAsType(source, R.id.iv_enable, "field 'mIvEnable'", ImageView.class);
    // Bound as a plain View with no cast, since only generic View methods are needed on this
    // group.
    target.groupManualIcon = Utils.findRequiredView(source, R.id.group_auto_scene_manual_icon, "field 'groupManualIcon'");
    target.mIvScene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'mIvScene'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_icon, "field 'mBtnChangeIcon' and method 'onViewClicked'");
    target.mBtnChangeIcon = Utils.castView(view, R.id.btn_change_icon, "field 'mBtnChangeIcon'", TextView.class);
    changeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar items get only a click handler and no fragment field, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutoSceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call is rejected even though the rest of
    // this method still runs on the local copy.
    this.target = null;

    target.mToolBar = null;
    target.mEtSceneName = null;
    target.mTvTriggerTitle = null;
    target.mTvTriggerTip = null;
    target.mRvTrigger = null;
    target.mTvLimitTitle = null;
    target.mTvLimitTip = null;
    target.mRvLimit = null;
    target.mTvActionTitle = null;
    target.mRvAction = null;
    target.mTvLinkageState = null;
    target.mSwitchLinkage = null;
    target.mBtnDelete = null;
    target.mIvEnable = null;
    target.groupManualIcon = null;
    target.mIvScene = null;
    target.mBtnChangeIcon = null;

    ((CompoundButton) switchLinkageView).setOnCheckedChangeListener(null);
    // Listener views are nulled right after detaching so this binding no longer holds onto the
    // view hierarchy.
    switchLinkageView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    changeIconView.setOnClickListener(null);
    changeIconView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
