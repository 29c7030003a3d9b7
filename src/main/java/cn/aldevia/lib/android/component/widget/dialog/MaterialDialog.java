/*
 * Builds dialogs whose body is the caller's view or layout, or a generated title-and-content
 * layout. Builder collects every setting, and build() passes it to the MaterialDialog constructor.
 * The constructor applies the cancel rules, gets the body from inflateCustomView, wraps it in a
 * background frame (optionally inside a ScrollView) and finally calls bind. bind fills text into
 * views found by id and adjusts the window. The dialog keeps its builder, so the settings stay
 * readable through getBuilder.
 */
package cn.aldevia.lib.android.component.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A dialog built from a custom layout: the builder sets the title and content text into the
 * layout's views (by id), their colours and gravity, the background, and whether the dialog sits
 * at the bottom of the screen.
 */
public class MaterialDialog extends Dialog {

    /**
     * The builder object itself is kept, so changing it later changes what getBuilder reports but
     * not the dialog already built, since bind ran only in the constructor.
     */
    protected final Builder builder;
    private View customView;

    protected MaterialDialog(Builder builder) {
        // A theme of 0 leaves the choice of theme to Dialog.
        super(builder.context, builder.theme);
        this.builder = builder;
        // Outside touch first: setCanceledOnTouchOutside(true) would make the dialog cancelable again.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        // Null when the builder has no view, no layout, no title and no content; then no content
        // view is set and only the window settings in bind apply.
        customView = builder.inflateCustomView();
        if (customView != null) {
            // The dialog's frame takes the background colour; the custom layout keeps its own.
            FrameLayout frame = new FrameLayout(builder.context);
            frame.setBackgroundColor(builder.backgroundColor);
            View body = customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(customView);
                body = scrollView;
            }
            // The body always fills the frame's width and wraps its height.
            frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(frame);
        }
        // Must run after customView is assigned, because bind reads it through getCustomView.
        builder.bind(this);
    }

    public View getCustomView() {
        return customView;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Builds a {@link MaterialDialog}. Colours given by resource id are read from the context.
     */
    public static class Builder {
        /**
         * Setters ending in Res read the colour from this context at the moment they are called,
         * so switching context with with() afterwards does not re-read colours already set.
         */
        protected Context context;
        protected int theme;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected boolean autoDismiss = true;
        protected boolean materialDesign = true;
        protected boolean bottomStyle;
        protected CharSequence title;
        protected CharSequence content;
        /**
         * These defaults serve both the generated layout and bind: black title, dark grey content,
         * start-aligned text and a white frame.
         */
        protected int titleColor = Color.BLACK;
        protected int contentColor = Color.DKGRAY;
        protected GravityEnum titleGravity = GravityEnum.START;
        protected GravityEnum contentGravity = GravityEnum.START;
        protected int backgroundColor = Color.WHITE;
        /**
         * Holds a colour resource id, not a colour. It is resolved only in bind, and 0 keeps the
         * title frame's own background.
         */
        protected int titleLayoutBackground;
        protected int buttonBackgroundLayoutColor = Color.TRANSPARENT;
        /**
         * customViewRes and customView exclude each other because each customView overload clears
         * the other, so the last call wins.
         */
        protected int customViewRes;
        protected View customView;
        protected boolean wrapInScrollView;
        /**
         * An id of 0 means bind does not look that view up.
         */
        protected int customContentId;
        protected int customTitleId;
        protected int customTitleFrameId;
        protected int customTitleIconId;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The new context is used for later Res colour lookups, for inflation and for the dialog
         * itself, since all of these read the context at build time or later.
         */
        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMaterialDesign(boolean materialDesign) {
            this.materialDesign = materialDesign;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Resolved at once, so titleColor and contentColor always hold colours, never resource
         * ids.
         */
        public Builder titleColorRes(int colorRes) {
            this.titleColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder contentColorRes(int colorRes) {
            this.contentColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            this.backgroundColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * Takes a colour resource id, unlike backgroundColor(int), which takes a colour.
         */
        public Builder setTitleLayoutBackground(int colorRes) {
            this.titleLayoutBackground = colorRes;
            return this;
        }

        public Builder setButtonBackgroundLayoutColor(int color) {
            this.buttonBackgroundLayoutColor = color;
            return this;
        }

        /**
         * The layout is inflated anew on every build, so two builds from one builder get separate
         * view trees.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.customView = null;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * The given view is used as it is and becomes a child of the dialog's frame or scroll
         * view.
         */
        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.customViewRes = 0;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** Id of the content text view in the custom layout. */
        public Builder customContentId(int contentId) {
            this.customContentId = contentId;
            return this;
        }

        /** Ids of the title text, the title frame and the title icon in the custom layout (0 = none: no title). */
        public Builder customTitle(int titleId, int titleFrameId, int titleIconId) {
            this.customTitleId = titleId;
            this.customTitleFrameId = titleFrameId;
            this.customTitleIconId = titleIconId;
            return this;
        }

        /** Shows the dialog at the bottom of the screen, full width. */
        public Builder bottomStyle() {
            this.bottomStyle = true;
            return this;
        }

        /**
         * Chooses the body in this order: the given view, then the inflated layout, then a
         * generated vertical layout with a title TextView if a title is set and a content TextView
         * if content is set. With none of these it returns null. For example, content alone gives
         * a single TextView in contentColor and contentGravity.
         */
        View inflateCustomView() {
            if (customView != null) {
                return customView;
            }
            if (customViewRes != 0) {
                // Inflated without a parent, so the XML root's own layout params are dropped; the
                // frame supplies new ones when it adds the view.
                return LayoutInflater.from(context).inflate(customViewRes, null, false);
            }
            if (content == null && title == null) {
                return null;
            }
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(titleColor);
                titleView.setGravity(titleGravity.getGravityInt());
                layout.addView(titleView);
            }
            if (content != null) {
                TextView contentView = new TextView(context);
                contentView.setText(content);
                contentView.setTextColor(contentColor);
                contentView.setGravity(contentGravity.getGravityInt());
                layout.addView(contentView);
            }
            return layout;
        }

        /**
         * Touches only views found through nonzero ids, so the generated layout (all ids 0) keeps
         * the texts set in inflateCustomView. The title frame and title view are hidden when the
         * title is null, while the content view always receives content, and a null content clears
         * its text.
         */
        void bind(MaterialDialog dialog) {
            View root = dialog.getCustomView();
            if (root != null) {
                if (customContentId != 0) {
                    View contentView = root.findViewById(customContentId);
                    // A view with that id that is not a TextView is skipped without error.
                    if (contentView instanceof TextView) {
                        ((TextView) contentView).setText(content);
                        ((TextView) contentView).setTextColor(contentColor);
                        ((TextView) contentView).setGravity(contentGravity.getGravityInt());
                    }
                }
                // A missing view, or an id of 0, leaves any title area in the layout as it was
                // inflated.
                View titleFrame = customTitleFrameId == 0 ? null : root.findViewById(customTitleFrameId);
                if (titleFrame != null) {
                    if (titleLayoutBackground != 0) {
                        titleFrame.setBackgroundColor(ContextCompat.getColor(context, titleLayoutBackground));
                    }
                    titleFrame.setVisibility(title == null ? View.GONE : View.VISIBLE);
                }
                View titleView = customTitleId == 0 ? null : root.findViewById(customTitleId);
                if (titleView instanceof TextView) {
                    ((TextView) titleView).setText(title);
                    ((TextView) titleView).setTextColor(titleColor);
                    ((TextView) titleView).setGravity(titleGravity.getGravityInt());
                    titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
                }
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Without materialDesign the window's own background becomes transparent, so only
                // the body's frame shows a fill colour.
                if (!materialDesign) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Anchors the window to the bottom edge at full width, with the height fitting the
                // content.
                if (bottomStyle) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }

        /**
         * Each call makes a new dialog from the builder's current settings.
         */
        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /**
         * Shows the dialog at once and returns it so the caller can dismiss it later.
         */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
