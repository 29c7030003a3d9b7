/*
 * Drives the mine tab's screens end to end under Robolectric, against a local cloud and an MQTT
 * broker started fresh for every test. Each test seeds the cloud store with a user and, where it
 * needs one, a chain of realty levels that ends in a house. It then logs in, opens the main screen
 * and taps the mine tab. Robolectric only records started activities, so next() takes each queued
 * intent and builds the target by hand; every tap must be followed by next() in that order.
 * Results are checked both on screen and in the cloud store.
 */
package cn.aldevia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.mine.house.view.HouseIdentifyActivity;
import cn.aldevia.mine.house.view.HouseIdentifyListActivity;
import cn.aldevia.mine.house.view.SelectHouseActivity;
import cn.aldevia.mine.personal.view.PersonalActivity;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.mine.user.view.MineGuideActivity;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ScreenShots;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.StartSupport;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.tools.activity.H5Activity;
import cn.aldevia.user.UserInfo;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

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

    /**
     * The logged-in user's phone, which is also the owner phone of the houses that
     * addHouse(String) creates.
     */
    private static final String PHONE = "13800000001";

    private CloudStandIn cloud;
    private Server broker;
    private ShellApplication app;
    /**
     * The cloud id of the user that startServers adds; later calls certify houses for it and query
     * its roles and reviews with it.
     */
    private int userId;

    @Before
    public void startServers() throws Exception {
        // The cloud and broker start before anything reads the application, so the app's first
        // requests have servers to reach.
        cloud = StartSupport.startCloud();
        broker = StartSupport.startBroker();
        app = (ShellApplication) RuntimeEnvironment.getApplication();
        // ARouter starts once a process and keeps the application it started with; each test
        // here has an application of its own, through which the pages it routes to must start.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The null target works because the field is static, so this one write redirects routing
        // for the whole process.
        context.set(null, app);
        // Every test starts with the same user; tests differ only in the houses and reviews they
        // add afterwards.
        userId = cloud.store().addUser(PHONE, "secret1", "Ann").id;
    }

    @After
    public void stopServers() {
        // Lets the debouncing click listeners of the last screen enable clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        // The screens and the SDK are closed before the broker and cloud they talk to are stopped.
        StartSupport.closeScreens();
        XLinkSDK.logoutAndStop();
        broker.stopServer();
        cloud.stop();
    }

    /** A project in Shenzhen with building 1, unit 2, floor 3 and house 301 of the owner phone. */
    private String addHouse(String ownerPhone) {
        // Callers that name no project get this one, which is also the text openHouseIdentity
        // waits for.
        return addHouse("海景花园", ownerPhone);
    }

    /**
     * Each level's add returns the new level's id, which becomes the parent of the next add; the
     * house id comes back last. Every call adds a new city too.
     */
    private String addHouse(String projectName, String ownerPhone) {
        RealtyStore realty = cloud.store().realty;
        String city = realty.addCity("44", "广东省", "03", "深圳市");
        String project = realty.addProject(city, projectName);
        String building = realty.addBuilding(project, "1栋");
        String unit = realty.addUnit(building, "2单元");
        String floor = realty.addFloor(unit, "3层");
        return realty.addHouse(floor, "301", ownerPhone);
    }

    /** Starts as the app starts for the logged-in user and taps the mine tab. */
    private MainActivity openMineTab() throws Exception {
        // Logging in comes before opening the main screen, so the app starts as it would for a
        // user who is already logged in.
        StartSupport.logIn(PHONE, "secret1");
        MainActivity main = StartSupport.openMain(app);
        main.findViewById(R.id.rb_main_mine).performClick();
        // Waits for the tab's loading to finish before the caller reads any views.
        StartSupport.settle(1500);
        return main;
    }

    /**
     * Measures and lays out the tree at a fixed 1080 by 1920. A RecyclerView adds its item views
     * only during layout, so without this step the searches below would find no children.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The mine tab's entry with the name, as the list shows it. */
    private static View entry(MainActivity main, int nameRes) {
        // Only the items laid out inside 1920 pixels are children, so an entry below that height
        // is not found.
        RecyclerView list = layout(main.getWindow().getDecorView()).findViewById(R.id.rv_mine);
        String name = main.getString(nameRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // Entries are matched by the text shown in the name view, compared with the resolved
            // string, not by position.
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_item_mine_name)).getText())) {
                return item;
            }
        }
        // A missing entry gives null, and a caller that clicks it fails with a
        // NullPointerException.
        return null;
    }

    /** The user owns a certified house, so the mine tab opens no guide. */
    private void certifiedHouse() {
        // Owner certification makes the user's house certified, so the mine tab skips the guide,
        // unlike openOwnerIdentity.
        cloud.store().realty.certifyOwner(addHouse(PHONE), userId);
    }

    @Test
    public void mineTabShowsUserAndIdentifiedHouse() throws Exception {
        certifiedHouse();
        MainActivity main = openMineTab();
        // The screenshot is written before the asserts, so it exists even when one of them fails.
        ScreenShots.write(main.getWindow().getDecorView(), "mine-1-tab");
        assertEquals("Ann", ((TextView) main.findViewById(R.id.tv_mine_user_name)).getText().toString());
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        View owner = entry(main, R.string.owner_identify);
        // The owner entry's status column shows the certified text because certifiedHouse ran
        // before the tab was opened.
        assertEquals("已认证", ((TextView) owner.findViewById(R.id.tv_item_mine_status)).getText().toString());
    }

    /** The text of the last toast the app showed (its own toast view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the app's own toast layout. Null means no toast has been shown
        // yet, so waitFor callers keep polling.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    /** Taps the action with the text in the dialog on top. */
    private static void tapInDialog(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View action = StartSupport.clickableWithText(dialog.getWindow().getDecorView(), text);
        // The label is passed as the assert message, so a failure names the missing action.
        assertNotNull(text, action);
        action.performClick();
        // Gives the dialog's action time to run before the caller checks what it started.
        StartSupport.settle(300);
    }

    private static <T extends Activity> T next(ContextWrapper from, Class<T> type) {
        // This consumes the intent from the recorded queue, so each started screen can be taken
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and any
        // requests sent on start are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static File jpeg(File file, int color) throws IOException {
        // A solid 120 by 120 picture; changeAvatar later checks the uploaded avatar's width
        // against this 120.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Creates the folders the picture needs, because the crop output path may name a folder
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void changeAvatar() throws Exception {
        certifiedHouse();
        MainActivity main = openMineTab();
        main.findViewById(R.id.cv_family_open_info).performClick();
        PersonalActivity personal = next(main, PersonalActivity.class);
        // The permission is granted before the avatar tap, so choosing the album goes on to start
        // the gallery pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        personal.findViewById(R.id.iv_personal_avatar).performClick();
        tapInDialog(personal.getString(R.string.select_from_album));

        // The gallery answers with a picture, the crop screen writes the square to its output.
        IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = jpeg(new File(personal.getCacheDir(), "gallery.jpg"), 0xff3366cc);
        // The returned Uri points at a real JPEG, so the screen can read the picked file.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IntentForResult crop = shadowOf(personal).getNextStartedActivityForResult();
        // The crop request carries its output Uri, and the test writes a picture there itself to
        // play the crop screen's part.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()), 0xff3366cc);
        // An empty result intent is enough, since the cropped picture already sits at the output
        // path.
        shadowOf(personal).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        View save = personal.findViewById(R.id.btn_personal_submit);
        // The save button shows only once a new avatar is waiting to be saved.
        assertTrue(save.isShown());
        save.performClick();
        // Saving uploads the picture and updates the user, then closes the page; waiting for the
        // close means both have happened.
        StartSupport.waitFor(personal::isFinishing);
        String avatar = UserInfo.getCurrentUserInfo().getAvatarUrl();
        // The current user's avatar URL must be served by the local cloud under the avatar path.
        assertTrue(avatar, avatar.startsWith(cloud.getBaseUrl() + "/v2/user/avatar/"));
        try (InputStream in = new URL(avatar).openStream()) {
            // Downloading the URL and decoding it to a width of 120 shows the bytes the cloud
            // serves are the uploaded picture.
            assertEquals(120, BitmapFactory.decodeStream(in).getWidth());
        }
        // Gives the main screen time to show the new avatar before its screenshot.
        StartSupport.settle(500);
        ScreenShots.write(main.getWindow().getDecorView(), "mine-2-avatar");
    }

    /** Settings, then the password entry, from the mine tab. */
    private FragmentLauncherActivity openChangePassword(MainActivity main) throws InterruptedException {
        entry(main, R.string.setting).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        // The settings window is laid out first so its rows can be found by their text.
        View row = StartSupport.clickableWithText(layout(settings.getWindow().getDecorView()), settings.getString(R.string.setting_changed_password));
        row.performClick();
        FragmentLauncherActivity page = next(settings, FragmentLauncherActivity.class);
        // Lets the fragment hosted by the launcher activity create its views before the caller
        // looks up the password fields.
        StartSupport.settle(300);
        return page;
    }

    private static void typePasswords(Activity page, String old, String now, String confirm) {
        ((EditText) page.findViewById(R.id.et_change_pwd_old)).setText(old);
        ((EditText) page.findViewById(R.id.et_change_pwd_new)).setText(now);
        ((EditText) page.findViewById(R.id.et_change_pwd_confirm)).setText(confirm);
        // All three fields are filled before the submit click, because the check on the click
        // reads them all.
        page.findViewById(R.id.btn_change_pwd_submit).performClick();
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        certifiedHouse();
        MainActivity main = openMineTab();
        FragmentLauncherActivity page = openChangePassword(main);
        typePasswords(page, "secret1", "secret22", "secret22");
        // The page closes itself only after the change succeeds; the toast is read after the
        // close, when it has been shown.
        StartSupport.waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.change_password_success), lastToast());
        // The last login uses the new password against the cloud.
        StartSupport.logIn(PHONE, "secret22");
    }

    @Test
    public void mismatchedPasswordsStayOnPage() throws Exception {
        certifiedHouse();
        MainActivity main = openMineTab();
        FragmentLauncherActivity page = openChangePassword(main);
        // The new and confirm values differ, so the mismatch check runs before anything is sent.
        typePasswords(page, "secret1", "secret22", "secret33");
        StartSupport.settle(300);
        assertEquals(page.getString(R.string.password_not_match), lastToast());
        // The page stays open, and the old password still logs in after the failed change.
        assertFalse(page.isFinishing());
        StartSupport.logIn(PHONE, "secret1");
    }

    /** A user with no certified house: opening the mine tab the first time opens the guide. */
    private MineGuideActivity guideOnFirstMineTab(MainActivity main) {
        // The guide is the activity the mine tab starts first when the user has no certified
        // house.
        return next(main, MineGuideActivity.class);
    }

    /** The owner identity entry of the mine tab (the guide, shown first, closed with back). */
    private FragmentLauncherActivity openOwnerIdentity() throws Exception {
        MainActivity main = openMineTab();
        // Back closes the guide, which must be consumed from the queue before the entry's own
        // start can be read by next().
        guideOnFirstMineTab(main).onBackPressed();
        entry(main, R.string.owner_identify).performClick();
        FragmentLauncherActivity page = next(main, FragmentLauncherActivity.class);
        StartSupport.settle(300);
        return page;
    }

    /**
     * Runs with no house at all, so the mine tab opens the guide.
     */
    @Test
    public void guideForUserWithNoHouse() throws Exception {
        MainActivity main = openMineTab();
        MineGuideActivity guide = guideOnFirstMineTab(main);
        // The tip is the owner-match text with the app name filled in.
        assertEquals(guide.getString(R.string.welcome_tips_owner_match, guide.getString(R.string.app_name)),
                ((TextView) guide.findViewById(R.id.tv_tip)).getText().toString());
        ScreenShots.write(guide.getWindow().getDecorView(), "mine-3-guide");
        guide.findViewById(R.id.btn_go).performClick();
        // Going on finishes the guide and starts the owner identity page, which is recognised by
        // its submit button.
        assertTrue(guide.isFinishing());
        FragmentLauncherActivity page = next(guide, FragmentLauncherActivity.class);
        assertNotNull(page.findViewById(R.id.btn_owner_identify_submit));
    }

    /** Asks for the code to the owner phone, types what the cloud sent and submits it. */
    private void submitOwnerCode(Activity page) throws InterruptedException {
        // Asking for a code sends a request, so the test polls the cloud store until it has
        // recorded an owner code for the phone.
        page.findViewById(R.id.btn_owner_identify_verify).performClick();
        StartSupport.waitFor(() -> cloud.store().lastVerifyCode("owner", PHONE) != null);
        ((TextView) page.findViewById(R.id.et_owner_identify_verify_code)).setText(cloud.store().lastVerifyCode("owner", PHONE));
        page.findViewById(R.id.btn_owner_identify_submit).performClick();
    }

    @Test
    public void ownerIdentityByOwnerPhone() throws Exception {
        // The house is added but not certified, so openOwnerIdentity meets the guide first.
        String house = addHouse(PHONE);
        FragmentLauncherActivity page = openOwnerIdentity();
        // The account field is filled in with the user's phone; spaces are stripped because the
        // field shows the number with spaces.
        assertEquals(PHONE, ((TextView) page.findViewById(R.id.et_owner_identify_account)).getText().toString().replace(" ", ""));
        submitOwnerCode(page);
        // The match result view exists only after the cloud accepts the code and answers with the
        // matched houses.
        StartSupport.waitFor(() -> page.findViewById(R.id.tv_owner_house_match_result) != null);
        ScreenShots.write(page.getWindow().getDecorView(), "mine-4-owner-houses");
        // Each matched house is listed as project, building, unit, floor and house joined without
        // separators, after a bullet.
        assertEquals("● 海景花园1栋2单元3层301", ((TextView) page.findViewById(R.id.tv_owner_house_match_result)).getText().toString().trim());
        // The cloud now gives this user role 1 on the house; before the match it was 0.
        assertEquals(1, cloud.store().realty.roleOf(house, userId));
        page.findViewById(R.id.btn_owner_house_match_next).performClick();
        // The next button closes the page at once, with no request in between.
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyVerifyCodeCannotBeSubmitted() throws Exception {
        String house = addHouse(PHONE);
        FragmentLauncherActivity page = openOwnerIdentity();
        View submit = page.findViewById(R.id.btn_owner_identify_submit);
        // The submit button is off while the code field is empty.
        assertFalse(submit.isEnabled());
        // Even a forced click sends nothing the cloud acts on: the role stays 0 and the form stays
        // on screen.
        submit.performClick();
        StartSupport.settle(500);
        assertEquals(0, cloud.store().realty.roleOf(house, userId));
        assertNotNull(page.findViewById(R.id.et_owner_identify_verify_code));
    }

    /** The privacy row opens the same way (H5ScanTest follows it into the page's bridge). */
    @Test
    public void serviceTermsFromAbout() throws Exception {
        certifiedHouse();
        MainActivity main = openMineTab();
        entry(main, R.string.setting).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        StartSupport.clickableWithText(layout(settings.getWindow().getDecorView()), settings.getString(R.string.setting_about_app)).performClick();
        FragmentLauncherActivity about = next(settings, FragmentLauncherActivity.class);
        StartSupport.settle(300);
        ScreenShots.write(about.getWindow().getDecorView(), "mine-5-about");
        StartSupport.clickableWithText(layout(about.getWindow().getDecorView()), about.getString(R.string.about_server_protocol)).performClick();
        // The web page is started through the application, not the about screen, so the wait polls
        // the application's queue.
        StartSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Taking the intent from the application's queue means next() checks and builds the
        // H5Activity from it.
        Activity web = next(app, H5Activity.class);
        // The WebView loads the service terms from the local cloud's base URL.
        assertEquals(cloud.getBaseUrl() + "/protocol/service.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void ownerPhoneWithNoHouseIsSentToTheProperty() throws Exception {
        // No house is added, so the cloud has no owner record for the phone.
        FragmentLauncherActivity page = openOwnerIdentity();
        submitOwnerCode(page);
        // The cloud's refusal shows as a toast with this exact text, which the test polls for.
        StartSupport.waitFor(() -> "业主信息不存在，请到物业处登记后再尝试认证".equals(lastToast()));
        // The owner form stays on screen after the refusal.
        assertNotNull(page.findViewById(R.id.btn_owner_identify_submit));
    }

    /**
     * The phone of a second owner, whose houses the logged-in user asks to join and who receives
     * the house codes.
     */
    private static final String OWNER = "13900000002";

    /** The owner identify entry of a user with a certified house opens the house identity page. */
    private ActivityController<HouseIdentifyListActivity> openHouseIdentity() throws Exception {
        MainActivity main = openMineTab();
        // With a certified house, the entry starts the house identity list instead of the owner
        // form.
        entry(main, R.string.owner_identify).performClick();
        StartSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseIdentifyListActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, so tests can pause and resume the
        // list to reload it.
        ActivityController<HouseIdentifyListActivity> list = Robolectric.buildActivity(HouseIdentifyListActivity.class, intent).setup();
        // Waits for the row of the default project's house, so callers must have certified a house
        // under that project first.
        StartSupport.waitFor(() -> shown(list.get(), "海景花园1栋2单元3层301"));
        return list;
    }

    private static boolean shown(Activity page, String text) {
        return textIn(layout(page.getWindow().getDecorView()), text);
    }

    /**
     * Walks the view tree depth first and looks for a TextView whose whole text equals the given
     * text. The loop condition also stops for views that are not ViewGroups.
     */
    private static boolean textIn(View root, String text) {
        if (root instanceof TextView) {
            return text.contentEquals(((TextView) root).getText());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (textIn(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void tap(Activity page, String text) throws InterruptedException {
        // Polls until a clickable with the text appears after a fresh layout, then looks it up
        // again to click it, because waitFor only gets a boolean.
        StartSupport.waitFor(() -> StartSupport.clickableWithText(layout(page.getWindow().getDecorView()), text) != null);
        StartSupport.clickableWithText(layout(page.getWindow().getDecorView()), text).performClick();
    }

    /** The list's add, then the house row: city, project, building, unit, floor and house in the pickers. */
    private HouseIdentifyActivity pickHouse(HouseIdentifyListActivity list, String project) throws InterruptedException {
        // The toolbar's right item is the list's add action.
        list.findViewById(R.id.toolbar_right_item).performClick();
        HouseIdentifyActivity form = next(list, HouseIdentifyActivity.class);
        // The phone's location is off: the project picker shows all cities' (全部) until one is chosen.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        form.findViewById(R.id.tv_house_identify_house).performClick();
        SelectHouseActivity picker = next(form, SelectHouseActivity.class);
        // The levels are tapped top to bottom, and each tap waits until that level's text has
        // loaded.
        for (String level : new String[]{"全部", "深圳市", project, "1栋", "2单元", "3层", "301"}) {
            tap(picker, level);
        }
        // Choosing the house closes the picker.
        StartSupport.waitFor(picker::isFinishing);
        // The form shows the chosen levels below the project, joined by dashes.
        assertEquals("1栋-2单元-3层-301", ((TextView) form.findViewById(R.id.tv_house_identify_house)).getText().toString());
        return form;
    }

    @Test
    public void houseIdentityListShowsReviewAfterSubmit() throws Exception {
        certifiedHouse();
        String house = addHouse("湖畔家园", OWNER);
        ActivityController<HouseIdentifyListActivity> list = openHouseIdentity();
        HouseIdentifyActivity form = pickHouse(list.get(), "湖畔家园");
        ((TextView) form.findViewById(R.id.et_house_identify_phone)).setText(OWNER);
        form.findViewById(R.id.btn_house_identify_verify).performClick();
        StartSupport.waitFor(() -> cloud.store().lastVerifyCode("house", OWNER) != null);
        ((TextView) form.findViewById(R.id.et_house_identify_verify_code)).setText(cloud.store().lastVerifyCode("house", OWNER));
        form.findViewById(R.id.btn_house_identify_submit).performClick();
        StartSupport.waitFor(form::isFinishing);
        // Pausing and resuming makes the list load again and show the new review.
        list.pause().resume();
        StartSupport.waitFor(() -> shown(list.get(), "湖畔家园1栋2单元3层301"));
        ScreenShots.write(list.get().getWindow().getDecorView(), "mine-6-house-identity");
        assertTrue(shown(list.get(), list.get().getString(R.string.house_identify_status_waiting)));
        // certifiedHouse already leaves one entry in the user's reviews (the last test expects a
        // size of 1), so the new submission is at index 1.
        assertEquals(house, cloud.store().realty.reviewsOf(userId).get(1).get("house_id").getAsString());
    }

    @Test
    public void cancelHouseReview() throws Exception {
        certifiedHouse();
        // The review is made directly in the cloud store, so the list shows it with its cancel
        // action.
        String review = cloud.store().realty.addReview(addHouse("湖畔家园", OWNER), userId, OWNER);
        ActivityController<HouseIdentifyListActivity> list = openHouseIdentity();
        tap(list.get(), list.get().getString(R.string.house_identify_cancel));
        StartSupport.waitFor(() -> shown(list.get(), "用户主动取消认证"));
        // Cancelling sets the review's status to -2 and keeps its id.
        assertEquals(-2, cloud.store().realty.reviewsOf(userId).get(1).get("status").getAsInt());
        assertEquals(review, cloud.store().realty.reviewsOf(userId).get(1).get("id").getAsString());
    }

    @Test
    public void leaveHouse() throws Exception {
        String house = addHouse(PHONE);
        // The user's own house is certified as owner, so the list offers the exit action for it.
        cloud.store().realty.certifyOwner(house, userId);
        ActivityController<HouseIdentifyListActivity> list = openHouseIdentity();
        tap(list.get(), list.get().getString(R.string.house_identify_exit));
        StartSupport.waitFor(() -> shown(list.get(), "已退出房屋"));
        // After exiting, the user's role on the house is back to 0.
        assertEquals(0, cloud.store().realty.roleOf(house, userId));
    }

    @Test
    public void emptyHouseVerifyCodeIsRefused() throws Exception {
        certifiedHouse();
        addHouse("湖畔家园", OWNER);
        // The list comes straight from openHouseIdentity's controller, since this test does not
        // reload it.
        HouseIdentifyActivity form = pickHouse(openHouseIdentity().get(), "湖畔家园");
        ((TextView) form.findViewById(R.id.et_house_identify_phone)).setText(OWNER);
        // The code field is left empty and submit is clicked directly.
        form.findViewById(R.id.btn_house_identify_submit).performClick();
        // The cloud refuses the empty code (4001002); the form shows its description and stays open.
        StartSupport.waitFor(() -> "请求数据必须字段不可为空".equals(lastToast()));
        assertFalse(form.isFinishing());
        // The refused submission adds no review: only the entry from certifiedHouse remains.
        assertEquals(1, cloud.store().realty.reviewsOf(userId).size());
    }
}
