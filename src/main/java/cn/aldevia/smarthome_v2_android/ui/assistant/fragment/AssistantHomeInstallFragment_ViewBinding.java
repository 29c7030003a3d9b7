/*
 * Stores seven views of the install home fragment in its fields and wires two clicks, on the add
 * icon and the finish button, to the fragment's onViewClicked. The clicked view is passed so the
 * fragment can tell the two apart by id. The clicked views are kept in fields of this binding
 * because unbind needs them to detach the listeners after the fragment's fields are nulled.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.aldevia.base.widgets.ControllableViewPager;
import com.google.android.material.tabs.TabLayout;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AssistantHomeInstallFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AssistantHomeInstallFragment_ViewBinding implements Unbinder {
  private AssistantHomeInstallFragment target;

  private View view_onclick_iv_add;

  private View view_onclick_btn_assistant_home_install_finish;

  @UiThread
  public AssistantHomeInstallFragment_ViewBinding(final AssistantHomeInstallFragment target, View source) {
    this.target = target;

    View view;
    target.clMainPage = Utils.findRequiredView(source, R.id.cl_main_page, "field 'clMainPage'");
    target.tlHome = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tlHome'", TabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ControllableViewPager.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name_small, "field 'tvProjectName'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_project_address_small, "field 'tvFullName'", TextView.class);
    // iv_add is found twice, once here as the ImageView field and once below for its click, and
    // both lookups return the same view.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view_onclick_iv_add = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish button has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_assistant_home_install_finish, "method 'onViewClicked'");
    view_onclick_btn_assistant_home_install_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantHomeInstallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMainPage = null;
    target.tlHome = null;
    target.vpHome = null;
    target.tvProjectName = null;
    target.tvFullName = null;
    target.ivAdd = null;
    target.srlRefresh = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view_onclick_iv_add.setOnClickListener(null);
    view_onclick_iv_add = null;

    view_onclick_btn_assistant_home_install_finish.setOnClickListener(null);
    view_onclick_btn_assistant_home_install_finish = null;
  }
}
