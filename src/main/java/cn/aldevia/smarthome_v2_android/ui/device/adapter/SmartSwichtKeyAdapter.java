/*
 * Binds each PropertiesNameBean to an item_smart_swicth_key row, setting only its name into the
 * tv_swicth_name text view; the bean's other fields are not shown.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.widget.TextView;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.device.PropertiesNameBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmartSwichtKeyAdapter extends BaseQuickAdapter<PropertiesNameBean, BaseViewHolder> {
    public SmartSwichtKeyAdapter(List<PropertiesNameBean> data) {
        super(R.layout.item_smart_swicth_key, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertiesNameBean item) {
        TextView tv_swicth_name = helper.getView(R.id.tv_swicth_name);
        tv_swicth_name.setText(item.getName());
    }
}
