/*
 * Adds this fragment's own views on top of the base detail binding. The base constructor binds the
 * shared fields first, then the sensor's views are looked up by id and the protection button gets
 * a debounced click listener that calls onViewClicked. unbind clears this class's fields and
 * listener before handing off to the base.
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

public class InfraredSensorDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  private InfraredSensorDetailFragment target;

  private View btnInfraredView;

  public InfraredSensorDetailFragment_ViewBinding(final InfraredSensorDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvLightValue = Utils.findRequiredViewAsType(source, R.id.tv_light_value, "field 'tvLightValue'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_device_img, "field 'ivImage'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvState'", TextView.class);
    View view;
    // One lookup serves both the btnInfrared field and the click listener, and castView checks
    // that the view is a CommonIconButton.
    view = Utils.findRequiredView(source, R.id.btn_infrared_protection_status, "field 'btnInfrared' and method 'onViewClicked'");
    target.btnInfrared = Utils.castView(view, R.id.btn_infrared_protection_status, "field 'btnInfrared'", CommonIconButton.class);
    btnInfraredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRvDeviceLog = Utils.findRequiredViewAsType(source, R.id.rv_device_log, "field 'mRvDeviceLog'", RecyclerView.class);
    // Bound as a plain View because the fragment only changes its visibility.
    target.mViewDeviceLog = Utils.findRequiredView(source, R.id.cl_device_log, "field 'mViewDeviceLog'");
  }

  @Override
  public void unbind() {
    InfraredSensorDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLightValue = null;
    target.ivImage = null;
    target.tvState = null;
    target.btnInfrared = null;
    target.mRvDeviceLog = null;
    target.mViewDeviceLog = null;

    btnInfraredView.setOnClickListener(null);
    btnInfraredView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
