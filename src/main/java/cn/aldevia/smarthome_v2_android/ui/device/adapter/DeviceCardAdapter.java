/*
 * Device card grid built on AbsDeviceCardAdapter. The getters map view roles to ids in
 * item_device. convertView fills in the name and room, then styles the card as offline or online
 * from DeviceUtil.isDeviceOnline. setShakeMode starts or clears a shake animation on the cards
 * currently bound.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.TranslateHelperView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceCardAdapter extends AbsDeviceCardAdapter<SHBaseDevice> {

    /**
     * When false, convertView removes the room-name frame from every card.
     */
    private boolean mIsShowRoomName = true;


    public DeviceCardAdapter(Context context, List<SHBaseDevice> data, boolean isShowRoomName) {
        super(R.layout.item_device);
        setNewData(data);
        mIsShowRoomName = isShowRoomName;
        // Adding this footer raises getItemCount() by one beyond the device count.
        setFooterView(TranslateHelperView.getView(context, -1, DisplayUtils.dip2px(100)));
    }

    public DeviceCardAdapter(Context context, List<SHBaseDevice> data) {
        this(context, data, true);
    }


    @Override
    protected int getDevicePowerViewId() {
        return R.id.iv_power;
    }

    @Override
    protected int getDeviceElectricityViewId() {
        return R.id.iv_electricity;
    }

    @Override
    protected int getSignStrengthViewId() {
        return R.id.iv_sign_strength;
    }

    @Override
    protected int getDeviceTextStatusViewId() {
        return R.id.tv_status;
    }

    @Override
    protected int getDeviceIconViewId() {
        return R.id.iv_icon;
    }

    @Override
    protected void convertView(BaseViewHolder holder, SHBaseDevice item, int position) {
        String deviceName = SmartHomeCommonUtil.getDeviceName(item);
        String roomName = item.getRoomName();
        // setGone shows the frame (VISIBLE) when the flag is true and removes it (GONE) when it is
        // false.
        holder.setGone(R.id.fl_room_name, mIsShowRoomName);
        // An empty room name makes tv_room_name INVISIBLE, so it keeps its space, and the status
        // view is hidden on every bind.
        holder.setText(R.id.tv_name, deviceName)
                .setText(R.id.tv_room_name, roomName)
                .setVisible(R.id.tv_room_name, !StringUtil.isEmpty(roomName))
                .setVisible(R.id.status, false);
        if (!DeviceUtil.isDeviceOnline(item)) {
            offLineState(holder, item);
        } else {
            onLineState(holder, item);
        }
    }


    public void setShakeMode(boolean shake) {
        for (int i = 0; i < getItemCount(); i++) {
            // getViewByPosition gives null for rows not currently bound and for the footer, which
            // has no cl_device_bg, so only bound cards change. Cards bound later do not shake
            // unless this is called again.
            View v = getViewByPosition(i, R.id.cl_device_bg);
            if (v != null) {
                if (shake) {
                    showShakeAnim(v);
                } else {
                    v.clearAnimation();
                }
            }
        }
    }


    /**
     * Offline cards load the offline product icon, get a grey background and grey text, and hide
     * the signal, electricity, status and power views.
     */
    private void offLineState(BaseViewHolder holder, SHBaseDevice device) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ImageLoaderUtil.loadImage(DeviceUtil.getProductOfflineIconUrl(device.getProductId()), ivIcon);
        holder.setBackgroundRes(R.id.cl_device_bg, R.drawable.smart_home_bg_corner_gray)
                .setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_919191))
                .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_999999))
                .setVisible(R.id.iv_sign_strength, false)
                .setVisible(R.id.iv_electricity, false)
                .setVisible(R.id.tv_status, false)
                .setVisible(R.id.tv_status, false)
                .setVisible(R.id.iv_power, false);
    }

    /**
     * Online cards get the normal product icon, a white background and dark name text.
     */
    private void onLineState(BaseViewHolder holder, SHBaseDevice device) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(device.getProductId()), ivIcon);
        holder.setBackgroundRes(R.id.cl_device_bg, R.drawable.smart_home_shape_bg_corner_white).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_222222));
    }

    private void showShakeAnim(View view) {
        // A new animation is loaded for each view, so cards do not share one Animation instance.
        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_shake);
        view.startAnimation(shake);
    }
}
