/*
 * Resolves the resource names the message screens ask for into this app's layout and drawable ids
 * with a string switch; any name it does not know gives 0.
 */
package cn.aldevia.message.adapter;

import cn.aldevia.base.IBaseConfigAdapterContract;
import cn.aldevia.message.R;

/**
 * Maps the names the message screens look up (MessageCommonUtil) to this app's layouts and icons;
 * an unknown name yields 0. The message module's counterpart of the mine module's OwnerMineAdapter.
 */
public class OwnerMessageAdapter implements IBaseConfigAdapterContract {
    @Override
    public int getResourceId(String resourceName) {
        // A switch on a String throws NullPointerException for a null name, so callers must always
        // pass one.
        switch (resourceName) {
            case "LAYOUT_ITEM_SOCIAL_SERVICE":
                return R.layout.item_social_service;
            case "LAYOUT_ITEM_DEVICE_ALARM":
                return R.layout.item_device_alarm;
            case "LAYOUT_ITEM_MESSAGE_NOTIFICATION":
                return R.layout.item_message_notification;
            case "DRAWABLE_MSN_NOR":
                return R.drawable.icon_msn_nor;
            // 0 is never a valid resource id, so callers can test for it, as MessageTypeAdapter
            // does before it sets an icon.
            default:
                return 0;
        }
    }
}
