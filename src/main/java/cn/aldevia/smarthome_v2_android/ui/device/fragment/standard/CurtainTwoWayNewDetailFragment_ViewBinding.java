/*
 * Connects CurtainTwoWayNewDetailFragment to its inflated view. The constructor looks up each
 * required view by id, casts it into the fragment's fields, and routes clicks on the two channel
 * labels and the edit-name view to onViewClick through debouncing click listeners. It keeps its
 * own references to the clicked views so unbind can detach their listeners and null out the
 * fragment's fields before the parent binding clears its own.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class CurtainTwoWayNewDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
    private CurtainTwoWayNewDetailFragment target;

    private View firstWayView;
    private View secondWayView;
    private View editWayNameView;

    public CurtainTwoWayNewDetailFragment_ViewBinding(final CurtainTwoWayNewDetailFragment target, View source) {
        // The parent binding runs first, so inherited fields are filled before this subclass binds
        // its own.
        super(target, source);

        this.target = target;

        View view;
        target.mIvCurtainLeft = Utils.findRequiredViewAsType(source, R.id.iv_curtain_left, "field 'mIvCurtainLeft'", ImageView.class);
        target.mIvCurtainRight = Utils.findRequiredViewAsType(source, R.id.iv_curtain_right, "field 'mIvCurtainRight'", ImageView.class);
        target.mTvCurtainState = Utils.findRequiredViewAsType(source, R.id.tv_curtain_state, "field 'mTvCurtainState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_first_way, "field 'mTvFirstWay' and method 'onViewClick'");
        target.mTvFirstWay = Utils.castView(view, R.id.tv_first_way, "field 'mTvFirstWay'", TextView.class);
        firstWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_way, "field 'mTvSecondWay' and method 'onViewClick'");
        target.mTvSecondWay = Utils.castView(view, R.id.tv_second_way, "field 'mTvSecondWay'", TextView.class);
        secondWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The edit-name view has no field in the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_edit_way_name, "method 'onViewClick'");
        editWayNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        final CurtainTwoWayNewDetailFragment target = this.target;
        // A second unbind fails fast, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCurtainLeft = null;
        target.mIvCurtainRight = null;
        target.mTvCurtainState = null;
        target.mTvFirstWay = null;
        target.mTvSecondWay = null;

        // Removing the listeners stops these views from holding the fragment through the click
        // callbacks.
        firstWayView.setOnClickListener(null);
        firstWayView = null;
        secondWayView.setOnClickListener(null);
        secondWayView = null;
        editWayNameView.setOnClickListener(null);
        editWayNameView = null;

        super.unbind();
    }
}
