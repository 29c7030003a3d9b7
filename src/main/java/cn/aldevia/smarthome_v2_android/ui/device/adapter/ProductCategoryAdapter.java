/*
 * Section adapter: entries flagged as headers use item_product_category_header and show
 * item.header, the rest use item_product_category and show the name of the product wrapped in
 * item.t. Starts with no data.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.CategoryProduct;

/**
 * Products of the selected category of the add device page, grouped under headers.
 */
public class ProductCategoryAdapter extends BaseSectionQuickAdapter<CategoryProduct, BaseViewHolder> {

    public ProductCategoryAdapter() {
        super(R.layout.item_product_category, R.layout.item_product_category_header, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CategoryProduct item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryProduct item) {
        // item.t is read without a null check, so a non-header entry must wrap a product.
        helper.setText(R.id.tv_name, item.t.getName());
    }
}
