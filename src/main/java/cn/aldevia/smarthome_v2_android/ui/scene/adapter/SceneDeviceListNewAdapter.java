/*
 * Shows scene-usable devices as rows of product icon, display name and room. The adapter starts
 * with no data and is filled afterwards. convert resolves the icon URL from the device's product
 * id and loads it into the image view. The name comes from a shared naming helper rather than a
 * raw field.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

/**
 * Devices that can be used in a scene: icon, name and room.
 */
public class SceneDeviceListNewAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {

    public SceneDeviceListNewAdapter() {
        // Passing null data means the list starts empty; rows are supplied later through the
        // adapter's data setters.
        super(R.layout.item_scene_device, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        // The icon is looked up by product id, not by device, so devices of one product share an
        // icon.
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), (ImageView) helper.getView(R.id.iv_icon));
        // The naming helper decides the shown name from the whole device object; the room is shown
        // as stored.
        helper.setText(R.id.tv_name, SmartHomeCommonUtil.getDeviceName(item))
                .setText(R.id.tv_room, item.getRoomName());
    }
}
