/*
 * Hosts a single fragment chosen from the intent extras: a room detail view when the type extra is
 * TYPE_DETAIL, otherwise the room fragment for the given room id.
 */
package cn.aldevia.smarthome_v2_android.ui.room;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.ui.room.fragment.RoomDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.room.fragment.RoomFragment;

/**
 * <pre>
 *     desc   : 该Activity用于现实房间列表或者房间成员详情
 * </pre>
 */

public class RoomActivity extends BaseFragmentActivity {
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_DETAIL = 2;
    public static final String TYPE_FRAGMENT = "type";
    private static final String ROOM_ID = "ROOM_ID";
    private static final String HOME_ID = "HOME_ID";

    /**
     * isDetail maps to TYPE_DETAIL, and false maps to -1; this builder never produces TYPE_ADD or
     * TYPE_EDIT.
     */
    public static Intent buildIntent(Activity activity, String homeId, String roomId, boolean isDetail) {
        Intent intent = new Intent(activity, RoomActivity.class);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(ROOM_ID, roomId);
        intent.putExtra(TYPE_FRAGMENT, isDetail ? TYPE_DETAIL : -1);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // With no intent, no fragment is created.
        if (intent == null) {
            return null;
        }
        int type = intent.getIntExtra(TYPE_FRAGMENT, -1);
        String roomId = intent.getStringExtra(ROOM_ID);
        String homeId = intent.getStringExtra(HOME_ID);
        // Any other type, including the -1 default when the extra is missing, selects
        // RoomFragment, which receives only roomId; homeId is used only for the detail view.
        if (type == TYPE_DETAIL) {
            return RoomDetailFragment.getInstance(homeId, roomId);
        } else {
            return RoomFragment.getInstance(roomId);
        }
    }
}
