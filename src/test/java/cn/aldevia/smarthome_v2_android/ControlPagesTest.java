/*
 * Robolectric tests that open each device kind's detail page the way a user does, then check that
 * the page and the device agree. Each test seeds a user, a home and devices in the CloudStore
 * behind the CloudStandIn platform, and connects one CloudDeviceStandIn per device to the broker.
 * The test then launches MainActivity, taps the device tab and the device's card, and builds
 * DeviceDetailActivity from the recorded intent. Commands go page → device and are checked with
 * getValue or getReceived; readings go device → page after putDataPoint and publishState. device()
 * must run before openDevicePage so the home's list holds the card, and stopServers releases
 * everything startServers and the tests opened.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;

import io.moquette.broker.Server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * The control page of each device kind, opened as the user opens it (the home tab's device list, a
 * tap on the device's card), against the stand-in cloud and a CloudDeviceStandIn on the broker:
 * the page shows the device's state, a control reaches the device, the new state shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlPagesTest {

    /**
     * The platform's HTTP side; request builds every URL from its base URL, and store gives the
     * tests direct access to its records.
     */
    private CloudStandIn cloud;
    private Server broker;
    private CloudStore store;
    private int userId;
    private String homeId;
    /**
     * Every device seeded by device(), in call order, each connected to the broker until
     * stopServers disconnects it.
     */
    private final List<CloudDeviceStandIn> devices = new ArrayList<>();
    /**
     * Kept in the same order as devices, so records.get(i) belongs to devices.get(i); tests use
     * records.get(0).id as the first device's thing id and records.get(1).mac as the second
     * device's MAC.
     */
    private final List<CloudStore.Device> records = new ArrayList<>();
    /**
     * Set only once openDevicePage reaches buildActivity, so it stays null in a test that failed
     * before a page opened, and teardown then skips it.
     */
    private ActivityController<DeviceDetailActivity> opened;
    private MainActivity main;

    @Before
    public void startServers() throws Exception {
        // Each test gets a fresh platform and broker, so nothing seeded in one test shows in the
        // next.
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        store = cloud.store();
        // These credentials are the ones openDevicePage and the tests pass to StartSupport.logIn;
        // changing one here means changing every call that logs in.
        userId = store.addUser("13800000001", "secret", "Ann").id;
        // homeId goes into the scene and attribute paths the tests post to, and device() adds
        // every device to this home so the app's device list shows it.
        homeId = store.addHome(userId, "我的家");
    }

    @After
    public void stopServers() throws Exception {
        // The page and SDK are shut down inside try so that the finally block still stops the
        // broker and platform when one of these steps throws.
        try {
            if (opened != null) {
                // The detail page is taken through its lifecycle before its devices vanish from
                // the broker.
                opened.pause().stop().destroy();
            }
            if (main != null) {
                // the screen stays for the JVM's caches, but leaves the window manager: a later
                // test's frames lay out no list of a test that is over
                main.getWindowManager().removeViewImmediate(main.getWindow().getDecorView());
            }
            for (CloudDeviceStandIn device : devices) {
                device.disconnect();
            }
            // Ends the SDK's session after the devices have left the broker, before the servers it
            // talks to stop.
            XLinkSDK.logoutAndStop();
        } finally {
            broker.stopServer();
            cloud.stop();
            // the caches are the JVM's: a value they posted and the looper never ran stops their later posts
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The lamp starts off, so the page must offer iv_light_changed_on; the tap writes true to
     * point 0, and only after that write returns does iv_light_changed_off show.
     */
    @Test
    public void lightSwitchesOnAndOff() throws Exception {
        CloudDeviceStandIn lamp = device("A1DE0000000000000000000000000018", "客厅灯", dp(0, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("客厅灯");
        tap(page, R.id.iv_light_changed_on);
        // The first wait covers page → platform → broker → device; the second covers the device's
        // new state coming back and redrawing the page.
        StartSupport.waitFor(() -> Boolean.TRUE.equals(lamp.getValue(0)));
        StartSupport.waitFor(() -> page.findViewById(R.id.iv_light_changed_off).isShown());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-light");
    }

    @Test
    public void dimmerSetsBrightnessAndColourTemperature() throws Exception {
        // Point 0 is on, point 1 is brightness 40 and point 2 is colour temperature 50, which the
        // page labels 亮度 40 and 色温 5000K.
        CloudDeviceStandIn lamp = device("A1DE0000000000000000000000000019", "调光灯", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.INT, 40), dp(2, DataPointValueType.INT, 50));
        FragmentActivity page = openDevicePage("调光灯");
        assertEquals("亮度 40", text(page, R.id.tv_color_brightness));
        assertEquals("色温 5000K", text(page, R.id.tv_color_temperature));
        // The brightness bar is not shown until its icon is tapped, and drag asserts that the bar
        // is shown.
        tap(page, R.id.iv_control_brightness);
        // Lifting the finger at 0.8 of the bar must write 80 to point 1, and 0.25 must write 25 to
        // point 2, so the bars map their fraction onto 0–100.
        drag(page.findViewById(R.id.sb_color_brightness), 0.8f);
        StartSupport.waitFor(() -> Integer.valueOf(80).equals(lamp.getValue(1)));
        tap(page, R.id.iv_control_temperature);
        drag(page.findViewById(R.id.sb_color_temperature), 0.25f);
        StartSupport.waitFor(() -> Integer.valueOf(25).equals(lamp.getValue(2)));
        // The two pairs asserted here, 50 shown as 5000K and 25 as 4000K, are what any change to
        // the page's conversion has to keep.
        StartSupport.waitFor(() -> "色温 4000K".equals(text(page, R.id.tv_color_temperature)));
        tap(page, R.id.iv_light_changed_off);
        StartSupport.waitFor(() -> Boolean.FALSE.equals(lamp.getValue(0)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-dimmer");
    }

    @Test
    public void twoKeySwitchTurnsItsSecondKeyOn() throws Exception {
        // Each key's selected state mirrors its point: point 0 true selects the left key, point 1
        // false leaves the right one unselected until the tap writes true.
        CloudDeviceStandIn panel = device("A1DE0000000000000000000000000003", "双键开关", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("双键开关");
        assertTrue(page.findViewById(R.id.btn_switch_two_left).isSelected());
        assertTrue(!page.findViewById(R.id.btn_switch_two_right).isSelected());
        tap(page, R.id.btn_switch_two_right);
        StartSupport.waitFor(() -> Boolean.TRUE.equals(panel.getValue(1)));
        StartSupport.waitFor(() -> page.findViewById(R.id.btn_switch_two_right).isSelected());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-switch");
    }

    @Test
    public void socketShowsItsPowerAndSwitches() throws Exception {
        // Points 1 and 2 are floats; 12.5 must show as 12.5W and 3.5 as 3.5kWh, and the on/off
        // controls are the same ids the light page uses.
        CloudDeviceStandIn socket = device("A1DE0000000000000000000000000005", "插座", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.FLOAT, 12.5f), dp(2, DataPointValueType.FLOAT, 3.5f));
        FragmentActivity page = openDevicePage("插座");
        assertEquals("12.5W", text(page, R.id.tv_current_power));
        assertEquals("3.5kWh", text(page, R.id.tv_history_energy_used));
        tap(page, R.id.iv_light_changed_on);
        StartSupport.waitFor(() -> Boolean.TRUE.equals(socket.getValue(0)));
        StartSupport.waitFor(() -> page.findViewById(R.id.iv_light_changed_off).isShown());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-socket");
    }

    @Test
    public void curtainOpensClosesAndShowsItsPosition() throws Exception {
        // Point 0 starts at 2 and point 1 at 30, shown as 已打开 30%; the open button must write 1 to
        // point 0 and the close button 0.
        CloudDeviceStandIn curtain = device("A1DE000000000000000000000000000F", "窗帘", dp(0, DataPointValueType.INT, 2),
                dp(1, DataPointValueType.INT, 30));
        FragmentActivity page = openDevicePage("窗帘");
        assertEquals("已打开 30%", text(page, R.id.tv_curtain_state));
        tap(page, R.id.btn_curtain_open);
        StartSupport.waitFor(() -> Integer.valueOf(1).equals(curtain.getValue(0)));
        // The page updates its position only from state the curtain publishes, not from the
        // command it sent, so the test moves the curtain to 100 itself.
        curtain.putDataPoint(dp(1, DataPointValueType.INT, 100));
        curtain.publishState();
        StartSupport.waitFor(() -> "已打开 100%".equals(text(page, R.id.tv_curtain_state)));
        tap(page, R.id.btn_curtain_close);
        StartSupport.waitFor(() -> Integer.valueOf(0).equals(curtain.getValue(0)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-curtain");
    }

    @Test
    public void floorHeatingSetsItsTemperatureWithinItsRange() throws Exception {
        // Point 1 is the set temperature as a float; 22 shows as 22℃ and a tap on + writes 23f,
        // which must match Float 23 exactly, not Integer 23.
        CloudDeviceStandIn heater = device("A1DE000000000000000000000000001C", "地暖", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.FLOAT, 22f), dp(2, DataPointValueType.INT, 19));
        FragmentActivity page = openDevicePage("地暖");
        assertEquals("22℃", text(page, R.id.tv_heat_temp));
        tap(page, R.id.iv_temp_add);
        StartSupport.waitFor(() -> Float.valueOf(23f).equals(heater.getValue(1)));
        StartSupport.waitFor(() -> "23℃".equals(text(page, R.id.tv_heat_temp)));
        // at the top of its range (30) a tap on + sends nothing
        heater.putDataPoint(dp(1, DataPointValueType.FLOAT, 30f));
        heater.publishState();
        StartSupport.waitFor(() -> "30℃".equals(text(page, R.id.tv_heat_temp)));
        // Counting the messages the heater has received proves that no write was sent at all,
        // which an unchanged value alone would not prove.
        int sent = heater.getReceived().size();
        tap(page, R.id.iv_temp_add);
        // A fixed settle, not waitFor, because the test asserts that nothing happens and there is
        // no event to wait for.
        StartSupport.settle(1000);
        assertEquals(sent, heater.getReceived().size());
        assertEquals("30℃", text(page, R.id.tv_heat_temp));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-floor-heat");
    }

    /** The fresh air panel's page; the fresh air controller (fresh_air_control) opens the same FanDetailFragment. */
    @Test
    public void fanChangesItsSpeed() throws Exception {
        // Point 3 reads 23 but shows as 23.0; point 2 is the speed, and row i of the speed list
        // stands for speed i, so row 2 starts selected and tapping row 3 must write 3.
        CloudDeviceStandIn fan = device("A1DE0000000000000000000000000016", "新风面板", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.INT, 1), dp(2, DataPointValueType.INT, 2), dp(3, DataPointValueType.INT, 23));
        FragmentActivity page = openDevicePage("新风面板");
        assertEquals("23.0", text(page, R.id.tv_temp));
        RecyclerView speeds = page.findViewById(R.id.rv_fan_controller);
        // getChildAt counts laid-out rows; on a list that has not scrolled, row index and adapter
        // position are the same.
        assertTrue(speeds.getChildAt(2).findViewById(R.id.v_fan_control_bg).isSelected());
        speeds.getChildAt(3).performClick();
        StartSupport.waitFor(() -> Integer.valueOf(3).equals(fan.getValue(2)));
        StartSupport.waitFor(() -> speeds.getChildAt(3).findViewById(R.id.v_fan_control_bg).isSelected());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-fan");
    }

    @Test
    public void airConditionerSetsItsTemperatureAndMode() throws Exception {
        // Seven points; point 3 holds the set temperature 24f, shown without decimals as 24, and
        // point 1 holds the mode, where 1 shows 制冷 and picking 制热 must write 2.
        CloudDeviceStandIn aircon = device("A1DE0000000000000000000000000013", "空调", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.INT, 1), dp(2, DataPointValueType.INT, 2), dp(3, DataPointValueType.FLOAT, 24f),
                dp(4, DataPointValueType.FLOAT, 27f), dp(5, DataPointValueType.BOOL, false), dp(6, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("空调");
        assertEquals("24", text(page, R.id.tv_temperature));
        assertEquals("制冷", text(page, R.id.tv_mode));
        tap(page, R.id.iv_temp_add);
        StartSupport.waitFor(() -> Float.valueOf(25f).equals(aircon.getValue(3)));
        StartSupport.waitFor(() -> "25".equals(text(page, R.id.tv_temperature)));
        tap(page, R.id.tv_mode);
        // The mode picker is a Dialog; ShadowDialog.getLatestDialog returns the most recently
        // created one, here the picker just opened by the tap.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        StartSupport.clickableWithText(panel.getWindow().getDecorView(), "制热").performClick();
        StartSupport.waitFor(() -> Integer.valueOf(2).equals(aircon.getValue(1)));
        StartSupport.waitFor(() -> "制热".equals(text(page, R.id.tv_mode)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-aircon");
    }

    @Test
    public void climateSensorShowsItsReadings() throws Exception {
        // Both readings are floats shown with one decimal: 21.5 as 21.5, 45 as 45.0 and the later
        // 23 as 23.0.
        CloudDeviceStandIn sensor = device("A1DE000000000000000000000000000C", "温湿度", dp(0, DataPointValueType.FLOAT, 21.5f),
                dp(1, DataPointValueType.FLOAT, 45f));
        FragmentActivity page = openDevicePage("温湿度");
        assertEquals("21.5", text(page, R.id.tv_temp_value));
        assertEquals("45.0", text(page, R.id.tv_hum_value));
        sensor.putDataPoint(dp(0, DataPointValueType.FLOAT, 23f));
        sensor.publishState();
        StartSupport.waitFor(() -> "23.0".equals(text(page, R.id.tv_temp_value)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-climate");
    }

    @Test
    public void smokeSensorShowsItsAlarm() throws Exception {
        // Point 3 is the alarm and starts false; point 4 is set but not asserted.
        CloudDeviceStandIn sensor = device("A1DE0000000000000000000000000008", "烟感", dp(3, DataPointValueType.BOOL, false),
                dp(4, DataPointValueType.INT, 90));
        // The snapshot must be stored before the page opens so the device log the page loads
        // already holds an entry with point 3 true.
        store.addDeviceSnapshot(records.get(0).id, Collections.singletonMap(3, (Object) true));
        FragmentActivity page = openDevicePage("烟感");
        assertEquals("关", text(page, R.id.tv_device_state));
        // imageOf compares drawable resource ids, so the icon must switch from v2_smoke_detector_n
        // to v2_smoke_detector_a when the alarm point turns true.
        assertEquals(R.drawable.v2_smoke_detector_n, imageOf(page, R.id.iv_device_img));
        // its device log reads the alarm at the same index
        RecyclerView log = page.findViewById(R.id.rv_device_log);
        StartSupport.waitFor(() -> log.getChildCount() > 0);
        // The log's first row shows R.string.problem for the snapshot's true value at index 3,
        // while the live state still reads 关.
        assertEquals(page.getString(R.string.problem), ((TextView) log.getChildAt(0).findViewById(R.id.tv_log_desc)).getText().toString());
        sensor.putDataPoint(dp(3, DataPointValueType.BOOL, true));
        sensor.publishState();
        StartSupport.waitFor(() -> "开".equals(text(page, R.id.tv_device_state)));
        assertEquals(R.drawable.v2_smoke_detector_a, imageOf(page, R.id.iv_device_img));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-smoke");
    }

    @Test
    public void infraredSensorShowsMotionAndDisarms() throws Exception {
        // Point 0 true means motion, point 1 true means armed, and point 2 is the illuminance
        // shown as 光照度 300.
        CloudDeviceStandIn sensor = device("A1DE000000000000000000000000000B", "人体感应", dp(0, DataPointValueType.BOOL, true),
                dp(1, DataPointValueType.BOOL, true), dp(2, DataPointValueType.INT, 300));
        store.addDeviceSnapshot(records.get(0).id, Collections.singletonMap(0, (Object) true));
        FragmentActivity page = openDevicePage("人体感应");
        // The protection button shows only after the page has loaded its state, so every other
        // assertion waits for it.
        StartSupport.waitFor(() -> page.findViewById(R.id.btn_infrared_protection_status).isShown());
        assertEquals("有人", text(page, R.id.tv_device_state));
        assertEquals("光照度 300", text(page, R.id.tv_light_value));
        RecyclerView log = page.findViewById(R.id.rv_device_log);
        assertEquals("有人", ((TextView) log.getChildAt(0).findViewById(R.id.tv_log_desc)).getText().toString());
        // Disarming must write false to point 1, after which the state line reads 已撤防 instead of
        // 有人.
        tap(page, R.id.btn_infrared_protection_status);
        StartSupport.waitFor(() -> Boolean.FALSE.equals(sensor.getValue(1)));
        StartSupport.waitFor(() -> "已撤防".equals(text(page, R.id.tv_device_state)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-infrared");
    }

    @Test
    public void emergencyButtonShowsItsAlarm() throws Exception {
        CloudDeviceStandIn button = device("A1DE000000000000000000000000000D", "紧急按钮", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("紧急按钮");
        View ripple = page.findViewById(R.id.rippleSpread);
        // centreColour draws the ripple into a bitmap; the class-level NATIVE graphics mode is
        // what makes those pixels carry the real colour.
        assertEquals(CommonUtil.getColor(R.color.color_rsv_inner_nor), centreColour(ripple));
        button.putDataPoint(dp(0, DataPointValueType.BOOL, true));
        button.publishState();
        // Turning point 0 true must change the ripple's centre to color_rsv_outer_un; polling
        // redraws the view each time, so an animation can still be under way.
        StartSupport.waitFor(() -> centreColour(ripple) == CommonUtil.getColor(R.color.color_rsv_outer_un));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-emergency");
    }

    @Test
    public void gatewayShowsItsStateAndScansTheNetwork() throws Exception {
        // The gateway has no data points, and the test checks only the online label and the toast;
        // it does not check that the device receives anything.
        device("A1DE0000000000000000000000000001", "网关");
        FragmentActivity page = openDevicePage("网关");
        assertEquals("网关在线", text(page, R.id.tv_device_state));
        tap(page, R.id.tv_device_enter_wifi_config);
        // The app's toasts use a custom layout, so the message is read from tv_toast_message in
        // the toast's view.
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals("扫描入网指令已发送", tip.getText().toString());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-gateway");
    }

    @Test
    public void offlineDeviceShowsAsOffline() throws Exception {
        CloudDeviceStandIn socket = device("A1DE0000000000000000000000000005", "插座", dp(0, DataPointValueType.BOOL, true));
        FragmentActivity page = openDevicePage("插座");
        // Point 0 true means the page shows the off control before the socket leaves the broker.
        assertTrue(page.findViewById(R.id.iv_light_changed_off).isShown());
        socket.disconnect();
        // the SDK asks the platform for the device's state a few seconds after the notice
        StartSupport.waitFor(() -> {
            // Idling the main looper by 100 ms on each poll advances the clock, so a delayed post
            // on the paused looper gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return page.findViewById(R.id.layout_empty_view).isShown();
        });
        // textIn joins the empty view's shown texts, so the offline message may sit in any
        // TextView inside it.
        assertTrue(textIn(page.findViewById(R.id.layout_empty_view)).contains("设备已离线"));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-offline");
    }

    @Test
    public void scenePanelKeyShowsItsScene() throws Exception {
        // The scene posted below triggers on SceneTrigger_1 of this panel's thing id; the key list
        // is expected to hold four rows although the device has two points.
        device("A1DE000000000000000000000000001E", "场景面板", dp(0, DataPointValueType.BOOL, false), dp(1, DataPointValueType.BOOL, false));
        int panel = records.get(0).id;
        // The token from StartSupport.logIn lets request act as the user over HTTP, apart from the
        // app's own UI.
        String token = StartSupport.logIn("13800000001", "secret").getToken();
        post(token, "/v2/homes/" + homeId + "/scenes/scene", "{\"name\":\"回家\",\"type\":1,\"triggers\":[{\"type\":\"tml\","
                + "\"event\":\"device_attribute_sync_event\",\"thing_id\":\"" + panel + "\",\"product_id\":\"A1DE000000000000000000000000001E\","
                + "\"extra\":{\"condition\":[{\"field\":\"SceneTrigger_1\",\"compare_type\":\"==\",\"compare_value\":\"true\"}]}}],"
                + "\"actions\":{\"exec\":\"batch\",\"list\":[]}}");
        FragmentActivity page = openDevicePage("场景面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        // An empty state text marks the key bound to the posted scene; the unbound row 1 reads
        // 未设置.
        StartSupport.waitFor(() -> keys.getChildCount() == 4
                && "".contentEquals(((TextView) keys.getChildAt(0).findViewById(R.id.tv_scene_panel_state)).getText()));
        assertEquals("未设置", ((TextView) keys.getChildAt(1).findViewById(R.id.tv_scene_panel_state)).getText().toString());
        // Tapping a key here opens its scene options inside the same activity, so the scene list
        // is found in the page.
        keys.getChildAt(0).performClick();
        StartSupport.settle(500);
        RecyclerView scenes = page.findViewById(R.id.rv_scene_panel_option_scenes);
        assertEquals("回家", ((TextView) scenes.getChildAt(0).findViewById(R.id.tv_item_scene_panel_scene_name)).getText().toString());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-scene-panel");
    }

    @Test
    public void airDetectorShowsItsReadings() throws Exception {
        // Points 0, 1, 2, 5, 9 and 10 are seeded; list rows 0, 2 and 3 read points 0, 2 and 5, as
        // the asserted values 22.5, 35 and 450 show.
        CloudDeviceStandIn detector = device("A1DE000000000000000000000000001B", "空气检测仪", dp(0, DataPointValueType.FLOAT, 22.5f),
                dp(1, DataPointValueType.FLOAT, 40f), dp(2, DataPointValueType.FLOAT, 35f), dp(5, DataPointValueType.FLOAT, 450f),
                dp(9, DataPointValueType.INT, 2), dp(10, DataPointValueType.INT, 1));
        FragmentActivity page = openDevicePage("空气检测仪");
        RecyclerView readings = page.findViewById(R.id.rv_air_detector);
        assertEquals("22.5", itemText(readings, 0, R.id.tv_value));
        // Whole-number floats such as 35 and 450 show without decimals here, unlike the climate
        // sensor's 45.0, and each row also carries a grade text.
        assertEquals("35", itemText(readings, 2, R.id.tv_value));
        assertEquals("良", itemText(readings, 2, R.id.tv_valuation_level));
        assertEquals("450", itemText(readings, 3, R.id.tv_value));
        assertEquals("优", itemText(readings, 3, R.id.tv_valuation_level));
        detector.putDataPoint(dp(2, DataPointValueType.FLOAT, 80f));
        detector.publishState();
        StartSupport.waitFor(() -> "80".equals(itemText(readings, 2, R.id.tv_value)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-air-detector");
    }

    @Test
    public void dualChannelLightShowsItsStateAndSwitchesOff() throws Exception {
        // This product's points start at index 7: 7 is the switch, 8 the brightness shown as 60%
        // and 9 the temperature shown as 5000K.
        CloudDeviceStandIn light = device("A1DE000000000000000000000000001A", "双路调光灯", dp(7, DataPointValueType.BOOL, true),
                dp(8, DataPointValueType.INT, 60), dp(9, DataPointValueType.INT, 50));
        FragmentActivity page = openDevicePage("双路调光灯");
        assertEquals("60%", text(page, R.id.tv_brightness_value));
        assertEquals("5000K", text(page, R.id.tv_color_temperature_value));
        light.putDataPoint(dp(8, DataPointValueType.INT, 80));
        light.publishState();
        StartSupport.waitFor(() -> "80%".equals(text(page, R.id.tv_brightness_value)));
        tap(page, R.id.iv_dual_channel_light_changed_turn_state);
        StartSupport.waitFor(() -> Boolean.FALSE.equals(light.getValue(7)));
        // Switching off must write false to point 7 and hide the whole control block.
        StartSupport.waitFor(() -> !page.findViewById(R.id.cl_control_layout).isShown());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-dual-light");
    }

    @Test
    public void linkedDoorSensorShowsOpenAndClosed() throws Exception {
        CloudDeviceStandIn sensor = device("A1DE0000000000000000000000000007", "联动门磁", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("联动门磁");
        // Point 0 false shows as 关 and true as 开; point 1 is seeded but not read.
        assertEquals("关", text(page, R.id.tv_open_state));
        sensor.putDataPoint(dp(0, DataPointValueType.BOOL, true));
        sensor.publishState();
        StartSupport.waitFor(() -> "开".equals(text(page, R.id.tv_open_state)));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-linked-door");
    }

    // ---- keys: their names (RenamePropertiesHelper, the platform's attribute labels) and what they are bound to ----

    @Test
    public void switchKeysShowTheirNamesAndOneIsRenamed() throws Exception {
        // Without a label both keys show empty text; the attribute-label post names PowerSwitch_1,
        // which the page shows on the left key.
        device("A1DE0000000000000000000000000003", "双键开关", dp(0, DataPointValueType.BOOL, true), dp(1, DataPointValueType.BOOL, false));
        String token = StartSupport.logIn("13800000001", "secret").getToken();
        post(token, "/v2/things/product/standard/" + records.get(0).id + "/attribute-label",
                "{\"attributes\":[{\"field\":\"PowerSwitch_1\",\"label\":\"客厅灯\"}]}");
        FragmentActivity page = openDevicePage("双键开关");
        StartSupport.waitFor(() -> "客厅灯".equals(text(page, R.id.btn_switch_two_left)));
        // No toast has appeared while the labels loaded, so the label request raised no error
        // message.
        assertEquals(null, ShadowToast.getLatestToast());
        // Edit mode makes a tap on a key open the rename dialog instead of switching it.
        tap(page, R.id.tv_edit_device);
        tap(page, R.id.btn_switch_two_right);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_dialog_input)).setText("餐厅灯");
        rename.findViewById(R.id.btn_dialog_right).performClick();
        StartSupport.waitFor(() -> "餐厅灯".equals(text(page, R.id.btn_switch_two_right)));
        // The success toast comes only after the name has reached the platform and the page has
        // redrawn the right key.
        assertEquals("编辑名称成功", toast());
        ScreenShots.write(page.getWindow().getDecorView(), "controls-switch-renamed");
    }

    /** A blank name is refused on the page: the dialog stays, nothing reaches the platform. */
    @Test
    public void blankKeyNameIsRefused() throws Exception {
        device("A1DE0000000000000000000000000003", "双键开关", dp(0, DataPointValueType.BOOL, true), dp(1, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("双键开关");
        tap(page, R.id.tv_edit_device);
        tap(page, R.id.btn_switch_two_left);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_dialog_input)).setText("  ");
        rename.findViewById(R.id.btn_dialog_right).performClick();
        StartSupport.settle(500);
        assertEquals(page.getString(R.string.toast_scene_panel_config_input_property_name_content_is_empty), toast());
        assertTrue(rename.isShowing());
        // Left key still empty means no label was stored or shown.
        assertEquals("", text(page, R.id.btn_switch_two_left));
    }

    @Test
    public void threeKeyPanelKeyIsBoundToAScene() throws Exception {
        // The scene posted below has type 2 and no triggers, so it can be picked as an action; the
        // label on SceneTrigger_2 shows on row 1, so row i stands for SceneTrigger_(i+1).
        device("A1DE000000000000000000000000001F", "三键场景面板", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false), dp(2, DataPointValueType.BOOL, false));
        String token = StartSupport.logIn("13800000001", "secret").getToken();
        post(token, "/v2/homes/" + homeId + "/scenes/scene",
                "{\"name\":\"回家\",\"type\":2,\"triggers\":[],\"actions\":{\"exec\":\"batch\",\"list\":[]}}");
        post(token, "/v2/things/product/standard/" + records.get(0).id + "/attribute-label",
                "{\"attributes\":[{\"field\":\"SceneTrigger_2\",\"label\":\"离家键\"}]}");
        FragmentActivity page = openDevicePage("三键场景面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        StartSupport.waitFor(() -> keys.getChildCount() == 3 && textIn(keys.getChildAt(1)).contains("离家键"));
        assertEquals(page.getString(R.string.scene_panel_config_unset), keyState(keys, 0));
        // Row 0's key page opens in a new FragmentLauncherActivity, which is why later lookups go
        // through shown(key).
        FragmentActivity key = openKey(keys, 0);
        shown(key).findViewById(R.id.btn_add_trigger).performClick();
        StartSupport.settle(300);
        ((RecyclerView) shown(key).findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        StartSupport.settle(300);
        RecyclerView scenes = shown(key).findViewById(R.id.recyclerview);
        assertTrue(textIn(scenes.getChildAt(0)).contains("回家"));
        scenes.getChildAt(0).performClick();
        // The first toolbar tap confirms the picked scene as the action; the second saves the
        // key's scene and finishes the activity.
        shown(key).findViewById(R.id.toolbar_right_item).performClick();
        StartSupport.settle(300);
        assertTrue(textIn(shown(key).findViewById(R.id.recycler_view_action)).contains("回家"));
        shown(key).findViewById(R.id.toolbar_right_item).performClick();
        StartSupport.waitFor(key::isFinishing);
        // Saving marks row 0 as bound (empty state) while row 1 stays unset.
        StartSupport.waitFor(() -> "".equals(keyState(keys, 0)));
        assertEquals(page.getString(R.string.scene_panel_config_unset), keyState(keys, 1));
        // the saved scene triggers on a field of the panel's thing model (the app's session has its own token)
        token = XLinkAgent.getInstance().getUserManager().getToken();
        JsonObject saved = null;
        // The loop keeps the last scene with a non-empty trigger list; the scene posted above has
        // none, so only the one the app saved can match, and if none matches saved stays null and
        // the next line fails the test.
        for (JsonElement scene : request(token, "POST", "/v2/homes/" + homeId + "/scenes/scene_list", "{}").getAsJsonObject().getAsJsonArray("list")) {
            saved = scene.getAsJsonObject().getAsJsonArray("triggers").size() > 0 ? scene.getAsJsonObject() : saved;
        }
        String field = saved.getAsJsonArray("triggers").get(0).getAsJsonObject().getAsJsonObject("extra")
                .getAsJsonArray("condition").get(0).getAsJsonObject().get("field").getAsString();
        // The failure message is the field itself, and the check asks that the product's thing
        // model lists a field with exactly that name.
        assertTrue(field, request(token, "GET", "/v2/things/device_tml?product_id=A1DE000000000000000000000000001F", null)
                .toString().contains("\"field\":\"" + field + "\""));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-three-key-panel");
        // Reopening the key must read the saved action back from the platform.
        FragmentActivity again = openKey(keys, 0);
        assertTrue(textIn(shown(again).findViewById(R.id.recycler_view_action)).contains("回家"));
    }

    /** A key's scene is saved only with something to do: the page says so and sends nothing. */
    @Test
    public void keySceneWithoutAnActionIsRefused() throws Exception {
        device("A1DE000000000000000000000000001F", "三键场景面板", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false), dp(2, DataPointValueType.BOOL, false));
        FragmentActivity page = openDevicePage("三键场景面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        StartSupport.waitFor(() -> keys.getChildCount() == 3);
        // Row 1's key page is saved at once, without adding anything.
        FragmentActivity key = openKey(keys, 1);
        shown(key).findViewById(R.id.toolbar_right_item).performClick();
        StartSupport.settle(300);
        assertEquals(page.getString(R.string.toast_please_add_trigger), toast());
        assertTrue(!key.isFinishing());
        // The refusal must send nothing, so the key's row in the panel page stays unset.
        assertEquals(page.getString(R.string.scene_panel_config_unset), keyState(keys, 1));
    }

    @Test
    public void curtainPanelKeyIsBoundToACurtain() throws Exception {
        // The panel is records.get(0) and the curtain records.get(1); the panel's key list holds
        // four rows, and row 1 is the first key.
        CloudDeviceStandIn panel = device("A1DE0000000000000000000000000021", "无线窗帘面板", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false), dp(2, DataPointValueType.BOOL, false));
        device("A1DE000000000000000000000000000E", "卧室窗帘", dp(0, DataPointValueType.INT, 2), dp(1, DataPointValueType.INT, 0));
        FragmentActivity page = openDevicePage("无线窗帘面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        StartSupport.waitFor(() -> keys.getChildCount() == 4);
        assertEquals(page.getString(R.string.scene_panel_config_unset), keyState(keys, 1));
        bindFirstKeyToTheBedroomCurtain(page, keys);
        // The binding reaches the panel device itself over the broker, keyed by key number 1 and
        // addressed by the curtain's MAC in dst_mac.
        StartSupport.waitFor(() -> panel.getCurtainBindings().containsKey(1));
        assertEquals(records.get(1).mac, panel.getCurtainBindings().get(1).get("dst_mac").getAsString());
        StartSupport.waitFor(() -> {
            View bound = shown(page).findViewById(R.id.tv_item_scene_panel_scene_desc);
            return bound != null && "卧室窗帘".contentEquals(((TextView) bound).getText());
        });
        assertEquals(page.getString(R.string.bind_success), toast());
        // The left toolbar item returns from the key page to the key list inside the same
        // activity.
        shown(page).findViewById(R.id.toolbar_left_item).performClick();
        StartSupport.waitFor(() -> "".equals(keyState(keys, 1)));
        assertEquals(page.getString(R.string.scene_panel_config_unset), keyState(keys, 2));
        ScreenShots.write(page.getWindow().getDecorView(), "controls-curtain-panel");
    }

    /** Saving with no curtain picked: the page asks for one and binds nothing. */
    @Test
    public void curtainPanelKeySavedWithoutACurtainIsRefused() throws Exception {
        CloudDeviceStandIn panel = device("A1DE0000000000000000000000000021", "无线窗帘面板", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false), dp(2, DataPointValueType.BOOL, false));
        device("A1DE000000000000000000000000000E", "卧室窗帘", dp(0, DataPointValueType.INT, 2), dp(1, DataPointValueType.INT, 0));
        FragmentActivity page = openDevicePage("无线窗帘面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        StartSupport.waitFor(() -> keys.getChildCount() == 4);
        // Row 2 is opened and saved with no curtain picked, so neither a binding nor a platform
        // write may follow.
        keys.getChildAt(2).performClick();
        StartSupport.settle(500);
        shown(page).findViewById(R.id.btn_scene_panel_add_scene).performClick();
        StartSupport.settle(500);
        shown(page).findViewById(R.id.toolbar_right_item).performClick();
        StartSupport.settle(500);
        assertEquals("请选择需关联的目标", toast());
        assertTrue(panel.getCurtainBindings().isEmpty());
    }

    /** Binding a key keeps the bindings of the other keys the platform holds in other attribute items. */
    @Test
    public void curtainPanelKeyBindingKeepsTheOtherKeysBindings() throws Exception {
        CloudDeviceStandIn panel = device("A1DE0000000000000000000000000021", "无线窗帘面板", dp(0, DataPointValueType.BOOL, false),
                dp(1, DataPointValueType.BOOL, false), dp(2, DataPointValueType.BOOL, false));
        device("A1DE000000000000000000000000000E", "卧室窗帘", dp(0, DataPointValueType.INT, 2), dp(1, DataPointValueType.INT, 0));
        String token = StartSupport.logIn("13800000001", "secret").getToken();
        // target is left without its closing brace: the HomeAttributeSet post appends its
        // attributes and then the closing brackets, and the HomeAttributeList request appends only
        // "}".
        String target = "{\"home\":{\"id\":\"" + homeId + "\"},\"device\":{\"deviceId\":\"" + records.get(0).id + "\"}";
        String curtain = "\"device_id\":\"" + records.get(1).id + "\",\"link_device_field\":\"CurtainOperation\"";
        // keys 2 and 3 bound earlier, each kept in an attribute item of its own
        post(token, "/v3/business/middle/dmodel/HomeAttributeSet", target + ",\"attributes\":["
                + "{\"link_devices\":[{\"src_device_field\":\"ButtonTrigger_2\"," + curtain + "}]},"
                + "{\"link_devices\":[{\"src_device_field\":\"ButtonTrigger_3\"," + curtain + "}]}]}");
        FragmentActivity page = openDevicePage("无线窗帘面板");
        RecyclerView keys = page.findViewById(R.id.rv_scene_panel_state);
        StartSupport.waitFor(() -> keys.getChildCount() == 4);
        bindFirstKeyToTheBedroomCurtain(page, keys);
        // This test checks the platform's record, not the panel, so it waits for the success
        // toast, which appears after the save.
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null && page.getString(R.string.bind_success).equals(toast()));
        // the app's session has its own token
        token = XLinkAgent.getInstance().getUserManager().getToken();
        String kept = request(token, "POST", "/v3/business/middle/dmodel/HomeAttributeList", target + "}").toString();
        // All three ButtonTrigger fields must remain, so saving key 1 has to merge with the two
        // earlier items rather than replace them.
        assertTrue(kept, kept.contains("ButtonTrigger_1") && kept.contains("ButtonTrigger_2") && kept.contains("ButtonTrigger_3"));
    }

    // ---- the app as the user runs it ----

    /** Launches the app, opens the home tab's device list and taps the device's card. */
    private FragmentActivity openDevicePage(String deviceName) throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        // Logs in only when the SDK has no session yet.
        if (!XLinkAgent.getInstance().getUserManager().hasLogin()) {
            StartSupport.logIn("13800000001", "secret");
        }
        main = StartSupport.openMain(app);
        // waitForClickable polls because the tab and the card appear only after the app has loaded
        // the home's devices from the platform.
        waitForClickable(main.getWindow().getDecorView(), "设备").performClick();
        waitForClickable(main.getWindow().getDecorView(), deviceName).performClick();
        // Robolectric records the started intent instead of starting the activity, so the test
        // checks its target and builds DeviceDetailActivity from it itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        opened = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        // The wait gives the page's first state and log requests time to land before tests assert
        // on it.
        StartSupport.settle(1000);
        return opened.get();
    }

    /** Taps the panel's first key, picks 卧室窗帘 as its target and saves. */
    private void bindFirstKeyToTheBedroomCurtain(FragmentActivity page, RecyclerView keys) throws Exception {
        // Row 1 is the panel's first key; with no binding yet its page shows an empty view, which
        // is waited for before adding a target.
        keys.getChildAt(1).performClick();
        StartSupport.waitFor(() -> shown(page).findViewById(R.id.layout_empty_view).isShown());
        shown(page).findViewById(R.id.btn_scene_panel_add_scene).performClick();
        StartSupport.settle(500);
        RecyclerView curtains = shown(page).findViewById(R.id.rv_content);
        StartSupport.waitFor(() -> curtains.getChildCount() > 0 && textIn(curtains.getChildAt(0)).contains("卧室窗帘"));
        curtains.getChildAt(0).performClick();
        // The save is only tapped here; callers wait for its result on the panel or the platform.
        shown(page).findViewById(R.id.toolbar_right_item).performClick();
    }

    private static String keyState(RecyclerView keys, int index) {
        // The tests read an empty string as a bound key and R.string.scene_panel_config_unset as
        // an unbound one.
        return ((TextView) keys.getChildAt(index).findViewById(R.id.tv_scene_panel_state)).getText().toString();
    }

    /** Taps a panel's key, which opens the key's page in a new activity. */
    private FragmentActivity openKey(RecyclerView keys, int index) throws InterruptedException {
        // The tap starts a new activity, which the test builds from the recorded intent with
        // setup, since Robolectric does not start it by itself.
        keys.getChildAt(index).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity key = (FragmentActivity) Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
        StartSupport.settle(500);
        return key;
    }

    /** The view of the fragment on top, the one the user sees. */
    private static View shown(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Scanning from the end finds the visible fragment added last, the one drawn on top of any
        // earlier ones still in the manager.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i).getView();
            }
        }
        throw new AssertionError("no fragment shows");
    }

    private static String toast() {
        // Reads the app's custom toast layout; it throws if no toast has been shown since the test
        // began.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    private static int imageOf(FragmentActivity page, int id) {
        // The shadow's getCreatedFromResId gives the resource the drawable was inflated from, so
        // icons compare by id rather than by pixels.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The colour the view draws at its centre. */
    private static int centreColour(View view) {
        // The bitmap takes the view's laid-out size, so the view must already have been measured,
        // since Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static String textIn(View root) {
        StringBuilder found = new StringBuilder();
        // Hidden TextViews are left out, and isShown also hides children of a hidden parent; the
        // texts are joined with no separator, so contains may match across two views.
        if (root instanceof TextView && root.isShown()) {
            found.append(((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.append(textIn(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found.toString();
    }

    private static void tap(FragmentActivity page, int id) throws InterruptedException {
        View view = page.findViewById(id);
        assertTrue(view.isShown());
        // performClick returns true only when a click listener ran, so a control with no handler
        // fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        // The short settle lets the click's posted work run before the next step.
        StartSupport.settle(300);
    }

    private static String itemText(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static String text(FragmentActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A finger put down on the bar at the fraction of its length and lifted there. */
    private static void drag(SeekBar bar, float fraction) throws InterruptedException {
        // A bar that is not shown yet would take no touch, so the assertion catches a step that
        // forgot to reveal it first.
        assertTrue(bar.isShown());
        StartSupport.slide(bar, fraction);
        StartSupport.settle(300);
    }

    private static View waitForClickable(View root, String text) throws Exception {
        // The one-element array lets the lambda hand back the view it found while polling.
        View[] found = new View[1];
        StartSupport.waitFor(() -> (found[0] = StartSupport.clickableWithText(root, text)) != null);
        return found[0];
    }

    // ---- seeding: devices on the platform, subscribed and in the user's home ----

    private static XLinkDataPoint dp(int index, DataPointValueType type, Object value) {
        // The index is the point's position on the device, which the page reads; the value type
        // decides whether getValue returns a Boolean, Integer or Float.
        return new XLinkDataPoint(index, type, value);
    }

    private CloudDeviceStandIn device(String productId, String name, XLinkDataPoint... points) throws Exception {
        // The MAC is AABBCCDD plus the device's 1-based position as four hex digits, for example
        // AABBCCDD0001 for the first and AABBCCDD0002 for the second, so devices in one test never
        // share a MAC.
        String mac = String.format("AABBCCDD%04X", devices.size() + 1);
        CloudStore.Device record = store.addDevice(productId, mac, "SN" + mac, name);
        // Linking the device to the user's home is what puts its card in the home tab's list.
        store.addHomeDevice(homeId, userId, record.id, null);
        CloudDeviceStandIn device = new CloudDeviceStandIn(record);
        // The points are stored before connect, so the device's first state on the broker already
        // holds them.
        for (XLinkDataPoint point : points) {
            device.putDataPoint(point);
        }
        device.connect("tcp://127.0.0.1:1883");
        devices.add(device);
        records.add(record);
        return device;
    }

    /** A request of the user to the platform, as another of the user's apps makes it. */
    private void post(String token, String path, String body) throws Exception {
        // The response body is dropped; request still fails the test on any status other than 200.
        request(token, "POST", path, body);
    }

    private JsonElement request(String token, String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Access-Token", token);
        connection.setRequestProperty("Content-Type", "application/json");
        // A GET passes a null body and so never opens an output stream.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status other than 200 fails the test before the body is read; a 200 body is parsed as
        // JSON, so an empty or non-JSON reply would throw.
        assertEquals(200, connection.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }
}
