/*
 * Lists weather options for a scene condition. Each is one text row with the option's icon at the
 * start, a more arrow at the end, and its name from a string resource.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.widget.TextView;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.WeatherIcon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 天气条件
 */
public class WeatherNewAdapter extends BaseQuickAdapter<WeatherIcon, BaseViewHolder> {

    public WeatherNewAdapter() {
        super(R.layout.item_weather_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherIcon item) {
        final TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes,0,R.drawable.ic_more,0);
        tvContent.setText(item.nameRes);
    }
}
