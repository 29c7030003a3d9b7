/*
 * Runs the SDK end to end against CloudStandIn over HTTP and an in-process Moquette MQTT broker on
 * a free local port, with CloudDeviceStandIn joining the same broker as a device. setUp starts the
 * broker and CloudStandIn and points Retrofit and XLinkConfig at them. It registers listeners that
 * append every cloud state, event notice, device state and data point update to lists, then logs
 * in, copies the tokens into XLinkUserManager and connects the SDK to the cloud. Each test starts
 * SDK tasks or manager calls, then uses waitFor to pump the main looper until a list or manager
 * state shows the result.
 */
package cn.aldevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.api.http.model.deviceapi.response.ResponseDeviceSubscribeBySn;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.api.modules.XLinkApiImplDevice;
import cn.aldevia.api.retrofit.XLinkHttpRetrofit;
import cn.aldevia.estate.api.bridge.home.DeviceApiRepository;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.datapoint.XLinkSetDataPointTask;
import cn.aldevia.sdk.v5.module.http.XLinkGetDeviceListTask;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;
import cn.aldevia.sdk.v5.module.subscription.XLinkAddDeviceTask;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * The SDK against the platform stand-in (REST) and a real MQTT broker on 127.0.0.1 with a device
 * stand-in, all reached through the SDK's settings. The user logs in as LoginModel does (cloud
 * client, then the tokens into XLinkUserManager and XLinkSDK.connectCloud()); then the device
 * list, adding and removing a device, state notices and data points go through the SDK.
 */
@RunWith(RobolectricTestRunner.class)
// the SDK alone, set up here as the app's start sets it up, without the app's own start beside it
@Config(application = android.app.Application.class)
public class XLinkCloudDataPointTest {

    /**
     * Device id used only by the data point tests; setUp adds no device with this id to the store,
     * so those tests follow its state through XLinkDeviceManager instead of deviceStates.
     */
    private static final int DEVICE_ID = 1001;
    private static final String PID = "pid-test";
    /**
     * The same PID and MAC go to addDevice in setUp and to subscribe(), so subscribing by product
     * id and MAC finds the stored record.
     */
    private static final String MAC = "AABBCCDDEEFF";

    /** The app's session store reads the SDK user manager's tokens (what LoginModel fills). */
    static class SdkUserAuth extends XLinkAuthorizationProcessor {
        /**
         * Each accessor goes to the XLinkUserManager singleton, so the HTTP layer sends whatever
         * token setUp stored after login, and a token written through the processor lands back in
         * the SDK's user manager.
         */
        @Override public String getAccessToken() { return XLinkUserManager.getInstance().getAccessToken(); }
        @Override public String getRefreshToken() { return XLinkUserManager.getInstance().getRefreshToken(); }
        @Override public void setAccessToken(String token) { XLinkUserManager.getInstance().setAccessToken(token); }
        @Override public void setRefreshToken(String token) { XLinkUserManager.getInstance().setRefreshToken(token); }
    }

    private Server broker;
    private int port;
    private CloudStandIn cloud;
    private CloudStore.User user;
    /**
     * The one device in the store; subscription, listing and state filtering compare against its
     * id, and tests flip its online flag to change what the platform reports.
     */
    private CloudStore.Device record;
    private CloudDeviceStandIn device;
    /**
     * Appended by SDK listener callbacks and read by waitFor lambdas; copy-on-write lists let the
     * test thread index and iterate while a callback appends, without
     * ConcurrentModificationException.
     */
    private final List<CloudConnectionState> cloudStates = new CopyOnWriteArrayList<>();
    private final List<EventNotify> notices = new CopyOnWriteArrayList<>();
    private final List<XDevice.State> deviceStates = new CopyOnWriteArrayList<>();
    private final List<XLinkDataPoint> updates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        port = freePort();
        // Loopback-only broker with no login check, nothing persisted and no websocket listener,
        // so each test gets an empty broker on its own port.
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("websocket_port", "disabled");
        broker = new Server();
        broker.startServer(new MemoryConfig(props));

        // The port actually in use is read back through getBaseUrl and getPort below rather than
        // assumed.
        cloud = CloudStandIn.start(0);
        user = cloud.store().addUser("13800000001", "secret", "Ann");
        record = cloud.store().addDevice(PID, MAC, "SN-1", "Lamp");
        // Retrofit needs a base URL that ends in '/', hence the appended slash; this must run
        // before any repository call below.
        XLinkHttpRetrofit.init(XLinkHttpRetrofit.createDefaultRetrofitBuilder(cloud.getBaseUrl() + "/", null).build(),
                XLinkHttpRetrofit.createDefaultXLinkHttpConfig().setAuthProcessor(new SdkUserAuth()));

        // The MQTT cloud server is the local broker and the API server is CloudStandIn, so both
        // SDK channels stay on 127.0.0.1.
        XLinkConfig config = XLinkConfig.newBuilder()
                .setCloudServer("127.0.0.1", port)
                .setApiServer("http://127.0.0.1", cloud.getPort())
                .setXLinkCloudListener(new XLinkCloudListener() {
                    @Override
                    public void onCloudStateChanged(CloudConnectionState state) {
                        cloudStates.add(state);
                    }

                    @Override
                    public void onEventNotify(EventNotify eventNotify) {
                        notices.add(eventNotify);
                    }
                })
                .setDeviceStateListener(new XLinkDeviceStateListener() {
                    @Override
                    public void onDeviceStateChanged(XDevice xDevice, XDevice.State state) {
                        // Only states of the stored record are kept; states for DEVICE_ID are
                        // dropped here unless that id happens to equal record.id.
                        if (xDevice.getDeviceId() == record.id) {
                            deviceStates.add(state);
                        }
                    }

                    @Override
                    public void onDeviceChanged(XDevice xDevice, XDevice.Event event) {
                    }
                })
                .setDataListener(new XLinkDataListener() {
                    @Override
                    public void onDataPointUpdate(XDevice xDevice, List<XLinkDataPoint> dataPoints) {
                        // Updates from every device share one list, so the data point test can
                        // read the first entry only because one device reports.
                        updates.addAll(dataPoints);
                    }
                })
                .build();
        // init must come before start, and both before connectCloud, since the listeners above are
        // registered only through this config.
        XLinkSDK.init(config);
        XLinkSDK.start();

        // LoginModel.login: the platform's log-in, its tokens into the SDK user manager, then the cloud
        ResponseUserAuth auth = EstateUserRepository.getInstance()
                .postUserAuth(new RequestUserAuth("corp-1", "13800000001", "secret", false)).blockingFirst();
        // The login answer supplies the access and refresh tokens, the uid and the cloud auth
        // string; all four are set before connectCloud, which starts the broker session the tests
        // wait on.
        XLinkUserManager userManager = XLinkUserManager.getInstance();
        userManager.setAccessToken(auth.accessToken);
        userManager.setRefreshToken(auth.refreshToken);
        userManager.setUid(auth.userId);
        userManager.setCloudAuthString(auth.authorize);
        XLinkSDK.connectCloud();
    }

    @After
    public void tearDown() throws Exception {
        // Reverse of setUp: the SDK is logged out and deinitialised, then the device, CloudStandIn
        // and the broker go down; device is null in tests that never create one.
        XLinkSDK.logoutAndStop();
        XLinkSDK.deinit();
        if (device != null) {
            device.disconnect();
        }
        cloud.stop();
        broker.stopServer();
    }

    @Test
    public void sdkLogsInWithTheCloudTokenAndConnectsToTheBroker() {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
        // The uid came from the login answer, so this checks that login returned the stored user's
        // id as well as that the cloud session came up.
        assertEquals(user.id, XLinkUserManager.getInstance().getUid());
    }

    @Test
    public void userDeviceListLoadsFromTheCloud() {
        // No wait for CONNECTED here, because the device list request goes over HTTP.
        subscribe();
        // Set after subscribing and before the list task starts, so the listed entry reports
        // isOnline true.
        record.online = true;
        final List<DeviceApi.SubscribeDevicesResponse> lists = new CopyOnWriteArrayList<>();
        XLinkSDK.startTask(XLinkGetDeviceListTask.newBuilder()
                .setListener(new TaskListenerAdapter<DeviceApi.SubscribeDevicesResponse>() {
                    @Override
                    public void onComplete(Task<DeviceApi.SubscribeDevicesResponse> task, DeviceApi.SubscribeDevicesResponse result) {
                        lists.add(result);
                    }
                })
                .build());

        waitFor(() -> !lists.isEmpty());
        DeviceApi.SubscribeDevicesResponse.Device listed = lists.get(0).list.get(0);
        assertEquals(1, lists.get(0).list.size());
        assertEquals(record.id, listed.id);
        assertEquals(MAC, listed.mac);
        assertEquals(PID, listed.productId);
        assertTrue(listed.isOnline);
    }

    @Test
    public void deviceSubscribedByProductIdAndMacIsAddedThenRemoved() throws Exception {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
        ResponseDeviceSubscribeBySn subscribed = subscribe();
        // The device joins the broker under the id the subscription answer returned, which the add
        // check below compares to record.id.
        device = new CloudDeviceStandIn(subscribed.id);
        device.connect("tcp://127.0.0.1:" + port);

        // DevicePresenter.addDevice: the subscribed device goes to the SDK with XLinkAddDeviceTask
        XDevice xDevice = new XDevice();
        xDevice.setDeviceId(subscribed.id);
        xDevice.setMacAddress(subscribed.mac);
        xDevice.setProductId(subscribed.productId);
        xDevice.setIsOnline(true);
        final List<XDevice> added = new CopyOnWriteArrayList<>();
        // The completed task's XDevice is captured so its id can be compared with the stored
        // record.
        XLinkSDK.startTask(XLinkAddDeviceTask.newBuilder()
                .setXDevice(xDevice)
                .setClearCache(true)
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onComplete(Task<XDevice> task, XDevice result) {
                        added.add(result);
                    }
                })
                .build());
        waitFor(() -> !added.isEmpty());
        assertEquals(record.id, added.get(0).getDeviceId());
        assertTrue(XLinkDeviceManager.getInstance().isDeviceCloudConnected(xDevice.getDeviceTag()));

        // Removal takes two steps: the platform drops the user's subscription over HTTP, then the
        // manager drops the local device, after which lookup by id gives null and its cloud state
        // reads DISCONNECTED.
        XLinkApiImplDevice.Companion.postDeviceUnsubscribedDevices(
                String.valueOf(user.id), String.valueOf(subscribed.id)).asRxObserver().blockingFirst();
        XLinkDeviceManager.getInstance().removeDeviceByDevTag(xDevice.getDeviceTag());

        assertNull(XLinkDeviceManager.getInstance().getDeviceFromDeviceId(record.id));
        assertEquals(XDevice.State.DISCONNECTED, XLinkDeviceManager.getInstance().getDeviceCloudState(xDevice.getDeviceTag()));
    }

    @Test
    public void deviceGoingOfflineAndBackReachesTheStateAndCloudListeners() throws Exception {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
        subscribe();
        record.online = true;
        // The device is connected straight through XLinkDeviceManager, and the wait is on
        // deviceStates, which holds only record.id's states.
        device = new CloudDeviceStandIn(record.id);
        device.connect("tcp://127.0.0.1:" + port);
        // DeviceListPresenter: a listed device is connected through the cloud
        XDevice xDevice = new XDevice();
        xDevice.setDeviceId(record.id);
        xDevice.setMacAddress(MAC);
        xDevice.setProductId(PID);
        xDevice.setIsOnline(true);
        XLinkDeviceManager.getInstance().connectDevice(xDevice, 2);
        waitFor(() -> deviceStates.contains(XDevice.State.CONNECTED));

        // the device drops off: the platform marks it offline and the broker carries its notice
        record.online = false;
        // The offline flag is set before the device leaves the broker, so what the platform
        // reports matches the disconnect.
        device.disconnect();
        waitFor(() -> !notices.isEmpty());
        // Only the newest notice is parsed, since the list may hold earlier entries.
        EventNotify last = notices.get(notices.size() - 1);
        EventNotifyHelper.DevicePropChangeNotify notice = EventNotifyHelper.parseDevicePropChangeNotify(last.payload);
        assertEquals(5, last.messageType);
        assertEquals(record.id, notice.device_id);
        assertEquals("offline", notice.type);
        // The wait reads the tail of deviceStates; once the newest state is no longer CONNECTED,
        // the manager's own device must report offline.
        waitFor(() -> deviceStates.get(deviceStates.size() - 1) != XDevice.State.CONNECTED);
        assertFalse(XLinkDeviceManager.getInstance().getDevice(xDevice.getDeviceTag()).isOnline());

        // The flag is restored before reconnecting, and the wait ends once the newest recorded
        // state is CONNECTED again.
        record.online = true;
        device.connect("tcp://127.0.0.1:" + port);
        waitFor(() -> deviceStates.get(deviceStates.size() - 1) == XDevice.State.CONNECTED);
    }

    @Test
    public void dataPointSetReachesTheDeviceAndItsNewValueComesBack() throws Exception {
        device = new CloudDeviceStandIn(DEVICE_ID);
        // The device holds index 1 as INT 20 before connecting; the set below changes it to 25.
        device.putDataPoint(new XLinkDataPoint(1, DataPointValueType.INT, 20));
        device.connect("tcp://127.0.0.1:" + port);
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));

        XDevice xDevice = new XDevice();
        xDevice.setDeviceId(DEVICE_ID);
        xDevice.setMacAddress("AABBCCDDEE01");
        xDevice.setProductId(PID);
        xDevice.setIsOnline(true);
        XLinkDeviceManager.getInstance().connectDevice(xDevice, 2);
        // Polled from the manager, because deviceStates ignores DEVICE_ID.
        waitFor(() -> XLinkDeviceManager.getInstance().getDeviceCloudState(xDevice.getDeviceTag()) == XDevice.State.CONNECTED);

        final List<XDevice> done = new CopyOnWriteArrayList<>();
        // CLOUD_ONLY sends the set through the broker; after completion the device must hold 25,
        // and the value it reports back must reach onDataPointUpdate.
        XLinkSDK.startTask(XLinkSetDataPointTask.newBuilder()
                .setXDevice(xDevice)
                .setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY)
                .setDataPoints(Collections.singletonList(new XLinkDataPoint(1, DataPointValueType.INT, 25)))
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onComplete(Task<XDevice> task, XDevice result) {
                        done.add(result);
                    }
                })
                .build());

        waitFor(() -> !done.isEmpty());
        assertEquals(25, device.getValue(1));
        waitFor(() -> !updates.isEmpty());
        // The first recorded update must already be index 1 with 25.
        assertEquals(1, updates.get(0).getIndex());
        assertEquals(25, updates.get(0).getValue());
    }

    @Test
    public void dataPointSetToADeviceWithoutCloudSessionFailsAtTheTimeout() {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
        // This device never joins the broker and is never passed to connectDevice, so the set has
        // no cloud session to go through.
        XDevice offline = new XDevice();
        offline.setDeviceId(DEVICE_ID + 1);
        offline.setMacAddress("112233445566");
        offline.setProductId(PID);
        final List<Throwable> errors = new CopyOnWriteArrayList<>();
        // A 1500 ms total timeout ends the task well inside waitFor's 15 s limit; 300101 is the
        // same code TaskQueueRulesTest expects when the total timeout ends a retrying task.
        XLinkSDK.startTask(XLinkSetDataPointTask.newBuilder()
                .setXDevice(offline)
                .setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY)
                .setTotalTimeout(1500)
                .setDataPoints(Collections.singletonList(new XLinkDataPoint(1, DataPointValueType.INT, 25)))
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onError(Task<XDevice> task, Throwable error) {
                        errors.add(error);
                    }
                })
                .build());
        waitFor(() -> !errors.isEmpty());
        assertEquals(300101, cn.aldevia.sdk.core.error.XLinkErrorCodeHelper.getErrorCodeFromException(errors.get(0)));
    }

    /** DevicePresenter.addDeviceBySn: the platform's subscription by product id and MAC. */
    private ResponseDeviceSubscribeBySn subscribe() {
        // Subscribes the stored user to the device by PID and MAC and blocks the test thread until
        // the platform answers.
        return DeviceApiRepository.getInstance().postDeviceSnSubscribe(String.valueOf(user.id), PID, MAC).blockingFirst();
    }

    private static void waitFor(BooleanSupplier condition) {
        // 15 s wall-clock deadline; each round advances the main looper clock by 50 ms and sleeps
        // 50 ms so network threads can deliver, so a post delayed by 3 s runs after about 60
        // rounds (3000 / 50).
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // the SDK's handlers post to the main looper, some with delays (state refreshes: 3 s)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after each round, so an unmet condition fails the test with "timed out"
            // instead of looping on.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and waitFor returns with the condition unmet;
                // the caller's next assertion decides.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static int freePort() throws IOException {
        // Port 0 makes the OS pick a free port; the socket closes on return, leaving the port for
        // the broker to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
