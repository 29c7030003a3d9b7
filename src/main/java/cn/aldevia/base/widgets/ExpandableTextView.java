/*
 * Shows text either limited to three lines with an end ellipsis or with no line limit, plus a
 * toggle between the two. apply sets line limit, ellipsis and the toggle's label from collapsed;
 * setText and toggle taps both call it, and setText decides after layout whether the toggle should
 * show at all.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.base.R;

/** Text cut to a few lines with a toggle under it to show all of it and fold it again. */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpand);
    }

    private final TextView contentView;
    private final TextView toggleView;
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_layout_expandable_text, this, true);
        contentView = findViewById(R.id.tv_expandable_content);
        toggleView = findViewById(R.id.tv_expandable_toggle);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before apply so the new label matches, and the listener gets
                // true when the text is now expanded.
                collapsed = !collapsed;
                apply();
                if (listener != null) {
                    listener.onExpandStateChanged(!collapsed);
                }
            }
        });
    }

    /** Sets the text folded (collapsed true) or showing all of it. */
    public void setText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        contentView.setText(text);
        apply();
        // Line counts are known only after the text is laid out, so the check is posted to run
        // after layout.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = contentView.getLayout();
                // The text counts as long when it has more than three lines or its last laid-out
                // line was cut with an ellipsis.
                boolean longText = contentView.getLineCount() > COLLAPSED_LINES
                        || (layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0);
                // The field is read at run time, so a toggle tap before the post runs is taken
                // into account; while expanded the toggle stays visible so the text can be folded
                // again.
                toggleView.setVisibility(longText || !ExpandableTextView.this.collapsed ? VISIBLE : GONE);
            }
        });
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public boolean isExpanded() {
        return !collapsed;
    }

    public void setOnExpandChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    private void apply() {
        // Integer.MAX_VALUE lifts the line limit when expanded.
        contentView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        contentView.setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
        toggleView.setText(collapsed ? R.string.base_expand : R.string.base_collapse);
    }
}
