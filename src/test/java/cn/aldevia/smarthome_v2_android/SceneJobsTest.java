package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.manager.UserManager;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.standin.CloudDeviceStandIn;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneJobsTest {

    private CloudStandIn cloud;
    private Server broker;
    private UserManager users;
    private String homeId;
    private final List<CloudDeviceStandIn> lamps = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        CloudStore store = cloud.store();
        int userId = store.addUser("13800000001", "secret", "Ann").id;
        homeId = store.addHome(userId, "Sunny");
        for (int i = 1; i <= 2; i++) {
            CloudStore.Device device = store.addDevice("p_light", "A0B1C2D3E40" + i, "SN0" + i, "Lamp " + i);
            store.addHomeDevice(homeId, userId, device.id, null);
            CloudDeviceStandIn lamp = new CloudDeviceStandIn(device);
            lamp.putDataPoint(new XLinkDataPoint(0, DataPointValueType.BOOL, false));
            lamp.connect("tcp://127.0.0.1:1883");
            lamps.add(lamp);
        }
        users = StartSupport.logIn("13800000001", "secret");
        call("POST", "/v2/homes/" + homeId + "/scenes/scene", "{\"name\":\"Home\",\"type\":2,\"actions\":{\"exec\":\"batch\",\"list\":[]}}");
        call("POST", "/v2/homes/" + homeId + "/scenes/scene", "{\"name\":\"Night\",\"type\":1,\"actions\":{\"exec\":\"batch\",\"list\":[]}}");
    }

    @After
    public void stopServers() throws Exception {
        for (CloudDeviceStandIn lamp : lamps) {
            lamp.disconnect();
        }
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    @Test
    public void manualSceneWithTwoDeviceActionsRuns() throws Exception {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.iv_add));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_manual_scene));
        pass(2000);
        Intent editor = shadowOf(main).getNextStartedActivity();
        System.out.println("EDITOR " + editor);
        FragmentActivity scene = (FragmentActivity) Robolectric.buildActivity(StartSupport.activityClass(editor), editor).setup().get();
        pass(1000);
        ((TextView) scene.findViewById(R.id.et_scene_name)).setText("Evening");
        for (int i = 0; i < 2; i++) {
            tap(footer(scene.findViewById(R.id.recycler_view_action)));
            tap(row(top(scene).findViewById(R.id.recycler_view), 0));
            tap(row(top(scene).findViewById(R.id.recycler_view), 0));
            tap(StartSupport.clickableWithText(top(scene), "开"));
            tap(top(scene).findViewById(R.id.toolbar_right_item));
        }
        dump(scene.getWindow().getDecorView(), "");
        ScreenShots.write(scene.getWindow().getDecorView(), "scenes-2-editor");
        tap(scene.findViewById(R.id.toolbar_right_item));
        pass(1000);
        System.out.println("FINISHING " + scene.isFinishing());

        View evening = sceneRow(main, "Evening");
        dump(evening, "ROW ");
        tap(evening.findViewById(R.id.btn_scene_execute));
        pass(2000);
        System.out.println("LAMPS " + lamps.get(0).getValue(0) + " " + lamps.get(1).getValue(0));
        tap(main.findViewById(R.id.iv_home_message));
        Intent center = shadowOf(main).getNextStartedActivity();
        FragmentActivity messages = (FragmentActivity) Robolectric.buildActivity(StartSupport.activityClass(center), center).setup().get();
        pass(1000);
        tap(StartSupport.clickableWithText(messages.getWindow().getDecorView(), messages.getString(R.string.message_scene_log)));
        pass(1500);
        dump(messages.getWindow().getDecorView(), "LOG ");
        ScreenShots.write(messages.getWindow().getDecorView(), "scenes-3-log");
    }

    @Test
    public void autoSceneWithTimerAndDeviceConditionSwitchesOffAndOn() throws Exception {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.iv_add));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_auto_scene));
        pass(2000);
        Intent editor = shadowOf(main).getNextStartedActivity();
        FragmentActivity scene = (FragmentActivity) Robolectric.buildActivity(StartSupport.activityClass(editor), editor).setup().get();
        pass(1000);
        ((TextView) scene.findViewById(R.id.et_scene_name)).setText("Dusk");
        tap(footer(scene.findViewById(R.id.recycler_view_condition)));
        dump(top(scene), "TTYPE ");
        tap(row(top(scene).findViewById(R.id.recycler_view), 0));
        dump(top(scene), "TIMER ");
        tap(top(scene).findViewById(R.id.toolbar_right_item));
        tap(footer(scene.findViewById(R.id.recycler_view_once)));
        dump(top(scene), "LTYPE ");
        tap(row(top(scene).findViewById(R.id.recycler_view), 1));
        tap(row(top(scene).findViewById(R.id.recycler_view), 0));
        dump(top(scene), "LVALUE ");
        tap(StartSupport.clickableWithText(top(scene), "开"));
        tap(top(scene).findViewById(R.id.toolbar_right_item));
        tap(footer(scene.findViewById(R.id.recycler_view_action)));
        tap(row(top(scene).findViewById(R.id.recycler_view), 0));
        tap(row(top(scene).findViewById(R.id.recycler_view), 1));
        tap(StartSupport.clickableWithText(top(scene), "开"));
        tap(top(scene).findViewById(R.id.toolbar_right_item));
        dump(scene.getWindow().getDecorView(), "AUTO ");
        ScreenShots.write(scene.getWindow().getDecorView(), "scenes-4-auto");
        tap(scene.findViewById(R.id.toolbar_right_item));
        pass(1000);
        System.out.println("FINISHING " + scene.isFinishing());
        System.out.println("CLOUD " + call("POST", "/v2/homes/" + homeId + "/scenes/scene_list", "{}"));
        tap(StartSupport.clickableWithText(main.getWindow().getDecorView(), "自动场景"));
        pass(1000);
        View dusk = sceneRow(main, "Dusk");
        tap(dusk.findViewById(R.id.switch_scene));
        pass(1000);
        System.out.println("CLOUD " + call("POST", "/v2/homes/" + homeId + "/scenes/scene_list", "{}"));
        tap(dusk.findViewById(R.id.switch_scene));
        pass(1000);
        System.out.println("CLOUD " + call("POST", "/v2/homes/" + homeId + "/scenes/scene_list", "{}"));
    }

    /** The row of the scene in the home tab's scene list that shows it. */
    private static View sceneRow(MainActivity main, String name) throws InterruptedException {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            all.addAll(fragment.getChildFragmentManager().getFragments());
            View list = fragment instanceof cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneListNewFragment && fragment.getView() != null
                    ? fragment.getView().findViewById(R.id.recycler_view_scene) : null;
            if (list != null && list.isShown()) {
                View row = findRow((androidx.recyclerview.widget.RecyclerView) list, name);
                if (row != null) {
                    return row;
                }
            }
        }
        throw new AssertionError("no scene row " + name);
    }

    /** The row showing the name, scrolling the list to each row in turn as a user would. */
    private static View findRow(androidx.recyclerview.widget.RecyclerView list, String name) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(100);
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.tv_scene_name);
            if (title != null && name.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The footer row of a list (the "add" button of the scene editor's lists). */
    private static View footer(androidx.recyclerview.widget.RecyclerView list) {
        View last = list.getChildAt(list.getChildCount() - 1);
        if (!(last instanceof ViewGroup) || !(((ViewGroup) last).getChildAt(0) instanceof cn.aldevia.base.widgets.CommonIconButton)) {
            throw new AssertionError("no footer shown");
        }
        return ((ViewGroup) last).getChildAt(0);
    }

    /** The item view at a position of a list that is laid out on screen. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " shown of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    private MainActivity openMain() throws Exception {
        MainActivity main = StartSupport.openMain((ShellApplication) RuntimeEnvironment.getApplication());
        pass(3000);
        return main;
    }

    private static void tap(View view) throws InterruptedException {
        if (!view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        pass(300);
    }

    /** The screen of the fragment on top in a single-container activity. */
    private static View top(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(cn.aldevia.base.R.id.fl_container);
        return fragment.getView();
    }

    /** Lets time pass on the main looper (its delayed posts run) while background work finishes. */
    private static void pass(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void dump(View v, String indent) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v.isShown() ? "" : " (hidden)") + text
                + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private JsonElement call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Access-Token", users.getToken());
        connection.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        String text = bytes.toString("UTF-8");
        assertEquals(path + " " + text, 200, status);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }
}
