// Stand-in for the CocoaDialog library: an AppCompatDialog showing an alert (title, message, buttons in a
// row), an action sheet (buttons stacked at the bottom, the cancel one last) or a custom content view.
// Tapping a button runs its listener, then dismisses the dialog.
package com.branodex.cocoadialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class CocoaDialog extends AppCompatDialog {

    private final CocoaDialogStyle style;
    private final List<CocoaDialogAction> actions = new ArrayList<>();
    private final List<EditText> editTexts = new ArrayList<>();

    private CocoaDialog(Context context, CocoaDialogStyle style) {
        super(context);
        this.style = style;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CocoaDialogStyle getStyle() {
        return style;
    }

    public List<CocoaDialogAction> getActions() {
        return actions;
    }

    public List<EditText> getEditTexts() {
        return editTexts;
    }

    /** Runs the action's listener and closes the dialog. */
    public void performAction(CocoaDialogAction action) {
        if (action.getOnClickListener() != null) {
            action.getOnClickListener().onClick(this);
        }
        dismiss();
    }

    private TextView makeButton(final CocoaDialogAction action, boolean row) {
        Context context = getContext();
        TextView button = new TextView(context);
        button.setText(action.getTitle());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int color;
        switch (action.getStyle()) {
            case destructive:
                color = Color.parseColor("#E53935");
                break;
            case cancel:
                color = Color.parseColor("#757575");
                break;
            default:
                color = Color.parseColor("#1E88E5");
        }
        button.setTextColor(color);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = row
                ? new LinearLayout.LayoutParams(0, height, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        button.setLayoutParams(lp);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAction(action);
            }
        });
        return button;
    }

    /** Sets the text; the view is shown only while it has text (also when the text is set later, e.g. in onShow). */
    private static void showWhenFilled(final TextView view, CharSequence text, final View panel) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                view.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                if (s.length() > 0) {
                    panel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final CocoaDialogStyle style;
        private CharSequence title;
        private CharSequence message;
        private final List<CocoaDialogAction> actions = new ArrayList<>();
        private final List<EditText> editTexts = new ArrayList<>();
        private View customContentView;
        private int customLayoutId;
        private int customWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int customHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int customGravity = Gravity.CENTER;
        private int animStyle;
        private boolean cancelable = true;

        public Builder(Context context, CocoaDialogStyle style) {
            this.context = context;
            this.style = style == null ? CocoaDialogStyle.alert : style;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleResId) {
            this.title = titleResId == 0 ? null : context.getString(titleResId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageResId) {
            this.message = messageResId == 0 ? null : context.getString(messageResId);
            return this;
        }

        public Builder addAction(CocoaDialogAction action) {
            actions.add(action);
            return this;
        }

        public Builder addAction(CharSequence title, CocoaDialogActionStyle style, CocoaDialogAction.OnClickListener listener) {
            return addAction(new CocoaDialogAction(title, style, listener));
        }

        public Builder addAction(int titleResId, CocoaDialogActionStyle style, CocoaDialogAction.OnClickListener listener) {
            return addAction(new CocoaDialogAction(context.getString(titleResId), style, listener));
        }

        public Builder addEditText(EditText... editTexts) {
            for (EditText e : editTexts) {
                this.editTexts.add(e);
            }
            return this;
        }

        public Builder setCustomContentView(View view) {
            this.customContentView = view;
            return this;
        }

        public Builder setCustomView(int layoutId) {
            this.customLayoutId = layoutId;
            return this;
        }

        public Builder setCustomWidth(int width) {
            this.customWidth = width;
            return this;
        }

        public Builder setCustomHeight(int height) {
            this.customHeight = height;
            return this;
        }

        public Builder setCustomGravity(int gravity) {
            this.customGravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CocoaDialog build() {
            final CocoaDialog dialog = new CocoaDialog(context, style);
            dialog.actions.addAll(actions);
            dialog.editTexts.addAll(editTexts);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (style == CocoaDialogStyle.custom) {
                View content = customContentView;
                if (content == null && customLayoutId != 0) {
                    content = LayoutInflater.from(context).inflate(customLayoutId, null, false);
                }
                if (content != null) {
                    dialog.setContentView(content);
                }
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(customWidth, customHeight);
                    window.setGravity(customGravity);
                    if (animStyle != 0) {
                        window.setWindowAnimations(animStyle);
                    }
                }
                return dialog;
            }
            boolean sheet = style == CocoaDialogStyle.actionSheet;
            View root = LayoutInflater.from(context).inflate(
                    sheet ? R.layout.cocoa_dialog_action_sheet : R.layout.cocoa_dialog_alert, null, false);
            TextView titleView = root.findViewById(R.id.title);
            TextView messageView = root.findViewById(R.id.message);
            View headPanel = root.findViewById(R.id.headPanel);
            LinearLayout contentPanel = root.findViewById(R.id.contentPanel);
            LinearLayout buttonPanel = root.findViewById(R.id.buttonPanel);
            showWhenFilled(titleView, title, headPanel);
            showWhenFilled(messageView, message, headPanel);
            headPanel.setVisibility(TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && editTexts.isEmpty()
                    ? View.GONE : View.VISIBLE);
            for (EditText editText : editTexts) {
                if (editText.getParent() instanceof ViewGroup) {
                    ((ViewGroup) editText.getParent()).removeView(editText);
                }
                contentPanel.addView(editText);
            }
            boolean row = !sheet && actions.size() == 2;
            buttonPanel.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            List<CocoaDialogAction> ordered = new ArrayList<>();
            CocoaDialogAction cancelAction = null;
            for (CocoaDialogAction action : actions) {
                if (sheet && action.getStyle() == CocoaDialogActionStyle.cancel && cancelAction == null) {
                    cancelAction = action;
                } else {
                    ordered.add(action);
                }
            }
            for (CocoaDialogAction action : ordered) {
                buttonPanel.addView(dialog.makeButton(action, row));
            }
            if (cancelAction != null) {
                LinearLayout panelBorder = root.findViewById(R.id.panelBorder);
                panelBorder.setVisibility(View.VISIBLE);
                panelBorder.addView(dialog.makeButton(cancelAction, false));
            }
            dialog.setContentView(root);
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = context.getResources().getDisplayMetrics().widthPixels;
                if (sheet) {
                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.Animation_CocoaDialog_ActionSheet);
                } else {
                    window.setLayout(width * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                }
            }
            return dialog;
        }
    }
}
