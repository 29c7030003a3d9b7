/*
 * Row type for a sectioned list: either a category header that has text and no product, or a
 * product row.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

/**
 * Row of the product list of the add device page: a category header or a product.
 */
public class CategoryProduct extends SectionEntity<ProductConfig> {

    public CategoryProduct(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * A product row, with no header text set.
     */
    public CategoryProduct(ProductConfig product) {
        super(product);
    }
}
