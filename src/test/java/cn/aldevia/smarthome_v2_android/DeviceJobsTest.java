package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceListFragment;

import io.moquette.broker.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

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

    private CloudStandIn cloud;
    private Server broker;
    private CloudStore store;
    private int userId;
    private String homeId;
    private String livingRoom;
    private String bedroom;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        store = cloud.store();
        userId = store.addUser("13800000021", "secret", "Dan").id;
        homeId = store.addHome(userId, "我的家");
        livingRoom = store.addRoom(homeId, "客厅");
        bedroom = store.addRoom(homeId, "卧室");
    }

    @After
    public void stopServers() {
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void deviceTabListsTheHomesDevicesByRoom() throws Exception {
        device("p_light", "AA0000000001", "客厅灯", livingRoom);
        device("p_socket", "AA0000000002", "床头插座", bedroom);
        MainActivity main = openDeviceTab();
        // the configs the home tab loaded are all there after it opened
        assertEquals(35, ProductConfigHelper.getInstance().getProductConfigs().size());

        DeviceListFragment list = fragment(main, DeviceListFragment.class);
        StartSupport.waitFor(() -> texts(list.getView()).contains("床头插座"));
        assertTrue(texts(list.getView()).contains("客厅灯"));

        tap(list.getView().findViewById(R.id.cl_filter));
        View filter = latestPopup();
        tap(StartSupport.clickableWithText(filter, "卧室"));
        tap(filter.findViewById(R.id.btn_sure));
        assertTrue(texts(list.getView().findViewById(R.id.recycler_view_device)).contains("床头插座"));
        assertTrue(!texts(list.getView().findViewById(R.id.recycler_view_device)).contains("客厅灯"));
    }

    // ---- steps ----

    private CloudStore.Device device(String productId, String mac, String name, String roomId) {
        CloudStore.Device device = store.addDevice(productId, mac, "SN" + mac, name);
        store.addHomeDevice(homeId, userId, device.id, roomId);
        return device;
    }

    private MainActivity openDeviceTab() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        StartSupport.logIn("13800000021", "secret");
        MainActivity main = StartSupport.openMain(app);
        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), "设备"));
        return main;
    }

    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        assertTrue(view.performClick());
        StartSupport.settle(300);
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
