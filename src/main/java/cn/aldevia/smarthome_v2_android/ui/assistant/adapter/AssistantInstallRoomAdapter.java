/*
 * Binds each room name to a tab and marks it selected from the base adapter's selection, which the
 * constructor limits to one item.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

/**
 * Room tabs of the installer device point page; the current room is the single picked one.
 */
public class AssistantInstallRoomAdapter extends BaseMultiItemSelectQuickAdapter<SHRoom, BaseViewHolder> {

    public AssistantInstallRoomAdapter() {
        super(R.layout.item_assistant_install_room, null);
        setEnabledSingleSelected(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHRoom item) {
        helper.setText(R.id.tv_name, item.getName());
        // Selection is stored by data position, so header rows are subtracted before the lookup.
        helper.getView(R.id.tv_name).setSelected(isItemSelected(helper.getAdapterPosition() - getHeaderLayoutCount()));
    }
}
