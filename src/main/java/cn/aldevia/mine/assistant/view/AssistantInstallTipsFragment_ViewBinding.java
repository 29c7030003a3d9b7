/*
 * Wires the views of the install tips screen into its fragment. The constructor looks up the
 * required views and attaches the click handler. unbind releases them again, so the fragment no
 * longer holds references to them.
 */
package cn.aldevia.mine.assistant.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

/**
 * Binds the install tip text and toolbar; the install button goes to onViewClicked.
 */
public class AssistantInstallTipsFragment_ViewBinding implements Unbinder {
  private AssistantInstallTipsFragment target;
  private View view_btn_assistant_tips_install;

  public AssistantInstallTipsFragment_ViewBinding(final AssistantInstallTipsFragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    // A missing required view makes the lookup throw when binding. The debouncing listener drops
    // rapid repeated clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_assistant_tips_install, "method 'onViewClicked'");
    view_btn_assistant_tips_install = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssistantInstallTipsFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.toolBar = null;
    view_btn_assistant_tips_install.setOnClickListener(null);
    view_btn_assistant_tips_install = null;
  }
}
