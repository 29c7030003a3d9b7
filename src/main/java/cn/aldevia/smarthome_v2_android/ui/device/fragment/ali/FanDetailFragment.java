/*
 * Shows a fan with a spinning blade picture and a three-button speed grid. Property reports go
 * into the FreshAirController model, then widgetChangeObserver reads its on state and wind speed,
 * shows or hides the grid, selects the speed button and picks a blade animation. A speed tap sends
 * wind_speed as position + 1, and a power tap sends power_switch together with the last known
 * speed. A start animation chains into an endless spin whose period depends on the selected speed,
 * and a stop animation clears itself; onPause clears the blade and onResume rebuilds the spin.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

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

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FanModeAdapater;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.FreshAirController;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class FanDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;

    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    @BindView(R.id.iv_fan_blade)
    ImageView mIvFanBlade;

    @BindView(R.id.rv_fan_grade_controller)
    RecyclerView mRvController;

    private FreshAirController mFreshAir;
    private FanModeAdapater mModeAdapater;
    private boolean isOn;
    /**
     * Last wind speed read from the device, 1 to 3; it starts at 1 and is sent with every power
     * command.
     */
    private int mGrade = 1;
    /**
     * Holds the blade animation last started; it is replaced whenever a new one is chosen.
     */
    private Animation mAnimation;

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_fan_changed_on;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_fan_changed_off;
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
        mFreshAir = new FreshAirController(getDevice());
        initController();
    }

    private void initController() {
        mModeAdapater = new FanModeAdapater();
        // Three columns hold the three speed buttons in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRvController.setLayoutManager(layoutManager);
        mRvController.setAdapter(mModeAdapater);
        List<Integer> items = Arrays.asList(R.drawable.selector_fan_speed_low,
                R.drawable.selector_fan_speed_middle,
                R.drawable.selector_fan_speed_high);
        mModeAdapater.setNewData(items);
        mModeAdapater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFreshAir.beginTransaction();
                // Grid positions 0, 1 and 2 become wind speeds 1, 2 and 3.
                byte windSpeed = (byte) (position + 1);
                mFreshAir.setWindSpeed(windSpeed);
                List<XGDeviceProperty> propertyList = mFreshAir.getUpdateDeviceProperties("wind_speed");
                mFreshAir.endTransaction();
                getPresenter().controlDevice(mFreshAir.getDeviceId(), propertyList);
            }
        });
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mFreshAir.initPropertyState(mFreshAir.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_fan;
    }

    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        this.isOn = isOn;
        // INVISIBLE hides the speed grid while off but keeps its space, so the layout does not
        // shift.
        mRvController.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void widgetChangeObserver() {
        isOn = mFreshAir.isOn();
        mGrade = mFreshAir.getWindSpeed();
        setPowerSwitchButtonState(isOn);
        // The on state is set before changeWindSpeed, because the animation choice reads isOn.
        changeWindSpeed(mGrade);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAfterViewCreated()) {
            // onPause cleared the blade animation, so when the fan is on this takes the start
            // branch and spins again.
            changeWindSpeed(mFreshAir.getWindSpeed());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIvFanBlade.clearAnimation();
    }

    @OnClick({R.id.iv_fan_changed_on, R.id.iv_fan_changed_off})
    public void onViewClick(View view) {
        boolean isOn = this.isOn;
        int viewId = view.getId();
        if (viewId == R.id.iv_fan_changed_on) {
            isOn = true;
        } else if (viewId == R.id.iv_fan_changed_off) {
            isOn = false;
        }
        mFreshAir.beginTransaction();
        // The cached speed goes with the power change, so turning the fan on keeps the last speed.
        mFreshAir.setWindSpeed((byte) mGrade);
        mFreshAir.setOn(isOn);
        List<XGDeviceProperty> propertyList = mFreshAir.getUpdateDeviceProperties("power_switch");
        mFreshAir.endTransaction();

        getPresenter().controlDevice(mFreshAir.getDeviceId(), propertyList);
    }

    private void changeWindSpeed(int windSpeed) {
        // The selected index is set before any animation is built, because getFanSpeed reads it to
        // set duration and easing.
        mModeAdapater.setSelectedModeIndex(getGradeFromProgress(windSpeed));
        mModeAdapater.notifyDataSetChanged();
        // Four cases: on without animation eases in, off with animation eases out, on with
        // animation swaps in a spin at the new speed, and off without animation just clears.
        if (isOn && mIvFanBlade.getAnimation() == null) {
            //开机+没有动画
            mAnimation = createFanStartAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (!isOn && mIvFanBlade.getAnimation() != null) {
            //关机+有动画
            mAnimation = createFanStopAnimation();
            mIvFanBlade.startAnimation(mAnimation);
        } else if (isOn) {
            //开机+有动画 变换速度
            mAnimation = createFanSpeedAnimation();
            changedFanAnimation(mAnimation);
        } else {
            //关机+无动画
            mIvFanBlade.clearAnimation();
        }
    }

    private void changedFanAnimation(Animation animation){
        mIvFanBlade.startAnimation(animation);
    }

    private int getFanSpeed() {
        // The selected index 0 to 2 gives a speed factor of 1 to 3.
        return mModeAdapater.getSelectedModeIndex() + 1;
    }

    private Animation createFanStartAnimation() {
        Animation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        // The accelerate factor grows with speed, so higher speeds ease in more sharply over the
        // same 1500 ms.
        rotate.setInterpolator(new AccelerateInterpolator(getFanSpeed()));
        rotate.setRepeatCount(0);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the single ease-in turn ends, an endless constant spin takes over, so the
                // blade keeps turning while on.
                mAnimation = createFanSpeedAnimation();
                mIvFanBlade.startAnimation(mAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotate;
    }

    private Animation createFanSpeedAnimation() {
        Animation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn lasts 1000 ms divided by speed, by integer division: 1000 ms at speed 1, 500 ms
        // at 2 and 333 ms at 3.
        rotate.setDuration(1000 / getFanSpeed());
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        return rotate;
    }

    private Animation createFanStopAnimation() {
        Animation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        // A decelerate factor that grows with speed makes faster fans slow down more sharply over
        // 1500 ms.
        rotate.setInterpolator(new DecelerateInterpolator(getFanSpeed()));
        rotate.setRepeatCount(0);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing leaves the blade with no animation, so the next on state takes the
                // start branch again.
                mIvFanBlade.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotate;
    }

    private int getGradeFromProgress(int grade) {
        // Wind speeds 1, 2 and 3 map to grid indices 0, 1 and 2; any other value, such as 0, falls
        // back to index 0.
        switch (grade) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
        }
        return 0;
    }
}
