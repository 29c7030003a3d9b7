/*
 * Attaches FreeStickerConfigStatePageFragment's list: the constructor finds the RecyclerView by id
 * in the given root view and stores it in the fragment, and unbind clears it again.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

public class FreeStickerConfigStatePageFragment_ViewBinding implements Unbinder {
    private FreeStickerConfigStatePageFragment target;

    @UiThread
    public FreeStickerConfigStatePageFragment_ViewBinding(FreeStickerConfigStatePageFragment target, View source) {
        this.target = target;

        target.rvSceneStateList = Utils.findRequiredViewAsType(source, R.id.rv_scene_state_recycler_view, "field 'rvSceneStateList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeStickerConfigStatePageFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSceneStateList = null;
    }
}
