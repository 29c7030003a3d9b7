/*
 * Extends the base config contract with questions about products and categories. Each method takes
 * one product code, category id, product key or product config and answers for that key alone.
 */
package cn.aldevia.smarthome_v2_android.contacts;

import cn.aldevia.base.IBaseConfigAdapterContract;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

/**
 * What an app built on this module supplies: resources by key, product config files, which
 * products may be deleted or shown, and the detail page of each product.
 */
public interface SmartHomeAdapterContract extends IBaseConfigAdapterContract {

    /** Asset file name of the product config of the product code. */
    String getProductConfigJsonFileName(String productCode);

    /**
     * Answers per product code, so delete rules apply to all devices of one product at once.
     */
    boolean isDisallowDeleteProductDevice(String productCode);

    boolean isDisallowShowOnProductCategory(String categoryId);

    /**
     * Takes a product key together with a condition, so a product can be hidden for some scene
     * conditions and shown for others.
     */
    boolean isDisallowShowOnSceneConditions(String productKey, String condition);

    /** Fragment class of the detail page of the product, or null when there is none. */
    Class getDevicePageByCategoryId(ProductConfig productConfig);
}
