package cn.aldevia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;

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

import standin.cloud.CloudStandIn;
import standin.cloud.RealtyStore;

/**
 * The mine tab's jobs as a user runs them: the app starts for a logged-in user (splash, main
 * screen), the mine tab is tapped, and each screen is opened by tapping what the app shows, against
 * the stand-in cloud (127.0.0.1:8080) and its realty master data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    private static final String PHONE = "13800000001";

    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;
    private int userId;

    @Before
    public void startServers() throws Exception {
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        app = (ShellApplication) RuntimeEnvironment.getApplication();
        userId = cloud.store().addUser(PHONE, "secret1", "Ann").id;
    }

    @After
    public void stopServers() {
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    /** A project in Shenzhen with building 1, unit 2, floor 3 and house 301 of the owner phone. */
    private String addHouse(String ownerPhone) {
        RealtyStore realty = cloud.store().realty;
        String city = realty.addCity("44", "广东省", "03", "深圳市");
        String project = realty.addProject(city, "海景花园");
        String building = realty.addBuilding(project, "1栋");
        String unit = realty.addUnit(building, "2单元");
        String floor = realty.addFloor(unit, "3层");
        return realty.addHouse(floor, "301", ownerPhone);
    }

    /** Starts as the app starts for the logged-in user and taps the mine tab. */
    private MainActivity openMineTab() throws Exception {
        StartSupport.logIn(PHONE, "secret1");
        MainActivity main = StartSupport.openMain(app);
        main.findViewById(R.id.rb_main_mine).performClick();
        StartSupport.settle(1500);
        return main;
    }

    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The mine tab's entry with the name, as the list shows it. */
    private static View entry(MainActivity main, int nameRes) {
        RecyclerView list = layout(main.getWindow().getDecorView()).findViewById(R.id.rv_mine);
        String name = main.getString(nameRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_item_mine_name)).getText())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsUserAndIdentifiedHouse() throws Exception {
        cloud.store().realty.certifyOwner(addHouse(PHONE), userId);
        MainActivity main = openMineTab();
        ScreenShots.write(main.getWindow().getDecorView(), "mine-1-tab");
        assertEquals("Ann", ((TextView) main.findViewById(R.id.tv_mine_user_name)).getText().toString());
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        View owner = entry(main, R.string.owner_identify);
        assertEquals("已认证", ((TextView) owner.findViewById(R.id.tv_item_mine_status)).getText().toString());
    }
}
