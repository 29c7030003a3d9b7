/*
 * Runs the home tab's user flows on the main screen under Robolectric against a local cloud and an
 * MQTT broker: the current home, the home selector, rooms, members and voice platforms. Each test
 * starts both servers and seeds the store in the setup method. It drives the screens through taps
 * and text entry, then checks the cloud store or the screen. The helpers at the end find visible
 * views by text or id in laid-out trees, tap them, and let background work settle. `next` builds
 * each activity the app launches, because Robolectric only records the intent.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.google.android.material.tabs.TabLayout;
import com.zxing.qrcode.produce.QRCodeUtils;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.home.TaobaoActivity;
import cn.aldevia.smarthome_v2_android.ui.member.MemberActivity;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.room.RoomActivity;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.moquette.broker.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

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

import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * The home tab's jobs as a user runs them from the main screen, against the stand-in cloud: the
 * current home, the home selector, rooms and members. Ann owns two homes; Sunny Home has the room
 * Kitchen and a desk lamp, and Bob as a member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class, qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    /**
     * Started fresh for every test in the setup method and stopped in the teardown method, so no
     * test sees another's data.
     */
    private CloudStandIn cloud;
    private Server broker;
    private CloudStore store;
    private ShellApplication app;
    private CloudStore.User ann;
    private CloudStore.User bob;
    /**
     * Id the store returned for the first home; the tests use it to read that home's rooms, roles
     * and invites back from the store.
     */
    private String sunny;
    private int lampId;

    @Before
    public void startServers() throws Exception {
        // The Robolectric application, which is where `shadowOf` finds started activities, popups
        // and the resources for expected strings.
        app = (ShellApplication) RuntimeEnvironment.getApplication();
        // The app's caches and event bus outlive a test (one process): each test starts as a fresh one.
        EventBus.getDefault().removeAllStickyEvents();
        SmartHomeCommonUtil.releaseHomeCache(true);
        // Clearing the cached current home stops a home chosen in an earlier test, such as the one
        // picked in the selector test, from carrying over.
        HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(null);
        // The last test's screens answer that with requests of no token: they fail before the cloud
        // is up, else their 403 could spend or clear this test's session.
        StartSupport.settle(1000);
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        store = cloud.store();
        // The third user gets no home, which the no-home page test relies on.
        ann = store.addUser("13800000001", "secret", "Ann");
        bob = store.addUser("13800000002", "secret", "Bob");
        store.addUser("13800000003", "secret", "Carol");
        // The tests expect this first home of the owner to come up as the current home on the main
        // screen.
        sunny = store.addHome(ann.id, "Sunny Home");
        store.addHome(ann.id, "Lake House");
        store.addRoom(sunny, "Kitchen");
        // Role 3 is the value the admin transfer test expects the former owner to hold afterward.
        store.addHomeMember(sunny, bob.id, 3);
        lampId = store.addDevice("prod-lamp", "AABBCCDD0001", "SN0001", "Desk lamp").id;
        store.addHomeDevice(sunny, lampId);
        // These two entries fill the room page's background picker; the add-room test picks the
        // second and checks its URL in the store.
        store.addRoomBackground("Warm", "http://127.0.0.1:8080/bg/warm.png");
        store.addRoomBackground("Cool", "http://127.0.0.1:8080/bg/cool.png");
    }

    @After
    public void stopServers() throws InterruptedException {
        // Background work still posting to the app's LiveData finishes within the test: a post the
        // next test's looper drops would leave that LiveData stuck for the rest of the process.
        StartSupport.settle(1500);
        // Screens close before logout, so their observers are gone before the session ends and the
        // servers stop under them.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
        StartSupport.settle(500);
    }

    @Test
    public void homeTabShowsCurrentHomeRoomsAndDevices() throws Exception {
        MainActivity main = openMain();
        awaitShown(main, "Sunny Home");
        // Tab index 1 lists the home's devices and index 2 its rooms; `tab` taps the tab's own
        // view rather than selecting it in code.
        tab(main, 1);
        awaitShown(main, "Desk lamp");
        ScreenShots.write(main.getWindow().getDecorView(), "home-1-devices");
        tab(main, 2);
        awaitShown(main, "Kitchen");
        ScreenShots.write(main.getWindow().getDecorView(), "home-2-rooms");
    }

    @Test
    public void noHomePageOffersScanAndAddDevice() throws Exception {
        // This user has no home, so the main screen shows the empty-home page with its scan and
        // add-device actions.
        StartSupport.logIn("13800000003", "secret");
        MainActivity main = StartSupport.openMain(app);
        awaitShown(main, app.getString(R.string.home_main_no_home_house_certificate));
        awaitShown(main, app.getString(R.string.home_no_home_scan));
        ScreenShots.write(main.getWindow().getDecorView(), "home-0-no-home");
        tap(clickable(main, app.getString(R.string.home_no_home_add_device)));
        // Only the launch intent is checked: the add-device activity is never built here.
        assertEquals(AddDeviceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSelectorListsHomesAndSwitches() throws Exception {
        MainActivity main = openMain();
        tab(main, 1);
        awaitShown(main, "Desk lamp");
        View list = openSelector(main);
        assertNotNull(shown(list, "Sunny Home"));
        // The second home has no device, so waiting for the lamp to disappear shows that the
        // device list reloaded for the switched home.
        tap(clickable(list, "Lake House"));
        awaitShown(main, "Lake House");
        StartSupport.waitFor(() -> shown(main, "Desk lamp") == null);
        ScreenShots.write(main.getWindow().getDecorView(), "home-3-switched");
    }

    @Test
    public void roomsAddTwoWithBackground() throws Exception {
        MainActivity main = openMain();
        tab(main, 1);
        awaitShown(main, "Desk lamp");
        tab(main, 2);
        tap(main.findViewById(R.id.iv_add));
        Activity room = next(RoomActivity.class);
        awaitShown(room, "Desk lamp");
        tap(clickable(room, app.getString(R.string.save)));
        // An empty name is rejected with a toast before anything is sent to the cloud.
        assertEquals(app.getString(R.string.please_input_room_name), toast());

        ((EditText) shownById(room, R.id.et_room_name)).setText("Study");
        tap(shownById(room, R.id.tv_room_bg_name));
        tap(clickable(room, "Cool"));
        // The picker's selection is applied only after confirming; the label then shows the chosen
        // background's name.
        tap(clickable(room, app.getString(R.string.ensure)));
        assertEquals("Cool", ((TextView) shownById(room, R.id.tv_room_bg_name)).getText().toString());
        tap(clickable(room, app.getString(R.string.save)));
        // The store maps each room name to its background URL, so this wait succeeds only once the
        // save has reached the cloud with the chosen background.
        StartSupport.waitFor(() -> "http://127.0.0.1:8080/bg/cool.png".equals(store.homeRooms(sunny).get("Study")));
        shownById(room, R.id.rv_device);
        ScreenShots.write(room.getWindow().getDecorView(), "room-1-added");
        // The first page is finished before the second add, and `next` takes the following launch
        // intent off the queue.
        room.finish();

        tap(main.findViewById(R.id.iv_add));
        Activity second = next(RoomActivity.class);
        ((EditText) shownById(second, R.id.et_room_name)).setText("Bedroom");
        tap(clickable(second, app.getString(R.string.save)));
        StartSupport.waitFor(() -> store.homeRooms(sunny).containsKey("Bedroom"));
        // The key order is the order in which the store received the rooms, so a room the test
        // didn't add comes first, followed by the seeded room and then the two new ones in
        // creation order.
        assertEquals(Arrays.asList("默认房间", "Kitchen", "Study", "Bedroom"), new ArrayList<>(store.homeRooms(sunny).keySet()));
    }

    @Test
    public void roomRenameAndDelete() throws Exception {
        MainActivity main = openMain();
        tab(main, 2);
        tap(clickable(main, "Kitchen"));
        Activity room = next(RoomActivity.class);
        tap(clickable(room, app.getString(R.string.home_more)));
        // The more button opens a dialog, and `dialog` waits for it and lays out its window before
        // the menu entry is searched.
        tap(clickable(dialog(), app.getString(R.string.edit_room)));
        EditText name = (EditText) shownById(room, R.id.et_room_name);
        assertEquals("Kitchen", name.getText().toString());
        name.setText("Library");
        tap(clickable(room, app.getString(R.string.save)));
        StartSupport.waitFor(() -> store.homeRooms(sunny).containsKey("Library"));

        tap(clickable(room, app.getString(R.string.home_more)));
        tap(clickable(dialog(), app.getString(R.string.delete_room)));
        tap(clickable(dialog(), app.getString(R.string.ensure)));
        // Deleting also finishes the room page, so both conditions must hold together.
        StartSupport.waitFor(() -> !store.homeRooms(sunny).containsKey("Library") && room.isFinishing());
    }

    @Test
    public void roomEditKeepsTheDevicesWhenTheRoomIsRefreshed() throws Exception {
        MainActivity main = openMain();
        tab(main, 2);
        tap(clickable(main, "Kitchen"));
        // kept for closeScreens: the page still observes the room when the test logs out
        Activity room = StartSupport.open(RoomActivity.class, shadowOf(app).getNextStartedActivity());
        // Lets the room's load finish before edit mode is entered.
        StartSupport.settle(1000);
        tap(clickable(room, app.getString(R.string.home_more)));
        tap(clickable(dialog(), app.getString(R.string.edit_room)));
        awaitShown(room, "Desk lamp");
        // the cached room is written again while the page is open (as a refresh of the home does)
        RoomCacheHelper rooms = RoomCacheManager.getInstance().getRoomCacheHelper();
        // Each cached clone of that room is written back through `update`, which is what a home
        // refresh does while the page stays open.
        for (SHRoom kitchen : rooms.getCloneListData()) {
            if ("Kitchen".equals(kitchen.getName())) {
                rooms.update(kitchen);
            }
        }
        StartSupport.settle(1000);
        // The lamp must still be listed after the cached room was rewritten underneath the page.
        assertNotNull(shown(room, "Desk lamp"));
    }

    @Test
    public void membersListAndInviteByCodeAndPhone() throws Exception {
        Activity members = openMembers(openMain());
        awaitShown(members, "Ann");
        awaitShown(members, "Bob");

        tap(clickable(members, app.getString(R.string.invite_member)));
        // Selecting the lamp before the next step is what the invite is created for.
        tap(clickable(members, "Desk lamp"));
        tap(clickable(members, app.getString(R.string.next_step)));
        StartSupport.waitFor(() -> Collections.singletonMap("", 0).equals(store.homeInvites(sunny)));
        // the code as the page draws it (mdpi) reads back with the decoder of the scan page's album
        ImageView code = (ImageView) shownById(members, R.id.iv_code);
        // The drawable arrives after the invite answer, so the test waits for it before drawing
        // the view.
        StartSupport.waitFor(() -> code.getDrawable() != null);
        Bitmap drawn = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        // Filling with white first gives the code's transparent areas a light background, so the
        // decoder sees dark modules on white.
        canvas.drawColor(Color.WHITE);
        code.draw(canvas);
        // `parseQRCode` reads from a file path, so the drawn bitmap goes through a temporary PNG;
        // the quality argument doesn't affect PNG, which is lossless.
        File png = File.createTempFile("invite-code", ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The decoded text must carry this home's id; `String.valueOf` turns a failed decode into
        // a string that fails the check instead of throwing.
        assertTrue(String.valueOf(QRCodeUtils.parseQRCode(png.getPath())).contains(sunny));

        tap(clickable(members, app.getString(R.string.home_invite_by_phone)));
        EditText phone = (EditText) shownById(members, R.id.et_phone_number);
        // Seven digits are too few for a phone number, so sending is refused with a toast.
        phone.setText("1380000");
        tap(clickable(members, app.getString(R.string.home_invite_send)));
        assertEquals(app.getString(R.string.please_input_validate_phone), toast());
        phone.setText("13800000003");
        tap(clickable(members, app.getString(R.string.home_invite_send)));
        // The store keeps each phone invite keyed by number; the value 0 is what a fresh invite
        // holds here.
        StartSupport.waitFor(() -> Integer.valueOf(0).equals(store.homeInvites(sunny).get("13800000003")));
        shownById(members, R.id.tv_invite_success_tip);
    }

    @Test
    public void memberGetsDevicesThenIsRemoved() throws Exception {
        Activity members = openMembers(openMain());
        tap(clickable(members, "Bob"));
        tap(clickable(members, app.getString(R.string.add_device)));
        tap(clickable(members, "Desk lamp"));
        tap(clickable(members, app.getString(R.string.save)));
        // Saving must leave exactly the lamp's id on the member's device list in the store.
        StartSupport.waitFor(() -> Collections.singletonList(lampId).equals(store.memberDevices(sunny, bob.id)));
        awaitShown(members, "Desk lamp");

        tap(clickable(members, app.getString(R.string.home_member_remove)));
        tap(clickable(dialog(), app.getString(R.string.ensure)));
        // Removal drops the member from the home's role map altogether.
        StartSupport.waitFor(() -> !store.homeRoles(sunny).containsKey(bob.id));
    }

    @Test
    public void adminSwitchesToMember() throws Exception {
        Activity members = openMembers(openMain());
        tap(clickable(members, app.getString(R.string.power_transfer)));
        tap(clickable(dialog(), app.getString(R.string.ensure)));
        tap(clickable(members, "Bob"));
        tap(clickable(members, app.getString(R.string.ensure)));
        // After the transfer the chosen member holds role 1 and the former owner role 3, so the
        // two roles are swapped.
        StartSupport.waitFor(() -> Integer.valueOf(1).equals(store.homeRoles(sunny).get(bob.id)));
        assertEquals(Integer.valueOf(3), store.homeRoles(sunny).get(ann.id));
    }

    @Test
    public void voicePlatformsListedAndTmallGenieBinds() throws Exception {
        Activity voice = openVoicePlatforms();
        awaitShown(voice, app.getString(R.string.voice_platform_dusmart_speaker));
        ScreenShots.write(voice.getWindow().getDecorView(), "home-4-voice");
        // The client issues authorization codes for an account and afterward reports which account
        // the app bound.
        IoTAPIClient aliCloud = new IoTAPIClientFactory().getClient();
        tap(clickable(voice, app.getString(R.string.voice_platform_tmall_genie)));
        Activity taobao = next(TaobaoActivity.class);
        // A code issued for the account should bind it, show the success toast and finish the
        // authorization page.
        redirect(taobao, aliCloud.authorize("tb_2200001"));
        StartSupport.waitFor(taobao::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("tb_2200001", aliCloud.taobaoAccount());

        tap(clickable(voice, app.getString(R.string.voice_platform_tmall_genie)));
        taobao = next(TaobaoActivity.class);
        // A code the client never issued still finishes the page, but with the error toast and no
        // new binding.
        redirect(taobao, "not-issued");
        StartSupport.waitFor(taobao::isFinishing);
        assertEquals("授权码无效", toast());
    }

    @Test
    public void tmallGenieBindsWhenTheCodeEndsTheRedirect() throws Exception {
        Activity voice = openVoicePlatforms();
        awaitShown(voice, app.getString(R.string.voice_platform_tmall_genie));
        IoTAPIClient aliCloud = new IoTAPIClientFactory().getClient();
        tap(clickable(voice, app.getString(R.string.voice_platform_tmall_genie)));
        Activity taobao = next(TaobaoActivity.class);
        WebView web = taobao.findViewById(R.id.webview);
        // the code is the redirect's last parameter: no '&' follows it
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://www.redirect-host.example/?code=" + aliCloud.authorize("tb_2200002")));
        // The page finishes only once the code was taken from the end of the URL and accepted.
        StartSupport.waitFor(taobao::isFinishing);
        assertEquals("tb_2200002", aliCloud.taobaoAccount());
    }

    // ---- steps ----

    /** The home tab's voice button opens the voice platform list. */
    private Activity openVoicePlatforms() throws Exception {
        MainActivity main = openMain();
        awaitShown(main, "Sunny Home");
        // The voice entry sits on the home tab, so the current home must be shown before tapping
        // it.
        tap(main.findViewById(R.id.iv_home_voice));
        return next(FragmentLauncherActivity.class);
    }

    private MainActivity openMain() throws Exception {
        // Every test signs in again as the owner, since the teardown logs the SDK out.
        StartSupport.logIn("13800000001", "secret");
        return StartSupport.openMain(app);
    }

    private View openSelector(MainActivity main) throws Exception {
        // The home name opens the selector as a popup rather than a new activity.
        tap(main.findViewById(R.id.tv_home_name_multi_style));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Popup content doesn't sit in an activity window, so it is laid out by hand before views
        // are searched in it.
        return laidOut(popup.getContentView());
    }

    private Activity openMembers(MainActivity main) throws Exception {
        awaitShown(main, "Sunny Home");
        // The manage entry at the bottom of the selector leads to the member page.
        tap(clickable(openSelector(main), app.getString(R.string.home_select_manage)));
        return next(MemberActivity.class);
    }

    private void tab(MainActivity main, int index) throws Exception {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tap(tabs.getTabAt(index).view);
    }

    private Activity next(Class<? extends Activity> type) throws Exception {
        // Each call takes the next recorded launch off the queue, and it fails when nothing was
        // launched or the launch was for another class.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // `setup` runs the activity through create, start and resume with the app's own intent,
        // and the settle lets its first cloud answers arrive.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartSupport.settle(1000);
        return activity;
    }

    /** The authorization page (asked for the app's client id) redirects with a code, to the page's web view. */
    private static void redirect(Activity taobao, String code) {
        WebView web = taobao.findViewById(R.id.webview);
        // The requested URL must carry the app's client id followed by `&`, so the id is not the
        // last parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("client_id=smarthome-android&"));
        // An empty state parameter follows the code, which is the case where the code is not the
        // URL's last parameter.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.redirect-host.example/?code=" + code + "&state=");
    }

    /** The text of the app's last toast (a custom view). */
    private static String toast() {
        // The app's toast uses its own layout, so the message is read from the text view inside
        // it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    private static View dialog() throws InterruptedException {
        // The latest dialog may not be showing yet right after the tap, so the wait checks both
        // its presence and `isShowing`.
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void tap(View view) throws Exception {
        // Tapping a hidden view would pass for the user doing something they can't, so the view
        // must be visible first.
        assertNotNull(view);
        assertTrue(view.isShown());
        view.performClick();
        // Lets the click's requests and UI updates finish before the next step looks at the
        // screen.
        StartSupport.settle(1200);
    }

    /** Lays the views out at the size their window gives them (a popup's content at the screen's width). */
    private static View laidOut(View root) {
        // A root that was never sized falls back to the display; with this class's qualifiers at
        // mdpi that is 360 px wide.
        int width = root.getWidth() > 0 ? root.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : root.getResources().getDisplayMetrics().heightPixels;
        // Without a height of its own the root may grow only up to the display height (780 px
        // here), so a popup keeps the height of its content.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, root.getHeight() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static View shown(Activity activity, String text) {
        // The tree is laid out before the search, so views added since the last pass have a size
        // and can be drawn or clicked.
        return shown(laidOut(activity.getWindow().getDecorView()), text);
    }

    /** Waits until the screen shows the text (the answer of the cloud may still be on its way). */
    private static View awaitShown(Activity activity, String text) throws Exception {
        try {
            StartSupport.waitFor(() -> shown(activity, text) != null);
        } catch (AssertionError e) {
            // A timeout leaves a screenshot of the screen before failing with the missing text.
            ScreenShots.write(activity.getWindow().getDecorView(), "missing-" + activity.getClass().getSimpleName());
            throw new AssertionError("not shown: " + text);
        }
        // The search runs again because the wait only reports success, not the view it found.
        return shown(activity, text);
    }

    /** A shown text view with the text, or null. */
    private static View shown(View root, String text) {
        // A view that isn't shown hides its whole subtree, so the search skips it.
        if (!root.isShown()) {
            return null;
        }
        // The whole text must match, and `contentEquals` also accepts styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search is depth-first in child order and stops at the first match.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(Activity activity, String text) throws InterruptedException {
        // Waits until the text is shown and has a clickable ancestor, then searches once more to
        // return it.
        StartSupport.waitFor(() -> clickable(activity.getWindow().getDecorView(), text) != null);
        return clickable(activity.getWindow().getDecorView(), text);
    }

    /** The clickable view holding the shown text. */
    private static View clickable(View root, String text) {
        View view = shown(laidOut(root), text);
        // Text often sits in a plain label inside a clickable row, so the search climbs to the
        // nearest clickable parent; it returns null when there is none, which `tap` then rejects.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Waits for the shown view with the id (the screen may hold hidden fragments with the same ids). */
    private static View shownById(Activity activity, int id) throws InterruptedException {
        // Only the wait lays the tree out; the final lookup reuses that layout.
        StartSupport.waitFor(() -> shownById(laidOut(activity.getWindow().getDecorView()), id) != null);
        return shownById(activity.getWindow().getDecorView(), id);
    }

    private static View shownById(View root, int id) {
        // Hidden fragments are pruned here, so a view with the same id in a page that isn't shown
        // is never returned.
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownById(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
