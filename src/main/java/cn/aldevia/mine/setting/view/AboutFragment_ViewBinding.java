/*
 * Looks up the about page's toolbar, entry list, logo and version text by id and stores them in
 * the fragment's fields. No listeners are attached, so unbind only has to null those fields.
 */
package cn.aldevia.mine.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

/**
 * Binds the about page views: toolbar, entry list, logo and version text.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is absent or the view has another type,
    // so the failure comes at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mRvAbout = Utils.findRequiredViewAsType(source, R.id.rv_about, "field 'mRvAbout'", RecyclerView.class);
    target.mIvAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'mIvAboutLogo'", ImageView.class);
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvAbout = null;
    target.mIvAboutLogo = null;
    target.mTvAboutVersion = null;
  }
}
