/*
 * Binds ScanActivity's annotated fields to views found by id under a root view, and wires the
 * light and album views to clickTab through debouncing click listeners. unbind reverses this: it
 * nulls each field and detaches both listeners, and a second call throws. The two view fields keep
 * the clickable views so their listeners can still be removed after the target's fields are
 * cleared.
 */
package cn.aldevia.tools.helper.qrscan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.tools.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    private View viewBtnOpenAlbum;
    private View viewTvLight;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the string
        // names the field in that error.
        target.mSurfaceview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mSurfaceview'", SurfaceView.class);
        target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
        target.mCaptureCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCaptureCropLayout'", RelativeLayout.class);
        target.mCaptureContainter = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'mCaptureContainter'", RelativeLayout.class);
        target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", CustomerToolBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'clickTab'");
        target.tvLight = Utils.castView(view, R.id.tv_light, "field 'tvLight'", TextView.class);
        viewTvLight = view;
        // The debouncing listener drops clicks that come in quick succession before calling
        // clickTab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickTab(clickedView);
            }
        });
        target.mTvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'mTvScanTips'", TextView.class);
        target.mTvOpenAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'mTvOpenAlbum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_album, "field 'mBtnOpenAlbum' and method 'clickTab'");
        target.mBtnOpenAlbum = Utils.castView(view, R.id.btn_open_album, "field 'mBtnOpenAlbum'", Button.class);
        viewBtnOpenAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickTab(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSurfaceview = null;
        target.mCaptureScanLine = null;
        target.mCaptureCropLayout = null;
        target.mCaptureContainter = null;
        target.top_toolbar = null;
        target.tvLight = null;
        target.mTvScanTips = null;
        target.mTvOpenAlbum = null;
        target.mBtnOpenAlbum = null;

        // Uses the saved views, because the target's fields are already null at this point.
        viewTvLight.setOnClickListener(null);
        viewTvLight = null;
        viewBtnOpenAlbum.setOnClickListener(null);
        viewBtnOpenAlbum = null;
    }
}
