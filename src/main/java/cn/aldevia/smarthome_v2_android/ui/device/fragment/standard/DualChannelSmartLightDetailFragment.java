/*
 * Shows a two-channel smart light: three control pages in a ViewPager2, kept in step with tabs,
 * for the bus (type 1), channel one (type 2) and channel two (type 3). Device reports enter
 * through deviceStatusObserver into the DualChannelSmartLight model. widgetChangeObserver then
 * pushes the model into the pages, the power button and the SmartLightView preview. Slider
 * callbacks from the pages come back through OnControlStateListener: live moves only recolor the
 * preview, while finished moves write one property between beginTransaction and endTransaction and
 * send it through the presenter. mCurrentPageControlType decides which page drives the preview and
 * power button. Both observers return early until init has created mSmartLight.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DualChannelSmartLightControlFragmentAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.DualChannelSmartLight;
import cn.aldevia.smarthome_v2_android.utils.LinearGradientUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.SmartLightView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DualChannelSmartLightDetailFragment extends BaseNativeDetailFragment
        implements DualChannelSmartLightControlFragment.OnControlStateListener {

    private static final String TAG = DualChannelSmartLightDetailFragment.class.getSimpleName();

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;

    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    @BindView(R.id.tab_layout_main)
    TabLayout mTabLayout;

    @BindView(R.id.fragment_page)
    ViewPager2 mFragmentPage;

    @BindArray(R.array.text_dual_channel_smart_light_channel_name_list)
    String[] mChannelNames;

    @BindView(R.id.smart_light)
    SmartLightView mSmartLightView;

    @BindView(R.id.cl_control_layout)
    ConstraintLayout clControlLayout;

    @BindView(R.id.tv_power_switch_state)
    TextView tvPowerSwitchState;

    @BindView(R.id.iv_dual_channel_light_changed_turn_state)
    ImageView ivTurnState;

    private DualChannelSmartLight mSmartLight;

    DualChannelSmartLightControlFragmentAdapter mAdapter;

    List<DualChannelSmartLightControlFragment> mControlPages;

    ViewPager2.OnPageChangeCallback mOnPageChangeCallback;
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> mTabLayoutSelectedListener;

    // 灯的上一次状态开启、关闭、无状态
    private AtomicReference<HashMap<Integer, Boolean>> mLightLastTimeState = new AtomicReference<>(new HashMap<>());

    // 记录当前的控制通道类型
    private AtomicReference<Integer> mCurrentPageControlType = new AtomicReference<>(1);

    private LinearGradientUtil gradientUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dual_channel_smart_light_detail;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected void init() {
        // 灯光从左->右渐变颜色
        int startColor = CommonUtil.getColor(R.color.color_temperature_end);
        int endColor = CommonUtil.getColor(R.color.color_temperature_start);
        // Maps a fraction 0..1 to a color between the two ends; changeSmartLightViewUI feeds it
        // colorTemperature / 100.
        gradientUtil = new LinearGradientUtil(startColor, endColor);
        // 先将灯的显示效果关闭
        shutDownSmartLightView();

        // create SmartLight Device
        mSmartLight = new DualChannelSmartLight(getDevice());

        mControlPages = new ArrayList<>();
        // Page position and control type are tied: position 0 is type 1, 1 is type 2, 2 is type 3.
        // refreshControlPagesInfo indexes this list by tab position, so the channel name array
        // must not yield more than three tabs.
        mControlPages.add(DualChannelSmartLightControlFragment.newInstance(1, this));
        mControlPages.add(DualChannelSmartLightControlFragment.newInstance(2, this));
        mControlPages.add(DualChannelSmartLightControlFragment.newInstance(3, this));

        mAdapter = new DualChannelSmartLightControlFragmentAdapter(getChildFragmentManager(), getLifecycle(), mControlPages);
        // A swipe refreshes the page and then selects the matching tab. Tab selection in turn
        // refreshes and moves the pager, so both paths end with the same page current.
        mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // refresh control info
                refreshControlPagesInfo(position);
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        };

        mFragmentPage.setAdapter(mAdapter);
        mFragmentPage.registerOnPageChangeCallback(mOnPageChangeCallback);

        // ViewPager2 的内置 RecyclerView 子页使用 OVER_SCROLL_NEVER 模式，去掉 ViewPager2 的滑动过界效果
        View childAt = mFragmentPage.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // Tabs are added before the listener is registered, so adding them fires no refresh.
        for (String name : mChannelNames) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(name);
            mTabLayout.addTab(tab);
        }

        mTabLayoutSelectedListener = new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                refreshControlPagesInfo(position);

                mFragmentPage.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        mTabLayout.addOnTabSelectedListener(mTabLayoutSelectedListener);

        TabLayout.Tab tab = mTabLayout.getTabAt(0);

        if (tab != null) {
            tab.select();
        }
    }

    /**
     * 关闭灯的显示效果
     */
    private void shutDownSmartLightView() {
        // The preview uses white at zero progress as its off look; it is reused whenever the bus
        // or the current channel is off.
        mSmartLightView.setLampColor(ContextCompat.getColor(mSmartLightView.getContext(), R.color.colorWhite));
        mSmartLightView.setProgress(0);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty deviceProperty) {
        if (mSmartLight == null) {
            return;
        }
        // Only the model is updated here; the views change later, when widgetChangeObserver reads
        // the model back.
        mSmartLight.initPropertyState(mSmartLight.getSHBaseDevice().getProductId(), deviceProperty);
    }

    @Override
    protected void widgetChangeObserver() {
        if (mSmartLight == null) {
            return;
        }

        // Each getter returns a boxed value that is null until the device reports it, and every
        // check below treats null as off.
        Boolean busState = mSmartLight.getBusPowerSwitch();

        Integer busColorTemperature = mSmartLight.getBusColorTemperature();
        Integer busBrightness = mSmartLight.getBusBrightness();

        Boolean channelOneState = mSmartLight.getChannelOnePowerSwitch();

        Integer channelOneColorTemperature = mSmartLight.getChannelOneColorTemperature();
        Integer channelOneBrightness = mSmartLight.getChannelOneBrightness();

        Boolean channelTwoState = mSmartLight.getChannelTowPowerSwitch();

        Integer channelTwoColorTemperature = mSmartLight.getChannelTowColorTemperature();
        Integer channelTwoBrightness = mSmartLight.getChannelTowBrightness();

        // 总开关关闭时，隐藏控制布局
        clControlLayout.setVisibility(busState != null && busState ? View.VISIBLE : View.GONE);

        // 更新灯的震动状态
        savePowerSwitchState(1, busState);
        savePowerSwitchState(2, channelOneState);
        savePowerSwitchState(3, channelTwoState);

        // Every page receives its own values, but only the current page's state reaches the shared
        // power button.
        for (DualChannelSmartLightControlFragment fragment : mControlPages) {

            boolean isCurrentPage = mCurrentPageControlType.get() == fragment.getControlType();

            switch (fragment.getControlType()) {
                case 1:
                    if (isCurrentPage) {
                        setLightUIState(busState != null && busState);
                    }

                    // 更新控制UI界面
                    fragment.changeControlUI(busState, busColorTemperature, busBrightness);
                    break;
                case 2:
                    if (isCurrentPage) {
                        setLightUIState(channelOneState != null && channelOneState);
                    }

                    fragment.changeControlUI(channelOneState, channelOneColorTemperature, channelOneBrightness);
                    break;
                case 3:
                    if (isCurrentPage) {
                        setLightUIState(channelTwoState != null && channelTwoState);
                    }

                    fragment.changeControlUI(channelTwoState, channelTwoColorTemperature, channelTwoBrightness);
                    break;
                default:
                    break;
            }
        }

        // 总开关关闭时，关闭灯的显示效果
        if (busState == null || !busState) {
            shutDownSmartLightView();
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before super tears the view down, so no page or tab event can
        // reach views that are being released.
        mFragmentPage.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        mTabLayout.removeOnTabSelectedListener(mTabLayoutSelectedListener);
        super.onDestroyView();
    }

    @Override
    public void onControlStateChange(int controlType, int colorTemperature, int brightness) {
        // 实时改变控制UI
        changeSmartLightViewUI(controlType, colorTemperature, brightness);
    }

    @Override
    public void onControlStateChangeFinish(int controlType, int operation, int colorTemperature, int brightness) {
        changeSmartLightViewUI(controlType, colorTemperature, brightness);

        // 设定灯的色温、亮度
        switch (operation) {
            case 1:
                controlColorTemperature(controlType, colorTemperature);
                break;
            case 2:
                controlBrightness(controlType, brightness);
                break;
            default:
                break;
        }
    }

    /**
     * 更新控制 View 的 UI
     */
    private void changeSmartLightViewUI(int controlType, int colorTemperature, int brightness) {
        if (mCurrentPageControlType.get() == controlType) {
            // Only the current page may repaint. For example, colorTemperature 50 gives gradient
            // fraction 0.5, and brightness 80 gives progress 0.8, which assumes both inputs lie in
            // 0..100.
            int color = gradientUtil.getColor(1.0f * colorTemperature / 100);
            mSmartLightView.setLampColor(color);
            mSmartLightView.setProgress(1.0f * brightness / 100);
        }
    }

    /**
     * ViewPager2 页面选择改变后，更新对应页面控制信息
     */
    private void refreshControlPagesInfo(int position) {
        // The position must be 0..2 or get throws; the page's control type then becomes the
        // current type used by every other method.
        DualChannelSmartLightControlFragment fragment = mControlPages.get(position);
        mCurrentPageControlType.set(fragment.getControlType());

        // 通知页面刷新控制状态
        fragment.notificationUpdateControlState();

        // Values stay null when the device has not reported them, and changeControlUI receives
        // them as null.
        Boolean state = null;
        Integer colorTemperature = null;
        Integer brightness = null;

        switch (mCurrentPageControlType.get()) {
            case 1:
                state = mSmartLight.getBusPowerSwitch();
                colorTemperature = mSmartLight.getBusColorTemperature();
                brightness = mSmartLight.getBusBrightness();

                // 更新开关状态界面
                setLightUIState(state != null && state);
                fragment.changeControlUI(state, colorTemperature, brightness);
                break;
            case 2:
                state = mSmartLight.getChannelOnePowerSwitch();
                colorTemperature = mSmartLight.getChannelOneColorTemperature();
                brightness = mSmartLight.getChannelOneBrightness();

                // 更新开关状态界面
                setLightUIState(state != null && state);
                fragment.changeControlUI(state, colorTemperature, brightness);
                break;
            case 3:
                state = mSmartLight.getChannelTowPowerSwitch();
                colorTemperature = mSmartLight.getChannelTowColorTemperature();
                brightness = mSmartLight.getChannelTowBrightness();

                // 更新开关状态界面
                setLightUIState(state != null && state);
                fragment.changeControlUI(state, colorTemperature, brightness);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否需需要震动
     */
    private void savePowerSwitchState(int controlType, Boolean powerSwitch) {
        // vibrateState :
        // 0 : 不震动灯泡
        // 1 : 震动灯泡
        int vibrateState = 0;

        // Example: if type 2 was stored true and now reports false while page 2 is shown, the bulb
        // vibrates. A stored null (first report) or an incoming null never vibrates, and storing
        // null also suppresses the vibration on the next non-null report.
        HashMap<Integer, Boolean> hashMap = mLightLastTimeState.get();
        Boolean lastLightState = hashMap.get(controlType);
        if (lastLightState != null && powerSwitch != null
                && lastLightState != powerSwitch) {
            vibrateState = 1;
        }

        hashMap.put(controlType, powerSwitch);
        // 设置当前的灯状态值，在与下一次状态值进行判断是否需要震动
        mLightLastTimeState.set(hashMap);

        if ((mCurrentPageControlType.get() == controlType && vibrateState == 1)) {
            vibratePowerSwitchState();
        }
    }

    /**
     * 根据开关状态更新界面
     */
    private void setLightUIState(boolean state) {
        // While on, the button shows the turn-off icon and the text uses color_CE042C; while off,
        // it shows the turn-on icon with color_666666.
        ivTurnState.setImageResource(state ? R.drawable.icon_dual_channel_smart_light_turn_off : R.drawable.icon_dual_channel_smart_light_turn_on);
        tvPowerSwitchState.setTextColor(state ? ContextCompat.getColor(tvPowerSwitchState.getContext(), R.color.color_CE042C) :
                ContextCompat.getColor(tvPowerSwitchState.getContext(), R.color.color_666666));

        // Turning on asks only the current page to re-notify its control state, so the preview is
        // rebuilt from that page rather than left blank.
        if (!state) {
            shutDownSmartLightView();
        } else {
            for (DualChannelSmartLightControlFragment controlFragment : mControlPages) {
                if (controlFragment.getControlType() == mCurrentPageControlType.get()) {
                    controlFragment.notificationUpdateControlState();
                }
            }
        }
    }

    @OnClick({R.id.iv_dual_channel_light_changed_turn_state})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dual_channel_light_changed_turn_state:// 控制开关灯
                turnLightState();
                break;
            default:
                break;
        }
    }

    /**
     * 设定灯的开关状态
     */
    private void turnLightState() {
        // While the bus is off or unknown, the button turns the bus on whatever page is shown. For
        // example, on page 2 with the bus off, only PowerSwitch is sent and channel one is left as
        // it was. Only with the bus on does it toggle the current page's own switch.
        mSmartLight.beginTransaction();
        String propertyName = "PowerSwitch";
        Boolean state = mSmartLight.getBusPowerSwitch();
        if (state == null || !state) {
            mSmartLight.setBusPowerSwitch(true);
        } else {
            switch (mCurrentPageControlType.get()) {
                case 1:
                    state = mSmartLight.getBusPowerSwitch();
                    // Here the bus is known to be on, so this always writes false and turns the
                    // bus off.
                    mSmartLight.setBusPowerSwitch(state == null || !state);
                    break;
                case 2:
                    propertyName = "PowerSwitch_1";
                    state = mSmartLight.getChannelOnePowerSwitch();
                    mSmartLight.setChannelOnePowerSwitch(state == null || !state);
                    break;
                case 3:
                    propertyName = "PowerSwitch_2";
                    state = mSmartLight.getChannelTowPowerSwitch();
                    mSmartLight.setChannelTowPowerSwitch(state == null || !state);
                    break;
                default:
                    break;
            }
        }

        // The property list must be built before endTransaction closes the change. The name
        // selects which changed property goes into the update.
        List<XGDeviceProperty> properties = mSmartLight.getUpdateDeviceProperties(propertyName);
        mSmartLight.endTransaction();

        // The model already holds the new value when the command is sent. If the request fails,
        // onFailed redraws from the model.
        getPresenter().controlDevice(mSmartLight.getDeviceId(), properties);
    }


    /**
     * 设定灯的色温
     */
    private void controlColorTemperature(int lightType, int colorTemperature) {
        mSmartLight.beginTransaction();
        // The bus name is the default, so an unknown lightType leaves the model unchanged but
        // still requests ColorTemperature.
        String propertyName = "ColorTemperature";
        switch (lightType) {
            case 1:
                mSmartLight.setBusColorTemperature(colorTemperature);
                break;
            case 2:
                propertyName = "ColorTemperature_1";
                mSmartLight.setChannelOneColorTemperature(colorTemperature);
                break;
            case 3:
                propertyName = "ColorTemperature_2";
                mSmartLight.setChannelTowColorTemperature(colorTemperature);
                break;
            default:
                break;
        }

        List<XGDeviceProperty> properties = mSmartLight.getUpdateDeviceProperties(propertyName);
        mSmartLight.endTransaction();

        getPresenter().controlDevice(mSmartLight.getDeviceId(), properties);
    }

    /**
     * 设定灯的亮度
     */
    private void controlBrightness(int lightType, int brightness) {
        mSmartLight.beginTransaction();
        // Same pattern as controlColorTemperature, with Brightness, Brightness_1 and Brightness_2
        // chosen by type 1, 2 and 3.
        String propertyName = "Brightness";
        switch (lightType) {
            case 1:
                mSmartLight.setBusBrightness(brightness);
                break;
            case 2:
                propertyName = "Brightness_1";
                mSmartLight.setChannelOneBrightness(brightness);
                break;
            case 3:
                propertyName = "Brightness_2";
                mSmartLight.setChannelTowBrightness(brightness);
                break;
            default:
                break;
        }

        List<XGDeviceProperty> properties = mSmartLight.getUpdateDeviceProperties(propertyName);
        mSmartLight.endTransaction();

        getPresenter().controlDevice(mSmartLight.getDeviceId(), properties);
    }

    @Override
    public void onFailed(int requestType, String message) {
        super.onFailed(requestType, message);
        // 控制失败后恢复界面状态
        widgetChangeObserver();
    }
}
