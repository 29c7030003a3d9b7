/*
 * Shows a fan's detail screen: it builds a StandardFreshAirModel from the device, offers wind
 * speeds as a one-row grid, sends power and speed changes through the presenter, and spins a blade
 * image at a rate set by the current wind speed. Device reports go into the model through
 * deviceStatusObserver, and widgetChangeObserver then redraws power, temperature and speed from
 * it. The blade has three animations: a start spin that hands off to an endless speed spin, and a
 * stop spin that then clears itself. mAnimation always holds the last one created.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FreshAirWindSpeedAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.model.StandardFreshAirModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FanDetailFragment extends BaseNativeDetailFragment {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    @BindView(R.id.iv_fan_blade)
    ImageView mIvFanBlade;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_temp_unit)
    TextView mTvTempUnit;
    private Animation mAnimation;
    private FreshAirWindSpeedAdapter windSpeedAdapter;

    /**
     * Built in init, so any handler that reads or writes the model needs init to have run first.
     */
    private StandardFreshAirModel freshAir;

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_fan_changed_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_fan_changed_on;
    }

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolBar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected void init() {
        // The model must exist before initController, because the speed click listener writes to
        // it.
        freshAir = new StandardFreshAirModel(getDevice());
        initController();
    }

    @BindView(R.id.rv_fan_controller)
    RecyclerView mRvController;

    /**
     * Each tap on a speed that is not yet selected sends one WindSpeed update and marks that item
     * selected at once, before the device reports back.
     */
    private void initController() {
        windSpeedAdapter = new FreshAirWindSpeedAdapter();
        windSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ControlItem item = windSpeedAdapter.getItem(position);
                // Tapping the speed already shown does nothing, so it sends no repeat command.
                if (item != null && !item.isSelected()) {
                    freshAir.beginTransaction();
                    freshAir.putPropertyValue(item.getPropertyId(), item.getEnumValue());
                    // The changed properties are collected before endTransaction closes the edit.
                    List<XGDeviceProperty> properties = freshAir.getUpdateDeviceProperties(item.getPropertyId());
                    freshAir.endTransaction();

                    getPresenter().controlDevice(getDeviceId(), properties);
                    windSpeedAdapter.setSelectedModeIndex(position);
                }
            }
        });
        List<ControlItem> controlItemList = DeviceUtil.getEnumPropertyStates(getDevice().getProductId(), "WindSpeed", true);
        if (controlItemList == null) {
            // a thing model without a WindSpeed enum offers no speeds
            controlItemList = new ArrayList<>();
        }
        // With an empty list the grid still gets one column, so nothing fails to lay out.
        windSpeedAdapter.setNewData(controlItemList);
        // One grid column per speed keeps all speeds in a single row; at least one column, since
        // GridLayoutManager rejects a span count of 0.
        mRvController.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, controlItemList.size())));
        mRvController.setAdapter(windSpeedAdapter);
    }

    @Override
    protected boolean isOffLineButtonSmall() {
        return false;
    }

    /**
     * Each reported property is stored in the model here; the widgets are redrawn from it in
     * widgetChangeObserver.
     */
    @Override
    protected void deviceStatusObserver(XGDeviceProperty xgDeviceProperty) {
        freshAir.initPropertyState(getDevice().getProductId(), xgDeviceProperty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan_detail;
    }

    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        // INVISIBLE rather than GONE keeps the space, so the layout does not shift when power
        // toggles.
        mRvController.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        // Temperature shows only when the fan is on and the model has a current temperature;
        // otherwise it is hidden even while powered.
        mTvTemp.setVisibility(isOn && freshAir.hasCurrentTemperature() ? View.VISIBLE : View.INVISIBLE);
        mTvTempUnit.setVisibility(isOn && freshAir.hasCurrentTemperature() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Power state is applied first, so the speed grid and temperature visibility follow it before
     * the text and blade are updated.
     */
    @Override
    protected void widgetChangeObserver() {
        setPowerSwitchButtonState(freshAir.isOn());
        mTvTemp.setText(String.valueOf(freshAir.getCurrentTemperature()));
        changeWindSpeed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Animations are cleared in onPause, so the blade is restarted here, but only once the
        // views exist.
        if (isAfterViewCreated()) {
            changeWindSpeed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIvFanBlade.clearAnimation();
    }

    @OnClick({R.id.iv_fan_changed_on, R.id.iv_fan_changed_off})
    public void onViewClick(View view) {
        // Starts from the current state; a view other than the two power images would resend it
        // unchanged.
        boolean power = freshAir.isOn();
        int id = view.getId();
        if (id == R.id.iv_fan_changed_on) {
            power = true;
        } else if (id == R.id.iv_fan_changed_off) {
            power = false;
        }
        freshAir.beginTransaction();
        freshAir.putPropertyValue("PowerSwitch", power);
        List<XGDeviceProperty> updateProperties = freshAir.getUpdateDeviceProperties("PowerSwitch");
        freshAir.endTransaction();

        getPresenter().controlDevice(getDeviceId(), updateProperties);
    }

    /**
     * Selects the grid item matching the reported speed, then picks one of four blade cases. On
     * with no animation gives a start spin; off with an animation gives a stop spin; on with an
     * animation swaps in a new speed spin so a speed change takes effect; off with none just
     * clears.
     */
    private void changeWindSpeed() {
        List<ControlItem> data = windSpeedAdapter.getData();
        int windSpeed = freshAir.getWindSpeed();
        int itemPosition = getPresenter().getControlItemPosition(data, windSpeed);
        windSpeedAdapter.setSelectedModeIndex(itemPosition);

        // 调风速
        boolean isOn = freshAir.isOn();
        if (isOn && mIvFanBlade.getAnimation() == null) {
            mAnimation = createFanStartAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (!isOn && mIvFanBlade.getAnimation() != null) {
            mAnimation = createFanStopAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (isOn) {
            mAnimation = createFanSpeedAnimation();
            changedFanAnimation(mAnimation);
        } else {
            mIvFanBlade.clearAnimation();
        }
    }

    private void changedFanAnimation(Animation animation) {
        mIvFanBlade.startAnimation(animation);
    }

    /**
     * A speed of 0 or less becomes 1, so the duration division never divides by zero. Speed 0
     * gives 1000 ms per turn, speed 3 gives 1000 / 3 = 333 ms.
     */
    private int getFixFanSpeed() {
        return Math.max(freshAir.getWindSpeed(), 1);
    }

    /*
     *  生成风扇开始旋转动画
     * */
    private Animation createFanStartAnimation() {
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        // The speed is the acceleration factor, so a higher speed gives a steeper speed-up within
        // the same 1500 ms.
        animation.setInterpolator(new AccelerateInterpolator(getFixFanSpeed()));
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the single start turn ends, the endless speed spin takes over, so starting
                // never leaves the blade still.
                mAnimation = createFanSpeedAnimation();
                mIvFanBlade.startAnimation(mAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    /*
     *  生成风扇旋转动画
     * */
    private Animation createFanSpeedAnimation() {
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Integer division: speed 4 gives 250 ms a turn, speed 7 gives 142 ms.
        animation.setDuration(1000 / getFixFanSpeed());
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /*
     *  生成风扇停止旋转动画
     * */
    private Animation createFanStopAnimation() {
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        // The speed is the deceleration factor, so a faster fan slows more sharply over the 1500
        // ms.
        animation.setInterpolator(new DecelerateInterpolator(getFixFanSpeed()));
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the finished stop animation so getAnimation() is null again, which
                // changeWindSpeed reads as "not spinning".
                mIvFanBlade.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }
}
