/*
 * Adapter for the voice platform list that uses the item_voice_platform row layout. convert fills
 * each row with one VoicePlatform's picture resource, name and description.
 */
package cn.aldevia.smarthome_v2_android.ui.voice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.voice.model.VoicePlatform;

/**
 * Voice platforms of the voice page: picture, name and description.
 */
public class VoicePlatformAdapter extends BaseQuickAdapter<VoicePlatform, BaseViewHolder> {

    public VoicePlatformAdapter() {
        // No data list is passed at construction, so the adapter starts with no items.
        super(R.layout.item_voice_platform, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoicePlatform item) {
        helper.setImageResource(R.id.iv_icon, item.imgRes)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_desc, item.description);
    }
}
