/*
 * Caches thing models by string key and adds a bulk load that writes many entries and then sends
 * one change notification.
 */
package cn.aldevia.cache.device;

import cn.aldevia.cache.AbsStandardCacheHelper;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;

import java.util.List;
import java.util.Map;

public class ThingModelCacheHelper extends AbsStandardCacheHelper<String, SHThingModel> {

    public ThingModelCacheHelper() {
        super(false);
    }

    public ThingModelCacheHelper replaceAll(List<Map.Entry<String, SHThingModel>> productDetailsList) {
        if (productDetailsList != null && !productDetailsList.isEmpty()) {
            for (Map.Entry<String, SHThingModel> entry : productDetailsList) {
                if (entry != null) {
                    // Null entries in the list are skipped. An entry with a null value is still
                    // passed on.
                    this.internalPutData(entry.getKey(), entry.getValue(), false, null);
                }
            }
            // A single notification after all writes, only when the list had entries.
            notifyMapResult();
        }
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    protected CacheCloneable<SHThingModel> createCacheCloneable() {
        return null;
    }
}
