// Stand-in for spinnerdatepicker's DatePickerDialog (the library is not served here; a stand-in
// for running the app on this machine): an AlertDialog holding the spinner DatePicker; its title
// shows the picked date if asked; OK tells the listener the date (month 0-based), Cancel doesn't.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final boolean showTitle;

    DatePickerDialog(Context context, Context pickerContext, OnDateSetListener listener, boolean showTitle,
                     boolean showDaySpinner, Calendar date, Calendar min, Calendar max) {
        super(context);
        this.showTitle = showTitle;
        picker = new DatePicker(pickerContext);
        if (min != null) picker.setMinDate(min.getTimeInMillis());
        if (max != null) picker.setMaxDate(max.getTimeInMillis());
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (v, y, m, d) -> updateTitle());
        picker.setDaySpinnerShown(showDaySpinner);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (DialogInterface d, int w) -> {
            picker.clearFocus();
            if (listener != null) listener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface d, int w) -> cancel());
        updateTitle();
    }

    public DatePicker getDatePicker() {
        return picker;
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        picker.updateDate(year, monthOfYear, dayOfMonth);
    }

    private void updateTitle() {
        if (!showTitle) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        setTitle(DateFormat.getDateInstance(DateFormat.MEDIUM).format(c.getTime()));
    }
}
