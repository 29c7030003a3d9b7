/*
 * Runs message-center scenarios end to end: each test starts a cloud HTTP server and an MQTT
 * broker through StartSupport, seeds users, homes, devices and alarms in the cloud's store, logs a
 * user in through the app and drives the screens by clicks from MainActivity. Robolectric only
 * records activities that clicks start, so next builds each one from its recorded intent. Work
 * that reaches the server finishes on other threads, so results are polled with
 * StartSupport.waitFor, and server state is read over HTTP through call, which also acts as
 * another user's phone. After each test the app side ends before the broker and cloud stop.
 */
package cn.aldevia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.base.manager.UserManager;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ISceneLogActivityService;
import cn.aldevia.message.view.DeviceAlarmActivity;
import cn.aldevia.message.view.MessageAdapter;
import cn.aldevia.message.view.MessageNotificationActivity;
import cn.aldevia.message.view.SceneLogActivity;
import cn.aldevia.message.view.SceneLogAdapter;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.ui.message.MessageCenterActivity;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneListNewFragment;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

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

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * The message jobs as a user runs them against the stand-in cloud: the bell on the home tab opens
 * the message center; its rows open the notices (mark read, invitations another user sent
 * accepted or refused) and the device alarms (by date, marked read); its scene log tab lists the
 * runs of a scene run from the home tab; an empty list shows its empty view. Another user's
 * requests go to the stand-in cloud as that user's phone sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageJobsTest {

    /**
     * Per-test servers and the application, set in startServers and released in stopServers.
     */
    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        app = (ShellApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServers() {
        // The app's screens and SDK session end first; the broker and cloud stop last.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void messageCenterListsEachKindWithItsUnreadCount() throws Exception {
        // The invitee is added straight to the store; the inviter logs in over HTTP and sends the
        // invitation, as from another phone.
        int ann = cloud.store().addUser("13800000011", "secret", "Ann").id;
        cloud.store().addUser("13800000012", "secret", "Bob");
        String bob = token("13800000012");
        invite(bob, createHome(bob, "Bob's Home"), "13800000011");
        UserManager users = StartSupport.logIn("13800000011", "secret");
        // Subscribed with the app's token after login, so the alarms below belong to a device this
        // user holds.
        CloudStore.Device sensor = subscribedDevice(users.getToken(), ann);
        cloud.store().addDeviceAlarm(sensor.id, "Smoke", "Smoke in the kitchen");
        // The pause keeps the two alarm times apart, so Low battery is the newest and is the one
        // the alarms row shows.
        Thread.sleep(5);
        cloud.store().addDeviceAlarm(sensor.id, "Low battery", "Battery at 5%");

        RecyclerView rows = openMessageCenter(StartSupport.openMain(app)).findViewById(R.id.rv_message_type);
        View alarms = row(rows, getString(R.string.title_device_alarm));
        View notices = row(rows, getString(R.string.title_message_notification));
        assertEquals("Low battery", text(alarms, R.id.tv_message_type_title));
        // Two unread alarms and one unread invitation give the counts 2 and 1.
        assertEquals("2", text(alarms, R.id.tv_message_type_unread));
        assertEquals("家庭邀请", text(notices, R.id.tv_message_type_title));
        assertEquals("1", text(notices, R.id.tv_message_type_unread));
        // Saves an image of the whole window under this name; the class's NATIVE graphics mode
        // gives real rendering.
        ScreenShots.write(rows.getRootView(), "message-center");
    }

    @Test
    public void noticesListOneMarkedReadThenAll() throws Exception {
        cloud.store().addUser("13800000021", "secret", "Ann");
        cloud.store().addUser("13800000022", "secret", "Bob");
        String bob = token("13800000022");
        invite(bob, createHome(bob, "Lake House"), "13800000021");
        invite(bob, createHome(bob, "City Flat"), "13800000021");
        StartSupport.logIn("13800000021", "secret");

        MessageNotificationActivity notices = openFromCenter(StartSupport.openMain(app),
                R.string.title_message_notification, MessageNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.type_recycler);
        View rightItem = notices.findViewById(R.id.toolbar_right_item);
        // Two invitations give two notices, and the mark-all toolbar item shows while notices are
        // unread.
        assertEquals(2, ((MessageAdapter) list.getAdapter()).getData().size());
        assertTrue(rightItem.isShown());

        // Tapping one notice marks it read on the server, leaving one unread, and hides only that
        // row's unread point; the other row keeps its point.
        StartSupport.clickableWithText(list, "Bob 邀请您加入“Lake House”").performClick();
        StartSupport.waitFor(() -> unreadEvents("13800000021") == 1);
        StartSupport.waitFor(() -> visibility(list, "Bob 邀请您加入“Lake House”", R.id.iv_item_msg_notification_unread_point) == View.INVISIBLE);
        assertEquals(View.VISIBLE, row(list, "Bob 邀请您加入“City Flat”").findViewById(R.id.iv_item_msg_notification_unread_point).getVisibility());

        // The toolbar item marks all read: the server count drops to zero, the last point hides
        // and the item itself hides.
        rightItem.performClick();
        StartSupport.waitFor(() -> unreadEvents("13800000021") == 0);
        StartSupport.waitFor(() -> visibility(list, "Bob 邀请您加入“City Flat”", R.id.iv_item_msg_notification_unread_point) == View.INVISIBLE);
        assertFalse(rightItem.isShown());
        ScreenShots.write(notices.getWindow().getDecorView(), "message-notices-read");
    }

    @Test
    public void aLongNoticeOffersToExpandAndShowsItsFullText() throws Exception {
        int ann = cloud.store().addUser("13800000081", "secret", "Ann").id;
        // Long enough for the row to first offer its expand icon; tapping the row then shows the
        // content view.
        String notice = "The water is off on Monday from eight until noon in every building while the pipes are replaced";
        cloud.store().addHomeEvent(cloud.store().addHome(ann, "Sunny"), 2, "停水通知", notice);
        StartSupport.logIn("13800000081", "secret");
        MessageNotificationActivity notices = openFromCenter(StartSupport.openMain(app),
                R.string.title_message_notification, MessageNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.type_recycler);

        StartSupport.waitFor(() -> visibility(list, notice, R.id.iv_item_msg_notification_expand_icon) == View.VISIBLE);
        row(list, notice).performClick();
        StartSupport.waitFor(() -> visibility(list, notice, R.id.tv_item_msg_notification_content) == View.VISIBLE);
    }

    @Test
    public void invitationAcceptedShowsTheHomeAndAnotherRefused() throws Exception {
        int ann = cloud.store().addUser("13800000031", "secret", "Ann").id;
        cloud.store().addUser("13800000032", "secret", "Bob");
        String bob = token("13800000032");
        String lake = createHome(bob, "Lake House");
        String city = createHome(bob, "City Flat");
        invite(bob, lake, "13800000031");
        invite(bob, city, "13800000031");
        StartSupport.logIn("13800000031", "secret");
        MainActivity main = StartSupport.openMain(app);
        // With no home yet the main screen shows its no-home view; accepting an invitation should
        // later replace it.
        assertTrue(main.findViewById(R.id.ll_home_main_no_home).isShown());

        MessageNotificationActivity notices = openFromCenter(main, R.string.title_message_notification, MessageNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.type_recycler);
        // One invitation is accepted and the other refused; each row then shows its status text,
        // and the refused row hides its agree button.
        row(list, "Bob 邀请您加入“Lake House”").findViewById(R.id.btn_message_agree).performClick();
        StartSupport.waitFor(() -> visibility(list, "已同意", R.id.tv_message_status) == View.VISIBLE);
        assertEquals("已同意", text(row(list, "Bob 邀请您加入“Lake House”"), R.id.tv_message_status));
        row(list, "Bob 邀请您加入“City Flat”").findViewById(R.id.btn_message_refuse).performClick();
        StartSupport.waitFor(() -> visibility(list, "已拒绝", R.id.tv_message_status) == View.VISIBLE);
        assertEquals("已拒绝", text(row(list, "Bob 邀请您加入“City Flat”"), R.id.tv_message_status));
        assertEquals(View.GONE, row(list, "Bob 邀请您加入“City Flat”").findViewById(R.id.btn_message_agree).getVisibility());
        ScreenShots.write(notices.getWindow().getDecorView(), "message-invitations-answered");
        // The server agrees: the user is a member of the accepted home only.
        assertTrue(isMember(bob, lake, ann));
        assertFalse(isMember(bob, city, ann));

        notices.finish();
        // A simulated pull refreshes the home tab; the test then waits for the accepted home's
        // name in the title and for the no-home view to go.
        pull((SwipeRefreshLayout) main.findViewById(R.id.srl_home));
        StartSupport.waitFor(() -> ((TextView) main.findViewById(R.id.tv_home_name_multi_style)).getText().toString().contains("Lake House"));
        assertFalse(main.findViewById(R.id.ll_home_main_no_home).isShown());
        ScreenShots.write(main.getWindow().getDecorView(), "message-invitee-home");
    }

    @Test
    public void invitationCancelledMeanwhileIsNotAcceptedAndShowsCancelled() throws Exception {
        int ann = cloud.store().addUser("13800000061", "secret", "Ann").id;
        cloud.store().addUser("13800000062", "secret", "Bob");
        String bob = token("13800000062");
        String lake = createHome(bob, "Lake House");
        String invitation = invite(bob, lake, "13800000061");
        StartSupport.logIn("13800000061", "secret");
        MessageNotificationActivity notices = openFromCenter(StartSupport.openMain(app),
                R.string.title_message_notification, MessageNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.type_recycler);

        // The inviter cancels over HTTP after the list has loaded, so the row on screen still
        // offers agree.
        call("POST", "/v2/home/" + lake + "/invite_cancel", bob, "{\"invite_id\":\"" + invitation + "\"}");
        row(list, "家庭邀请").findViewById(R.id.btn_message_agree).performClick();
        // Accepting the cancelled invitation fails with a non-empty toast; the agree button stays
        // and no membership is made.
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_message).isEmpty());
        assertEquals(View.VISIBLE, row(list, "家庭邀请").findViewById(R.id.btn_message_agree).getVisibility());
        assertFalse(isMember(bob, lake, ann));

        // Only after a refresh does the row show its cancelled status, with agree hidden.
        pull((SwipeRefreshLayout) notices.findViewById(R.id.refresh_message));
        StartSupport.waitFor(() -> visibility(list, "已取消", R.id.tv_message_status) == View.VISIBLE);
        assertEquals(View.GONE, row(list, "家庭邀请").findViewById(R.id.btn_message_agree).getVisibility());
    }

    @Test
    public void deviceAlarmsListByDateAndAreMarkedRead() throws Exception {
        int ann = cloud.store().addUser("13800000041", "secret", "Ann").id;
        UserManager users = StartSupport.logIn("13800000041", "secret");
        CloudStore.Device sensor = subscribedDevice(users.getToken(), ann);
        // Pauses keep the alarm times apart so newest-first order is fixed: Low battery, Smoke,
        // Door open.
        for (String alarm : new String[]{"Door open", "Smoke", "Low battery"}) {
            cloud.store().addDeviceAlarm(sensor.id, alarm, alarm + " at the sensor");
            Thread.sleep(5);
        }

        DeviceAlarmActivity alarms = openFromCenter(StartSupport.openMain(app), R.string.title_device_alarm, DeviceAlarmActivity.class);
        RecyclerView list = alarms.findViewById(R.id.type_recycler);
        assertEquals(3, ((MessageAdapter) list.getAdapter()).getData().size());
        String[] newestFirst = {"Low battery", "Smoke", "Door open"};
        for (int i = 0; i < newestFirst.length; i++) {
            assertEquals(newestFirst[i], text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_message_title));
        }
        View rightItem = alarms.findViewById(R.id.toolbar_right_item);
        assertTrue(rightItem.isShown());

        // The alarm is tapped by its content text; the server then counts two unread and only
        // Smoke's unread point is gone.
        StartSupport.clickableWithText(list, "Smoke at the sensor").performClick();
        StartSupport.waitFor(() -> unreadAlarms(ann) == 2);
        StartSupport.waitFor(() -> visibility(list, "Smoke", R.id.id_unread_point) == View.GONE);
        assertEquals(View.VISIBLE, row(list, "Door open").findViewById(R.id.id_unread_point).getVisibility());

        rightItem.performClick();
        StartSupport.waitFor(() -> unreadAlarms(ann) == 0);
        StartSupport.waitFor(() -> visibility(list, "Door open", R.id.id_unread_point) == View.GONE);
        assertFalse(rightItem.isShown());
        ScreenShots.write(alarms.getWindow().getDecorView(), "message-alarms-read");
    }

    @Test
    public void emptyListsShowTheirEmptyView() throws Exception {
        cloud.store().addUser("13800000051", "secret", "Ann");
        StartSupport.logIn("13800000051", "secret");
        MainActivity main = StartSupport.openMain(app);

        DeviceAlarmActivity alarms = openFromCenter(main, R.string.title_device_alarm, DeviceAlarmActivity.class);
        // With no alarms the empty view shows, titled no_message.
        assertTrue(alarms.findViewById(R.id.view_common_empty).isShown());
        assertEquals(getString(R.string.no_message), text(alarms.findViewById(R.id.view_common_empty), R.id.tv_empty_title));
        ScreenShots.write(alarms.getWindow().getDecorView(), "message-alarms-empty");
        alarms.finish();

        MessageNotificationActivity notices = openFromCenter(main, R.string.title_message_notification, MessageNotificationActivity.class);
        assertTrue(notices.findViewById(R.id.view_common_empty).isShown());
        assertEquals(0, ((MessageAdapter) ((RecyclerView) notices.findViewById(R.id.type_recycler)).getAdapter()).getData().size());
    }

    @Test
    public void sceneLogTabListsTheRunsOfAScene() throws Exception {
        int ann = cloud.store().addUser("13800000071", "secret", "Ann").id;
        String home = cloud.store().addHome(ann, "Sunny");
        UserManager users = StartSupport.logIn("13800000071", "secret");
        // Away is created first so its id can go into the scene_enable action of Leave home.
        String away = call("POST", "/v2/homes/" + home + "/scenes/scene", users.getToken(),
                "{\"name\":\"Away\",\"type\":1,\"status\":0,\"actions\":{\"exec\":\"batch\",\"list\":[]}}")
                .get("id").getAsString();
        call("POST", "/v2/homes/" + home + "/scenes/scene", users.getToken(), "{\"name\":\"Leave home\",\"type\":2,"
                + "\"actions\":{\"exec\":\"batch\",\"list\":[{\"type\":\"scene_enable\",\"scene_id\":\"" + away + "\",\"enable\":true}]}}");
        MainActivity main = StartSupport.openMain(app);

        // Each run lets a second of looper and real time pass before the tap, then polls the
        // server until its log count equals the runs so far: 1, then 2.
        for (int run = 0; run < 2; run++) {
            pass(1000);
            sceneRow(main, "Leave home").findViewById(R.id.btn_scene_execute).performClick();
            // A final copy of the count, since the lambda cannot read the changing loop variable.
            final int runs = run + 1;
            StartSupport.waitFor(() -> sceneRuns(users.getToken(), home) == runs);
        }
        Activity center = openMessageCenter(main);
        // Tapping the scene-log tab should move the pager to page 1.
        StartSupport.clickableWithText(center.getWindow().getDecorView(), getString(R.string.message_scene_log)).performClick();
        pass(1000);
        assertEquals(1, ((ViewPager) center.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView logs = center.findViewById(R.id.rv_scene_log);
        // Waits until the tab's list is shown and holds both runs.
        StartSupport.waitFor(() -> logs.isShown() && ((SceneLogAdapter) logs.getAdapter()).getData().size() == 2);
        for (int i = 0; i < 2; i++) {
            View row = logs.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Leave home", text(row, R.id.tv_scene_log_name));
            // Each entry names the scene that ran and lists the scene its action touched, Away,
            // then two spaces and the success label.
            assertEquals("Away  " + getString(R.string.scene_log_success), text(row, R.id.tv_scene_log_actions));
        }
        ScreenShots.write(center.getWindow().getDecorView(), "message-scene-log");

        assertTrue(center.findViewById(R.id.toolbar_right_item).isShown());
        // Clearing asks for confirmation; tapping ensure in the latest dialog empties the log on
        // the server and leaves the empty view, with the list and the clear item hidden.
        center.findViewById(R.id.toolbar_right_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartSupport.clickableWithText(confirm.getWindow().getDecorView(), getString(R.string.ensure)).performClick();
        StartSupport.waitFor(() -> sceneRuns(users.getToken(), home) == 0 && center.findViewById(R.id.view_common_empty).isShown());
        assertFalse(logs.isShown());
        assertFalse(center.findViewById(R.id.toolbar_right_item).isShown());
    }

    /**
     * SceneLogActivity as the scene list's log entry opens it (SceneListFragment's tv_scene_log:
     * ISceneLogActivityService with the current home); that list is shown in the installer's
     * assistant only, so the test starts from the service's intent.
     */
    @Test
    public void sceneLogScreenListsTheRunsAndClearsThem() throws Exception {
        int ann = cloud.store().addUser("13800000081", "secret", "Ann").id;
        String home = cloud.store().addHome(ann, "Sunny");
        UserManager users = StartSupport.logIn("13800000081", "secret");
        String scene = call("POST", "/v2/homes/" + home + "/scenes/scene", users.getToken(),
                "{\"name\":\"Movie\",\"type\":2,\"actions\":{\"exec\":\"batch\",\"list\":[{\"type\":\"notice\",\"notice_name\":\"Dim\"}]}}")
                .get("id").getAsString();
        // Both runs are requested straight from the server, without the app.
        for (int run = 0; run < 2; run++) {
            call("POST", "/v2/homes/" + home + "/scenes/execute", users.getToken(), "{\"scene_id\":\"" + scene + "\"}");
        }
        // The main screen is opened before the intent is built from SmartHomeCommonUtil.getHomeId.
        StartSupport.openMain(app);

        Intent intent = ComponentServiceFactory.getInstance().getComponentService(ISceneLogActivityService.class)
                .createTargetIntent(SmartHomeCommonUtil.getHomeId());
        SceneLogActivity log = Robolectric.buildActivity(SceneLogActivity.class, intent).setup().get();
        RecyclerView list = log.findViewById(R.id.rv_scene_log);
        StartSupport.waitFor(() -> ((SceneLogAdapter) list.getAdapter()).getData().size() == 2);
        // Position 1 is checked for the scene name and position 0 for the action text: the Dim
        // notice, two spaces, then the success label.
        assertEquals("Movie", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_scene_log_name));
        assertEquals("Dim  " + getString(R.string.scene_log_success), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_scene_log_actions));

        log.findViewById(R.id.toolbar_right_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartSupport.clickableWithText(confirm.getWindow().getDecorView(), getString(R.string.ensure)).performClick();
        // After clearing, the server count is zero and the empty view shows the no_log title.
        StartSupport.waitFor(() -> sceneRuns(users.getToken(), home) == 0 && log.findViewById(R.id.view_common_empty).isShown());
        assertEquals(getString(R.string.no_log), text(log.findViewById(R.id.view_common_empty), R.id.tv_empty_title));
        ScreenShots.write(log.getWindow().getDecorView(), "message-scene-log-screen-cleared");
    }

    // ---- the app's screens, opened by taps ----

    private Activity openMessageCenter(MainActivity main) throws Exception {
        // The bell sits in the home header when that is shown, else in the no-home view; the
        // visible one is tapped.
        View bell = main.findViewById(R.id.iv_home_message);
        if (!bell.isShown()) {
            bell = main.findViewById(R.id.iv_no_home_message);
        }
        StartSupport.settle(600);
        bell.performClick();
        return next(MessageCenterActivity.class);
    }

    /** Opens the message center from the bell and taps the row of a kind. */
    private <T extends Activity> T openFromCenter(MainActivity main, int kind, Class<T> type) throws Exception {
        RecyclerView rows = openMessageCenter(main).findViewById(R.id.rv_message_type);
        row(rows, getString(kind)).performClick();
        return next(type);
    }

    /**
     * Waits for a started activity, takes its intent off the queue, checks it targets type, then
     * builds and sets up that activity itself, since Robolectric does not launch it; settle then
     * gives its first load time.
     */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartSupport.settle(1500);
        return activity;
    }

    /** The row of a scene in the home tab's scene list. */
    private static View sceneRow(MainActivity main, String name) {
        // The list grows while it is walked: each fragment's children are appended, so nested
        // fragments are visited level by level until a shown SceneListNewFragment turns up.
        List<Fragment> fragments = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            fragments.addAll(fragment.getChildFragmentManager().getFragments());
            if (fragment instanceof SceneListNewFragment && fragment.getView() != null && fragment.getView().isShown()) {
                return row((RecyclerView) fragment.getView().findViewById(R.id.recycler_view_scene), name);
            }
        }
        throw new AssertionError("no scene list shown");
    }

    /** Lets time pass on the main looper (its delayed posts run) while background work finishes. */
    private static void pass(long millis) throws InterruptedException {
        // Wall-clock loop: each pass advances the main looper by 50 ms and sleeps 20 ms so other
        // threads progress; 1000 ms allows at most 50 passes, advancing the looper clock by up to
        // 2500 ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** What the refresh layout calls at the end of a pull. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private listener field by reflection and calls it after turning
        // refreshing on, as a finished pull gesture would; the field name must match the
        // library's.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The list's row that shows the text (the current one, not one an animation shows leaving). */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for positions not currently bound, so
            // rows off screen are skipped and never match.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The visibility of a view in the row showing the text; -1 while no bound row shows it. */
    private static int visibility(RecyclerView list, String text, int id) {
        try {
            return row(list, text).findViewById(id).getVisibility();
        } catch (AssertionError notYet) {
            // -1 keeps a waitFor condition false until the row appears, instead of failing the
            // test.
            return -1;
        }
    }

    private static boolean shows(View view, String text) {
        // Exact text match, not a substring, searched depth-first through the row.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    private String getString(int id) {
        return app.getString(id);
    }

    // ---- the stand-in cloud, as another user's phone and as the platform ----

    private JsonObject call(String method, String path, String token, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            // The header is always sent, empty when there is no token, as for the login request.
            connection.setRequestProperty("Access-Token", token == null ? "" : token);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Status 400 and above reads the error stream, and its text becomes the assertion
            // message.
            String text = new String((status < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) {
                throw new AssertionError(method + " " + path + ": " + text);
            }
            // An empty body becomes an empty JsonObject, so callers get an object even when the
            // server returns no content.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            // I/O failures also fail the test, as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private String token(String phone) {
        // Logs in over HTTP with the password every user in this class is created with, and
        // returns the access token.
        return call("POST", "/v2/user_auth", null, "{\"phone\":\"" + phone + "\",\"password\":\"secret\"}").get("access_token").getAsString();
    }

    private String createHome(String token, String name) {
        return call("POST", "/v2/home", token, "{\"name\":\"" + name + "\"}").get("id").getAsString();
    }

    private String invite(String token, String homeId, String account) {
        // Returns the invitation id, which the cancel test sends back to invite_cancel.
        return call("POST", "/v2/home/" + homeId + "/user_invite", token, "{\"account\":\"" + account + "\",\"role\":3}").get("invite_id").getAsString();
    }

    /** Whether the home, as its creator reads it, lists the user as a member. */
    private boolean isMember(String token, String homeId, int userId) {
        // Searches the raw JSON for user_id followed by a comma, so id 3 does not match a user_id
        // of 31; the home is read with its creator's token.
        return call("GET", "/v2/home/" + homeId, token, null).toString().contains("\"user_id\":" + userId + ",");
    }

    /** A device of the platform that the user subscribed to with the app's token. */
    private CloudStore.Device subscribedDevice(String token, int userId) {
        // The product id and serial in the subscribe body must match those given to addDevice.
        CloudStore.Device device = cloud.store().addDevice("pid-sensor", "AABBCCDDEEFF", "SN-1", "Sensor");
        call("POST", "/v2/user/" + userId + "/sn_subscribe", token, "{\"product_id\":\"pid-sensor\",\"sn\":\"SN-1\"}");
        return device;
    }

    private int sceneRuns(String token, String homeId) {
        // Number of scene log entries the server holds for the home.
        return call("POST", "/v2/homes/" + homeId + "/scenes/log_detail", token, "{}").get("count").getAsInt();
    }

    private int unreadEvents(String phone) {
        // Logs in afresh on each call, then counts the user's unread home events.
        return call("POST", "/v2/homes/event_message/count", token(phone), "{\"query\":{\"read\":{\"$eq\":false}}}").get("count").getAsInt();
    }

    private int unreadAlarms(int userId) {
        // Finds the user's phone in the store to log in, then counts unread alarm messages.
        return call("POST", "/v2/user/" + userId + "/messages", token(cloud.store().user(userId).phone),
                "{\"query\":{\"is_read\":{\"$eq\":false}}}").get("count").getAsInt();
    }
}
