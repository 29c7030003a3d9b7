/*
 * A TextWatcher that rewrites the field into 3-4-4 groups after every edit and then puts the
 * cursor after the same count of non-space characters as before. getPhoneText strips the spaces
 * again for the caller.
 */
package cn.aldevia.base.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Shows a phone number in groups "138 1234 5678" while typing; getPhoneText gives it back without spaces. */
public class PhoneTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Set while this watcher rewrites the text, because s.replace calls afterTextChanged again on
     * the same watcher; without it the call would recurse.
     */
    private boolean formatting;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static String getPhoneText(EditText editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().replace(" ", "");
    }

    /** "13812345678" -> "138 1234 5678". */
    static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before index 3 and 7 only, so characters past the eleventh all stay in the
            // last group, e.g. "123456789012" gives "123 4567 89012".
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String raw = s.toString();
        String formatted = format(raw.replace(" ", ""));
        // Stopping when the text is already grouped also ends the second, nested call and leaves
        // the cursor where the user put it.
        if (formatted.equals(raw)) {
            return;
        }
        formatting = true;
        int selection = editText.getSelectionEnd();
        // Counts the non-space characters left of the cursor, e.g. raw "1381" with the cursor at 4
        // counts 4.
        int digitsBefore = 0;
        for (int i = 0; i < selection && i < raw.length(); i++) {
            if (raw.charAt(i) != ' ') {
                digitsBefore++;
            }
        }
        s.replace(0, s.length(), formatted);
        int pos = 0;
        int seen = 0;
        // Walks the new text until that many non-space characters are passed; for "138 1" and a
        // count of 4 it stops at 5, after the last digit, skipping the inserted space.
        while (pos < formatted.length() && seen < digitsBefore) {
            if (formatted.charAt(pos) != ' ') {
                seen++;
            }
            pos++;
        }
        // Clamped so setSelection never gets an index past the end of the text now in the field.
        editText.setSelection(Math.min(pos, editText.getText().length()));
        formatting = false;
    }
}
