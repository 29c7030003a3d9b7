/*
 * Connects SelectProjectFragment's annotated fields and handlers to views found by id in the
 * inflated layout. The search field gets a TextWatcher that forwards only afterTextChanged to
 * onSearchKeyChanged. The location label gets a debounced click listener that calls onViewClicked.
 * unbind reverses this by nulling the fields and detaching both listeners, and it can succeed only
 * once.
 */
package cn.aldevia.mine.house.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private SelectProjectFragment target;

  /**
   * Kept so unbind can detach exactly the watcher and click listener added here.
   */
  private View etSearchProjectView;
  private TextWatcher etSearchProjectTextWatcher;

  private View tvLocationView;

  /**
   * Each required lookup fails with an exception naming the field if its id is missing from
   * source, so the layout must contain all eight views.
   */
  public SelectProjectFragment_ViewBinding(final SelectProjectFragment target, View source) {
    this.target = target;

    target.mTopToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mTopToolbar'", CustomerToolBar.class);
    target.groupLocation = Utils.findRequiredView(source, R.id.group_select_project_location, "field 'groupLocation'");
    View view;
    view = Utils.findRequiredView(source, R.id.et_search_project, "field 'mEtSearchProject' and method 'onSearchKeyChanged'");
    target.mEtSearchProject = Utils.castView(view, R.id.et_search_project, "field 'mEtSearchProject'", EditText.class);
    etSearchProjectView = view;
    // The other two callbacks are empty; filtering happens once the edit has been applied.
    etSearchProjectTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchKeyChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchProjectTextWatcher);
    target.mIvInputBackground = Utils.findRequiredViewAsType(source, R.id.iv_input_bg, "field 'mIvInputBackground'", ImageView.class);
    target.mIndexProject = Utils.findRequiredViewAsType(source, R.id.index_project, "field 'mIndexProject'", IndexableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener drops clicks that follow another click too closely, so repeated taps
    // do not push the city screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mViewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  /**
   * A second call throws IllegalStateException because target was already cleared.
   */
  @Override
  public void unbind() {
    SelectProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopToolbar = null;
    target.groupLocation = null;
    target.mEtSearchProject = null;
    target.mIvInputBackground = null;
    target.mIndexProject = null;
    target.mTvLocation = null;
    target.mRvSearchResult = null;
    target.mViewEmpty = null;

    ((TextView) etSearchProjectView).removeTextChangedListener(etSearchProjectTextWatcher);
    etSearchProjectTextWatcher = null;
    etSearchProjectView = null;

    // Removes the click listener so the label no longer calls into the fragment.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
