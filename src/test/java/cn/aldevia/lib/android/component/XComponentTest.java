/*
 * Runs two Robolectric tests against the XActivity and XFragment base classes and the
 * XMaterialDialog builder. The first installs a DialogHelper.DialogFactory on a HostActivity so
 * the helper's builders come preset from appDialogBuilder, then shows dialogs and checks their
 * views and back handling. The second stacks PageFragment instances in the support fragment
 * manager, hides and pops them, and follows each fragment's visibility log and the back presses
 * HostActivity forwards to the fragment on screen. Both tests build the activity through setup()
 * before using any fragment or dialog.
 */
package cn.aldevia.lib.android.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansavik.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.aldevia.lib.android.component.activity.XActivity;
import cn.aldevia.lib.android.component.fragment.XFragment;
import cn.aldevia.lib.android.component.helper.DialogHelper;
import cn.aldevia.lib.android.component.widget.dialog.GravityEnum;
import cn.aldevia.lib.android.component.widget.dialog.MaterialDialog;
import cn.aldevia.lib.android.component.widget.dialog.XMaterialDialog;

/**
 * Dialogs built through the XMaterialDialog builder show their text in the app's dialog layout;
 * a back press reaches the fragment on screen; fragments hear when they are shown or hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class XComponentTest {

    /** A screen that, like the app's, hands back to the fragment on screen first. */
    public static class HostActivity extends XActivity {
        /**
         * The theme is set before super.onCreate so an AppCompat theme is already in place when
         * the base class sets up the window.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        /**
         * Gives the current fragment the first say. The press stops here when that fragment is an
         * XFragment whose onBackPressed returns true. Otherwise, including when no fragment is
         * current, the base class handles it; in the back test that pops the back stack or
         * finishes the screen.
         */
        @Override
        protected boolean handlerBackPressed() {
            Fragment current = getCurrentFragment();
            if (current instanceof XFragment && ((XFragment) current).onBackPressed()) {
                return true;
            }
            return super.handlerBackPressed();
        }
    }

    /**
     * Records what the base class tells it: each visibility change is appended to visibility in
     * order, backPresses counts the presses it receives, and consumeBack decides whether they are
     * taken.
     */
    public static class PageFragment extends XFragment {
        boolean consumeBack;
        int backPresses;
        final List<Boolean> visibility = new ArrayList<>();
        /**
         * Generated per instance so a child fragment can be added into this fragment's own layout
         * by id without clashing with other views.
         */
        final int childContainerId = View.generateViewId();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(childContainerId);
            return layout;
        }

        /**
         * super runs first so the base class's own handling still happens; the log only adds to
         * it.
         */
        @Override
        protected void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            visibility.add(visible);
        }

        @Override
        public boolean onBackPressed() {
            backPresses++;
            return consumeBack;
        }
    }

    /**
     * Returns a builder preset with the layout ids the assertions look up: content goes into
     * tv_dialog_content and the title into tv_custom_title inside dialog_customview. With
     * autoDismiss and cancelable off, the dialog stays until it is dismissed in code. Callers may
     * still override cancelable afterwards, as progressDialog does.
     */
    private static XMaterialDialog.Builder appDialogBuilder(XActivity activity) {
        // The base screen's dialog set-up (BaseActivity's factory).
        XMaterialDialog.Builder builder = new XMaterialDialog.Builder(activity).with(activity);
        builder.setMaterialDesign(false)
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .customView(R.layout.dialog_customview, false)
                .customContentId(R.id.tv_dialog_content)
                .customTitle(R.id.tv_custom_title, R.id.cl_custom_title_frame, 0)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .backgroundColor(Color.WHITE);
        return builder;
    }

    @Test
    public void dialogFromTheScreensFactoryShowsItsContent() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The factory is installed before getDialogHelper is used, so both builders below come
        // from appDialogBuilder.
        activity.setDialogFactory(new DialogHelper.DialogFactory() {
            @Override
            public MaterialDialog progressDialog(XActivity a, String title, String content, boolean cancelable) {
                return appDialogBuilder(a).content(content).cancelable(cancelable).build();
            }

            @Override
            public XMaterialDialog.Builder baseDialogBuilder(XActivity a) {
                return appDialogBuilder(a);
            }
        });

        MaterialDialog dialog = activity.getDialogHelper().getDialogBuilder()
                .title("Reset device").content("The device goes back to factory settings.").show();
        // getLatestDialog confirms that show() put this very dialog on screen.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        assertEquals("The device goes back to factory settings.", content.getText().toString());
        assertEquals("Reset device", ((TextView) dialog.findViewById(R.id.tv_custom_title)).getText().toString());
        // Not cancelable: back leaves it open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Dismissed before the second dialog so getLatestDialog and the window checks that follow
        // refer only to the next one.
        dialog.dismiss();

        // The screens' custom-view builder (customTitle(0, 0, 0)) with their own view, cancelable.
        TextView panel = new TextView(activity);
        panel.setText("Mode");
        // customTitle(0, 0, 0) replaces the preset title ids so the passed panel stands alone.
        // cancelable(true) overrides the preset false, which is why the back press below closes
        // this dialog.
        MaterialDialog plain = activity.getDialogHelper().getDialogBuilder().customTitle(0, 0, 0)
                .customView(panel, false).bottomStyle().cancelable(true).show();
        // The looper is idled so the dialog's window is attached before isAttachedToWindow is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(panel, plain.getCustomView());
        assertTrue(panel.isAttachedToWindow());
        plain.onBackPressed();
        assertFalse(plain.isShowing());
    }

    @Test
    public void backGoesToTheFragmentOnScreenAndVisibilityFollowsShowHide() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PageFragment first = new PageFragment();
        PageFragment second = new PageFragment();
        PageFragment child = new PageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        // The child lives in first's child manager, so it is hidden and shown together with first.
        first.getChildFragmentManager().beginTransaction().add(first.childContainerId, child).commitNow();
        assertTrue(first.isFragmentVisible());
        assertTrue(child.isFragmentVisible());

        // hide keeps first added but off screen. addToBackStack makes the later back press undo
        // both the hide and the add in a single pop.
        activity.getSupportFragmentManager().beginTransaction().hide(first).add(android.R.id.content, second)
                .addToBackStack("second").commit();
        // commit only schedules the transaction; executePendingTransactions runs it now so the
        // asserts see the new state.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(second, activity.getCurrentFragment());
        // Only the latest log entry is checked, since the log may already hold earlier changes.
        assertEquals(false, first.visibility.get(first.visibility.size() - 1));
        assertFalse(child.isFragmentVisible());
        assertTrue(second.isFragmentVisible());

        // The fragment on screen takes the press: nothing is popped.
        second.consumeBack = true;
        // second consumes the press, so its count rises while the back stack keeps its one entry.
        activity.onBackPressed();
        assertEquals(1, second.backPresses);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Not taken: the back stack pops and the first fragment is on screen and visible again.
        second.consumeBack = false;
        // This time second declines, so the base handling pops the entry;
        // executePendingTransactions then applies the pop.
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, second.backPresses);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(first, activity.getCurrentFragment());
        assertTrue(first.isFragmentVisible());
        assertTrue(child.isFragmentVisible());

        // first is now on screen with an empty back stack, and it declines because consumeBack
        // defaults to false. The base handling therefore finishes the activity.
        activity.onBackPressed();
        assertEquals(1, first.backPresses);
        assertTrue(activity.isFinishing());
    }
}
