/*
 * Plugs scene records into the generic AbsDataSource by supplying its three hooks: a copier that
 * delegates to FileUtil.cloneSerializableObject, a key taken from the scene id, and no value
 * comparator.
 */
package cn.aldevia.cache.scene;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.datasouce.base.AbsDataSource;
import cn.aldevia.datasouce.base.DataCloneable;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import java.util.Comparator;

public class NewSceneCacheHelper extends AbsDataSource<String, SHScene> {

    @Override
    public DataCloneable<SHScene> createDataCloneable() {
        return new DataCloneable<SHScene>() {
            @Override
            public SHScene clone(SHScene value) {
                return FileUtil.cloneSerializableObject(value);
            }
        };
    }

    @Override
    public String generateKeyFromValue(SHScene value) {
        return value.getId();
    }

    @Override
    public Comparator<SHScene> createValueComparator() {
        // Null is returned, so this data source is given no value ordering of its own.
        return null;
    }
}
