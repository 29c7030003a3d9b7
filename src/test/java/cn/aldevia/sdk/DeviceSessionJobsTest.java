/*
 * Runs the device SDK under Robolectric against a local cloud and MQTT broker, and drives it
 * through DeviceListPresenter and DevicePresenter. Setup seeds a user, a product with two data
 * points and two devices. It then logs in, creates a home, subscribes both devices by SN and adds
 * them to the home, and connects each device to the broker as a client. Finally it opens the main
 * screen and waits until the list presenter reports both devices. Both presenters append to the
 * shared told list, which the tests poll through waitFor, while state, cached and property read
 * the SDK manager and the two caches. Teardown reverses setup: screens, SDK, devices, broker,
 * cloud.
 */
package cn.aldevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.estate.api.bridge.home.DeviceApiRepository;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.message.model.DeviceAlarmModel;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigUtil;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import io.moquette.broker.Server;
import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * The device SDK through the app's presenters: a logged-in user's home with two lamps subscribed
 * by SN, each a device on the broker. The app starts (splash auto login, main screen), then the
 * device list loads as the home screens load it, and the jobs run as the device screens call them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class DeviceSessionJobsTest {

    /**
     * One product id shared by the data points, both devices, the presenter calls and the product
     * config used in the removal test.
     */
    private static final String PID = "pid-lamp";
    /**
     * The address the device clients connect to; it has to match where startBroker listens.
     */
    private static final String BROKER = "tcp://127.0.0.1:1883";

    private CloudStandIn cloud;
    private Server broker;
    private CloudStore.User user;
    private CloudStore.Device lamp;
    private CloudStore.Device lamp2;
    /**
     * Index 0 is lamp and index 1 is lamp2, in the order setup connects them; the tests address
     * the devices by these indices.
     */
    private final List<CloudDeviceStandIn> devices = new ArrayList<>();
    private String homeId;
    /** What the presenters told their views, in order. */
    private final List<String> told = new CopyOnWriteArrayList<>();
    private DeviceListPresenter list;
    private DevicePresenter device;

    @Before
    public void startApp() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        CloudStore store = cloud.store();
        user = store.addUser("13800000001", "secret", "Ann");
        // Data point 0 is the switch and 1 the brightness. The devices hold values by index, while
        // the property cache is keyed by these names.
        store.addProductDataPoint(PID, 0, "power_switch", DataPointValueType.BOOL.getCode(), "on/off");
        store.addProductDataPoint(PID, 1, "brightness", DataPointValueType.INT.getCode(), "level");
        lamp = store.addDevice(PID, "AABBCCDDEE01", "SN-1", "Lamp");
        lamp2 = store.addDevice(PID, "AABBCCDDEE02", "SN-2", "Lamp 2");
        // The API calls below act for the logged-in user, so login has to come first.
        StartSupport.logIn("13800000001", "secret");
        // what adding the devices by SN left: the home, both devices subscribed and in it
        homeId = await(HomeApiRepository.getInstance().postHomeCreateHome("Home")).id;
        for (CloudStore.Device d : Arrays.asList(lamp, lamp2)) {
            await(DeviceApiRepository.getInstance().postDeviceSnSubscribe(String.valueOf(user.id), PID, d.mac));
            await(HomeApiRepository.getInstance().postHomeAddDevice(homeId, String.valueOf(d.id), "HID", 1));
            CloudDeviceStandIn online = new CloudDeviceStandIn(d);
            // Initial values of false and 10 give the SDK properties to cache once a device
            // connects; several tests wait for brightness before acting.
            online.putDataPoint(new XLinkDataPoint(0, DataPointValueType.BOOL, false));
            online.putDataPoint(new XLinkDataPoint(1, DataPointValueType.INT, 10));
            online.connect(BROKER);
            devices.add(online);
        }

        // The main screen opens only after both devices are online and in the home.
        StartSupport.openMain((ShellApplication) RuntimeEnvironment.getApplication());
        // Each view callback turns its result into a fixed string, such as "list 2" or "failed
        // <code>", which the tests then look for in told.
        list = new DeviceListPresenter(new DeviceListContract.ViewImpl(null) {
            @Override
            public void getDeviceList(List<SHBaseDevice> result) {
                told.add("list " + result.size());
            }

            @Override
            public void controlDevice(String result) {
                told.add("controlled");
            }

            @Override
            public void onFailed(int code, String msg) {
                told.add("failed " + code);
            }
        });
        device = new DevicePresenter(new DeviceContract.ViewImpl(null) {
            @Override
            public void addDeviceBySn(SHBaseDevice added) {
                told.add("added " + added.getDeviceId() + " " + added.getMac());
            }

            @Override
            public void deleteDevice(String result) {
                told.add("deleted " + result);
            }

            @Override
            public void onFailed(int code, String msg) {
                told.add("failed " + code);
            }
        });
        list.getHomeDeviceList(homeId);
        // Waiting for "list 2" makes every test start with both devices loaded through the
        // presenter.
        waitFor(() -> told.contains("list 2"));
    }

    @After
    public void stop() throws Exception {
        // Screens close and the SDK stops before the device clients disconnect and the servers
        // they use shut down.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        for (CloudDeviceStandIn d : devices) {
            d.disconnect();
        }
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void listedDevicesOpenTheirCloudSessionAndShowOnline() throws Exception {
        // Both devices must reach CONNECTED in the SDK's cloud state before the cache's online
        // flags are checked.
        waitFor(() -> state(lamp) == XDevice.State.CONNECTED && state(lamp2) == XDevice.State.CONNECTED);
        assertTrue(cached(lamp).isOnline() && cached(lamp2).isOnline());
        // the platform's user id is the SDK's app id, which the alarm messages ask for
        assertEquals(user.id, XLinkUserManager.getInstance().getAppId());
        cloud.store().addUserMessage(user.id, "alarm", 1, "Lamp overheated");
        // The message is added after login; unread page 0 with size 10 must count exactly that one
        // alarm.
        assertEquals(1, await(DeviceAlarmModel.getInstance().getUnreadDeviceAlarmListOriginal(0, 10)).count);
    }

    @Test
    public void setDataPointsReachTheDeviceAndComeBackToTheCache() throws Exception {
        // changed reads the cache, so brightness must be cached first; otherwise cache.get returns
        // null and setValue throws.
        waitFor(() -> property(lamp, "brightness") != null);
        // Turns lamp on and sets brightness to 55 in one control call.
        list.controlDevice(String.valueOf(lamp.id), changed(lamp, "power_switch", true, "brightness", 55));

        waitFor(() -> told.contains("controlled"));
        // The device client received both values at indices 0 and 1, which proves the names were
        // mapped back to indices.
        assertEquals(true, devices.get(0).getValue(0));
        assertEquals(55, devices.get(0).getValue(1));
        // The source cache changes only when the device's state comes back, so this waits for 55
        // there.
        waitFor(() -> Integer.valueOf(55).equals(property(lamp, "brightness")));
        assertEquals(true, property(lamp, "power_switch"));
    }

    @Test
    public void deviceGoingOfflineAndBackShowsInTheCacheAndTheSdk() throws Exception {
        waitFor(() -> state(lamp2) == XDevice.State.CONNECTED && cached(lamp2).isOnline());
        // Disconnecting lamp2's client has to show up both as an offline cache entry and as a
        // non-CONNECTED SDK state.
        devices.get(1).disconnect();
        waitFor(() -> !cached(lamp2).isOnline() && state(lamp2) != XDevice.State.CONNECTED);

        devices.get(1).connect(BROKER);
        waitFor(() -> cached(lamp2).isOnline() && state(lamp2) == XDevice.State.CONNECTED);
    }

    @Test
    public void pushedDataPointIsCachedUnderItsNameAndIndex() throws Exception {
        waitFor(() -> property(lamp, "brightness") != null);
        // This time the device side itself changes index 1 to 77 and publishes it, with no control
        // call from the app.
        devices.get(0).putDataPoint(new XLinkDataPoint(1, DataPointValueType.INT, 77));
        devices.get(0).publishState();
        waitFor(() -> Integer.valueOf(77).equals(property(lamp, "brightness")));
        // A null key would mean the pushed index was not resolved to a data point name.
        assertFalse(DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                .getSourcePropertiesMap(String.valueOf(lamp.id)).containsKey(null));

        // the screens send the cached property back with a new value
        list.controlDevice(String.valueOf(lamp.id), changed(lamp, "brightness", 80));
        waitFor(() -> told.contains("controlled"));
        // Sending the cached property back with 80 reaches the device again at index 1.
        assertEquals(80, devices.get(0).getValue(1));
    }

    @Test
    public void removedDeviceLeavesTheHomeAndTheSdk() throws Exception {
        // the product configs the app loads from its assets (ProductConfigUtil.loadLocalConfigs)
        List<ProductConfig> configs = ProductConfigUtil.parseJson("[{\"id\":\"" + PID + "\",\"source\":\"XLINK\","
                + "\"category_id\":\"light\",\"imgs\":{}}]", new TypeToken<List<ProductConfig>>() {
        }.getType());
        // Installs one config for PID, with source XLINK and category light, in place of the asset
        // load, before the delete runs.
        ProductConfigHelper.getInstance().setProductConfigs(configs);
        String id = String.valueOf(lamp2.id);
        device.deleteDevice(homeId, id, false);

        waitFor(() -> told.contains("deleted success"));
        // After deletion, lamp2 is gone from the SDK manager and the device cache, and the home
        // still lists one device, lamp.
        assertNull(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(lamp2.id));
        assertNull(DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(id));
        assertEquals(1, await(HomeApiRepository.getInstance().getHomeDevices(homeId)).list.size());
    }

    @Test
    public void addingASubscribedDeviceAgainFindsItByProductAndMac() throws Exception {
        // lamp was already subscribed during setup; the presenter has to report the existing
        // device by its id and mac.
        device.addDeviceBySn(PID, lamp.mac, lamp.sn);
        waitFor(() -> told.contains("added " + lamp.id + " " + lamp.mac));
    }

    @Test
    public void controllingAnUnknownDeviceIsRefused() throws Exception {
        // Id 99999 was never added, so the presenter must report the failure code through
        // onFailed.
        list.controlDevice("99999", Arrays.asList(new XGDeviceProperty("0", DataPointValueType.BOOL, true)));
        waitFor(() -> told.contains("failed 4041008"));
    }

    /**
     * The device's cached properties as a device screen sends them (RoomDetailFragment: a copy of
     * the cache with new values): name, value, name, value...
     */
    private static List<XGDeviceProperty> changed(CloudStore.Device d, Object... namesAndValues) {
        // Works on the cloned map, so edits stay out of the source cache until the device reports
        // back; the control tests rely on that.
        Map<String, XGDeviceProperty> cache = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                .getClonePropertiesMap(String.valueOf(d.id));
        List<XGDeviceProperty> properties = new ArrayList<>();
        // Pairs are read two at a time. For example, ("power_switch", true, "brightness", 55)
        // yields two properties, and an odd length throws at i + 1.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // An unknown name returns null here, and setValue then throws.
            XGDeviceProperty property = cache.get((String) namesAndValues[i]);
            property.setValue(namesAndValues[i + 1]);
            properties.add(property);
        }
        return properties;
    }

    /** Runs the main looper, its clock following real time: the SDK's handlers wait 0.5 s and 3 s there. */
    private static void waitFor(StartSupport.Condition condition) throws InterruptedException {
        // A 15-second deadline; a condition still false by then fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the looper clock by 50 ms and then sleeps 50 ms of real time, so
            // the SDK's delayed handlers and its network threads both progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static XDevice.State state(CloudStore.Device d) {
        // Returns null when the SDK does not know the device, as after a removal.
        XDevice x = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(d.id);
        return x == null ? null : XLinkDeviceManager.getInstance().getDeviceCloudState(x.getDeviceTag());
    }

    private static SHBaseDevice cached(CloudStore.Device d) {
        return DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(String.valueOf(d.id));
    }

    private static Object property(CloudStore.Device d, String name) {
        Map<String, XGDeviceProperty> map = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper()
                .getSourcePropertiesMap(String.valueOf(d.id));
        // The map is null until any property of the device has been cached.
        XGDeviceProperty p = map == null ? null : map.get(name);
        return p == null ? null : p.getValue();
    }

    /** The answer of one of the app's API calls (delivered on the main thread). */
    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> call) throws InterruptedException {
        // Both the value and the error go into the same reference; a call that completes with no
        // item never fills it, and waitFor then times out.
        AtomicReference<Object> got = new AtomicReference<>();
        call.subscribe(got::set, got::set);
        waitFor(() -> got.get() != null);
        // An error from the call becomes an AssertionError, so the test fails with that cause.
        if (got.get() instanceof Throwable) {
            throw new AssertionError(got.get());
        }
        return (T) got.get();
    }
}
