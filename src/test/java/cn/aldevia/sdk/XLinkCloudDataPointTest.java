package cn.aldevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.manager.XLinkUser;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.datapoint.XLinkSetDataPointTask;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

/**
 * The SDK against a real MQTT broker on 127.0.0.1 and a device stand-in: it connects to the
 * broker with the configured cloud host and port, and a data point set through the cloud reaches
 * the device and comes back to the data listener.
 */
@RunWith(RobolectricTestRunner.class)
public class XLinkCloudDataPointTest {

    private static final int DEVICE_ID = 1001;

    private Server broker;
    private int port;
    private CloudDeviceStandIn device;
    private final List<CloudConnectionState> cloudStates = new CopyOnWriteArrayList<>();
    private final List<XLinkDataPoint> updates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        port = freePort();
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("websocket_port", "disabled");
        broker = new Server();
        broker.startServer(new MemoryConfig(props));

        XLinkUser user = new XLinkUser();
        user.setAppId(42);
        user.setUid(42);
        user.setAuthString("auth-code");
        user.setAccessToken("token");
        XLinkConfig config = XLinkConfig.newBuilder()
                .setCloudServer("127.0.0.1", port)
                .setApiServer("http://127.0.0.1", freePort())
                .setXLinkUser(user)
                .setXLinkCloudListener(new XLinkCloudListener() {
                    @Override
                    public void onCloudStateChanged(CloudConnectionState state) {
                        cloudStates.add(state);
                    }

                    @Override
                    public void onEventNotify(EventNotify eventNotify) {
                    }
                })
                .setDataListener(new XLinkDataListener() {
                    @Override
                    public void onDataPointUpdate(XDevice xDevice, List<XLinkDataPoint> dataPoints) {
                        updates.addAll(dataPoints);
                    }
                })
                .build();
        XLinkSDK.init(config);
        XLinkSDK.start();
    }

    @After
    public void tearDown() throws Exception {
        XLinkSDK.deinit();
        if (device != null) {
            device.disconnect();
        }
        broker.stopServer();
    }

    @Test
    public void sdkConnectsToTheConfiguredBroker() {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
    }

    @Test
    public void dataPointSetReachesTheDeviceAndItsNewValueComesBack() throws Exception {
        device = new CloudDeviceStandIn(DEVICE_ID);
        device.putDataPoint(new XLinkDataPoint(1, DataPointValueType.INT, 20));
        device.connect("tcp://127.0.0.1:" + port);
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));

        XDevice xDevice = new XDevice();
        xDevice.setDeviceId(DEVICE_ID);
        xDevice.setMacAddress("AABBCCDDEEFF");
        xDevice.setProductId("pid-test");
        xDevice.setIsOnline(true);
        XLinkDeviceManager.getInstance().connectDevice(xDevice, 2);
        waitFor(() -> XLinkDeviceManager.getInstance().getDeviceCloudState(xDevice.getDeviceTag()) == XDevice.State.CONNECTED);

        final List<XDevice> done = new CopyOnWriteArrayList<>();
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
        assertEquals(1, updates.get(0).getIndex());
        assertEquals(25, updates.get(0).getValue());
    }

    @Test
    public void dataPointSetToADeviceWithoutCloudSessionFailsAtTheTimeout() {
        waitFor(() -> cloudStates.contains(CloudConnectionState.CONNECTED));
        XDevice offline = new XDevice();
        offline.setDeviceId(DEVICE_ID + 1);
        offline.setMacAddress("112233445566");
        offline.setProductId("pid-test");
        final List<Throwable> errors = new CopyOnWriteArrayList<>();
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

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
