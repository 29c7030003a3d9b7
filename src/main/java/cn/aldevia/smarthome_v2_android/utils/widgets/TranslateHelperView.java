/*
 * Builds a bare View carrying RecyclerView layout params of the given size, so it can be added to
 * a RecyclerView as empty header or footer space.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty see-through view used as list header/footer to leave space.
 */
public class TranslateHelperView {

    /** A blank view of the size (-1 = match parent, -2 = wrap content, else pixels). */
    public static View getView(Context context, int width, int height) {
        View view = new View(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return view;
    }
}
