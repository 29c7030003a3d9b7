/*
 * Row type for a sectioned list adapter. The first constructor builds a header row with its title,
 * and the second wraps one SHScene as a content row.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Row of the scene list: a section header (isHeader, header) or a scene (t).
 */
public class SHSceneItem extends SectionEntity<SHScene> {

    public SHSceneItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SHSceneItem(SHScene t) {
        super(t);
    }
}
