package com.zalrara.tax.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

/**
 * Year-and-month picker: the framework date dialog in spinner form with the day column hidden.
 * The listener still gets a day (the one the picker holds), which callers ignore.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, final OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    listener.onDateSet(view, y, m, d);
                }
            }
        }, year, month, dayOfMonth);
        int dayId = context.getResources().getIdentifier("day", "id", "android");
        View day = dayId == 0 ? null : getDatePicker().findViewById(dayId);
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }

    /**
     * Limits the choice to [min, max] (epoch milliseconds) and returns this dialog for chaining.
     */
    public DatePickerDialog setMinAndMax(long min, long max) {
        getDatePicker().setMinDate(min);
        getDatePicker().setMaxDate(max);
        return this;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
