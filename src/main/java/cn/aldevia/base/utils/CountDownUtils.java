/*
 * Counts down 60 s in 1 s ticks. Each tick disables the view and shows the seconds left, rounded
 * up; onFinish restores the text and colour captured at construction or set through the setters.
 * It starts through CountDownTimer.start(), and CountDownTimer.cancel() does not call onFinish, so
 * a cancelled countdown leaves the view disabled.
 */
package cn.aldevia.base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

/** The 60 s wait of a "send code" button: disabled with the seconds left, then back to its text. */
public class CountDownUtils extends CountDownTimer {
    private static final long TOTAL = 60_000L;
    private final TextView button;
    private CharSequence initText;
    private ColorStateList initTextColor;

    public CountDownUtils(Context context, TextView button) {
        super(TOTAL, 1000L);
        this.button = button;
        this.initText = button.getText();
        this.initTextColor = button.getTextColors();
    }

    public CountDownUtils setInitText(CharSequence text) {
        this.initText = text;
        button.setText(text);
        return this;
    }

    public CountDownUtils setInitTextColorState(ColorStateList colors) {
        this.initTextColor = colors;
        button.setTextColor(colors);
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounding up keeps the label from reading 0s while time remains: 59001 ms left shows 60s,
        // and 58999 ms shows 59s.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        reset();
    }

    private void reset() {
        button.setEnabled(true);
        button.setText(initText);
        // A null colour list is skipped, so the view keeps the colour it has.
        if (initTextColor != null) {
            button.setTextColor(initTextColor);
        }
    }
}
