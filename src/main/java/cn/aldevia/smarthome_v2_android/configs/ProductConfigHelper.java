/*
 * Holds the app's parsed category, product and device-rule configuration in one process-wide
 * instance and answers lookups against it. Each setter stores its config, and two of them also
 * build indexes: setProductConfigs maps product id to category id, and setDeviceRuleConfigs splits
 * each category's rules into major and minor lists. Rule lookups by product id therefore go from
 * product id to category id to rule list. The setters must run before any lookup. The indexes are
 * only added to, so entries from earlier setter calls remain unless a later call reuses the same
 * key.
 */
package cn.aldevia.smarthome_v2_android.configs;

import android.text.TextUtils;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.configs.entities.CategoryConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.DeviceRuleConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductConfigHelper {

    private List<ProductConfig> mProductConfigs;
    private DeviceRuleConfig mDeviceRuleConfigs;
    private CategoryConfig mCategoryConfig;

    /**
     * Product id to category id, filled by setProductConfigs. A duplicate id keeps the category of
     * the last product with that id.
     */
    private Map<String, String> mIdMap;
    /**
     * Category id to the rules whose ruleType is "major", filled by setDeviceRuleConfigs.
     */
    private Map<String, List<DeviceRuleConfig.Rules>> mMajorRulesMap;
    /**
     * Category id to the rules whose ruleType is "minor", filled alongside mMajorRulesMap.
     */
    private Map<String, List<DeviceRuleConfig.Rules>> mMinorRulesMap;

    /**
     * The instance is created once, when getInstance first touches this holder class. The JVM's
     * class-initialisation locking ensures that only one instance is ever built.
     */
    private static class SingletonHolder {
        private static final ProductConfigHelper INSTANCE = new ProductConfigHelper();
    }

    public static ProductConfigHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Collections start empty, so before loading getProductConfigs returns an empty list.
     * mCategoryConfig and mDeviceRuleConfigs stay null until their setters run.
     */
    private ProductConfigHelper() {
        mProductConfigs = new ArrayList<>();
        mIdMap = new HashMap<>();
        mMajorRulesMap = new HashMap<>();
        mMinorRulesMap = new HashMap<>();
    }

    public List<CategoryConfig.ProductCategories> getCategoryConfigs() {
        if (mCategoryConfig != null) {
            return mCategoryConfig.getProductCategories();
        }
        return null;
    }

    public void setCategoryConfigs(CategoryConfig categoryConfig) {
        this.mCategoryConfig = categoryConfig;
    }

    public List<ProductConfig> getProductConfigs() {
        return mProductConfigs;
    }

    /**
     * Relies on a product entry whose id is literally "unknown". Returns null if the loaded
     * products have none.
     */
    public ProductConfig getUnknownProductConfig(){
        return getProductConfigByProductId("unknown");
    }

    /**
     * 模板设备标签
     *
     * @param productConfig
     * @param modelTag
     * @return
     */
    public boolean isProductConfigHasModelTag(ProductConfig productConfig, String modelTag) {
        if (productConfig == null || modelTag == null) {
            return false;
        }
        // Matches with contains on whatever getModelTag returns, and is false when the product has
        // no model tags.
        return productConfig.getModelTag() != null && productConfig.getModelTag().contains(modelTag);
    }

    /**
     * 判断模板设备的推送业务数据
     *
     * @param productConfig
     * @param params
     * @return
     */
    public boolean isProductConfigHasParams(ProductConfig productConfig, String params) {
        if (productConfig == null || TextUtils.isEmpty(params)) {
            return false;
        }

        return productConfig.getSubscribedMode() != null
                && productConfig.getSubscribedMode().getParams() != null
                && productConfig.getSubscribedMode().getParams().contains(params);
    }

    /**
     * Unlike the params check, method is not tested for empty before the contains match.
     */
    public boolean isProductConfigUsingMethod(ProductConfig productConfig, String method){
        if (productConfig == null || productConfig.getSubscribedMode() == null) {
            return false;
        }
        return productConfig.getSubscribedMode().getMethod() != null
                && productConfig.getSubscribedMode().getMethod().contains(method);
    }

    /**
     * Builds a new list on each call, which is empty when nothing matches. Null is returned only
     * if the product list was set to null. TextUtils.equals treats two nulls as equal, so a null
     * categoryId matches products without a category.
     */
    public List<ProductConfig> getProductConfigsByCategoryId(String categoryId) {
        if (mProductConfigs != null) {
            List<ProductConfig> products = new ArrayList<>();
            for (ProductConfig productConfig : mProductConfigs) {
                if (TextUtils.equals(productConfig.getCategoryId(), categoryId)) {
                    products.add(productConfig);
                }
            }
            return products;
        }
        return null;
    }

    /**
     * 根据阿里云（或小雷）productKey查询对应的点灯配置信息
     *
     * @param productKey alipkey(==smartProductKey == xlinkProductId)
     * @return productKey对应的点灯配置信息
     */
    public ProductConfig getProductConfigByProductKey(String productKey) {

        // Compares against each product's attach aliPkey, skips products without attach, and
        // returns the first match. productKey is dereferenced, so it must be non-null when any
        // product has an attach.
        if (mProductConfigs != null) {
            for (ProductConfig productConfig : mProductConfigs) {
                if (productConfig.getAttach() != null) {
                    if (productKey.equals(productConfig.getAttach().getAliPkey())) {
                        return productConfig;
                    }
                }

            }
        }

        return null;
    }

    /**
     * 根据小雷productId查询对应的点灯配置信息
     *
     * @param productId 小雷productId
     * @return 小雷productId对应的点灯配置信息
     */
    public ProductConfig getProductConfigByProductId(String productId) {
        // Linear scan where the first product with the id wins, whereas mIdMap keeps the last one
        // for a duplicate id.
        if (mProductConfigs != null) {
            if (productId != null) {
                for (ProductConfig productConfig : mProductConfigs) {
                    if (productId.equals(productConfig.getId())) {
                        return productConfig;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Null when the product id is unknown or the product has no attach block.
     */
    public String getAliPkey(String productId) {
        ProductConfig productConfig = getProductConfigByProductId(productId);
        return productConfig != null && productConfig.getAttach() != null ? productConfig.getAttach().getAliPkey() : null;
    }

    /**
     * Keeps the given list itself as the product store and indexes each product's id to its
     * category id.
     */
    public void setProductConfigs(List<ProductConfig> productConfigs) {
        this.mProductConfigs = productConfigs;
        if (mProductConfigs != null) {
            for (ProductConfig productConfig : mProductConfigs) {
                mIdMap.put(productConfig.getId(), productConfig.getCategoryId());
            }
        }
    }

    public DeviceRuleConfig getDeviceConfigs() {
        return mDeviceRuleConfigs;
    }

    /**
     * For each category, collects rules of type "major" and "minor" into fresh lists; rules of any
     * other type are dropped. A category repeated later in the config replaces the lists stored by
     * its earlier entry.
     */
    public void setDeviceRuleConfigs(DeviceRuleConfig configs) {
        this.mDeviceRuleConfigs = configs;
        if (mDeviceRuleConfigs != null && mDeviceRuleConfigs.getProductCategories() != null) {
            for (DeviceRuleConfig.ProductCategories productCategories : configs.getProductCategories()) {
                String categoryId = productCategories.getCategoryId();
                List<DeviceRuleConfig.Rules> major = new ArrayList<>();
                List<DeviceRuleConfig.Rules> minor = new ArrayList<>();
                for (DeviceRuleConfig.Rules rules : productCategories.getRules()) {
                    String ruleType = rules.getRuleType();
                    switch (ruleType) {
                        case "major":
                            major.add(rules);
                            break;
                        case "minor":
                            minor.add(rules);
                            break;
                    }
                }
                // Lists are stored even when empty, so a known category yields an empty list while
                // an unknown one yields null.
                mMajorRulesMap.put(categoryId, major);
                mMinorRulesMap.put(categoryId, minor);
            }
        }
    }

    /**
     * Returns the first category whose id matches, or null when the category config is not loaded.
     */
    public CategoryConfig.ProductCategories getCategoryConfigByCategoryId(String categoryId) {
        if (categoryId != null && mCategoryConfig != null && mCategoryConfig.getProductCategories() != null) {
            for (CategoryConfig.ProductCategories productCategories : mCategoryConfig.getProductCategories()) {
                if (StringUtil.equals(categoryId, productCategories.getId())) {
                    return productCategories;
                }
            }
        }
        return null;
    }

    public List<CategoryConfig.Group> getCategoryConfigGroups(){
        if(mCategoryConfig != null){
            return mCategoryConfig.getGroups();
        }
        return null;
    }

    /**
     * 根据小雷productId返回对应的CategoryId
     *
     * @param productId RmsDeviceProduct.id
     * @return CategoryId
     */
    public String getCategoryIdByProductId(String productId) {
        // Reads only the index built by setProductConfigs, so it returns null for any product not
        // in the last-indexed lists.
        if (productId == null) {
            return null;
        }
        return mIdMap.get(productId);
    }

    /**
     * 返回productId对应的主规则
     *
     * @param productId
     * @return
     */
    public List<DeviceRuleConfig.Rules> getMajorRulesByProductId(String productId) {
        if (productId == null) {
            return null;
        }
        // For example, product "p1" in category "c1" resolves through mIdMap to "c1" and then
        // mMajorRulesMap.get("c1"). An unindexed product yields a null category id, which the
        // category lookup turns into null.
        return getMajorRulesByCategoryId(getCategoryIdByProductId(productId));
    }

    /**
     * 返回productId对应的子规则
     *
     * @param productId
     * @return
     */
    public List<DeviceRuleConfig.Rules> getMinorRulesMapByProductId(String productId) {
        if (productId == null) {
            return null;
        }
        // Same chain as the major lookup, ending in mMinorRulesMap.
        return getMinorRulesByCategoryId(getCategoryIdByProductId(productId));
    }

    /**
     * 返回categoryId对应的主规则
     *
     * @param categoryId
     * @return
     */
    public List<DeviceRuleConfig.Rules> getMajorRulesByCategoryId(String categoryId) {
        if (categoryId == null) {
            return null;
        }
        return mMajorRulesMap.get(categoryId);
    }

    /**
     * 返回categoryId对应的子规则
     *
     * @param categoryId
     * @return
     */
    public List<DeviceRuleConfig.Rules> getMinorRulesByCategoryId(String categoryId) {
        if (categoryId == null) {
            return null;
        }
        return mMinorRulesMap.get(categoryId);
    }

    /**
     * 根据规则集合及属性ID返回对应规则配置
     *
     * @param rulesList
     * @param propertyId
     * @return 返回null表示规则集合中找不到对应的属性ID
     */
    public DeviceRuleConfig.Rules getRuleByPropertyId(List<DeviceRuleConfig.Rules> rulesList, String propertyId) {
        // Both arguments must be non-null. The first rule with a matching property id wins.
        for (DeviceRuleConfig.Rules rules : rulesList) {
            if (propertyId.equals(rules.getPropertyId())) {
                return rules;
            }
        }

        return null;
    }
}
