/*
 * Runs the scene screens of the home tab against a local cloud store and two lamp devices
 * connected to a local MQTT broker. Before each test it seeds a user, a home, two lamps with power
 * point 0 set to false, and three scenes, all through the cloud API. Each test then opens the main
 * screen and steps through the editor fragments by tapping rows, list footers and buttons found by
 * their text. It checks the outcome in the cloud's scene list, the lamps' data points, toasts and
 * the shown rows. pass advances the main looper's clock in real time so posted work and network
 * answers can complete between steps.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.manager.UserManager;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.smarthome_v2_android.helper.SortHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneListNewFragment;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.cloud.CloudStandIn;
import standin.cloud.CloudStore;

/**
 * Scene jobs from the home tab's 场景 tab, as a logged-in user starts the app, against the stand-in
 * cloud and two lamps on the cloud broker: the manual and automatic lists with their search, a
 * manual scene of two device actions run and logged, an automatic scene with a timer trigger (its
 * time picked on the wheels) and a device condition switched off and on, editing with a new icon,
 * sorting, deleting, and the editor's checks of the name and the actions; buttons are tapped by
 * the text they show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneJobsTest {

    private CloudStandIn cloud;
    private Server broker;
    private UserManager users;
    private String homeId;
    private int userId;
    /**
     * devices and lamps are parallel lists: index i in both is the same device. lampAction relies
     * on that order, and teardown disconnects everything in lamps.
     */
    private final List<CloudStore.Device> devices = new ArrayList<>();
    private final List<CloudDeviceStandIn> lamps = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        CloudStore store = cloud.store();
        userId = store.addUser("13800000031", "secret", "Ann").id;
        homeId = store.addHome(userId, "Sunny");
        for (int i = 1; i <= 2; i++) {
            // Each lamp gets its own MAC and serial through the loop index, so the two lamps do
            // not clash in the store.
            CloudStore.Device device = store.addDevice("A1DE0000000000000000000000000018", "A0B1C2D3E40" + i, "SN0" + i, "Lamp " + i);
            store.addHomeDevice(homeId, userId, device.id, null);
            CloudDeviceStandIn lamp = new CloudDeviceStandIn(device);
            // Both lamps start with point 0 false, so the scene runs can be detected when it turns
            // true.
            lamp.putDataPoint(new XLinkDataPoint(0, DataPointValueType.BOOL, false));
            lamp.connect("tcp://127.0.0.1:1883");
            devices.add(device);
            lamps.add(lamp);
        }
        // The login has to come before addScene, because call sends the logged-in user's token.
        users = StartSupport.logIn("13800000031", "secret");
        // Type 2 scenes, Home and Away, appear on the manual list. The type 1 scene Night, with
        // its timer trigger, appears on the automatic one.
        addScene("{\"name\":\"Home\",\"type\":2,\"icon\":\"0\",\"actions\":" + lampAction(0, true) + "}");
        addScene("{\"name\":\"Away\",\"type\":2,\"icon\":\"1\",\"actions\":" + lampAction(1, false) + "}");
        addScene("{\"name\":\"Night\",\"type\":1,\"triggers\":[{\"type\":\"timer\",\"parms\":{\"cron\":\"0 30 22 15 12 ? 2030\"}}],"
                + "\"actions\":" + lampAction(0, false) + "}");
    }

    @After
    public void stopServers() throws Exception {
        // Devices are disconnected before the broker stops.
        for (CloudDeviceStandIn lamp : lamps) {
            lamp.disconnect();
        }
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void listsShowManualAndAutomaticScenesAndSearch() throws Exception {
        MainActivity main = openMain();
        assertNotNull(sceneRow(main, "Home"));
        assertNotNull(sceneRow(main, "Away"));
        ScreenShots.write(main.getWindow().getDecorView(), "scenes-1-manual");

        ((TextView) main.findViewById(R.id.et_search)).setText("Aw");
        pass(500);
        assertNotNull(sceneRow(main, "Away"));
        assertFalse(rowShown(main, "Home"));
        ((TextView) main.findViewById(R.id.et_search)).setText("");
        pass(500);

        // The automatic tab is reached by tapping the control that shows its label.
        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), main.getString(R.string.scene_auto)));
        assertNotNull(sceneRow(main, "Night"));
        assertFalse(rowShown(main, "Home"));
        ScreenShots.write(main.getWindow().getDecorView(), "scenes-2-automatic");
    }

    @Test
    public void manualSceneOfTwoDeviceActionsRunsAndIsLogged() throws Exception {
        MainActivity main = openMain();
        FragmentActivity editor = addScene(main, R.id.tv_manual_scene);
        ((TextView) editor.findViewById(R.id.et_scene_name)).setText("Evening");
        // Each pass adds one action. The second pass's first row is the lamp not chosen in the
        // first pass, so the scene ends up controlling both lamps.
        for (int i = 0; i < 2; i++) {
            tap(footer(editor.findViewById(R.id.recycler_view_action)));
            tap(row(list(editor), 0));                  // control a device
            tap(row(list(editor), 0));                  // a lamp not chosen yet
            tap(StartSupport.clickableWithText(top(editor), "开"));
            press(top(editor), editor.getString(R.string.ensure));
        }
        ScreenShots.write(editor.getWindow().getDecorView(), "scenes-3-manual-editor");
        // Saving closes the editor only if the scene was accepted, which the isFinishing check
        // relies on.
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertTrue(editor.isFinishing());
        assertEquals(2, cloudScene("Evening").getAsJsonObject("actions").getAsJsonArray("list").size());

        tap(sceneRow(main, "Evening").findViewById(R.id.btn_scene_execute));
        // Running the scene has to turn point 0 true on both lamps over the broker.
        StartSupport.waitFor(() -> Boolean.TRUE.equals(lamps.get(0).getValue(0)) && Boolean.TRUE.equals(lamps.get(1).getValue(0)));

        tap(main.findViewById(R.id.iv_home_message));
        FragmentActivity center = next(main);
        tap(StartSupport.clickableWithText(center.getWindow().getDecorView(), center.getString(R.string.message_scene_log)));
        View log = center.findViewById(R.id.rv_scene_log);
        // The log list fills in asynchronously, so the test waits until it shows the scene's name
        // before checking the success text.
        StartSupport.waitFor(() -> StartSupport.clickableWithText(log, "Evening") != null || texts(log).contains("Evening"));
        assertTrue(texts(log).contains(center.getString(R.string.scene_log_success)));
        ScreenShots.write(center.getWindow().getDecorView(), "scenes-4-log");
    }

    @Test
    public void automaticSceneWithTimerAndDeviceConditionSwitchesOffAndOn() throws Exception {
        MainActivity main = openMain();
        FragmentActivity editor = addScene(main, R.id.tv_auto_scene);
        ((TextView) editor.findViewById(R.id.et_scene_name)).setText("Dusk");
        tap(footer(editor.findViewById(R.id.recycler_view_condition)));
        tap(row(list(editor), 0));                      // timer
        // Both wheels are flung to their last item, which yields 23 and 59 and a cron that starts
        // "0 59 23 ".
        turn(top(editor).findViewById(R.id.start_hour_wheel));
        turn(top(editor).findViewById(R.id.start_min_wheel));
        press(top(editor), editor.getString(R.string.ensure));
        // The second list takes the device condition. Row 1 picks a device state, then row 0 picks
        // the first lamp, whose id the check below expects as thing_id.
        tap(footer(editor.findViewById(R.id.recycler_view_once)));
        tap(row(list(editor), 1));                      // a device's state
        tap(row(list(editor), 0));
        tap(StartSupport.clickableWithText(top(editor), "开"));
        press(top(editor), editor.getString(R.string.ensure));
        tap(footer(editor.findViewById(R.id.recycler_view_action)));
        tap(row(list(editor), 0));
        // For the action, row 1 picks the second lamp this time.
        tap(row(list(editor), 1));
        tap(StartSupport.clickableWithText(top(editor), "开"));
        press(top(editor), editor.getString(R.string.ensure));
        ScreenShots.write(editor.getWindow().getDecorView(), "scenes-5-automatic-editor");
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertTrue(editor.isFinishing());
        JsonObject dusk = cloudScene("Dusk");
        JsonObject timer = dusk.getAsJsonArray("triggers").get(0).getAsJsonObject();
        assertEquals("timer", timer.get("type").getAsString());
        assertTrue(timer.toString(), timer.getAsJsonObject("parms").get("cron").getAsString().startsWith("0 59 23 "));
        JsonObject condition = dusk.getAsJsonObject("conditions").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(String.valueOf(devices.get(0).id), condition.get("thing_id").getAsString());
        // A newly saved automatic scene is enabled: status 1.
        assertEquals(1, dusk.get("status").getAsInt());

        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), main.getString(R.string.scene_auto)));
        // Each switch tap has to reach the cloud. The polls wait for status 0 after the first tap
        // and for 1 after the second.
        tap(sceneRow(main, "Dusk").findViewById(R.id.switch_scene));
        StartSupport.waitFor(() -> status("Dusk") == 0);
        tap(sceneRow(main, "Dusk").findViewById(R.id.switch_scene));
        StartSupport.waitFor(() -> status("Dusk") == 1);
    }

    @Test
    public void aWeeklyTimerOpenedAndConfirmedKeepsItsDays() throws Exception {
        // The scene is seeded with a weekly cron. Opening its timer and confirming without changes
        // has to save the same cron text.
        addScene("{\"name\":\"Workdays\",\"type\":1,\"triggers\":[{\"type\":\"timer\",\"parms\":{\"cron\":\"0 30 17 ? * 2,3\"}}],"
                + "\"actions\":" + lampAction(0, true) + "}");
        MainActivity main = openMain();
        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), main.getString(R.string.scene_auto)));
        tap(sceneRow(main, "Workdays"));
        FragmentActivity editor = next(main);
        // Tapping the content area of the first condition row opens the timer page with the stored
        // days preselected.
        tap(row(editor.findViewById(R.id.recycler_view_condition), 0).findViewById(R.id.cl_content));
        press(top(editor), editor.getString(R.string.ensure));
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertTrue(editor.isFinishing());
        JsonObject timer = cloudScene("Workdays").getAsJsonArray("triggers").get(0).getAsJsonObject();
        assertEquals("0 30 17 ? * 2,3", timer.getAsJsonObject("parms").get("cron").getAsString());
    }

    @Test
    public void editRenamesASceneWithANewIcon() throws Exception {
        MainActivity main = openMain();
        tap(sceneRow(main, "Home"));
        FragmentActivity editor = next(main);
        TextView name = editor.findViewById(R.id.et_scene_name);
        assertEquals("Home", name.getText().toString());
        name.setText("Homecoming");
        tap(editor.findViewById(R.id.btn_change_icon));
        // Picking icon row 3 saves icon "3". The single action of Home is kept through the rename.
        tap(row(list(editor), 3));
        press(top(editor), editor.getString(R.string.ensure));
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertTrue(editor.isFinishing());

        JsonObject scene = cloudScene("Homecoming");
        assertEquals("3", scene.get("icon").getAsString());
        assertEquals(1, scene.getAsJsonObject("actions").getAsJsonArray("list").size());
        assertNotNull(sceneRow(main, "Homecoming"));
    }

    @Test
    public void sortKeepsTheNewOrderAndDeleteRemovesAScene() throws Exception {
        MainActivity main = openMain();
        RecyclerView manual = sceneList(main);
        // Both names are read before sorting, because the drag changes which row holds which
        // scene.
        String first = ((TextView) row(manual, 0).findViewById(R.id.tv_scene_name)).getText().toString();
        String second = ((TextView) row(manual, 1).findViewById(R.id.tv_scene_name)).getText().toString();
        // The first tap on the sort control enters sort mode. The second tap saves the order,
        // which shows the save toast.
        tap(main.findViewById(R.id.tv_edit_scene_sort));
        drag(manual, 0, 1);
        tap(main.findViewById(R.id.tv_edit_scene_sort));
        assertEquals(main.getString(R.string.save_completely), toast());
        assertEquals(second, ((TextView) row(manual, 0).findViewById(R.id.tv_scene_name)).getText().toString());
        String order = SortHelper.getInstance().getSceneSortData();
        // The saved order string lists scene ids, and the dragged-down scene's id has to come
        // after the other one.
        assertTrue(order, order.indexOf(cloudScene(second).get("id").getAsString()) < order.indexOf(cloudScene(first).get("id").getAsString()));

        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), main.getString(R.string.scene_auto)));
        tap(sceneRow(main, "Night"));
        FragmentActivity editor = next(main);
        tap(editor.findViewById(R.id.btn_delete));
        // Deleting asks for confirmation in a dialog. Afterwards the cloud holds two of the three
        // seeded scenes.
        tap(StartSupport.clickableWithText(dialogView(), editor.getString(R.string.ensure)));
        assertTrue(editor.isFinishing());
        assertEquals(2, scenes().size());
        pass(500);
        assertFalse(rowShown(main, "Night"));
    }

    @Test
    public void editorRefusesAnEmptyNameAndAManualSceneWithoutAction() throws Exception {
        MainActivity main = openMain();
        FragmentActivity editor = addScene(main, R.id.tv_manual_scene);
        // Saving with an empty name is refused first. With a name but no action, the second toast
        // shows, the editor stays open and the cloud still holds 3 scenes.
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertEquals(editor.getString(R.string.scene_name_not_empty), toast());
        ((TextView) editor.findViewById(R.id.et_scene_name)).setText("Empty");
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertEquals(editor.getString(R.string.please_add_action_condition), toast());
        assertFalse(editor.isFinishing());
        assertEquals(3, scenes().size());
    }

    /** Device actions on an int point (the dimmer's brightness) and an enum point (the curtain's operation). */
    @Test
    public void actionsOnAnIntAndAnEnumPointAreSavedAndRun() throws Exception {
        // The dimmer's int point is index 1 and starts at 40. The curtain's int point is index 0
        // and starts at 2.
        CloudDeviceStandIn dimmer = addDevice("A1DE0000000000000000000000000019", "调光灯", new XLinkDataPoint(1, DataPointValueType.INT, 40));
        CloudDeviceStandIn curtain = addDevice("A1DE000000000000000000000000000F", "窗帘", new XLinkDataPoint(0, DataPointValueType.INT, 2));
        MainActivity main = openMain();
        FragmentActivity editor = addScene(main, R.id.tv_manual_scene);
        ((TextView) editor.findViewById(R.id.et_scene_name)).setText("Film");
        tap(footer(editor.findViewById(R.id.recycler_view_action)));
        tap(row(list(editor), 0));                      // control a device
        press(top(editor), "调光灯");
        // nothing chosen yet: refused
        press(top(editor), editor.getString(R.string.ensure));
        assertEquals(editor.getString(R.string.please_setting_device_action), toast());
        press(top(editor), "亮度");
        // The brightness slider is moved to 0.8 of its track. The saved action below is expected
        // to hold Brightness 80.
        StartSupport.slide(top(editor).findViewById(R.id.sb_value), 0.8f);
        pass(300);
        press(top(editor), editor.getString(R.string.ensure));
        // A second confirm is needed because choosing a point opens a page on top of the device's
        // page.
        press(top(editor), editor.getString(R.string.ensure));
        tap(footer(editor.findViewById(R.id.recycler_view_action)));
        tap(row(list(editor), 0));
        press(top(editor), "窗帘");
        press(top(editor), "窗帘操作");
        press(top(editor), "开");
        press(top(editor), editor.getString(R.string.ensure));
        press(top(editor), editor.getString(R.string.ensure));
        ScreenShots.write(editor.getWindow().getDecorView(), "scenes-6-int-and-enum-actions");
        press(editor.getWindow().getDecorView(), editor.getString(R.string.save));
        assertTrue(editor.isFinishing());
        String actions = cloudScene("Film").getAsJsonObject("actions").getAsJsonArray("list").toString();
        // The saved list has to carry the dimmer's value as 80 and a CurtainOperation entry for
        // the curtain.
        assertTrue(actions, actions.contains("\"Brightness\":80") && actions.contains("\"CurtainOperation\":"));

        tap(sceneRow(main, "Film").findViewById(R.id.btn_scene_execute));
        // Running the scene sets the dimmer's point 1 to 80 and the curtain's point 0 to 1.
        StartSupport.waitFor(() -> Integer.valueOf(80).equals(dimmer.getValue(1)) && Integer.valueOf(1).equals(curtain.getValue(0)));
    }

    // ---- steps ----

    private MainActivity openMain() throws Exception {
        // Three seconds of looper time let the main screen load homes and scenes before any
        // lookup.
        MainActivity main = StartSupport.openMain((ShellApplication) RuntimeEnvironment.getApplication());
        pass(3000);
        return main;
    }

    /** The add button of the scene tab, then the kind of scene: the new-scene editor. */
    private static FragmentActivity addScene(MainActivity main, int kind) throws Exception {
        tap(main.findViewById(R.id.iv_add));
        // The add button opens a popup, and kind is the id of its manual or automatic entry.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(kind));
        pass(1500);
        return next(main);
    }

    /** The activity the given one started, opened as Android opens it. */
    private static FragmentActivity next(FragmentActivity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // StartSupport.activityClass turns the intent into the activity class. Building it with
        // setup() runs it up to the resumed state.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(StartSupport.activityClass(intent), intent).setup().get();
        pass(1000);
        return activity;
    }

    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        // performClick returns true only when a click listener handled the tap, so a dead control
        // fails here.
        assertTrue(view.performClick());
        pass(300);
    }

    /** Taps the clickable view that shows the text on the screen. */
    private static void press(View root, String text) throws InterruptedException {
        View button = StartSupport.clickableWithText(root, text);
        // The text doubles as the failure message, and a control that exists but is hidden counts
        // as missing.
        assertTrue(text, button != null && button.isShown());
        tap(button);
    }

    /** A finger drags the wheel, where it shows on the screen, far up: its last item. */
    private static void turn(View wheel) throws InterruptedException {
        pass(500);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f;
        float y = at[1] + wheel.getHeight() / 2f;
        View screen = wheel.getRootView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, y - 5000, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y - 5000, 0));
        pass(300);
    }

    /** A long press on a row, then a move onto another row and the release, as a finger drags. */
    private static void drag(RecyclerView list, int from, int to) throws InterruptedException {
        View source = row(list, from);
        View target = row(list, to);
        float x = source.getX() + source.getWidth() / 2f;
        float y = source.getY() + source.getHeight() / 2f;
        // The finger ends at 90% of the target row's height, past its middle, so the rows swap.
        float end = target.getY() + target.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for the long-press timeout plus 100 ms starts the drag before any move is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // (no looper turn while the finger is down: the list's drag scrolling would run on and on)
        for (int i = 1; i <= 10; i++) {
            // Ten even steps move the finger from the source row's centre to the end point.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets time pass on the main looper (its delayed posts run) while background work finishes. */
    private static void pass(long millis) throws InterruptedException {
        // Loops in real time, moving the looper clock 50 ms each round and sleeping 20 ms so
        // background threads can progress.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The screen of the fragment on top in the scene editor. */
    private static View top(FragmentActivity activity) {
        // The editor hosts each page in fl_container, so its current fragment is the page in
        // front.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(cn.aldevia.base.R.id.fl_container);
        return fragment.getView();
    }

    private static RecyclerView list(FragmentActivity editor) {
        return top(editor).findViewById(R.id.recycler_view);
    }

    /** The "add" row at the end of a list of the scene editor. */
    private static View footer(RecyclerView list) {
        // The add row is the last child laid out, and its first child has to be a
        // CommonIconButton.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue("no add row", last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof CommonIconButton);
        return ((ViewGroup) last).getChildAt(0);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The scroll and the short pass make the row laid out. findViewHolderForAdapterPosition
        // returns null for rows that are not.
        list.scrollToPosition(position);
        pass(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** The scene list on screen (the manual or the automatic one: the resumed page). */
    private static RecyclerView sceneList(MainActivity main) {
        // The list grows while it is walked, so child fragments are searched too. The first
        // resumed SceneListNewFragment found is the list on screen.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            all.addAll(fragment.getChildFragmentManager().getFragments());
            if (fragment instanceof SceneListNewFragment && fragment.isResumed()) {
                return fragment.getView().findViewById(R.id.recycler_view_scene);
            }
        }
        throw new AssertionError("no scene list shown");
    }

    /** The row of the scene list on screen that shows the scene, scrolling to each row in turn. */
    private static View sceneRow(MainActivity main, String name) throws InterruptedException {
        RecyclerView list = sceneList(main);
        // Each position is scrolled into view in turn, because a RecyclerView binds only the rows
        // it shows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView title = row.findViewById(R.id.tv_scene_name);
            if (title != null && name.contentEquals(title.getText())) {
                return row;
            }
        }
        throw new AssertionError("no scene row " + name);
    }

    /**
     * The AssertionError that sceneRow throws for a missing row is turned into false.
     */
    private static boolean rowShown(MainActivity main, String name) throws InterruptedException {
        try {
            return sceneRow(main, name) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    private static View dialogView() {
        // The latest dialog has to still be showing, so a dialog that was closed earlier cannot be
        // matched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Gathers the text of every shown TextView under root, depth first.
     */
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

    // ---- the cloud, as the platform's API answers ----

    /** A device of the product in the home, on the broker with the data point. */
    private CloudDeviceStandIn addDevice(String productId, String name, XLinkDataPoint point) throws Exception {
        // The MAC and serial suffixes come from the current size of devices, so each added device
        // differs from the others. With the two lamps present, the first one added gets suffix F2.
        CloudStore.Device device = cloud.store().addDevice(productId, "A0B1C2D3E4F" + devices.size(), "SNF" + devices.size(), name);
        cloud.store().addHomeDevice(homeId, userId, device.id, null);
        CloudDeviceStandIn standIn = new CloudDeviceStandIn(device);
        standIn.putDataPoint(point);
        standIn.connect("tcp://127.0.0.1:1883");
        devices.add(device);
        // The device goes into lamps so teardown disconnects it as well.
        lamps.add(standIn);
        return standIn;
    }

    private String lampAction(int lamp, boolean on) {
        CloudStore.Device device = devices.get(lamp);
        // Builds a batch of one action that sets PowerSwitch on the lamp at that index of devices.
        return "{\"exec\":\"batch\",\"list\":[{\"type\":\"invoke_service\",\"product_id\":\"A1DE0000000000000000000000000018\",\"xnms\":\"A1DE0000000000000000000000000018\","
                + "\"thing_id\":\"" + device.id + "\",\"mac\":\"" + device.mac + "\",\"service\":\"device_attribute_set_service\","
                + "\"input\":{\"PowerSwitch\":" + on + "}}]}";
    }

    private void addScene(String scene) throws Exception {
        call("POST", "/v2/homes/" + homeId + "/scenes/scene", scene);
    }

    private List<JsonObject> scenes() throws Exception {
        List<JsonObject> list = new ArrayList<>();
        // The scene list is fetched by POST with an empty JSON body.
        for (JsonElement scene : call("POST", "/v2/homes/" + homeId + "/scenes/scene_list", "{}").getAsJsonObject().getAsJsonArray("list")) {
            list.add(scene.getAsJsonObject());
        }
        return list;
    }

    private JsonObject cloudScene(String name) throws Exception {
        for (JsonObject scene : scenes()) {
            if (name.equals(scene.get("name").getAsString())) {
                return scene;
            }
        }
        throw new AssertionError("the cloud holds no scene " + name);
    }

    private int status(String name) {
        try {
            // Any failure of the lookup, including a missing scene, is rethrown as an
            // AssertionError.
            return cloudScene(name).get("status").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Every call carries the logged-in user's token and a JSON body. Any status other than 200
     * fails with the path and the answer text.
     */
    private JsonElement call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Access-Token", users.getToken());
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Copies the answer stream until read returns no more bytes.
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        String text = bytes.toString("UTF-8");
        assertEquals(path + " " + text, 200, status);
        // An empty answer becomes an empty JsonObject.
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }
}
