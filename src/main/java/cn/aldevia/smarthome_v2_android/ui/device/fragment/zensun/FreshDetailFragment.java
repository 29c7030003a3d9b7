/*
 * Shows and controls a fresh air unit with a power switch, three wind-speed buttons and a
 * fan-blade image that spins at the selected speed. Device properties flow into a
 * FreshAirController model through deviceStatusObserver. widgetChangeObserver then reads power and
 * wind speed from the model, updates the buttons' visibility and selection, and starts, changes or
 * stops the blade animation. Clicks on a speed item or a power button change the model inside a
 * transaction and send the resulting properties through the presenter. The animation is cleared in
 * onPause and rebuilt in onResume once the view exists.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FanModeAdapater;
import cn.aldevia.smarthome_v2_android.ui.device.model.FreshAirController;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class FreshDetailFragment extends BaseDefaultNativeDetailFragment {
    private FreshAirController mFreshAir;
    /**
     * The animation currently on the blade. The start animation's end callback replaces it with
     * the endless spin.
     */
    private Animation mAnimation;

    /**
     * Last wind speed reported by the device. Power clicks send it again.
     */
    private int mGrade = 1;

    @BindView(R2.id.iv_fan_blade)
    ImageView mIvFanBlade;

    @BindView(R2.id.rv_controller)
    RecyclerView mRvController;
    private FanModeAdapater mModeAdapater;

    /**
     * Power state last shown. changeWindSpeed uses it to choose which animation to play.
     */
    private boolean isOn;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_fresh;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_fan_changed_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_fan_changed_on;
    }

    @Override
    protected void init() {
        mFreshAir = new FreshAirController(getDevice());
        initController();
    }

    private void initController() {

        mModeAdapater = new FanModeAdapater();
        // Three columns hold the three speed items in one row. The item position plus one is the
        // wind speed sent, so positions 0, 1 and 2 send 1, 2 and 3.
        mRvController.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvController.setAdapter(mModeAdapater);

        List<Integer> res = Arrays.asList(
                R.drawable.ic_air_condition_wind,
                R.drawable.ic_speed_middle,
                R.drawable.ic_speed_high);
        mModeAdapater.setNewData(res);
        mModeAdapater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFreshAir.beginTransaction();
                // The selection is not changed here; it follows the device's reply through
                // widgetChangeObserver.
                mFreshAir.setWindSpeed((byte) (position + 1));
                List<XGDeviceProperty> properties = mFreshAir.getUpdateDeviceProperties("wind_speed");
                mFreshAir.endTransaction();
                getPresenter().controlDevice(mFreshAir.getDeviceId(),properties);
            }
        });


    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mFreshAir.initPropertyState(mFreshAir.getSHBaseDevice().getProductId(),property);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean on) {
        super.setPowerSwitchButtonState(on);
        this.isOn = on;
        // Speed buttons are hidden while the unit is off.
        mRvController.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void widgetChangeObserver() {
        isOn = mFreshAir.isOn();
        mGrade = mFreshAir.getWindSpeed();

        // Must run before changeWindSpeed, which reads isOn to choose the animation.
        setPowerSwitchButtonState(isOn);

        changeWindSpeed(mGrade);
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause clears the blade animation, so it is restarted here. The guard skips this until
        // the view has been created.
        if (super.isAfterViewCreated()) {
            changeWindSpeed(mFreshAir.getWindSpeed());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIvFanBlade.clearAnimation();
    }

    @OnClick({R2.id.iv_fan_changed_on, R2.id.iv_fan_changed_off})
    public void onViewClick(View v) {
        // Starts from the shown state. The power property is sent together with the last reported
        // wind speed.
        boolean on = this.isOn;

        int viewId = v.getId();
        if (viewId == R.id.iv_fan_changed_on) {
            on = true;
        } else if (viewId == R.id.iv_fan_changed_off) {
            on = false;
        }
        mFreshAir.beginTransaction();

        mFreshAir.setWindSpeed((byte) mGrade);
        mFreshAir.setOn(on);
        List<XGDeviceProperty> properties = mFreshAir.getUpdateDeviceProperties("power_switch");
        mFreshAir.endTransaction();
        getPresenter().controlDevice(mFreshAir.getDeviceId(),properties);
    }

    private void changeWindSpeed(int grade) {
        // The selection is set first because the animations read their speed back from it through
        // getFanSpeed.
        mModeAdapater.setSelectedModeIndex(getGradeFromProgress(grade));
        mModeAdapater.notifyDataSetChanged();
        // There are four cases. Turning on from still plays a 1.5 s speed-up and then spins
        // endlessly. Turning off while spinning plays a 1.5 s slow-down and then clears. On and
        // already spinning swaps in a spin at the new speed. Off and still just clears.
        if (isOn && mIvFanBlade.getAnimation() == null) {
            mAnimation = createFanStartAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (!isOn && mIvFanBlade.getAnimation() != null) {
            mAnimation = createFanStopAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (isOn) {
            mAnimation = createFanSpeedAnimation();
            changedFanAnimation(mAnimation);
        }else{
            mIvFanBlade.clearAnimation();
        }
    }

    private void changedFanAnimation(Animation animation) {
        mIvFanBlade.startAnimation(animation);
    }

    /**
     * The adapter index plus one, giving 1 to 3.
     */
    private int getFanSpeed() {
        return mModeAdapater.getSelectedModeIndex() + 1;
    }

    private Animation createFanStartAnimation() {
        Animation animation_start = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_start.setDuration(1500);
        // The interpolator factor is the fan speed, so a higher speed gives a sharper speed-up
        // curve.
        animation_start.setInterpolator(new AccelerateInterpolator(getFanSpeed()));
        animation_start.setRepeatCount(0);
        animation_start.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains into the endless spin once the speed-up ends.
                mAnimation = createFanSpeedAnimation();
                mIvFanBlade.startAnimation(mAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation_start;
    }

    private Animation createFanSpeedAnimation() {
        Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn takes 1000 ms divided by the speed: 1000, 500 or 333 ms for speeds 1, 2 and 3.
        animation.setDuration(1000 / getFanSpeed());
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    private Animation createFanStopAnimation() {
        Animation animation_start = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_start.setDuration(1500);
        animation_start.setInterpolator(new DecelerateInterpolator(getFanSpeed()));
        animation_start.setRepeatCount(0);
        animation_start.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Leaves the blade still after the slow-down.
                mIvFanBlade.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation_start;
    }

    /**
     * Maps a wind speed to an adapter index: 2 gives 1 and 3 gives 2. Any other value, including
     * 1, gives 0.
     */
    private int getGradeFromProgress(int progress) {
        int grade = 0;
        switch (progress) {
            case 2:
                grade = 1;
                break;
            case 3:
                grade = 2;
                break;
        }
        return grade;
    }


}
