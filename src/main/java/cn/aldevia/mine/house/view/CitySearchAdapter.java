/*
 * Shows city search results in the index row layout, each row reading the city name, a comma and
 * space, then the province name.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;

import cn.aldevia.base.widgets.adapter.BaseSearchAdapter;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.model.City;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CitySearchAdapter extends BaseSearchAdapter<City> {


    public CitySearchAdapter(Context context, List<City> list) {
        super(context, R.layout.layout_index_content, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        // For example, a city "A" in province "B" reads "A, B".
        helper.setText(R.id.tv_index_content,item.getCityName()+", "+item.getProvinceName());
    }
}
