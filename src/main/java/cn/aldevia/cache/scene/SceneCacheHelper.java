/*
 * Caches scenes keyed by id and derives sorted manual and automatic scene lists from that cache.
 * The constructor installs a name comparator as the inherited default and subscribes mManualScenes
 * to the inherited mMapResult. Each change rebuilds both lists from scratch and posts them.
 * Callers read the manual list through the observe and get methods, either directly or through the
 * inherited clone helpers.
 */
package cn.aldevia.cache.scene;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.base.utils.SortUtils;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.cache.CacheHelper;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.cache.sys.XMediatorLiveData;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SceneCacheHelper extends CacheHelper<String, SHScene> {
    private final XMediatorLiveData<List<SHScene>> mManualScenes = new XMediatorLiveData<>();
    private final XMediatorLiveData<List<SHScene>> mAutoScenes = new XMediatorLiveData<>();
    /**
     * Delegates name ordering to SortUtils.compareName, so the sort rules live there.
     */
    private Comparator<SHScene> nameComparator = (o1, o2) -> SortUtils.compareName(o1.getName(), o2.getName());
    public SceneCacheHelper() {
        setDefaultValueComparator(nameComparator);
        // The source is attached to mManualScenes only, so mAutoScenes is filled as a side effect
        // of this one callback.
        mManualScenes.addSource(mMapResult, new Observer<Map<String, XLiveData<SHScene>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHScene>> xLiveDataMap) {
                List<SHScene> manualScenes = new ArrayList<>();
                List<SHScene> autoScenes = new ArrayList<>();
                for (XLiveData<SHScene> liveDatum : xLiveDataMap.values()) {
                    // Type 2 goes to the manual list and type 1 to the automatic list; any other
                    // type, for example 0, lands in neither. Each entry must hold a non-null scene
                    // because getValue() is dereferenced directly.
                    if(liveDatum.getValue().getType() == 2){
                        manualScenes.add(liveDatum.getValue());
                    }else if(liveDatum.getValue().getType() == 1){
                        autoScenes.add(liveDatum.getValue());
                    }
                }
                // Sorting is skipped when the inherited comparator is null, which leaves both
                // lists in the map's iteration order.
                if (mDefaultValueComparator != null) {
                    Collections.sort(manualScenes, mDefaultValueComparator);
                    Collections.sort(autoScenes, mDefaultValueComparator);
                }
                mManualScenes.postValue(manualScenes);
                mAutoScenes.postValue(autoScenes);
            }
        });
    }

    @Override
    public String getKeyFromValue(SHScene value) {
        return value.getId();
    }

    @Override
    protected CacheCloneable<SHScene> createCacheCloneable() {
        return new CacheCloneable<SHScene>() {
            @Override
            public SHScene clone(SHScene value) {
                return FileUtil.cloneSerializableObject(value);
            }
        };
    }

    @Override
    public void clearAll() {
        super.clearAll();
    }

    @Override
    protected boolean filterValue2Result(SHScene value) {
        // Returns true only for the exact string "hide"; calling equals on the literal keeps a
        // null display option from throwing.
        return "hide".equals(value.getDisplayOption());
    }


    public void observeSourceManualScenes(LifecycleOwner owner, Observer<List<SHScene>> observer) {
        // The two observe methods differ only in the last flag handed to internalObserveList.
        internalObserveList(mManualScenes, owner, observer, false);
    }

    public void observeCloneManualScenes(LifecycleOwner owner, Observer<List<SHScene>> observer) {
        internalObserveList(mManualScenes, owner, observer, true);
    }

    public List<SHScene> getSourceManualScenes() {
        return mManualScenes.getValue();
    }

    public List<SHScene> getCloneManualScenes() {
        return internalGetCloneList(getSourceManualScenes());
    }

}
