/*
 * Shows one of several looks registered by int key, each a State with title, content, image and an
 * optional button. changedState copies a State's values into the inflated views through bind,
 * which hides any view whose text is null or empty, and records the key. Both buttons share one
 * click listener that passes the recorded key to the OnViewClickListener. setEmptyTipStyle and the
 * other setters change the views directly without touching the recorded key.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.base.R;

/**
 * The placeholder shown instead of a list: an image, a title, a line of text and an action button (a
 * normal one or a large one). Screens register states by key (addState) and switch with changedState;
 * taps on the button reach the OnViewClickListener with the current state key.
 */
public class CommonEmptyView extends LinearLayout {
    /** What was tapped, first argument of onViewClick. */
    public static final int CLICK_VIEW = 0;
    /**
     * Passed for taps on either action button.
     */
    public static final int CLICK_ACTION = 1;

    public interface OnViewClickListener {
        void onViewClick(View view, int clickType, int state);
    }

    /** One look of the view. Zero for a text or image means none. */
    public static class State {
        /**
         * ACTION_NORMAL shows btnAction, ACTION_LARGE shows btnLargeAction and ACTION_NONE shows
         * neither; see changedState.
         */
        static final int ACTION_NONE = 0;
        static final int ACTION_NORMAL = 1;
        static final int ACTION_LARGE = 2;

        final CharSequence title;
        final CharSequence content;
        final CharSequence action;
        final int imageResId;
        final int actionType;

        State(Context context, int titleResId, int contentResId, int actionResId, int imageResId, int actionType) {
            this.title = text(context, titleResId);
            this.content = text(context, contentResId);
            this.action = text(context, actionResId);
            this.imageResId = imageResId;
            // With no action text no button can show, so the type is forced to ACTION_NONE
            // whatever was asked.
            this.actionType = actionResId == 0 ? ACTION_NONE : actionType;
        }

        private static CharSequence text(Context context, int resId) {
            // Resource id 0 or a null context gives null, which bind turns into a hidden view.
            return resId == 0 || context == null ? null : context.getText(resId);
        }

        public static State createNoActionState(Context context, int titleResId, int imageResId) {
            return new State(context, titleResId, 0, 0, imageResId, ACTION_NONE);
        }

        public static State createNoActionState(Context context, int titleResId, int contentResId, int imageResId) {
            return new State(context, titleResId, contentResId, 0, imageResId, ACTION_NONE);
        }

        /** A small line of text with no title (e.g. "loading"). */
        public static State createTipActionState(Context context, int titleResId, int contentResId, int imageResId) {
            // Takes the same arguments and builds the same kind of State as the four-argument
            // createNoActionState.
            return new State(context, titleResId, contentResId, 0, imageResId, ACTION_NONE);
        }

        public static State createNormalActionState(Context context, int titleResId, int contentResId, int actionResId, int imageResId) {
            return new State(context, titleResId, contentResId, actionResId, imageResId, ACTION_NORMAL);
        }

        public static State createReloadActionState(Context context, int titleResId, int contentResId, int actionResId, int imageResId) {
            // Builds the same kind of State as createNormalActionState.
            return new State(context, titleResId, contentResId, actionResId, imageResId, ACTION_NORMAL);
        }

        public static State createLargeActionState(Context context, int titleResId, int contentResId, int actionResId, int imageResId) {
            return new State(context, titleResId, contentResId, actionResId, imageResId, ACTION_LARGE);
        }
    }

    private final SparseArray<State> states = new SparseArray<>();
    private final ImageView ivEmpty;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final Button btnAction;
    private final Button btnLargeAction;
    private OnViewClickListener listener;
    /**
     * Stays Integer.MIN_VALUE until changedState first finds a key, so a tap before that reports
     * this value.
     */
    private int currentState = Integer.MIN_VALUE;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_layout_common_empty_view, this, true);
        ivEmpty = findViewById(R.id.iv_empty_image);
        tvTitle = findViewById(R.id.tv_empty_title);
        tvContent = findViewById(R.id.tv_empty_content);
        btnAction = findViewById(R.id.btn_empty_action);
        btnLargeAction = findViewById(R.id.btn_empty_large_action);
        // The listener reads currentState at tap time, so it always reports the state shown then.
        OnClickListener actionClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v, CLICK_ACTION, currentState);
                }
            }
        };
        btnAction.setOnClickListener(actionClick);
        btnLargeAction.setOnClickListener(actionClick);
        // Default look before any state is chosen: the no_data text and the common empty image,
        // with no content line and no button.
        setEmptyTipStyle(R.string.no_data, R.drawable.img_common_empty);
    }

    public CommonEmptyView addState(int key, State state) {
        // Putting an existing key replaces its State; the views are not redrawn until changedState
        // is called with that key.
        states.put(key, state);
        return this;
    }

    public CommonEmptyView setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the state registered under key; an unknown key changes nothing. */
    public CommonEmptyView changedState(int key) {
        State state = states.get(key);
        if (state == null) {
            return this;
        }
        currentState = key;
        bind(tvTitle, state.title);
        bind(tvContent, state.content);
        setEmptyImage(state.imageResId);
        // Only the button matching actionType gets the text; the other gets null and is hidden, so
        // at most one button shows.
        bind(btnAction, state.actionType == State.ACTION_NORMAL ? state.action : null);
        bind(btnLargeAction, state.actionType == State.ACTION_LARGE ? state.action : null);
        return this;
    }

    public int getCurrentState() {
        return currentState;
    }

    private static void bind(TextView view, CharSequence text) {
        view.setText(text);
        // Null or empty text uses GONE so the view takes no space in the vertical layout.
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public CommonEmptyView setEmptyText(CharSequence text) {
        bind(tvTitle, text);
        return this;
    }

    public CommonEmptyView setEmptyText(int resId) {
        bind(tvTitle, resId == 0 ? null : getContext().getText(resId));
        return this;
    }

    public CommonEmptyView setEmptyImage(int resId) {
        if (resId == 0) {
            ivEmpty.setVisibility(GONE);
        } else {
            ivEmpty.setImageResource(resId);
            ivEmpty.setVisibility(VISIBLE);
        }
        return this;
    }

    /** Plain look: a text and an image, no button. */
    public CommonEmptyView setEmptyTipStyle(int textResId, int imageResId) {
        // currentState is left as it is, so a later button tap still reports the last state key.
        setEmptyText(textResId);
        bind(tvContent, null);
        setEmptyImage(imageResId);
        bind(btnAction, null);
        bind(btnLargeAction, null);
        return this;
    }

    public CommonEmptyView setActionVisibility(int visibility) {
        // This visibility holds only until changedState or setEmptyTipStyle binds the button
        // again.
        btnAction.setVisibility(visibility);
        return this;
    }

    public CommonEmptyView setLargetActionVisibility(int visibility) {
        btnLargeAction.setVisibility(visibility);
        return this;
    }
}
