/*
 * Drives the app's device screens end to end under Robolectric against a local cloud store and
 * MQTT broker. Before each test, setup starts both servers, ties the broker to the store, and
 * seeds one user with a home and two rooms; most tests then add devices, log in through the shell,
 * and tap through real activities and fragments. Assertions then wait until the store's records or
 * the texts on screen reflect the action. The private helpers at the end find the top visible
 * fragment, collect shown texts, tap and settle, and look for the app's own toasts. Teardown
 * closes screens and the SDK before stopping the servers, then drains the main looper.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.hisense_config.ConfigConstants;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.standin.GatewayDeviceStandIn;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceBySnFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceFailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddSubDeviceByGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AssignRoomFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceListFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanAirConditionFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.ScanDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.WirelessCurtainPanelChooseTargetFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AirConditionGatewayFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun.LightDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirConditionGateway;

import com.ixtero.easylink.ConfigDevice;
import com.ixtero.easylink.localjni.DevCallBack;
import com.ixtero.easylink.localjni.HiConnectStandIn;
import com.ixtero.easylink.localjni.HisConnectManager;
import com.ixtero.easylink.localjni.JniCallBack;

import io.moquette.broker.Server;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudBrokerStandIn;
import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * Device jobs from the home tab's 设备 tab, as a logged-in user starts the app, against the
 * stand-in cloud: the device list of the current home by room, the detail page of a device, its
 * info page, rename, room, share and delete, and adding devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceJobsTest {

    /**
     * Handle on the local cloud server; setup takes the store from it, and teardown stops it.
     */
    private CloudStandIn cloud;
    private Server broker;
    /**
     * The one record set that both the app's requests and the tests' assertions go through; device
     * records returned from it are read directly in waitFor conditions.
     */
    private CloudStore store;
    /**
     * Owner of the seeded home; device() registers every home device under this user.
     */
    private int userId;
    /**
     * Home id that device() files devices under and that the room, share and delete checks query.
     */
    private String homeId;
    /**
     * Room ids are compared against what the store reports after a move or assignment, while the
     * screens are driven by the room names given in setup.
     */
    private String livingRoom;
    private String bedroom;
    /**
     * Controller of the last detail screen openDetail built, kept so teardown can take it through
     * pause, stop and destroy; a test that never opens a detail page leaves it null.
     */
    private ActivityController<DeviceDetailActivity> detailScreen;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        store = cloud.store();
        // Both servers share this store, so traffic through the broker and the cloud lands in the
        // same records the assertions read.
        CloudBrokerStandIn.attach(broker, store);
        // This phone number and password must match the ones openDeviceTab logs in with, or the
        // device tab would show another account.
        userId = store.addUser("13800000021", "secret", "Dan").id;
        homeId = store.addHome(userId, "我的家");
        // Screens are driven by the room names 客厅 and 卧室, while assertions compare against these
        // ids.
        livingRoom = store.addRoom(homeId, "客厅");
        bedroom = store.addRoom(homeId, "卧室");
    }

    @After
    public void stopServers() {
        // Closing screens and the SDK sits inside try so the servers in the finally block stop
        // even when a close throws.
        try {
            // Only set when openDetail ran in this test.
            if (detailScreen != null) {
                // Takes the detail activity through its remaining lifecycle in order, since
                // Robolectric does not end activities on its own.
                detailScreen.pause().stop().destroy();
            }
            StartSupport.closeScreens();
            XLinkSDK.logoutAndStop();
        } finally {
            broker.stopServer();
            cloud.stop();
            // the caches are the JVM's: a value they posted and the looper never ran stops their later posts
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deviceTabListsTheHomesDevicesByRoom() throws Exception {
        device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        device("A1DE0000000000000000000000000005", "AA0000000002", "床头插座", bedroom);
        MainActivity main = openDeviceTab();
        // the configs the home tab loaded are all there after it opened
        assertEquals(35, ProductConfigHelper.getInstance().getProductConfigs().size());

        // Searches child fragment managers too, since the device list sits inside the home tab's
        // fragments.
        DeviceListFragment list = fragment(main, DeviceListFragment.class);
        // The list loads from the cloud asynchronously, so the test polls for the bedroom device
        // before checking the living room one.
        StartSupport.waitFor(() -> texts(list.getView()).contains("床头插座"));
        assertTrue(texts(list.getView()).contains("客厅灯"));

        // Opens the room filter, which shows as a popup window rather than a dialog.
        tap(list.getView().findViewById(R.id.cl_filter));
        View filter = latestPopup();
        // Picks the bedroom room in the popup, then confirms with the sure button.
        tap(StartSupport.clickableWithText(filter, "卧室"));
        tap(filter.findViewById(R.id.btn_sure));
        // Texts are read inside the device recycler only, so names shown elsewhere on the tab do
        // not count; after filtering by bedroom only 床头插座 should remain.
        assertTrue(texts(list.getView().findViewById(R.id.recycler_view_device)).contains("床头插座"));
        assertTrue(!texts(list.getView().findViewById(R.id.recycler_view_device)).contains("客厅灯"));
    }

    @Test
    public void tapOpensTheControlPageOfItsProduct() throws Exception {
        device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        DeviceDetailActivity detail = openDetail("客厅灯");
        // The detail activity's first fragment is the product's control page; its class depends on
        // the product id given to device().
        Fragment page = detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals(LightDetailFragment.class, page.getClass());
        assertTrue(texts(page.getView()).contains("客厅灯"));
        // Writes an image of the whole window under the given name.
        ScreenShots.write(detail.getWindow().getDecorView(), "devices-detail-light");
    }

    @Test
    public void renameFromTheDetailsMorePage() throws Exception {
        // The returned record is the store's own, so the rename can be checked on its name field.
        CloudStore.Device lamp = device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        DeviceDetailActivity detail = openDetail("客厅灯");
        openMore(detail);
        // On the more page the row that shows the current name opens the rename page.
        tap(StartSupport.clickableWithText(top(detail).getView(), "客厅灯"));
        View rename = top(detail).getView();
        EditText name = rename.findViewById(R.id.et_device_name);
        // A single space must be rejected: saving it shows the not-empty toast.
        name.setText(" ");
        tap(rename.findViewById(R.id.toolbar_right_item));
        assertTrue(toastShown(detail.getString(R.string.device_name_not_null)));

        name.setText("落地灯");
        tap(rename.findViewById(R.id.toolbar_right_item));
        // Waits for the cloud to apply the rename to the record, then for the detail window to
        // show the new name.
        StartSupport.waitFor(() -> "落地灯".equals(lamp.name));
        StartSupport.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("落地灯"));
    }

    @Test
    public void infoPageShowsTheDevice() throws Exception {
        device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        DeviceDetailActivity detail = openDetail("客厅灯");
        openMore(detail);
        List<String> rows = texts(top(detail).getView());
        // Passing the texts as the message shows everything found on the page when one of name,
        // room or MAC is missing.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("客厅灯", "客厅", "AA0000000001")));
        // Tapping the MAC row copies it and shows the copy toast.
        tap(StartSupport.clickableWithText(top(detail).getView(), "AA0000000001"));
        assertTrue(toastShown(detail.getString(R.string.tip_copy_success)));
        ScreenShots.write(detail.getWindow().getDecorView(), "devices-more");
    }

    @Test
    public void moveToAnotherRoom() throws Exception {
        CloudStore.Device lamp = device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        DeviceDetailActivity detail = openDetail("客厅灯");
        openMore(detail);
        // The locate-position row opens the room chooser; the toolbar's right item saves the
        // choice.
        tap(StartSupport.clickableWithText(top(detail).getView(), detail.getString(R.string.device_locate_position)));
        tap(StartSupport.clickableWithText(top(detail).getView(), "卧室"));
        tap(top(detail).getView().findViewById(R.id.toolbar_right_item));
        // The store must report the bedroom id for the lamp before the page is checked for the new
        // room name.
        StartSupport.waitFor(() -> bedroom.equals(store.roomOfDevice(homeId, lamp.id)));
        StartSupport.waitFor(() -> texts(top(detail).getView()).contains("卧室"));
    }

    @Test
    public void shareWithAMember() throws Exception {
        CloudStore.Device lamp = device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        // Eve is added as a home member so the share page has someone besides the owner to choose.
        int eve = store.addUser("13800000022", "secret", "Eve").id;
        store.addHomeMember(homeId, eve, 3);
        DeviceDetailActivity detail = openDetail("客厅灯");
        openMore(detail);
        tap(StartSupport.clickableWithText(top(detail).getView(), detail.getString(R.string.device_share)));
        // The share view opens the member list; tapping Eve selects her and the toolbar's right
        // item sends the share.
        tap(top(detail).getView().findViewById(R.id.view_share_device));
        tap(StartSupport.clickableWithText(top(detail).getView(), "Eve"));
        tap(top(detail).getView().findViewById(R.id.toolbar_right_item));
        // A successful share leaves Eve with RW authority on the lamp in this home.
        StartSupport.waitFor(() -> "RW".equals(store.memberDeviceAuthority(homeId, eve, lamp.id)));
        assertTrue(toastShown(detail.getString(R.string.v2_device_share_success)));
        StartSupport.waitFor(() -> texts(top(detail).getView()).contains("Eve"));
    }

    @Test
    public void deleteFromTheHome() throws Exception {
        CloudStore.Device lamp = device("A1DE0000000000000000000000000018", "AA0000000001", "客厅灯", livingRoom);
        DeviceDetailActivity detail = openDetail("客厅灯");
        openMore(detail);
        tap(top(detail).getView().findViewById(R.id.tv_delete_device));
        // Deletion asks in a dialog; its ensure button sends the request.
        tap(StartSupport.clickableWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.ensure)));
        StartSupport.waitFor(() -> !store.homeHasDevice(homeId, lamp.id));
        // The detail screen finishes once the device is gone from the home, and the success toast
        // follows.
        StartSupport.waitFor(detail::isFinishing);
        assertTrue(toastShown(detail.getString(R.string.device_delete_success)));
    }

    @Test
    public void theCurtainTargetPageGoesBackByItsToolbar() throws Exception {
        // Marking the record online before the screen opens lets the panel page offer its key
        // settings.
        device("A1DE0000000000000000000000000021", "CC0000000021", "窗帘面板", livingRoom).online = true;
        DeviceDetailActivity detail = openDetail("窗帘面板");
        tap(StartSupport.clickableWithText(top(detail).getView(), "按键1"));
        // Kept so the end of the test can check that going back returns this exact fragment
        // instance.
        Fragment config = top(detail);
        tap(config.getView().findViewById(R.id.btn_scene_panel_add_scene));
        // The target chooser opens asynchronously, so the test waits for it to be the top page.
        StartSupport.waitFor(() -> top(detail) instanceof WirelessCurtainPanelChooseTargetFragment);
        tap(top(detail).getView().findViewById(R.id.toolbar_left_item));
        // Compared by identity: back must reveal the same config page, not a new one.
        StartSupport.waitFor(() -> top(detail) == config);
    }

    @Test
    public void theTappedSortIsTheOneMarked() throws Exception {
        AddDeviceActivity add = openAddDevice();
        // The sort list of the add device screen; each row holds a sort name.
        RecyclerView sorts = top(add).getView().findViewById(R.id.rv_sort);
        tap(StartSupport.clickableWithText(sorts, "开关面板"));
        List<String> marked = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are checked, which covers the visible
        // sorts.
        for (int i = 0; i < sorts.getChildCount(); i++) {
            if (sorts.getChildAt(i).isSelected()) {
                marked.addAll(texts(sorts.getChildAt(i)));
            }
        }
        // Exactly one selected row, whose texts are only 开关面板, proves no other sort stayed marked.
        assertEquals(Arrays.asList("开关面板"), marked);
    }

    @Test
    public void addGatewayBySerialNumber() throws Exception {
        // The third argument is the serial number; GW2024001 differs from the MAC, so the SN page
        // must look up by serial, and the empty name leaves naming to the app.
        CloudStore.Device gateway = store.addDevice("A1DE0000000000000000000000000001", "BB0000000001", "GW2024001", "");
        AddDeviceActivity add = openGatewaySnPage();
        View bySn = top(add).getView();
        ((EditText) bySn.findViewById(R.id.et_add_device_sn)).setText("GW2024001");
        tap(bySn.findViewById(R.id.btn_add_device_add_gateway));
        // Binding happens before the room step: the gateway is in the home first, then
        // AssignRoomFragment appears.
        StartSupport.waitFor(() -> store.homeHasDevice(homeId, gateway.id));
        StartSupport.waitFor(() -> top(add) instanceof AssignRoomFragment);
        // Choosing a room is the last step; the store then records the bedroom and the add screen
        // finishes.
        tap(StartSupport.clickableWithText(top(add).getView(), "卧室"));
        StartSupport.waitFor(() -> bedroom.equals(store.roomOfDevice(homeId, gateway.id)));
        StartSupport.waitFor(add::isFinishing);
        assertTrue(toastShown(add.getString(R.string.device_add_success)));
    }

    @Test
    public void unknownSerialNumberLeadsToTheFailPage() throws Exception {
        store.addDevice("A1DE0000000000000000000000000001", "BB0000000001", "GW2024001", "");
        AddDeviceActivity add = openGatewaySnPage();
        View bySn = top(add).getView();
        ((EditText) bySn.findViewById(R.id.et_add_device_sn)).setText("GW2024999");
        tap(bySn.findViewById(R.id.btn_add_device_add_gateway));
        StartSupport.waitFor(() -> top(add) instanceof AddDeviceFailFragment);
        // The fail page opens inside the same add screen, which stays open.
        assertTrue(!add.isFinishing());
    }

    @Test
    public void addGatewayFoundByTheLanScan() throws Exception {
        // a gateway's serial number is its MAC, which the scan page hands on to the SN page
        CloudStore.Device gateway = store.addDevice("A1DE0000000000000000000000000001", "BB0000000001", "BB0000000001", "客厅网关");
        // try-with-resources closes the gateway on the local link when the test ends, pass or
        // fail.
        try (GatewayDeviceStandIn onTheLink = new GatewayDeviceStandIn(store, gateway)) {
            // Started before the app opens, so the scan can find it.
            onTheLink.start();
            MainActivity main = openDeviceTab();
            AddDeviceActivity add = openAddDevice(main);
            tap(StartSupport.clickableWithText(top(add).getView(), "家庭网关"));
            tap(top(add).getView().findViewById(R.id.btn_next));
            // Waits for both the scan page and the found gateway's row, since results arrive after
            // the page opens.
            StartSupport.waitFor(() -> top(add) instanceof ScanDeviceFragment && texts(top(add).getView()).contains("家庭网关0001"));
            ScreenShots.write(add.getWindow().getDecorView(), "devices-scan-gateway");
            tap(StartSupport.clickableWithText(top(add).getView(), "家庭网关0001"));
            tap(top(add).getView().findViewById(R.id.btn_add_device));
            View bySn = top(add).getView();
            // The SN field is prefilled with the gateway's MAC, which here is also its serial
            // number.
            assertEquals("BB0000000001", ((EditText) bySn.findViewById(R.id.et_add_device_sn)).getText().toString());
            tap(bySn.findViewById(R.id.btn_add_device_add_gateway));
            StartSupport.waitFor(() -> top(add) instanceof AssignRoomFragment);
            // At the room step the gateway is already bound to the home.
            assertTrue(store.homeHasDevice(homeId, gateway.id));
            tap(StartSupport.clickableWithText(top(add).getView(), "客厅"));
            StartSupport.waitFor(add::isFinishing);
            assertTrue(toastShown(add.getString(R.string.device_add_success)));
            // the device tab lists it
            View list = fragment(main, DeviceListFragment.class).getView();
            StartSupport.waitFor(() -> texts(list).contains("客厅网关"));
        }
    }

    @Test
    public void noGatewayFoundByTheScanLeadsToTheFailPage() throws Exception {
        AddDeviceActivity add = openAddDevice();
        tap(StartSupport.clickableWithText(top(add).getView(), "家庭网关"));
        tap(top(add).getView().findViewById(R.id.btn_next));
        // Checked right after the tap, before any scan time passes.
        assertTrue(top(add) instanceof ScanDeviceFragment);
        // nothing answered within the scan time
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        StartSupport.waitFor(() -> top(add) instanceof AddDeviceFailFragment);
    }

    @Test
    public void airConditionGatewayPageListsItsAirConditioners() throws Exception {
        // Wraps the store record of an air condition gateway so it can carry data points and talk
        // over MQTT.
        CloudDeviceStandIn acGateway = new CloudDeviceStandIn(device("A1DE0000000000000000000000000015", "CC0000000002", "空调网关", livingRoom));
        // Data points 0 to 2 are set before connecting, so the app finds them when it reads the
        // device.
        acGateway.putDataPoint(new XLinkDataPoint(0, DataPointValueType.INT, AirConditionGateway.PROTECTION_ALARM_OFF));
        acGateway.putDataPoint(new XLinkDataPoint(1, DataPointValueType.STRING, "1.0.2"));
        acGateway.putDataPoint(new XLinkDataPoint(2, DataPointValueType.STRING, "{}"));
        // Connects to the local broker at this address; disconnect in the finally block closes it
        // even when an assertion fails.
        acGateway.connect("tcp://127.0.0.1:1883");
        try {
            // An air conditioner in the same home, expected to be listed on the gateway's page.
            device("A1DE0000000000000000000000000013", "CC0000000003", "客厅空调", livingRoom);
            DeviceDetailActivity detail = openDetail("空调网关");
            Fragment page = top(detail);
            // The top page must be the air condition gateway page, not a generic detail page.
            assertEquals(AirConditionGatewayFragment.class, page.getClass());
            assertTrue(texts(page.getView()).containsAll(Arrays.asList("空调网关", "客厅空调")));
            ScreenShots.write(detail.getWindow().getDecorView(), "devices-air-condition-gateway");
        } finally {
            acGateway.disconnect();
        }
    }

    @Test
    public void addingAirConditionersThroughAnOfflineGatewayStops() throws Exception {
        // This gateway has no data points and never connects, so it stays offline.
        device("A1DE0000000000000000000000000015", "CC0000000002", "空调网关", livingRoom);
        DeviceDetailActivity detail = openDetail("空调网关");
        tap(top(detail).getView().findViewById(R.id.btn_add_device));
        // Robolectric only records the started activity's intent; the test builds and sets up that
        // activity itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity scan = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
        assertTrue(top(scan) instanceof ScanAirConditionFragment);
        // the join parameters can't be written to the unplugged gateway, so no scan runs
        StartSupport.waitFor(() -> !scan.findViewById(R.id.iv_scanning).isShown());
        // The toast text is a literal because the test looks it up by text, not by resource.
        assertTrue(toastShown("设备控制失败，请重试"));
    }

    @Test
    public void airConditionersAddedThroughTheAirConditionGatewayScan() throws Exception {
        // A plain gateway, online, that the air conditioner has joined.
        CloudStore.Device gateway = device("A1DE0000000000000000000000000001", "BB0000000001", "网关", livingRoom);
        gateway.online = true;
        CloudDeviceStandIn acGateway = new CloudDeviceStandIn(device("A1DE0000000000000000000000000015", "CC0000000002", "空调网关", livingRoom));
        acGateway.putDataPoint(new XLinkDataPoint(0, DataPointValueType.INT, AirConditionGateway.PROTECTION_ALARM_OFF));
        acGateway.putDataPoint(new XLinkDataPoint(1, DataPointValueType.STRING, "1.0.2"));
        acGateway.putDataPoint(new XLinkDataPoint(2, DataPointValueType.STRING, "{}"));
        acGateway.connect("tcp://127.0.0.1:1883");
        // an air conditioner that joined the gateway's network
        CloudStore.Device ac = store.addDevice("A1DE0000000000000000000000000013", "CC0000000003", "AC0003", "");
        ac.gatewayId = gateway.id;
        // The gateway on the local link knows both records, so it can report the air conditioner
        // and pair it.
        try (GatewayDeviceStandIn onTheLink = new GatewayDeviceStandIn(store, gateway, ac)) {
            onTheLink.start();
            // Also connects that gateway to the broker, so commands can reach it through the cloud
            // as well.
            onTheLink.connectCloud("tcp://127.0.0.1:1883");
            MainActivity main = openDeviceTab();
            // The local session must exist before the detail page starts the scan.
            StartSupport.waitFor(onTheLink::hasSession);
            DeviceDetailActivity detail = openDetail(main, "空调网关");
            tap(top(detail).getView().findViewById(R.id.btn_add_device));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            FragmentActivity scan = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
            RecyclerView found = scan.findViewById(R.id.recycler_view);
            // Polls until the scan list has at least one row; the first row is the air
            // conditioner.
            StartSupport.waitFor(() -> found.getChildCount() > 0);
            tap(found.getChildAt(0));
            tap(scan.findViewById(R.id.btn_add_device));
            // paired through the gateway on the local link, subscribed, in the home
            StartSupport.waitFor(() -> top(scan) instanceof AssignRoomFragment);
            assertTrue(store.homeHasDevice(homeId, ac.id));
            tap(StartSupport.clickableWithText(top(scan).getView(), "卧室"));
            StartSupport.waitFor(() -> bedroom.equals(store.roomOfDevice(homeId, ac.id)));
            StartSupport.waitFor(scan::isFinishing);
            assertTrue(toastShown(scan.getString(R.string.device_add_success)));
            // listed in the home's devices and on the air condition gateway's page
            StartSupport.waitFor(() -> texts(fragment(main, DeviceListFragment.class).getView()).contains("空调0003"));
            // The detail activity opened earlier shows the new air conditioner too.
            StartSupport.waitFor(() -> texts(top(detail).getView()).contains("空调0003"));
        } finally {
            acGateway.disconnect();
        }
    }

    @Test
    public void subDeviceThroughTheGateway() throws Exception {
        CloudStore.Device gateway = device("A1DE0000000000000000000000000001", "BB0000000001", "网关", livingRoom);
        gateway.online = true;
        // A switch already in the gateway's network, with an empty name, not yet in any home.
        CloudStore.Device light = store.addDevice("A1DE0000000000000000000000000003", "CC0000000001", "SW0001", "");
        light.gatewayId = gateway.id;
        try (GatewayDeviceStandIn onTheLink = new GatewayDeviceStandIn(store, gateway, light)) {
            onTheLink.start();
            AddDeviceActivity add = openAddDevice();
            // the app finds the gateway on the local link and opens a session with it
            StartSupport.waitFor(onTheLink::hasSession);
            // Sort, then product, then the gateway to add through, then next starts the search.
            tap(StartSupport.clickableWithText(top(add).getView(), "开关面板"));
            tap(StartSupport.clickableWithText(top(add).getView(), "三路开关"));
            tap(StartSupport.clickableWithText(top(add).getView(), "网关"));
            tap(top(add).getView().findViewById(R.id.btn_next));
            // The found switch shows up by name once the gateway reports it.
            StartSupport.waitFor(() -> texts(top(add).getView()).contains("三路开关0001"));
            tap(StartSupport.clickableWithText(top(add).getView(), "三路开关0001"));
            tap(top(add).getView().findViewById(R.id.btn_add_device));
            // paired through the gateway on the local link, subscribed with the platform's ticket, in the home
            StartSupport.waitFor(() -> top(add) instanceof AssignRoomFragment);
            assertTrue(store.homeHasDevice(homeId, light.id));
            ScreenShots.write(add.getWindow().getDecorView(), "devices-pair-sub-device");
            tap(StartSupport.clickableWithText(top(add).getView(), "卧室"));
            StartSupport.waitFor(() -> bedroom.equals(store.roomOfDevice(homeId, light.id)));
            StartSupport.waitFor(add::isFinishing);
            assertTrue(toastShown(add.getString(R.string.device_add_success)));
        }
    }

    @Test
    public void gatewayPageScansSubDevicesIntoItsNetwork() throws Exception {
        CloudStore.Device gateway = device("A1DE0000000000000000000000000001", "BB0000000001", "网关", livingRoom);
        gateway.online = true;
        // a switch waiting to join a gateway's network
        CloudStore.Device light = store.addDevice("A1DE0000000000000000000000000003", "CC0000000001", "SW0001", "");
        try (GatewayDeviceStandIn onTheLink = new GatewayDeviceStandIn(store, gateway, light)) {
            onTheLink.start();
            onTheLink.connectCloud("tcp://127.0.0.1:1883");
            MainActivity main = openDeviceTab();
            DeviceDetailActivity detail = openDetail(main, "网关");
            // The detail screen is opened before waiting for the local session, and the scan tap
            // only comes after it.
            StartSupport.waitFor(onTheLink::hasSession);
            // This entry sends the network scan command to the gateway and shows a success toast
            // once it is sent.
            tap(detail.findViewById(R.id.tv_device_enter_wifi_config));
            assertTrue(toastShown(detail.getString(R.string.device_scan_network_send_command_success)));
            // the search reached the gateway (on the local link or through the cloud), the switch joined it
            StartSupport.waitFor(() -> Integer.valueOf(gateway.id).equals(light.gatewayId));
            // Opening the add flow afterwards checks that the joined switch can be found and
            // picked like any sub device.
            AddDeviceActivity add = openAddDevice(main);
            tap(StartSupport.clickableWithText(top(add).getView(), "开关面板"));
            tap(StartSupport.clickableWithText(top(add).getView(), "三路开关"));
            tap(StartSupport.clickableWithText(top(add).getView(), "网关"));
            tap(top(add).getView().findViewById(R.id.btn_next));
            StartSupport.waitFor(() -> texts(top(add).getView()).contains("三路开关0001"));
        }
    }

    @Test
    public void subGatewayPageSendsNoNetworkScan() throws Exception {
        // Another product id, marked online, whose page offers the same entry.
        device("A1DE0000000000000000000000000002", "BB0000000002", "子网关", livingRoom).online = true;
        DeviceDetailActivity detail = openDetail("子网关");
        // its product does not scan networks (no scan_network param)
        tap(detail.findViewById(R.id.tv_device_enter_wifi_config));
        // Negated: no success toast is shown, so no scan command went out.
        assertTrue(!toastShown(detail.getString(R.string.device_scan_network_send_command_success)));
    }

    @Test
    public void aDeviceOnTheLocalLinkGetsWhatTheAppPublishesToIt() throws Exception {
        // Opening the device tab logs in and starts the SDK, whose MQTT-SN gateway listens on UDP.
        openDeviceTab();
        // a device joins the app's MQTT-SN gateway over UDP and subscribes to its disconnect topic
        try (DatagramSocket udp = new DatagramSocket()) {
            // Each receive gives up after five seconds, so a missing answer fails the test instead
            // of hanging it.
            udp.setSoTimeout(5000);
            // Each exchange checks only the type byte of the answer, the second byte of an MQTT-SN
            // packet; the fixed bytes and text are sent as given.
            assertEquals(0x05, snExchange(udp, 0x04, new byte[]{0x04, 0x01, 0, 60}, "dev1")[1]);
            assertEquals(0x13, snExchange(udp, 0x12, new byte[]{0x20, 0, 1}, "$xlink/device/dev1/disconnect")[1]);
            assertEquals(0x17, snExchange(udp, 0x16, new byte[0], "")[1]);
            // the SDK drops it: the disconnect packet (type 7) goes out to it as a PUBLISH, not as an ack
            XLinkCoreDeviceManager.getInstance().disconnectDeviceByClientId((byte) 3, "dev1");
            // A negative type sends nothing and only waits for the next packet from the gateway.
            byte[] publish = snExchange(udp, -1, null, null);
            assertEquals(0x0C, publish[1]);
            // The bytes at offsets 7 and 8 are joined big-endian; 0x00 then 0x07 gives 7.
            assertEquals(7, publish[7] << 8 | publish[8]);
            // The final byte carries the 3 passed to disconnectDeviceByClientId.
            assertEquals(3, publish[publish.length - 1]);
        }
    }

    @Test
    public void wifiPairingOfAGatewayProduct() throws Exception {
        CloudStore.Device gateway = device("A1DE0000000000000000000000000001", "BB0000000001", "网关", livingRoom);
        gateway.online = true;
        // a 新风面板 in pairing mode, which joins the gateway's network once the gateway scans
        CloudStore.Device panel = store.addDevice("A1DE0000000000000000000000000016", "CC0000000016", "FA0016", "");
        // Sets the home network name, its password, the appliance id and its type for the LAN
        // pairing library; only secret88 lets the appliance join.
        HiConnectStandIn.setUp("home-ap", "secret88", "FA0000000016", ConfigDevice.DEV_TYPE_0_UNKNOW);
        // With the phone on home-ap, the Wi-Fi page fills its SSID field with that name.
        phoneOn("home-ap");
        try (GatewayDeviceStandIn onTheLink = new GatewayDeviceStandIn(store, gateway, panel)) {
            onTheLink.start();
            onTheLink.connectCloud("tcp://127.0.0.1:1883");
            AddDeviceActivity add = openAddDevice();
            StartSupport.waitFor(onTheLink::hasSession);
            ActivityController<FragmentLauncherActivity> screen = openWifiConfig(add);
            FragmentActivity config = screen.get();
            View page = top(config).getView();
            assertEquals("home-ap", ((EditText) page.findViewById(R.id.et_ssid)).getText().toString());
            tap(page.findViewById(R.id.btn_next));
            // Next with an empty password is refused with this toast before any pairing starts.
            assertTrue(toastShown("请输入Wi-Fi密码"));
            // A failed quick run with the wrong password comes first; the same page then retries
            // with the right one.
            failQuickRun(page);
            // the right password: the appliance comes online, the page closes and the gateway scans
            ((EditText) page.findViewById(R.id.et_password)).setText("secret88");
            tap(page.findViewById(R.id.btn_next));
            // Waits for the screen to finish and destroys it, which stops the pairing engine
            // before the dialog is checked.
            closed(screen);
            // The success dialog is shown on the add screen's side after the Wi-Fi screen closes.
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(add.getString(R.string.network_config_wifi_success_title)));
            // The gateway's scan pulls the panel into its network, setting its gateway id.
            StartSupport.waitFor(() -> Integer.valueOf(gateway.id).equals(panel.gatewayId));
        }
    }

    @Test
    public void wifiPairingInSoftApModeAfterAFailedQuickRun() throws Exception {
        device("A1DE0000000000000000000000000001", "BB0000000001", "网关", livingRoom).online = true;
        HiConnectStandIn.setUp("home-ap", "secret88", "FA0000000016", ConfigDevice.DEV_TYPE_0_UNKNOW);
        phoneOn("home-ap");
        ActivityController<FragmentLauncherActivity> screen = openWifiConfig(openAddDevice());
        FragmentActivity config = screen.get();
        View page = top(config).getView();
        // Soft-AP mode is offered after a quick run has failed.
        failQuickRun(page);
        ((EditText) page.findViewById(R.id.et_password)).setText("secret88");
        // The right password is entered before choosing soft-AP, since that run sends it to the
        // appliance.
        tap(page.findViewById(R.id.btn_soft_ap));
        // asked to join the appliance's hotspot in the system Wi-Fi settings
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(ask).contains(config.getString(R.string.network_config_switch_ap)));
        tap(StartSupport.clickableWithText(ask, config.getString(R.string.smarthome_open_wifi_settings)));
        // The dialog's button opens the system Wi-Fi settings; Robolectric records that intent
        // instead of leaving the app.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ConnectivityManager connectivity = (ConnectivityManager) config.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network so the engine treats the phone as online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Simulates the user joining the appliance's hotspot in settings.
        phoneOn(HiConnectStandIn.hotspot());
        // the engine finds the phone on the hotspot and sends the Wi-Fi there; the appliance answers
        // and is asked back to the home's Wi-Fi, where it comes online
        ShadowLooper.idleMainLooper(2 * ConfigConstants.CONFIG_RETRY_TIME_LONG, TimeUnit.MILLISECONDS);
        // The page then asks the user back to home-ap, formatted into the string.
        StartSupport.waitFor(() -> texts(page).contains(config.getString(R.string.network_config_switch_ap_back, "home-ap")));
        // Back on home-ap, the appliance comes online and the screen closes.
        phoneOn("home-ap");
        closed(screen);
    }

    @Test
    public void anApplianceGoingOfflineIsReportedOfflineAndNoLongerListed() {
        List<String> heard = new ArrayList<>();
        // Records each callback as the id followed by online or offline, in order.
        DevCallBack listener = (did, online) -> heard.add(did + (online ? " online" : " offline"));
        // Registered before the callbacks run and removed in finally so later tests do not receive
        // them.
        HisConnectManager.regDevCb(listener);
        String info = "{\"DID\":\"FA0000000099\",\"HType\":0,\"devList\":[]}";
        try {
            // as the LAN library reports them: offline before it was ever seen, online, offline
            new JniCallBack().devCb("FA0000000099", 1, info);
            new JniCallBack().devCb("FA0000000099", 0, info);
            new JniCallBack().devCb("FA0000000099", 1, info);
        } finally {
            HisConnectManager.cancelDevCb(listener);
        }
        assertEquals(Arrays.asList("FA0000000099 online", "FA0000000099 offline"), heard);
        // After the last offline the manager no longer lists the id.
        assertFalse(HisConnectManager.check("FA0000000099"));
    }

    // ---- steps ----

    /** Sends one MQTT-SN packet (type, fixed part, then text) to the app's gateway unless type < 0; the next packet back. */
    private static byte[] snExchange(DatagramSocket udp, int type, byte[] fixed, String text) throws Exception {
        // Sends only for a type of 0 or more; fixed and text are read only then, so null is fine
        // when type is negative.
        if (type >= 0) {
            byte[] tail = text.getBytes(StandardCharsets.UTF_8);
            // Layout: length byte, type byte, the fixed part, then the UTF-8 text. CONNECT with
            // fixed of 4 bytes and dev1 gives 2 + 4 + 4 = 10, stored in byte 0.
            byte[] packet = new byte[2 + fixed.length + tail.length];
            packet[0] = (byte) packet.length;
            packet[1] = (byte) type;
            System.arraycopy(fixed, 0, packet, 2, fixed.length);
            System.arraycopy(tail, 0, packet, 2 + fixed.length, tail.length);
            // Sent to the loopback address on port 20000, where the test expects the app's gateway
            // to listen.
            udp.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), 20000));
        }
        // One 512-byte buffer per call; copyOf trims the result to the bytes actually received.
        DatagramPacket answer = new DatagramPacket(new byte[512], 512);
        udp.receive(answer);
        return Arrays.copyOf(answer.getData(), answer.getLength());
    }

    /**
     * Opens a fresh device tab first, which logs in again.
     */
    private AddDeviceActivity openAddDevice() throws Exception {
        return openAddDevice(openDeviceTab());
    }

    private AddDeviceActivity openAddDevice(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.iv_add));
        // Robolectric records rather than launches the started activity, so the intent is checked
        // and the screen built here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), intent.getComponent().getClassName());
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        // Gives the add screen's asynchronous loading time to finish before the caller taps.
        StartSupport.settle(500);
        return add;
    }

    /** The add device screen's gateway product and its intro page's next button. */
    private AddDeviceActivity openGatewaySnPage() throws Exception {
        AddDeviceActivity add = openAddDevice();
        tap(StartSupport.clickableWithText(top(add).getView(), "家庭网关"));
        tap(top(add).getView().findViewById(R.id.btn_next));
        // The intro page's input-SN link leads to the page that takes a serial number.
        tap(top(add).getView().findViewById(R.id.tv_add_device_input_sn));
        StartSupport.waitFor(() -> top(add) instanceof AddDeviceBySnFragment);
        return add;
    }

    /** 环境电器 → 新风面板 → next → Wi-Fi配网, and the intro page's next: the Wi-Fi configuration page. */
    private ActivityController<FragmentLauncherActivity> openWifiConfig(AddDeviceActivity add) throws Exception {
        tap(StartSupport.clickableWithText(top(add).getView(), "环境电器"));
        // The panel row may lie below the visible part of the category list, so the list is
        // scrolled to it first.
        tap(scrolledTo(top(add).getView().findViewById(R.id.rv_category), "新风面板"));
        tap(top(add).getView().findViewById(R.id.btn_next));
        // The gateway-pairing page offers Wi-Fi pairing as another path.
        StartSupport.waitFor(() -> top(add) instanceof AddSubDeviceByGatewayFragment);
        tap(top(add).getView().findViewById(R.id.tv_wifi_config));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Wi-Fi flow runs in its own fragment launcher activity, built from the recorded
        // intent; its controller is returned so the caller can close it.
        ActivityController<FragmentLauncherActivity> screen = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup();
        StartSupport.settle(300);
        // The intro page names the product before next leads to the Wi-Fi page.
        assertTrue(texts(top(screen.get()).getView()).contains("新风面板"));
        tap(top(screen.get()).getView().findViewById(R.id.btn_next));
        return screen;
    }

    /** The screen finishes, and the system destroys it: the page stops the engine, whose protocol thread stops the library. */
    private static void closed(ActivityController<FragmentLauncherActivity> screen) throws InterruptedException {
        StartSupport.waitFor(screen.get()::isFinishing);
        // A finished activity stays alive under Robolectric until the test drives the rest of its
        // lifecycle.
        screen.pause().stop().destroy();
        // Waits for the shutdown work started by destroy.
        StartSupport.settle(500);
    }

    /** A quick run with a wrong password: the appliance never joins, the run ends at the engine's timeout. */
    private static void failQuickRun(View page) throws InterruptedException {
        ((EditText) page.findViewById(R.id.et_password)).setText("secret99");
        tap(page.findViewById(R.id.btn_next));
        // Advances the looper clock by the quick-run timeout so the failed run ends at once.
        ShadowLooper.idleMainLooper(ConfigConstants.QUICK_CONFIG_TIMEOUT, TimeUnit.MILLISECONDS);
        // The page is done when it shows the quick-run failure text.
        StartSupport.waitFor(() -> texts(page).contains("快连配网失败"));
    }

    /** The Wi-Fi network the phone is on. */
    private static void phoneOn(String ssid) {
        // Builds a WifiInfo with only the SSID set and makes it the Wi-Fi manager's current
        // connection; later calls replace it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The page the detail screen shows on top. */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the last added fragment down, since later fragments cover earlier ones; the
        // first visible one is on top.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        // Fails the test when no fragment is visible, including when there are none.
        throw new AssertionError("no page shown");
    }

    /** The device tab, a tap on the device's card, and the detail screen it starts. */
    private DeviceDetailActivity openDetail(String name) throws Exception {
        return openDetail(openDeviceTab(), name);
    }

    private DeviceDetailActivity openDetail(MainActivity main, String name) throws Exception {
        View list = fragment(main, DeviceListFragment.class).getView();
        StartSupport.waitFor(() -> texts(list).contains(name));
        // The tap is looked up inside the device recycler only, so a room or filter label with the
        // same text is not hit.
        tap(StartSupport.clickableWithText(list.findViewById(R.id.recycler_view_device), name));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Stored in the field so teardown can destroy it; a second call in one test replaces the
        // earlier controller.
        detailScreen = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        DeviceDetailActivity detail = detailScreen.get();
        // The detail page loads its device data asynchronously; one second lets it settle before
        // the caller looks.
        StartSupport.settle(1000);
        return detail;
    }

    /** The detail page's toolbar button to its more-settings page. */
    private static void openMore(DeviceDetailActivity detail) throws Exception {
        // The detail page's toolbar right item opens the more-settings page.
        tap(top(detail).getView().findViewById(R.id.toolbar_right_item));
        // Waits until the settings list exists, then settles so its rows are filled.
        StartSupport.waitFor(() -> detail.findViewById(R.id.rv_more_setting) != null);
        StartSupport.settle(500);
    }

    private CloudStore.Device device(String productId, String mac, String name, String roomId) {
        // The serial number is SN followed by the MAC: AA0000000001 gives SNAA0000000001.
        CloudStore.Device device = store.addDevice(productId, mac, "SN" + mac, name);
        // Puts the device in the seeded home under the given room, owned by the seeded user.
        store.addHomeDevice(homeId, userId, device.id, roomId);
        return device;
    }

    private MainActivity openDeviceTab() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        // Logs in with the account seeded in setup on every call, then opens the main screen.
        StartSupport.logIn("13800000021", "secret");
        MainActivity main = StartSupport.openMain(app);
        // Switches to the tab labelled 设备.
        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), "设备"));
        return main;
    }

    private static void tap(View view) throws InterruptedException {
        // A failed lookup shows up here as a null view, failing the test at the tap that needed
        // it.
        assertNotNull(view);
        // performClick returns true only when a click listener ran, so a tap on a view without one
        // fails.
        assertTrue(view.performClick());
        // Lets the work posted by the click run before the next step.
        StartSupport.settle(300);
    }

    /** The clickable row of a list with the text, scrolling the list down to it as a user does. */
    private static View scrolledTo(RecyclerView list, String text) throws InterruptedException {
        View row = StartSupport.clickableWithText(list, text);
        // Scrolls half the list's height at a time until the row appears or the list reaches its
        // end; at the end it returns null.
        while (row == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            StartSupport.settle(100);
            row = StartSupport.clickableWithText(list, text);
        }
        return row;
    }

    private static View latestPopup() {
        // The content of the last popup window the app showed, such as the room filter.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Whether the app showed its own toast with the text. */
    private static boolean toastShown(String text) {
        // Runs pending main-looper work first so toasts posted but not yet shown are counted.
        ShadowLooper.idleMainLooper();
        // Checks every toast shown so far in the test, so an earlier toast with the same text also
        // matches.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Reads the message from the app's own toast layout; contentEquals compares the text
            // with the view's CharSequence.
            if (text.contentEquals(((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Copies the manager's list so child fragments can be appended without changing it.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // The list grows while it is read, making this a breadth-first search over nested
        // fragments; the first match wins.
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        // Fails the test when no fragment of the type exists at any depth.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        // Collects only text views that are shown, so hidden views and views whose parents are
        // hidden add nothing.
        if (root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        // Recurses into every child, giving texts in layout order, depth first.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
