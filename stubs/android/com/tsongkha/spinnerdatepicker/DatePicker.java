// Stand-in for spinnerdatepicker's DatePicker (the library is not served here; a stand-in for
// running the app on this machine): the platform DatePicker in its spinner form, without the
// calendar beside it.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.View;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_DatePicker);
        setCalendarViewShown(false);
        setSpinnersShown(true);
    }

    /** Hides or shows the day spinner (the date keeps its day). */
    public void setDaySpinnerShown(boolean shown) {
        View day = findViewById(getResources().getIdentifier("day", "id", "android"));
        if (day != null) day.setVisibility(shown ? VISIBLE : GONE);
    }
}
