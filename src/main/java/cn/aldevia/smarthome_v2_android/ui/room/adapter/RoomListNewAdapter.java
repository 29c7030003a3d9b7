/*
 * Binds room cards. Each card shows the room name, a grid previewing up to three of its devices
 * from the room cache, and a background. The background turns gray when every online device
 * reports power_switch as false. Touches on the preview grid are forwarded to the card, and each
 * card's on state is stored by position in a static SparseBooleanArray.
 */
package cn.aldevia.smarthome_v2_android.ui.room.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.TranslateHelperView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class RoomListNewAdapter extends BaseQuickAdapter<SHRoom, BaseViewHolder> {
    /**
     * Matches the three-column grid, so the preview fills at most one row.
     */
    private static final int DEVICE_DISPLAY_COUNT = 3;

    /**
     * Maps adapter position to true when the room is not all-off. It is static, so every instance
     * shares it, and each constructor call replaces it.
     */
    private static SparseBooleanArray sRoomState;

    public RoomListNewAdapter(Context context, List<SHRoom> data) {
        super(R.layout.item_room, data);
        sRoomState = new SparseBooleanArray();
        // Adds a 100dp footer view at the end of the list.
        setFooterView(TranslateHelperView.getView(context, RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(100)));
    }

    @Override
    protected void convert(final BaseViewHolder helper, SHRoom item) {
        // deviceList must not be null, because isEmpty is called on it directly.
        List<SHBaseDevice> deviceList = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomDevices(item.getId());
        helper.setText(R.id.tv_room_name, item.getName())
                .setGone(R.id.tv_no_device, deviceList.isEmpty())
                .setGone(R.id.iv_no_device, deviceList.isEmpty())
                .setGone(R.id.iv_more, !deviceList.isEmpty());
        RecyclerView rvRoomDevice = helper.getView(R.id.rv_room_device);
        List<SHBaseDevice> shBaseDevices;
        if (deviceList.size() > DEVICE_DISPLAY_COUNT) {
            // subList is a view on the cached list, not a copy.
            shBaseDevices = deviceList.subList(0, DEVICE_DISPLAY_COUNT);
        } else {
            shBaseDevices = deviceList;
        }
        RoomListDevicesNewAdapter deviceAdapter = new RoomListDevicesNewAdapter(shBaseDevices);
        rvRoomDevice.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRoomDevice.setAdapter(deviceAdapter);
        // Passes the grid's touch events to the card, so a touch on the preview acts like a touch
        // on the card.
        rvRoomDevice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });

        boolean matchAllDeviceOff = false;
        int onlineDeviceCount = 0;
        int offDeviceCount = 0;
        // Counts online devices, and among them those whose cached power_switch value is a Boolean
        // false. Offline devices, and online ones without that property, do not add to
        // offDeviceCount.
        for (SHBaseDevice device : deviceList) {
            if (DeviceUtil.isDeviceOnline(device)) {
                ++onlineDeviceCount;
                Map<String, XGDeviceProperty> propertyMap = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourcePropertiesMap(device.getDeviceId());
                if (propertyMap != null) {
                    XGDeviceProperty powerProperty = propertyMap.get("power_switch");
                    if (powerProperty != null) {
                        Object value = powerProperty.getValue();
                        if (value instanceof Boolean) {
                            Boolean powerValue = (Boolean) value;
                            if (powerValue != null && !powerValue) {
                                ++offDeviceCount;
                            }
                        }
                    }
                }

            }
        }
        // Example: three devices, two of them online and both off, gives 2 == 2, so the card is
        // gray. If every device is offline, 0 == 0 also makes it gray. An empty room stays white.
        if ((onlineDeviceCount == offDeviceCount) && !deviceList.isEmpty()) {
            matchAllDeviceOff = true;
        }
        // Stores the negation, so true means at least one online device is not reported off.
        sRoomState.put(helper.getAdapterPosition(), !matchAllDeviceOff);
        helper.setBackgroundRes(R.id.cl_content, matchAllDeviceOff ? R.drawable.smart_home_bg_corner_gray : R.drawable.smart_home_shape_bg_corner_white);
    }


}
