// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (the library is not served
// here; a stand-in for running the app on this machine): builds the stand-in DatePickerDialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private boolean showTitle = true, showDaySpinner = true;
    private Calendar defaultDate, minDate, maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) { this.context = context; return this; }
    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) { this.callback = callback; return this; }
    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) { spinnerTheme = theme; return this; }
    public SpinnerDatePickerDialogBuilder showTitle(boolean show) { showTitle = show; return this; }
    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean show) { showDaySpinner = show; return this; }
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) { defaultDate = day(year, monthOfYear, dayOfMonth); return this; }
    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) { minDate = day(year, monthOfYear, dayOfMonth); return this; }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = day(year, monthOfYear, dayOfMonth);
        maxDate.set(Calendar.HOUR_OF_DAY, 23);
        maxDate.set(Calendar.MINUTE, 59);
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) throw new IllegalArgumentException("Context must not be null");
        Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        return new DatePickerDialog(context, pickerContext, callback, showTitle, showDaySpinner,
                defaultDate != null ? defaultDate : Calendar.getInstance(), minDate, maxDate);
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, dayOfMonth);
        return c;
    }
}
