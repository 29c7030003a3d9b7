package cn.aldevia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import io.moquette.broker.Server;
import org.robolectric.shadows.ShadowDialog;
import standin.cloud.CloudStandIn;

import cn.aldevia.shell.ShellApplication;
import cn.aldevia.tools.activity.H5Activity;
import cn.aldevia.tools.events.EventBusUtils;
import cn.aldevia.tools.events.StringEvent;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;
import cn.aldevia.tools.helper.qrscan.ScanActivity;
import com.lansavik.smarthome.sl.SLEntryActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.UUID;

import wendu.dsbridge.DWebView;

/**
 * An H5 page asks the app to scan a code: the scan page opens, and the scanned text comes back to
 * the page's callback; a code another component recognises stays with that component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
// ARouter keeps the application of its first start for good: the test that routes runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class H5ScanTest {

    /** What the page's dsBridge.call("scanQRCode", {}, cb) sends to the native side. */
    private static void pageCalls(DWebView webView, String method, String callback) throws Exception {
        // A bridge call with no arguments sends an empty JSON object as its data.
        pageCalls(webView, method, "{}", callback);
    }

    /**
     * Wraps the arguments in the envelope the bridge's call method parses; for example navSetTitle
     * with {"title":"Terms"} and callback dscb3 sends
     * {"data":{"title":"Terms"},"_dscbstub":"dscb3"}.
     */
    private static void pageCalls(DWebView webView, String method, String data, String callback) throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        // The bridge is the object the activity registered under the name _dsbridge; the assertion
        // fails if the page never got one.
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        assertNotNull("the page's bridge is installed", bridge);
        // The bridge is only known here as Object, so its two-string call method is found and
        // invoked by reflection.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}");
    }

    /**
     * Reaches the privacy page the way a user does, through the Mine tab, Settings and About, and
     * then exercises several bridge methods on that page.
     */
    @Test
    public void aboutPagesBridgeAnswersTheUserAndDrivesTheScreen() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        CloudStandIn cloud = StartSupport.startCloud();
        Server broker = StartSupport.startBroker();
        try {
            // The id the store assigns is checked later inside the getUserInfo answer.
            int id = cloud.store().addUser("13800000031", "secret", "Ann").id;
            StartSupport.logIn("13800000031", "secret");
            MainActivity main = StartSupport.openMain(app);
            main.findViewById(R.id.rb_main_mine).performClick();
            StartSupport.settle(500);
            // The Mine fragment's view is laid out before the text search, as are the later
            // screens' decor views.
            View mine = layout(main.getSupportFragmentManager().findFragmentByTag("PAGE_LAST").getView());
            StartSupport.clickableWithText(mine, app.getString(R.string.setting)).performClick();
            // Robolectric does not start activities by itself: each started intent is taken from
            // the shadow and built and set up explicitly.
            Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            StartSupport.clickableWithText(layout(settings.getWindow().getDecorView()), app.getString(R.string.setting_about_app)).performClick();
            Activity about = Robolectric.buildActivity(FragmentLauncherActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            StartSupport.settle(300);
            StartSupport.clickableWithText(layout(about.getWindow().getDecorView()), app.getString(R.string.about_privacy_protocol)).performClick();

            // The H5 page is started through the application rather than the About activity, so
            // the test polls the application's shadow until an intent shows up.
            StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
            DWebView webView = h5.getWebView();
            assertEquals("http://127.0.0.1:8080/protocol/privacy.html", shadowOf(webView).getLastLoadedUrl());

            pageCalls(webView, "getSystemInfo", "dscb1");
            // The bridge posts its answer to the main looper; idling it runs the
            // evaluateJavascript that the shadow records.
            ShadowLooper.idleMainLooper();
            String system = shadowOf(webView).getLastEvaluatedJavascript();
            assertTrue(system, system.contains("Android"));
            pageCalls(webView, "getUserInfo", "dscb2");
            ShadowLooper.idleMainLooper();
            String user = shadowOf(webView).getLastEvaluatedJavascript();
            // The answer's JSON sits inside a JavaScript string, so its quotes appear escaped; the
            // literal matches userId\":\"<id>\" in the evaluated script.
            assertTrue(user, user.contains("Ann") && user.contains("13800000031")
                    && user.contains("userId\\\":\\\"" + id + "\\\""));

            pageCalls(webView, "navSetTitle", "{\"title\":\"Terms\"}", "dscb3");
            ShadowLooper.idleMainLooper();
            assertEquals("Terms", ((TextView) h5.findViewById(R.id.toolbar_center_text)).getText().toString());

            pageCalls(webView, "phoneCall", "{\"phone\":\"4008001234\"}", "dscb4");
            ShadowLooper.idleMainLooper();
            // The dialog opened by phoneCall is confirmed through its button labelled 呼叫.
            StartSupport.clickableWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫").performClick();
            String[] asked = shadowOf(h5).getLastRequestedPermission().requestedPermissions;
            assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
            // Grants CALL_PHONE, the first requested permission; only then is an ACTION_DIAL
            // intent for the page's number expected.
            h5.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
            Intent dial = shadowOf(h5).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4008001234", dial.getDataString());

            pageCalls(webView, "navClose", "dscb5");
            ShadowLooper.idleMainLooper();
            // navClose ends the H5 activity itself.
            assertTrue(h5.isFinishing());
        } finally {
            StartSupport.closeScreens();
            XLinkSDK.logoutAndStop();
            broker.stopServer();
            cloud.stop();
        }
    }

    /**
     * Measures and lays out the tree at exactly 1080 by 1920, so every child has bounds before it
     * is searched or clicked. It returns the same root so calls can be chained.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * With location services off, the geolocation answer must still reach the callback with a
     * success field and no coordinates.
     */
    @Test
    public void locationOffTellsThePageInsteadOfZeroCoordinates() throws Exception {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(false);
        Intent intent = H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        DWebView webView = h5.getWebView();

        pageCalls(webView, "getGeoLocation", "{\"isAlways\":false}", "dscb7");
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dscb7") && js.contains("success") && !js.contains("latitude"));
    }

    /**
     * The bridge's startActivity refuses a screen of the app, but starts the screen of an external
     * component.
     */
    @Test
    public void pageOpensNoInnerScreenOfTheApp() throws Exception {
        ShellApplication app = (ShellApplication) RuntimeEnvironment.getApplication();
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class,
                H5Activity.buildIntent(app, "http://127.0.0.1/h5", true)).setup().get();
        DWebView webView = h5.getWebView();

        pageCalls(webView, "startActivity", "{\"className\":\"" + SettingActivity.class.getName() + "\",\"params\":\"\"}", "dscb8");
        ShadowLooper.idleMainLooper();
        // No intent is started for SettingActivity, and the callback gets success false, seen
        // escaped as success\":false.
        assertNull(shadowOf(app).getNextStartedActivity());
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dscb8") && js.contains("success\\\":false"));

        pageCalls(webView, "startActivity", "{\"className\":\"" + SLEntryActivity.class.getName() + "\",\"params\":\"x\"}", "dscb9");
        // This is checked without idling the looper, so the allowed start must happen during the
        // bridge call itself.
        assertEquals(SLEntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedTextReachesThePage() throws Exception {
        Intent intent = H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        DWebView webView = h5.getWebView();
        assertEquals("http://127.0.0.1/h5", shadowOf(webView).getLastLoadedUrl());

        // scanQRCode opens ScanActivity straight from the H5 activity.
        pageCalls(webView, "scanQRCode", "dscb1");
        Intent scan = shadowOf(h5).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // ScanActivity.handleResult hands a decoded code to the registered handlers.
        assertTrue(QrCodeParserHandler.parserQrCodes("door-42"));
        // A true result means a registered handler took the code; idling then delivers it to the
        // page's callback dscb1.
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dscb1") && js.contains("door-42"));
    }

    @Test
    public void closedPageHearsNoMoreBluetoothEvents() throws Exception {
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy.
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class,
                H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true)).setup();
        DWebView webView = page.get().getWebView();
        pageCalls(webView, "listenBluetoothState", "dscb1");
        ShadowLooper.idleMainLooper();
        // Destroying the page must drop its subscription to Bluetooth state events.
        page.pause().stop().destroy();

        // The event is sent after the destroy; the last evaluated script must still be the earlier
        // answer to dscb1, with no trace of "unknown".
        EventBusUtils.getInstance().dispatchEvent(new StringEvent("cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED", "unknown"));
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dscb1") && !js.contains("unknown"));
    }

    @Test
    public void eachBluetoothNotificationReachesThePageWithItsOwnValue() throws Exception {
        String device = "{\"mac\":\"00:11:22:33:44:55\"}";
        UUID serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        UUID charUuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        // A primary service with one notify-only characteristic and no permissions, enough for the
        // page to subscribe.
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(charUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        service.addCharacteristic(notified);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class,
                H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true)).setup().get();
        DWebView webView = h5.getWebView();
        pageCalls(webView, "bleConnectDevice", device, "dscb1");
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // bleConnectDevice created this GATT client on the remote device; it is the first and only
        // one.
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);
        // The service must be discoverable before the page asks for discovery, and the connection
        // must report connected first.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        pageCalls(webView, "bleDiscoverServices", device, "dscb2");
        // The subscribe call names the device, the service and the characteristic by the UUIDs set
        // up above.
        pageCalls(webView, "bleSubscribe", "{\"device\":" + device + ",\"deviceService\":{\"uuid\":\"" + serviceUuid
                + "\"},\"characteristicInfo\":{\"uuid\":\"" + charUuid + "\"}}", "dscb3");
        ShadowLooper.idleMainLooper();

        // Two notifications on the binder thread before the main thread handles the first.
        Thread binder = new Thread(() -> {
            // Sends values 1 and 2 from a separate thread, each as a change notification on the
            // same characteristic object.
            for (byte value = 1; value <= 2; value++) {
                // setValue overwrites the shared characteristic, so the answer for the first
                // notification can only carry 1 if its value was read before the second call.
                notified.setValue(new byte[]{value});
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notified);
            }
        });
        binder.start();
        // Joining ensures both notifications are queued on the main looper before any of them
        // runs.
        binder.join();
        // Both events run, then the page's answer to the first.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.runOneTask();
        main.runOneTask();
        main.runOneTask();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The escaped fragment data\":[1] shows the first answer kept its own value rather than
        // the later 2.
        assertTrue(js, js.contains("dscb3") && js.contains("data\\\":[1]"));
    }

    @Test
    public void homeInviteCodeStaysWithTheHomeComponent() throws Exception {
        Intent intent = H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        DWebView webView = h5.getWebView();
        pageCalls(webView, "scanQRCode", "dscb2");
        // A home QR code (smarthome's handler registered at start) is not sent to the page.
        assertTrue(QrCodeParserHandler.parserQrCodes(
                "{\"qrCodeTag\":\"inviteMemberIntoHouseAsAdmin\",\"houseId\":\"h1\"}"));
        // The parser returns true because the home handler claims the code; the page's callback
        // dscb2 must not appear afterwards.
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // No script may have been evaluated at all, so a null result also passes.
        assertTrue(String.valueOf(js), js == null || !js.contains("dscb2"));
    }
}
