/*
 * Binds each AirDetectorItem into item_air_detector as name, value, unit, valuation name and
 * valuation level.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.text.TextUtils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirDetectorItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirDetectorAdapter extends BaseQuickAdapter<AirDetectorItem, BaseViewHolder> {

    public AirDetectorAdapter() {
        super(R.layout.item_air_detector);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirDetectorItem item) {
        // Both valuation views depend on the level alone. setGone shows them when
        // getValuationLevel() is non-empty and hides them (GONE) when it is null or empty, even if
        // the valuation name has text.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue())
                .setText(R.id.tv_unit, item.getUnit())
                .setText(R.id.tv_valuation_name, item.getValuationName())
                .setText(R.id.tv_valuation_level, item.getValuationLevel())
                .setGone(R.id.tv_valuation_name, !TextUtils.isEmpty(item.getValuationLevel()))
                .setGone(R.id.tv_valuation_level, !TextUtils.isEmpty(item.getValuationLevel()));
    }
}
