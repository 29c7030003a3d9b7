/*
 * Binds the four views that SceneManageFragment uses. The constructor looks up each view by id in
 * source and stores it in the target's field, and it fails if a view is missing or has another
 * type. unbind clears those fields and drops the target reference.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

import com.google.android.material.tabs.TabLayout;

public class SceneManageFragment_ViewBinding implements Unbinder {
  private SceneManageFragment target;

  @UiThread
  public SceneManageFragment_ViewBinding(SceneManageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEditSceneSort = Utils.findRequiredViewAsType(source, R.id.tv_edit_scene_sort, "field 'tvEditSceneSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneManageFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    target.tabLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.tvEditSceneSort = null;
  }
}
