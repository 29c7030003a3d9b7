/*
 * Wires HomeFragment's layout to its fields and its click handler. The constructor looks up every
 * required view under source, stores each one in the fragment, and puts a debouncing click
 * listener on ten views that all call target.onViewClicked with the clicked view. The views that
 * carry listeners are also kept in this object's own fields, because unbind needs them to remove
 * the listeners. unbind reverses the constructor: it clears the fragment's fields and detaches
 * every listener, and it may run only once per binding. Both steps must run on the UI thread.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of HomeFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each view_onclick field holds a view that was given a click listener, so unbind can remove
   * that listener even after the fragment's own fields have been cleared.
   */
  private View view_onclick_recycler_view;

  private View view_onclick_iv_add;

  private View view_onclick_tv_home_name_multi_style;

  private View view_onclick_iv_home_scan;

  private View view_onclick_btn_home_no_home_scan;

  private View view_onclick_btn_add_device;

  private View view_onclick_iv_home_message;

  private View view_onclick_iv_no_home_scan;

  private View view_onclick_iv_home_voice;

  private View view_onclick_iv_no_home_message;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent under source or the view is not of the given class. Binding therefore fails
    // at once instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAblHome = Utils.findRequiredViewAsType(source, R.id.ab_home, "field 'mAblHome'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mTvHomeNameMultiStyle = Utils.findRequiredViewAsType(source, R.id.tv_home_name_multi_style, "field 'mTvHomeNameMultiStyle'", TextView.class);
    target.mTvCorpNameMultiStyle = Utils.findRequiredViewAsType(source, R.id.tv_corp_name_multi_style, "field 'mTvCorpNameMultiStyle'", TextView.class);
    target.mTvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'mTvHomeAddress'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_home_scan, "field 'mIvScan'", ImageView.class);
    target.mIvNoHomeScan = Utils.findRequiredViewAsType(source, R.id.iv_no_home_scan, "field 'mIvNoHomeScan'", ImageView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'mIvMessage'", ImageView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_home_voice, "field 'mIvVoice'", ImageView.class);
    // groupNoHome, vHomeMainContainer, vHomeContainer and mGroupContainerHomeMultiStyle are looked
    // up without a class, so they are typed only as View; a missing id still throws.
    target.groupNoHome = Utils.findRequiredView(source, R.id.ll_home_main_no_home, "field 'groupNoHome'");
    target.btnNoHomeScan = Utils.findRequiredViewAsType(source, R.id.btn_home_no_home_scan, "field 'btnNoHomeScan'", CommonIconButton.class);
    target.mIvNoHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_home_message, "field 'mIvNoHomeMessage'", ImageView.class);
    target.mIvNormlHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_main_bg, "field 'mIvNormlHomeBg'", ImageView.class);
    target.mIvHomeBackground = Utils.findRequiredViewAsType(source, R.id.iv_home_background, "field 'mIvHomeBackground'", ImageView.class);
    target.mNormalHomeView = Utils.findRequiredViewAsType(source, R.id.cl_home_normal, "field 'mNormalHomeView'", ConstraintLayout.class);
    target.mNoHomeView = Utils.findRequiredViewAsType(source, R.id.cl_no_home, "field 'mNoHomeView'", ConstraintLayout.class);
    target.mClTab = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'mClTab'", ConstraintLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.vHomeMainContainer = Utils.findRequiredView(source, R.id.rl_home_normal, "field 'vHomeMainContainer'");
    target.vHomeContainer = Utils.findRequiredView(source, R.id.rl_home_all, "field 'vHomeContainer'");
    target.mSrlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'mSrlHome'", SwipeRefreshLayout.class);
    target.rvShortcut = Utils.findRequiredViewAsType(source, R.id.rv_shortcut, "field 'rvShortcut'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CommonEmptyView.class);
    target.mGroupContainerHomeMultiStyle = Utils.findRequiredView(source, R.id.group_home_multi_style, "field 'mGroupContainerHomeMultiStyle'");
    target.tvNoHomeContent = Utils.findRequiredViewAsType(source, R.id.tv_home_no_home_content, "field 'tvNoHomeContent'", TextView.class);
    // recycler_view is both the mRecyclerView field and a click target, so it is looked up twice
    // under the same id.
    view = Utils.findRequiredView(source, R.id.recycler_view, "method 'onViewClicked'");
    view_onclick_recycler_view = view;
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set, then
    // clears the flag and posts a re-enable on the view. A second click on any bound view before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same handler, so onViewClicked must tell the views apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view_onclick_iv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_name_multi_style, "method 'onViewClicked'");
    view_onclick_tv_home_name_multi_style = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    view_onclick_iv_home_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_no_home_scan, "method 'onViewClicked'");
    view_onclick_btn_home_no_home_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_add_device gets a click listener but no fragment field, so the fragment reaches it only
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_add_device, "method 'onViewClicked'");
    view_onclick_btn_add_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_message, "method 'onViewClicked'");
    view_onclick_iv_home_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_home_scan, "method 'onViewClicked'");
    view_onclick_iv_no_home_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_home_voice is also bound above as mIvVoice; both lookups must find it.
    view = Utils.findRequiredView(source, R.id.iv_home_voice, "method 'onViewClicked'");
    view_onclick_iv_home_voice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_home_message, "method 'onViewClicked'");
    view_onclick_iv_no_home_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once. Afterwards every bound field of the fragment is null, and reading one gives
   * null rather than a view.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops this binding from keeping the fragment reachable.
    this.target = null;

    // Nulls the fragment's view references so that, after unbind, the fragment no longer holds the
    // old view tree.
    target.mRecyclerView = null;
    target.mAblHome = null;
    target.mToolbar = null;
    target.mTvHomeNameMultiStyle = null;
    target.mTvCorpNameMultiStyle = null;
    target.mTvHomeAddress = null;
    target.mIvAdd = null;
    target.mIvScan = null;
    target.mIvNoHomeScan = null;
    target.mIvMessage = null;
    target.mIvVoice = null;
    target.groupNoHome = null;
    target.btnNoHomeScan = null;
    target.mIvNoHomeMessage = null;
    target.mIvNormlHomeBg = null;
    target.mIvHomeBackground = null;
    target.mNormalHomeView = null;
    target.mNoHomeView = null;
    target.mClTab = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.vHomeMainContainer = null;
    target.vHomeContainer = null;
    target.mSrlHome = null;
    target.rvShortcut = null;
    target.emptyView = null;
    target.mGroupContainerHomeMultiStyle = null;
    target.tvNoHomeContent = null;

    // Each listener is removed before its view is dropped. The anonymous listeners capture target,
    // so a view that kept one would still call into the fragment.
    view_onclick_recycler_view.setOnClickListener(null);
    view_onclick_recycler_view = null;

    view_onclick_iv_add.setOnClickListener(null);
    view_onclick_iv_add = null;

    view_onclick_tv_home_name_multi_style.setOnClickListener(null);
    view_onclick_tv_home_name_multi_style = null;

    view_onclick_iv_home_scan.setOnClickListener(null);
    view_onclick_iv_home_scan = null;

    view_onclick_btn_home_no_home_scan.setOnClickListener(null);
    view_onclick_btn_home_no_home_scan = null;

    view_onclick_btn_add_device.setOnClickListener(null);
    view_onclick_btn_add_device = null;

    view_onclick_iv_home_message.setOnClickListener(null);
    view_onclick_iv_home_message = null;

    view_onclick_iv_no_home_scan.setOnClickListener(null);
    view_onclick_iv_no_home_scan = null;

    view_onclick_iv_home_voice.setOnClickListener(null);
    view_onclick_iv_home_voice = null;

    view_onclick_iv_no_home_message.setOnClickListener(null);
    view_onclick_iv_no_home_message = null;
  }
}
