/*
 * Connects the fragment's view fields and its button click to the inflated layout. The constructor
 * looks up each required view in source, casts it to the field's type and assigns it, and it
 * routes button clicks through a debouncing listener to onViewClicked. unbind clears those fields
 * and the listener, then hands off to the base binding.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class OneStatusSensorDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private OneStatusSensorDetailFragment target;

  private View viewBtnOperation;

  public OneStatusSensorDetailFragment_ViewBinding(OneStatusSensorDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_device_img, "field 'mIvImage'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'mTvState'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
    target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", CommonIconButton.class);
    // Kept so unbind can remove the listener after the fragment's field has been set to null.
    viewBtnOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mRvDeviceLog = Utils.findRequiredViewAsType(source, R.id.rv_device_log, "field 'mRvDeviceLog'", RecyclerView.class);
    target.mViewDeviceLog = Utils.findRequiredView(source, R.id.cl_device_log, "field 'mViewDeviceLog'");
  }

  @Override
  public void unbind() {
    OneStatusSensorDetailFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvState = null;
    target.mBtnOperation = null;
    target.mRvDeviceLog = null;
    target.mViewDeviceLog = null;

    viewBtnOperation.setOnClickListener(null);
    viewBtnOperation = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
