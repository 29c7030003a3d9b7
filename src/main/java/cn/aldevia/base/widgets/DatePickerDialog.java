/*
 * Wraps the platform DatePickerDialog, converting between the caller's months 1-12 and the
 * platform's 0-11. The listener field is read only when a callback fires, so it can be set after
 * construction; with none set, picks and cancels are dropped.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Date choice in a dialog with a title; reports the date as two-digit texts (month 1-12) and as numbers,
 * or that it was cancelled. Dates after today cannot be picked.
 */
public class DatePickerDialog {

    public interface OnDatePickResultListener {
        void onComplete(String year, String month, String day, int y, int m, int d);

        void onCancel();
    }

    private final android.app.DatePickerDialog dialog;
    private OnDatePickResultListener listener;

    /** month is 1-12. */
    public DatePickerDialog(Context context, String title, int year, int month, int day) {
        // month - 1 turns the caller's month into the platform's index; values below 1 are clamped
        // to 0, which is January.
        dialog = new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    // Picking March gives m = 2, which is reported as "03" and 3.
                    int month1 = m + 1;
                    listener.onComplete(String.valueOf(y), String.format(Locale.US, "%02d", month1),
                            String.format(Locale.US, "%02d", d), y, month1, d);
                }
            }
        }, year, Math.max(0, month - 1), day);
        dialog.setTitle(title);
        // The limit is the moment the dialog is built, not the moment it is shown.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Runs when the dialog is cancelled, not when a date is set.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setOnDatePickResultListener(OnDatePickResultListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
