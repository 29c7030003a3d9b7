/*
 * Checks how the select adapters track picks when their item-click listener is called directly,
 * with no view and no RecyclerView. The scene-run list keeps a single pick that moves to the last
 * item clicked. The generic multi-item adapter toggles each clicked position, skips the toggle
 * when its interrupt listener returns true, and forgets its picks when new data is set.
 */
package cn.aldevia.smarthome_v2_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SimpleSceneExecuteListAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

/**
 * Selection by item click in the select adapters (single pick for the scene-run list, toggling
 * and the interrupt listener for multi pick).
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectAdapterTest {

    /**
     * Only the id is set, because the assertions below read nothing else.
     */
    private static SHScene scene(String id) {
        SHScene scene = new SHScene();
        scene.setId(id);
        return scene;
    }

    @Test
    public void sceneRunListKeepsOnePick() {
        SimpleSceneExecuteListAdapter adapter = new SimpleSceneExecuteListAdapter();
        adapter.setNewData(new ArrayList<>(Arrays.asList(scene("a"), scene("b"), scene("c"))));
        assertNull(adapter.getCheckedFirstSingleItem());
        // Clicking position 2 and then position 1 has to leave one pick, "b". The first pick is
        // replaced, not added to.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        assertEquals("b", adapter.getCheckedFirstSingleItem().getId());
        assertEquals(1, adapter.getCheckedIndexSize());
    }

    @Test
    public void multiPickTogglesAndInterruptKeepsSelection() {
        // The layout id is 0 and there is no starting data. Only click handling is driven here, so
        // convert never has a row to bind.
        BaseMultiItemSelectQuickAdapter<String, BaseViewHolder> adapter = new BaseMultiItemSelectQuickAdapter<String, BaseViewHolder>(0, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        adapter.setNewData(new ArrayList<>(Arrays.asList("x", "y", "z")));
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        // The second click on position 0 removes it again, so the picks go from {x, z} to {z}.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        List<String> checked = adapter.getCheckedItems();
        assertEquals(Arrays.asList("z"), checked);

        // The listener returns true only for position 1. The click on "y" is then consumed and the
        // picks stay {z}.
        adapter.setOnItemClickInterruptSelectedListener((a, v, position) -> position == 1);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        assertEquals(Arrays.asList("z"), adapter.getCheckedItems());
        // Setting new data clears the checked indices, even though the new list has only one item.
        adapter.setNewData(new ArrayList<>(Arrays.asList("x")));
        assertEquals(0, adapter.getCheckedIndexSize());
    }
}
