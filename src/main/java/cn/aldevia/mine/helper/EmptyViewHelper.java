/*
 * Wraps one empty-state view. setEmptyTipStyle sets its text and image and returns the helper, so
 * a setVisibility call can be chained after it.
 */
package cn.aldevia.mine.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.mine.R;

/**
 * Drives a plain empty-state view (an image above a tip text, ids iv_view_empty_image and
 * tv_view_empty_text) inside a page.
 */
public class EmptyViewHelper {

    private final View emptyView;

    public EmptyViewHelper(View emptyView) {
        this.emptyView = emptyView;
    }

    public EmptyViewHelper setEmptyTipStyle(int textRes, int imageRes) {
        // Both children are optional. A layout that lacks either id keeps working, and only the
        // child that is present gets updated.
        TextView textView = emptyView.findViewById(R.id.tv_view_empty_text);
        if (textView != null) {
            textView.setText(textRes);
        }
        ImageView imageView = emptyView.findViewById(R.id.iv_view_empty_image);
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
        return this;
    }

    public void setVisibility(int visibility) {
        emptyView.setVisibility(visibility);
    }
}
