package cn.aldevia.mine.user.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.mine.R;

/**
 * Binds the welcome tip and the go and skip buttons.
 */
public class MineGuideActivity_ViewBinding implements Unbinder {
  private MineGuideActivity target;
  private View view_btn_go;
  private View view_tv_skip;

  public MineGuideActivity_ViewBinding(MineGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineGuideActivity_ViewBinding(final MineGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    view_btn_go = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view_tv_skip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    view_btn_go.setOnClickListener(null);
    view_btn_go = null;
    view_tv_skip.setOnClickListener(null);
    view_tv_skip = null;
  }
}
