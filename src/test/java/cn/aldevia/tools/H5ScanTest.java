package cn.aldevia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.aldevia.shell.ShellApplication;
import cn.aldevia.tools.activity.H5Activity;
import cn.aldevia.tools.helper.qrscan.QrCodeParserHandler;
import cn.aldevia.tools.helper.qrscan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

/**
 * An H5 page asks the app to scan a code: the scan page opens, and the scanned text comes back to
 * the page's callback; a code another component recognises stays with that component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
public class H5ScanTest {

    /** What the page's dsBridge.call("scanQRCode", {}, cb) sends to the native side. */
    private static void pageCalls(DWebView webView, String method, String callback) throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        assertNotNull("the page's bridge is installed", bridge);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":{},\"_dscbstub\":\"" + callback + "\"}");
    }

    @Test
    public void scannedTextReachesThePage() throws Exception {
        Intent intent = H5Activity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/h5", true);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        DWebView webView = h5.getWebView();
        assertEquals("http://127.0.0.1/h5", shadowOf(webView).getLastLoadedUrl());

        pageCalls(webView, "scanQRCode", "dscb1");
        Intent scan = shadowOf(h5).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // ScanActivity.handleResult hands a decoded code to the registered handlers.
        assertTrue(QrCodeParserHandler.parserQrCodes("door-42"));
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dscb1") && js.contains("door-42"));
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
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(String.valueOf(js), js == null || !js.contains("dscb2"));
    }
}
