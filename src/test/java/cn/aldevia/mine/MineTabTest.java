package cn.aldevia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMineFragmentService;
import cn.aldevia.mine.setting.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "mine" tab as the main screen gets it: the page service's fragment lists its entries, the
 * settings entry opens the settings screen, which lists password, mobile number and about.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.aldevia.shell.ShellApplication.class)
public class MineTabTest {

    @Test
    public void mineTabOpensSettings() {
        IMineFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IMineFragmentService.class);
        assertNotNull(service);
        Fragment mine = service.getFragment("");
        Intent host = FragmentLauncherActivity.buildIntent(RuntimeEnvironment.getApplication(), mine);
        FragmentLauncherActivity activity = Robolectric.buildActivity(FragmentLauncherActivity.class, host).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = layout(mine.getView()).findViewById(R.id.rv_mine);
        int count = list.getAdapter().getItemCount();
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(count - 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting),
                ((android.widget.TextView) last.itemView.findViewById(R.id.tv_item_mine_name)).getText().toString());
        last.itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        RecyclerView entries = layout(settings.getWindow().getDecorView()).findViewById(R.id.rv_setting);
        assertEquals(3, entries.getAdapter().getItemCount());
    }

    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
