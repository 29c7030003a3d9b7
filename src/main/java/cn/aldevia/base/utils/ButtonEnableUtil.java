/*
 * Attaches one shared TextWatcher to every watched field and, after each text change, recomputes
 * whether all fields are non-empty and reports that to the listener. addEditText and setListener
 * also check right away, so the listener learns the current state without waiting for typing,
 * whichever of the two is called first.
 */
package cn.aldevia.base.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/** Watches edit texts and tells its listener whether every one of them has content. */
public class ButtonEnableUtil {

    public interface EditTextChangeListener {
        void allHasContent(boolean isHasContent);
    }

    private final List<EditText> editTexts = new ArrayList<>();
    private EditTextChangeListener listener;
    /**
     * One watcher instance serves all fields, so removing it from a field needs this same
     * reference.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            check();
        }
    };

    /** Watches these edit texts (in place of any watched before). */
    public void addEditText(EditText... editTexts) {
        // Detaching from the old fields first stops them from triggering checks after they are
        // replaced.
        for (EditText e : this.editTexts) {
            e.removeTextChangedListener(watcher);
        }
        this.editTexts.clear();
        for (EditText e : editTexts) {
            // Null entries are skipped; passing only nulls leaves the list empty, and check then
            // reports false.
            if (e != null) {
                this.editTexts.add(e);
                e.addTextChangedListener(watcher);
            }
        }
        check();
    }

    public void setListener(EditTextChangeListener listener) {
        this.listener = listener;
        check();
    }

    private void check() {
        // Nothing is computed until a listener is set.
        if (listener == null) {
            return;
        }
        // An empty field list reports false, not true, because there is nothing filled in.
        boolean all = !editTexts.isEmpty();
        for (EditText e : editTexts) {
            if (TextUtils.isEmpty(e.getText())) {
                all = false;
                break;
            }
        }
        listener.allHasContent(all);
    }
}
