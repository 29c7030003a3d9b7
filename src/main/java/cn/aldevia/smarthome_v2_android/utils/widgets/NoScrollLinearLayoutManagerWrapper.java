/*
 * Linear list that reports it cannot scroll vertically, so the RecyclerView never scrolls itself
 * and an enclosing scrolling container handles vertical drags.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;

/**
 * Vertical list manager that does not scroll itself (the list sits in a scrolling page).
 */
public class NoScrollLinearLayoutManagerWrapper extends LinearLayoutManagerWrapper {

    public NoScrollLinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
