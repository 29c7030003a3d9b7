/*
 * Connects AssistantInstallStatusFragment to its inflated layout. The constructor looks up the
 * toolbar, the two labels and the empty view by id and stores them in the fragment's fields. It
 * also gives the back button a debounced listener that forwards to onViewClicked. unbind clears
 * every field and the listener, and may run only once per binding.
 */
package cn.aldevia.mine.assistant.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

public class AssistantInstallStatusFragment_ViewBinding implements Unbinder {
  private AssistantInstallStatusFragment target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View viewInstallBack;

  @UiThread
  public AssistantInstallStatusFragment_ViewBinding(final AssistantInstallStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolbar'", CustomerToolBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name_small, "field 'tvProjectName'", TextView.class);
    target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address_small, "field 'tvProjectAddress'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    view = Utils.findRequiredView(source, R.id.btn_assistant_home_install_back, "method 'onViewClicked'");
    viewInstallBack = view;
    // Debouncing drops rapid repeat taps, each of which would otherwise send another status
    // request.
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
    // A null target marks a finished unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvProjectName = null;
    target.tvProjectAddress = null;
    target.emptyView = null;

    // Removing the listener stops the button from calling into the released fragment.
    viewInstallBack.setOnClickListener(null);
    viewInstallBack = null;
  }
}
