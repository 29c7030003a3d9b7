/*
 * Drives the mine tab inside Robolectric. The first test hosts the page service's fragment in
 * FragmentLauncherActivity, lays it out at a fixed size so its RecyclerView binds rows, and clicks
 * the last row to reach SettingActivity. The second test checks the settings toolbar's inset and
 * colour. The third test starts a local cloud and broker and logs in, then hides the active
 * network and later restores it with the connectivity broadcast, so the user name arrives only
 * after that. Its finally block stops the SDK, the broker and the cloud however the test ends.
 */
package cn.aldevia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMineFragmentService;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.StartSupport;

import io.moquette.broker.Server;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudStandIn;

/**
 * The "mine" tab as the main screen gets it: the page service's fragment lists its entries, the
 * settings entry opens the settings screen, which lists password, mobile number and about. The
 * tests run by name: the settings test first, as a log out leaves no user id for the page's refresh.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.aldevia.shell.ShellApplication.class)
public class MineTabTest {

    @Test
    public void mineTabOpensSettings() {
        // assertNotNull makes a missing IMineFragmentService registration fail here, rather than
        // as a NullPointerException further down.
        IMineFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IMineFragmentService.class);
        assertNotNull(service);
        // The fragment is created before its host, so the same instance can be inspected once the
        // activity has attached it.
        Fragment mine = service.getFragment("");
        Intent host = FragmentLauncherActivity.buildIntent(RuntimeEnvironment.getApplication(), mine);
        FragmentLauncherActivity activity = Robolectric.buildActivity(FragmentLauncherActivity.class, host).setup().get();
        // Draining the main looper runs posted work, such as the fragment transaction and adapter
        // updates, before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Without a measure and layout pass, the RecyclerView has no child views, and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = layout(mine.getView()).findViewById(R.id.rv_mine);
        int count = list.getAdapter().getItemCount();
        // The settings entry is expected to be the last adapter row, and it has to fit in the 1920
        // px height for its holder to exist.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(count - 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting),
                ((android.widget.TextView) last.itemView.findViewById(R.id.tv_item_mine_name)).getText().toString());
        // Robolectric records the intent the click starts instead of launching a real activity.
        last.itemView.performClick();

        // getNextStartedActivity hands back the intent recorded by the click and removes it from
        // the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the recorded intent so that it receives whatever extras the
        // tab put in.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        // The decor view gets the same fixed-size layout so the settings list binds its rows.
        RecyclerView entries = layout(settings.getWindow().getDecorView()).findViewById(R.id.rv_setting);
        assertEquals(3, entries.getAdapter().getItemCount());
    }

    /** The settings screen's title bar has the toolbar's own style: white, its items from the edge. */
    @Test
    public void mineTabSettingsTitleBarIsWhiteFromTheEdge() {
        // No intent is given here, so the toolbar's look comes from the screen's layout alone.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CustomerToolBar bar = settings.findViewById(R.id.top_toolbar);

        assertEquals(0, bar.getContentInsetStart());
        // The cast assumes a plain colour background; any other drawable fails the test with a
        // ClassCastException.
        assertEquals(Color.WHITE, ((ColorDrawable) bar.getBackground()).getColor());
    }

    /**
     * Opened with no network, the tab shows no user data; when the network comes back (the system's
     * connectivity broadcast), it loads the user's nickname from the cloud.
     */
    @Test
    public void networkBackLoadsTheMineTabOpenedOffline() throws Exception {
        // The cloud and broker must be running before logIn, because login and the later profile
        // load go through them.
        CloudStandIn cloud = StartSupport.startCloud();
        Server broker = StartSupport.startBroker();
        try {
            cloud.store().addUser("13800000002", "secret1", "Bea");
            StartSupport.logIn("13800000002", "secret1");
            Context app = RuntimeEnvironment.getApplication();
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The current network is kept so it can be restored after the offline phase.
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // With a null active network, the app sees no connection when the tab first loads.
            shadowOf(connectivity).setActiveNetworkInfo(null);

            Fragment mine = ComponentServiceFactory.getInstance().getComponentService(IMineFragmentService.class).getFragment("");
            Robolectric.buildActivity(FragmentLauncherActivity.class, FragmentLauncherActivity.buildIntent(app, mine)).setup();
            // Settle gives the offline load time to run; nothing fills the name, so it has to stay
            // empty.
            StartSupport.settle(1000);
            TextView name = mine.getView().findViewById(R.id.tv_mine_user_name);
            assertEquals("", name.getText().toString());

            // Restoring the shadow's network alone notifies nobody, so the connectivity broadcast
            // is sent explicitly afterwards.
            shadowOf(connectivity).setActiveNetworkInfo(network);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // contentEquals compares the TextView's CharSequence directly, and waitFor keeps
            // polling until the cloud's answer is shown.
            StartSupport.waitFor(() -> "Bea".contentEquals(name.getText()));
        } finally {
            // The SDK is stopped first, then the broker and cloud it connects to.
            XLinkSDK.logoutAndStop();
            broker.stopServer();
            cloud.stop();
        }
    }

    /**
     * Measures with exact 1080×1920 specs and lays the view out at the origin, then returns the
     * same root so callers can chain findViewById.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
