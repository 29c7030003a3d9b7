/*
 * Adds a clear icon to the end compound drawable of an auto-complete text field. The icon shows
 * only while the field has focus and holds text: focus changes and text changes both go through
 * setClearIconVisible, and a touch released over the icon empties the text. The view listens to
 * its own focus, so a listener set from outside is stored aside and called after the icon has been
 * updated.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

import cn.aldevia.base.R;

/** Input box (with suggestions, as an AutoCompleteTextView) with a clear icon at its end, shown while it has focus and text; tapping the icon empties it. */
public class ClearEditText extends AppCompatAutoCompleteTextView implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable end = getCompoundDrawablesRelative()[2];
        // An end drawable given in the layout becomes the icon; otherwise the library's own icon
        // is used.
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, R.drawable.base_ic_clear);
        if (clearDrawable != null) {
            // Bounds must be set because setCompoundDrawablesRelative draws a drawable with the
            // bounds it already has.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // super is called because the overridden setter only stores an outside listener; going
        // through it would never register this view.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private OnFocusChangeListener extraFocusListener;

    /** Tints the clear icon. */
    public void setClearDrawableColorTint(int color) {
        if (clearDrawable != null) {
            // mutate keeps the tint off other drawables that share this one's state; because the
            // reference changes, bounds and visibility are set again below.
            clearDrawable = DrawableCompat.wrap(clearDrawable.mutate());
            DrawableCompat.setTint(clearDrawable, color);
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
            setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        extraFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && getCompoundDrawablesRelative()[2] != null) {
            // The hit area runs from where the total right padding begins (drawable plus drawable
            // padding) to where the plain right padding begins, so it covers the icon column only.
            int iconStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text runs onTextChanged, which hides the icon while focused;
                // returning true keeps the release out of the default handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (extraFocusListener != null) {
            extraFocusListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Without focus the icon is left as it is, so text set in code on an unfocused field shows
        // no icon.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
