/*
 * Binds the recycler view of AddSceneTriggerConfigFragment and sends taps on the toolbar's left
 * item to its onViewClicked. unbind clears the field, removes the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

public class AddSceneTriggerConfigFragment_ViewBinding implements Unbinder {

    private AddSceneTriggerConfigFragment target;

    /**
     * The toolbar item has no field in the fragment, so this reference is the only way unbind can
     * remove its listener.
     */
    private View toolbarLeftItemClickView;

    public AddSceneTriggerConfigFragment_ViewBinding(AddSceneTriggerConfigFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The description names only the method, because this view is not stored in any fragment
        // field.
        View toolbar_left_item_view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
        toolbarLeftItemClickView = toolbar_left_item_view;
        toolbar_left_item_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is nulled before the other steps, so a repeated unbind fails at once.
        AddSceneTriggerConfigFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        toolbarLeftItemClickView.setOnClickListener(null);
        toolbarLeftItemClickView = null;
    }
}
