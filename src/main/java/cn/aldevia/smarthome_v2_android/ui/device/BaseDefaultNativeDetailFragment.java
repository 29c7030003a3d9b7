/*
 * Abstract base for native device detail fragments that supplies a default page: toolbar, empty
 * view, a main control container and an optional bottom container. Subclasses give the main
 * control layout id and may give a bottom layout id. initDefaultView inflates those layouts into
 * the containers and only then binds ButterKnife, and the binding is released in onDestroyView.
 */
package cn.aldevia.smarthome_v2_android.ui.device;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter;

public abstract class BaseDefaultNativeDetailFragment<T extends NativeDeviceDetailPresenter> extends BaseNativeDetailFragment<T> {

    /**
     * Set by initDefaultView; null before that runs and again after onDestroyView.
     */
    Unbinder viewUnbinder;

    @BindView(R.id.toolbar)
    CustomerToolBar toolBar;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.fl_detail_device_main_container)
    FrameLayout flMainContainer;

    @BindView(R.id.fl_detail_device_bottom_container)
    FrameLayout  flBottomContainer;


    protected abstract int getMainControlLayoutId();

    @Override
    protected CustomerToolBar getToolbarView() {
        return toolBar;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    @Deprecated
    protected int getLayoutId() {
        // isScrollable returns true by default, so the scrollable layout is used unless a subclass
        // overrides it.
        return isScrollable() ? R.layout.fragment_detail_default_device_scrollable : R.layout.fragment_detail_default_device;
    }

    @Override
    protected boolean requestDelayBindView() {
        return true;
    }

    protected boolean isScrollable(){
        return true;
    }

    @Override
    protected void initDefaultView() {
        // The containers are looked up by hand because ButterKnife has not bound this view yet at
        // this point.
        flMainContainer = (FrameLayout) getView().findViewById(R.id.fl_detail_device_main_container);
        flBottomContainer = (FrameLayout) getView().findViewById(R.id.fl_detail_device_bottom_container);
        // Inflated with attachToRoot false so the container supplies layout params, then added
        // explicitly.
        View mainControlView = LayoutInflater.from(getActivity())
                .inflate(getMainControlLayoutId(),flMainContainer,false);
        flMainContainer.addView(mainControlView);

        // A bottom id of 0, the default, means no bottom layout, and the container's visibility is
        // left as the layout sets it.
        if(getBottomControlLayoutId() != 0 ){
            View bottomControlView = LayoutInflater.from(getActivity())
                    .inflate(getBottomControlLayoutId(),flBottomContainer,false);
            flBottomContainer.addView(bottomControlView);
            flBottomContainer.setVisibility(View.VISIBLE);
        }
        // Binding after inflation lets @BindView fields resolve views inside the inflated control
        // layouts too.
        viewUnbinder = ButterKnife.bind(this, getView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initDefaultView ran, and clearing the
        // field stops a second unbind.
        if (viewUnbinder != null) {
            viewUnbinder.unbind();
            viewUnbinder = null;
        }
    }

    protected View getMainControlViewContainer(){
        return flMainContainer;
    }

    protected View getBottomControlViewContainer(){
        return flBottomContainer;
    }

    /**
     * 如果不需要则不填，默认不需要
     */
    protected int getBottomControlLayoutId(){
        return 0;
    }
}
