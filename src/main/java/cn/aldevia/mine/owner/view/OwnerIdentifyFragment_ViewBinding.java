/*
 * Connects OwnerIdentifyFragment's annotated fields and click handler to the layout, and removes
 * that connection in unbind. The constructor resolves seven views by id and fails if one is
 * missing or has another type. The send-code button, the image-code picture and the submit button
 * each get a debouncing listener that forwards to the single onViewClicked, which tells them apart
 * by view id. Those three views are also kept in their own fields so unbind can remove their
 * listeners after the fragment fields are cleared.
 */
package cn.aldevia.mine.owner.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

public class OwnerIdentifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private OwnerIdentifyFragment target;

  private View viewSendVerifyCode;

  private View viewImageVerifyCode;

  private View viewSubmit;

  public OwnerIdentifyFragment_ViewBinding(final OwnerIdentifyFragment target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_owner_identify_account, "field 'etAccount'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_owner_identify_verify_code, "field 'etVerifyCode'", EditText.class);
    // The view is found once and serves two roles: it is cast for the fragment field and kept for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_owner_identify_verify, "field 'btnSendVerifyCode' and method 'onViewClicked'");
    target.btnSendVerifyCode = Utils.castView(view, R.id.btn_owner_identify_verify, "field 'btnSendVerifyCode'", Button.class);
    viewSendVerifyCode = view;
    // Rapid repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_owner_identify_image_verify_code, "field 'etImageVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_owner_identify_verify, "field 'ivVerifyCode' and method 'onViewClicked'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_owner_identify_verify, "field 'ivVerifyCode'", ImageView.class);
    viewImageVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_owner_identify_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_owner_identify_submit, "field 'btnSubmit'", CommonIconButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerIdentifyFragment target = this.target;
    // Guards against a second unbind, since target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etAccount = null;
    target.etVerifyCode = null;
    target.btnSendVerifyCode = null;
    target.etImageVerifyCode = null;
    target.ivVerifyCode = null;
    target.btnSubmit = null;

    // Listeners are removed through the views saved in the constructor, because the matching
    // fragment fields are already null at this point.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewImageVerifyCode.setOnClickListener(null);
    viewImageVerifyCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
