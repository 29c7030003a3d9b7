/*
 * Drives the home tab's scanner end to end against a local cloud and MQTT broker, both started
 * fresh for each test. The helpers near the bottom act as another user's phone: they register
 * users, create homes and ask the cloud for invite, transfer or authorisation ids over plain HTTP.
 * Each test then builds the JSON text of a code from those ids. It logs Ann into the app, runs the
 * scan page's private decode handler on that text and taps the dialog that opens. Finally it polls
 * toasts and the cloud's member roles until the expected answer arrives. waitUntil advances the
 * main looper's clock while background requests finish.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.utils.FastClickUtil;
import cn.aldevia.tools.helper.qrscan.ScanActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.cloud.CloudStandIn;

/**
 * The codes the home tab's scanner reads, against the stand-in cloud: a member invitation, a home
 * transfer, joining a house's home as its admin and a QR authorisation, each confirmed on screen and
 * answered by the cloud; a code no handler claims just closes the scanner. The codes are made as
 * the app's own screens make them (another user's phone asks the cloud for the id) and handed to
 * the scan page as its decoder hands them (there is no camera here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {

    /**
     * Path prefix shared by the invite and transfer endpoints called on Bob's behalf.
     */
    private static final String V3 = "/v3/realty-master-data";

    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;
    /**
     * Ann's user id, set by openMainAs. The role checks compare member entries against it.
     */
    private int ann;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        app = (ShellApplication) RuntimeEnvironment.getApplication();
        // The camera permission is granted up front, so tapping the scan button opens the scan
        // page straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopServers() {
        // Screens and the SDK are shut down before the broker and cloud they connect to.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void memberInviteCodeJoinsTheHomeOnceAndOneMissingAFieldIsDropped() throws Exception {
        String bob = user("13800000102", "Bob");
        String lake = createHome(bob, "Lake House");
        // what the member page's invite by code asks for (InviteMemberPresenter.inviteByQrCode)
        String inviteId = call("POST", V3 + "/homes/" + lake + "/user_invite", bob, "{\"authority\":\"HID\","
                + "\"house_role\":2,\"mode\":2,\"role\":3,\"is_control_all_device\":false,\"source\":2,\"device_list\":[]}")
                .getAsJsonObject().getAsJsonObject("data").get("invite_id").getAsString();
        // A LinkedHashMap keeps the keys in the order they are put, so the JSON text has a fixed
        // key order.
        Map<String, String> code = new LinkedHashMap<>();
        code.put("inviteId", inviteId);
        code.put("homeId", lake);
        code.put("qrCodeTag", "inviteHomeMember");
        MainActivity main = openMainAs("13800000101", "Ann's Flat");

        // The latest dialog is kept so that identity can show no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        scan(main, JSONHelper.map2Json(code));
        // Without homeName the handler shows no dialog, and role 0 confirms Ann was not added.
        assertSame("a code without its home's name asks nothing", before, ShadowDialog.getLatestDialog());
        assertEquals(0, role(bob, lake, ann));

        code.put("homeName", "Lake House");
        scan(main, JSONHelper.map2Json(code));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(message(confirm).contains("Lake House"));
        ScreenShots.write(confirm.getWindow().getDecorView(), "qr-invite-confirm");
        tap(confirm, "确定");
        // The success toast is formatted with the home's name, so the wait compares against that
        // exact string.
        waitUntil(() -> app.getString(R.string.invite_member_accept_invite_success_format, "Lake House").equals(toast()));
        // Ann now holds role 3, the role the invite body asked for.
        assertEquals(3, role(bob, lake, ann));
        // The home tab switches to the joined home, which shows that the app reloaded its homes
        // after the join.
        waitUntil(() -> "Lake House".equals(((TextView) main.findViewById(R.id.tv_home_name_multi_style)).getText().toString()));
        ScreenShots.write(main.getWindow().getDecorView(), "qr-invite-joined");

        // the code is used up
        scan(main, JSONHelper.map2Json(code));
        // Scanning the same code again still asks for confirmation. The cloud's refusal then shows
        // up as the invalid-code toast.
        tap(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(() -> app.getString(R.string.qr_code_invalidate).equals(toast()));
    }

    @Test
    public void houseTransferCodeMakesTheScanningUserTheOwner() throws Exception {
        String bob = user("13800000202", "Bob");
        String lake = createHome(bob, "Lake House");
        // Bob's user id is read from the home's creator field. The transfer body needs it, and the
        // check at the end uses it again.
        int bobId = call("GET", "/v2/home/" + lake, bob, null).getAsJsonObject().get("creator").getAsInt();
        // what the home's transfer page asks for and puts in its code (MemberPresenter.generateQrCode)
        String transferId = call("POST", V3 + "/homes/" + lake + "/home_transfer", bob,
                "{\"user_id\":" + bobId + ",\"account\":\"13800000202\",\"mode\":2}")
                .getAsJsonObject().getAsJsonObject("data").get("invite_id").getAsString();
        Map<String, String> code = new LinkedHashMap<>();
        code.put("transferId", transferId);
        code.put("homeId", lake);
        code.put("qrCodeTag", "houseTransfer");
        code.put("houseOwner", "Bob");
        code.put("houseName", "Lake House");
        MainActivity main = openMainAs("13800000201", "Ann's Flat");

        scan(main, JSONHelper.map2Json(code));
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer has to name both the current owner and the home, both taken from the code's
        // fields.
        assertTrue(message(offer).contains("Bob") && message(offer).contains("Lake House"));
        tap(offer, app.getString(R.string.common_accept));
        waitUntil(() -> app.getString(R.string.authority_transfer_accept_success_format, "Lake House").equals(toast()));
        // After accepting, Ann holds role 1 and Bob, the former creator, drops to role 3.
        assertEquals(1, role(bob, lake, ann));
        assertEquals(3, role(bob, lake, bobId));
    }

    @Test
    public void memberInviteCodeRefusedLeavesTheUserOut() throws Exception {
        String bob = user("13800000602", "Bob");
        String lake = createHome(bob, "Lake House");
        String inviteId = call("POST", V3 + "/homes/" + lake + "/user_invite", bob, "{\"mode\":2,\"role\":3}")
                .getAsJsonObject().getAsJsonObject("data").get("invite_id").getAsString();
        MainActivity main = openMainAs("13800000601", "Ann's Flat");

        // The code is written by hand as JSON with a different key order, which shows the handler
        // reads it by key.
        scan(main, "{\"qrCodeTag\":\"inviteHomeMember\",\"inviteId\":\"" + inviteId + "\",\"homeId\":\"" + lake
                + "\",\"homeName\":\"Lake House\"}");
        // Tapping the cancel button refuses the invite, so a refusal toast appears instead of a
        // join.
        tap(ShadowDialog.getLatestDialog(), app.getString(R.string.cancel));
        waitUntil(() -> app.getString(R.string.refused_enter_home, "Lake House").equals(toast()));
        assertEquals(Collections.singletonMap("", 2), cloud.store().homeInvites(lake));
        assertEquals(0, role(bob, lake, ann));
    }

    @Test
    public void houseTransferCodeRefusedLeavesTheOwner() throws Exception {
        String bob = user("13800000702", "Bob");
        String lake = createHome(bob, "Lake House");
        String transferId = call("POST", V3 + "/homes/" + lake + "/home_transfer", bob, "{\"mode\":2}")
                .getAsJsonObject().getAsJsonObject("data").get("invite_id").getAsString();
        MainActivity main = openMainAs("13800000701", "Ann's Flat");

        scan(main, "{\"qrCodeTag\":\"houseTransfer\",\"transferId\":\"" + transferId + "\",\"homeId\":\"" + lake
                + "\",\"houseName\":\"Lake House\",\"houseOwner\":\"Bob\"}");
        tap(ShadowDialog.getLatestDialog(), app.getString(R.string.common_refuse));
        waitUntil(() -> app.getString(R.string.authority_transfer_refuse_success_format, "Lake House").equals(toast()));
        assertTrue(toast().contains("Lake House"));
        // The cloud's record for this transfer id holds 2 after the refusal, and Ann never became
        // a member.
        assertEquals(Collections.singletonMap(transferId, 2), cloud.store().homeTransfers(lake));
        assertEquals(0, role(bob, lake, ann));
    }

    @Test
    public void joinAsAdminCodeMakesTheUserAnAdminOfTheHousesHome() throws Exception {
        String bob = user("13800000302", "Bob");
        String lake = createHome(bob, "Lake House");
        MainActivity main = openMainAs("13800000301", "Ann's Flat");

        // This code carries only the home's id under houseId, with no name and no invite id.
        scan(main, "{\"qrCodeTag\":\"inviteMemberIntoHouseAsAdmin\",\"houseId\":\"" + lake + "\"}");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.home_join_as_admin_tip), message(confirm));
        tap(confirm, "确定");
        waitUntil(() -> app.getString(R.string.home_join_as_admin_success).equals(toast()));
        // Confirming makes Ann a member with role 2, even though Bob created no invite.
        assertEquals(2, role(bob, lake, ann));
    }

    @Test
    public void authorisationCodeIsGrantedForTheCurrentHome() throws Exception {
        // a TV app, signed in with its own account, applies for a code and shows it
        String tv = user("13800000402", "TV");
        // A second account applies for an authorisation code. The id and content from its answer
        // become the scanned text.
        JsonObject applied = call("POST", "/v2/qrcode/user-auth", tv, "{\"app_id\":\"tv-app\",\"secret\":\"tv-secret\",\"expire\":300}")
                .getAsJsonObject();
        String qrId = applied.get("id").getAsString();
        MainActivity main = openMainAs("13800000401", "Ann's Flat");

        scan(main, "{\"qrCodeTag\":\"applyQrCodeAuthorized\",\"qrCodeId\":\"" + qrId
                + "\",\"qrCodeContent\":\"" + applied.get("content").getAsString() + "\"}");
        // The scan starts a FragmentLauncherActivity intent. Robolectric does not run started
        // activities by itself, so the page is built from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentLauncherActivity.class.getName(), intent.getComponent().getClassName());
        FragmentLauncherActivity page = Robolectric.buildActivity(FragmentLauncherActivity.class, intent).setup().get();
        View grant = page.findViewById(R.id.cib_home_authorized_home_authorized);
        // The grant button turns enabled only after the page has loaded the current home, so the
        // checks wait for it.
        waitUntil(grant::isEnabled);
        assertTrue(page.findViewById(R.id.group_home_authorized).isShown());
        assertEquals("Ann's Flat", ((TextView) page.findViewById(R.id.tv_home_authorized_home_name)).getText().toString());
        assertEquals(app.getString(R.string.home_authorized_title), ((CustomerToolBar) page.findViewById(R.id.top_toolbar)).getToolbarCenterText().getText().toString());
        assertEquals(app.getString(R.string.home_authorized_grant), ((CommonIconButton) grant).getTextView().getText().toString());
        assertEquals(app.getString(R.string.home_authorized_cancel), ((TextView) page.findViewById(R.id.tv_home_authorized_cancel)).getText().toString());
        ScreenShots.write(page.getWindow().getDecorView(), "qr-authorise");

        grant.performClick();
        waitUntil(() -> app.getString(R.string.qrcode_authorized_grant_success).equals(toast()));
        // The applying account reads the code back with its secret. Status 2 and Ann's user id
        // show the grant reached the cloud.
        JsonObject answer = call("GET", "/v2/qrcode/user-auth/" + qrId + "?secret=tv-secret", tv, null).getAsJsonObject();
        assertEquals(2, answer.get("status").getAsInt());
        assertEquals(ann, answer.get("user_id").getAsInt());
    }

    @Test
    public void codeNoHandlerClaimsOnlyClosesTheScanner() throws Exception {
        MainActivity main = openMainAs("13800000501", "Ann's Flat");
        Dialog before = ShadowDialog.getLatestDialog();
        // A plain URL matches no code tag. The scan page just closes, with no dialog and no new
        // activity.
        scan(main, "https://example.com/a-poster");
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // ---- the app ----

    /** Ann, with a home of her own (its tab then shows the scan button), on the main screen. */
    private MainActivity openMainAs(String phone, String homeName) throws Exception {
        // Ann gets a home of her own before logging in, because the scan button appears only when
        // a home exists.
        createHome(user(phone, "Ann"), homeName);
        // The logged-in user's id comes back as a string and is parsed into ann for the role
        // checks.
        ann = Integer.parseInt(StartSupport.logIn(phone, "secret").getUserId());
        MainActivity main = StartSupport.openMain(app);
        // Waiting for the home name ensures the home tab has finished loading before any scan.
        waitUntil(() -> homeName.equals(((TextView) main.findViewById(R.id.tv_home_name_multi_style)).getText().toString()));
        return main;
    }

    /** Taps the home tab's scan button; the scan page hands the text to the handlers as its decoder does. */
    private void scan(MainActivity main, String text) throws Exception {
        // Sleeping just past FastClickUtil.CLICK_DURATION keeps this click clear of the window
        // that applies to the previous tap.
        Thread.sleep(FastClickUtil.CLICK_DURATION + 20);
        main.findViewById(R.id.iv_home_scan).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // handleResult is private, so it is reached by reflection. It is called with 0 and the
        // text, the same arguments the decoder would pass.
        Method decoded = ScanActivity.class.getDeclaredMethod("handleResult", int.class, String.class);
        decoded.setAccessible(true);
        decoded.invoke(page, 0, text);
        // The scan page has to finish itself after handing the result on, whatever the text was.
        assertTrue(page.isFinishing());
        // Idling the main looper runs the work the handler posted, such as showing the
        // confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        // The message view's id comes from the dialog library's R class, not the app's.
        return ((TextView) dialog.findViewById(com.branodex.cocoadialog.R.id.message)).getText().toString();
    }

    private static void tap(Dialog dialog, String button) {
        StartSupport.clickableWithText(dialog.getWindow().getDecorView(), button).performClick();
    }

    private static String toast() {
        // Returns null while no toast has been shown, so waitUntil can poll before the first toast
        // without failing. The text is read from the app's custom toast layout.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    /** Runs the main looper (its clock too) while the answers come. */
    private static void waitUntil(StartSupport.Condition condition) throws InterruptedException {
        // Gives up after 15 seconds. Each round moves the looper clock 50 ms and sleeps 20 ms of
        // real time so HTTP threads can answer.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    // ---- the stand-in cloud, as another user's phone ----

    /** A registered user; answers the token of the user's phone. */
    private String user(String phone, String name) throws Exception {
        // The user is added straight into the cloud's store, then logged in over the API to get a
        // real access token.
        cloud.store().addUser(phone, "secret", name);
        return call("POST", "/v2/user_auth", null, "{\"phone\":\"" + phone + "\",\"password\":\"secret\"}")
                .getAsJsonObject().get("access_token").getAsString();
    }

    private String createHome(String token, String name) throws Exception {
        return call("POST", "/v2/home", token, "{\"name\":\"" + name + "\"}").getAsJsonObject().get("id").getAsString();
    }

    /** The user's role in the home as a member reads it (0: not a member). */
    private int role(String token, String homeId, int userId) throws Exception {
        // Walks the home's user_list and returns the role of the first entry whose user_id
        // matches.
        for (JsonElement member : call("GET", "/v2/home/" + homeId, token, null).getAsJsonObject().getAsJsonArray("user_list")) {
            if (member.getAsJsonObject().get("user_id").getAsInt() == userId) {
                return member.getAsJsonObject().get("role").getAsInt();
            }
        }
        return 0;
    }

    private JsonElement call(String method, String path, String token, String body) throws Exception {
        // Sends one JSON request to the cloud and returns the parsed answer, throwing an
        // AssertionError that carries the error body on any 4xx or 5xx status.
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // The token header is optional, because the login call has no token yet.
        if (token != null) {
            connection.setRequestProperty("Access-Token", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // For 4xx and 5xx answers the body is read from the error stream, because getInputStream
        // would throw instead.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            in.transferTo(bytes);
        }
        String text = bytes.toString(StandardCharsets.UTF_8.name());
        if (status >= 400) {
            throw new AssertionError(method + " " + path + ": " + text);
        }
        // An empty body parses as an empty object, so callers can always call getAsJsonObject.
        return JsonParser.parseString(text.isEmpty() ? "{}" : text);
    }
}
