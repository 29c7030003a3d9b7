/*
 * Connects AssistantInstallStatusFragment to its layout for ButterKnife. The constructor looks up
 * four views by id, casts them to the field types, stores them on the fragment, and wires the back
 * button to onViewClicked through a DebouncingOnClickListener. unbind reverses this by clearing
 * those fields and the click listener, and may run only once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class AssistantInstallStatusFragment_ViewBinding implements Unbinder {
  private AssistantInstallStatusFragment target;

  private View viewBtnAssistantHomeInstallBack;

  @UiThread
  public AssistantInstallStatusFragment_ViewBinding(final AssistantInstallStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name_small, "field 'tvProjectName'", TextView.class);
    target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address_small, "field 'tvProjectAddress'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    view = Utils.findRequiredView(source, R.id.btn_assistant_home_install_back, "method 'onViewClicked'");
    viewBtnAssistantHomeInstallBack = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it already passed on, so
    // rapid taps do not send the status change twice.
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
    AssistantInstallStatusFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvProjectName = null;
    target.tvProjectAddress = null;
    target.emptyView = null;

    // The button is kept in a field so its listener can be removed here.
    viewBtnAssistantHomeInstallBack.setOnClickListener(null);
    viewBtnAssistantHomeInstallBack = null;
  }
}
