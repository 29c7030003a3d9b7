/*
 * Wires the city picker fragment's views into its fields and routes their events. Edits in the
 * search box go to onSearchKeyChanged, and taps on the located city, relocate and cancel all go to
 * the single onViewClicked. The views that carry listeners are kept in fields so unbind can detach
 * each one. Unbind also nulls the fragment's fields, so the views are not held after teardown.
 */
package cn.aldevia.mine.house.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.mine.R;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binds the city picker views; relocate, cancel and the located city go to onViewClicked, search text changes to onSearchKeyChanged.
 */
public class SelectCityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already cleared.
   */
  private SelectCityFragment target;
  private View view_tv_relocation;
  private View view_tv_cancel;
  private View view_tv_current_location;
  private View view_et_search_city;
  private TextWatcher watcher_et_search_city;

  public SelectCityFragment_ViewBinding(final SelectCityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field's name when the layout lacks the id, so a missing
    // view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.et_search_city, "field 'mEtSearchCity'");
    target.mEtSearchCity = Utils.castView(view, R.id.et_search_city, "field 'mEtSearchCity'", EditText.class);
    view_et_search_city = view;
    // Only afterTextChanged forwards, passing the whole Editable, so the fragment sees the
    // finished text after every edit.
    watcher_et_search_city = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchKeyChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher_et_search_city);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mIndexCity = Utils.findRequiredViewAsType(source, R.id.index_city, "field 'mIndexCity'", IndexableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_current_location, "field 'mTvCurrentLocation'");
    target.mTvCurrentLocation = Utils.castView(view, R.id.tv_current_location, "field 'mTvCurrentLocation'", TextView.class);
    view_tv_current_location = view;
    // DebouncingOnClickListener drops a tap that comes before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Relocate and cancel have no field; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_relocation, "method 'onViewClicked'");
    view_tv_relocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchCity = null;
    target.mRvSearchResult = null;
    target.mIndexCity = null;
    target.mTvCurrentLocation = null;
    view_tv_relocation.setOnClickListener(null);
    view_tv_relocation = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_current_location.setOnClickListener(null);
    view_tv_current_location = null;
    ((TextView) view_et_search_city).removeTextChangedListener(watcher_et_search_city);
    watcher_et_search_city = null;
    view_et_search_city = null;
  }
}
