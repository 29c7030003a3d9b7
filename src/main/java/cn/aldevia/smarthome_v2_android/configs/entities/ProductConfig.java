/*
 * Extends the base product config with a type, create and update time strings, category ids and a
 * base_info list of base configs. toSplitProductConfigs turns one parsed entry into one config per
 * base_info element. It does this by cloning this object and overlaying each element's non-null
 * fields.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductConfig extends BaseProductConfig implements Serializable, Cloneable {

    private static final long serialVersionUID = -34262947308633740L;

    private String type;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("update_time")
    private String updateTime;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("full_category_id")
    private String fullCategoryId;

    @SerializedName("base_info")
    private List<BaseProductConfig> baseInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getFullCategoryId() {
        return fullCategoryId;
    }

    public void setFullCategoryId(String fullCategoryId) {
        this.fullCategoryId = fullCategoryId;
    }

    public List<BaseProductConfig> getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(List<BaseProductConfig> baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Appends to targets rather than returning a new list. With a null or empty baseInfo, this
     * object itself is added, not a copy. Otherwise this object is not added: three baseInfo
     * entries add three clones, each with its entry's id and whichever other fields that entry
     * sets. Every clone keeps a reference to the same baseInfo list.
     */
    public void toSplitProductConfigs(List<ProductConfig> targets) {
        if (baseInfo == null || baseInfo.isEmpty()) {
            targets.add(this);
            return;
        }
        // ProductConfig is Cloneable through its declaration and its superclass, so Object.clone
        // has no reason to throw here.
        try {
            for (BaseProductConfig baseProductConfig : baseInfo) {
                ProductConfig productConfig = clone();
                productConfig.copyBaseInfo(baseProductConfig);
                targets.add(productConfig);
            }
        } catch (CloneNotSupportedException ignore) {
            // won't come in
        }
    }

    /**
     * super.clone runs BaseProductConfig.clone, whose Object.clone keeps the runtime class, so the
     * cast to ProductConfig holds. baseInfo is not copied, and the clone points at the original's
     * list.
     */
    @Override
    protected ProductConfig clone() throws CloneNotSupportedException {
        ProductConfig productConfig = (ProductConfig) super.clone();
        productConfig.setType(this.type);
        productConfig.setCreateTime(this.createTime);
        productConfig.setUpdateTime(this.updateTime);
        productConfig.setCategoryId(this.categoryId);
        productConfig.setFullCategoryId(this.fullCategoryId);
        return productConfig;
    }
}
