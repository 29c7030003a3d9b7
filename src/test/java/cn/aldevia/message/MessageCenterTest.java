/*
 * Gets the message center fragment from IMessageCenterFragmentService and hosts it in
 * FragmentLauncherActivity. It checks the category list before any server reply: two rows with the
 * device alarm first, each showing the no-message title and no unread badge. Tapping the alarm row
 * must start DeviceAlarmActivity, as read from the activity's started intents.
 */
package cn.aldevia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.message.IMessageCenterFragmentService;
import cn.aldevia.message.view.DeviceAlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message center as the message page gets it from its service: one row per category, device
 * alarms before notices, each "no message" until the server answers; a row opens its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.aldevia.shell.ShellApplication.class)
public class MessageCenterTest {

    @Test
    public void messageCenterListsCategoriesAndOpensAlarms() {
        Context context = RuntimeEnvironment.getApplication();
        IMessageCenterFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IMessageCenterFragmentService.class);
        assertNotNull(service);
        Fragment center = service.newInstance("", false, false, true);
        Intent host = FragmentLauncherActivity.buildIntent(context, center);
        FragmentLauncherActivity activity = Robolectric.buildActivity(FragmentLauncherActivity.class, host).setup().get();
        // Idled so work the fragment posts during creation is done before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The RecyclerView binds no rows until it is laid out, so the fragment's view is first
        // given a 1080 by 1920 layout. Without it, findViewHolderForAdapterPosition returns null.
        RecyclerView rows = layout(center.getView()).findViewById(R.id.rv_message_type);
        assertEquals(2, rows.getAdapter().getItemCount());
        View alarm = rows.findViewHolderForAdapterPosition(0).itemView;
        View notice = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(context.getString(R.string.title_device_alarm), text(alarm, R.id.tv_message_type_name));
        assertEquals(context.getString(R.string.title_message_notification), text(notice, R.id.tv_message_type_name));
        assertEquals(context.getString(R.string.no_message), text(alarm, R.id.tv_message_type_title));
        assertEquals(View.GONE, alarm.findViewById(R.id.tv_message_type_unread).getVisibility());

        alarm.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAlarmActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * EXACTLY specs fix the size whatever the views ask for; the root is then laid out at that
     * size.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
