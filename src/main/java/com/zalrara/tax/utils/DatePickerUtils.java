/*
 * Shows a Holo-themed date picker that starts on today and cannot go past now, and can hide its
 * day field for month-only picks; a helper pads numbers to two digits.
 */
package com.zalrara.tax.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerUtils {

    public static void showDatePickerDialog(
            Context context,
            final boolean isShowDay,
            DatePickerDialog.OnDateSetListener listener) {

        //设置日期简单的弹出框
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH); //从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // onCreate looks up the platform view android:id/day by name and hides it when isShowDay
        // is false; if the lookup finds nothing, the day field stays visible.
        DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), listener, year, month, day) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (view != null)
                    view.setVisibility(isShowDay ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
            }
        };

        // calendar still holds the moment the dialog was built, so dates after now cannot be
        // chosen.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Pads single-character values, e.g. 7 becomes "07" while 12 stays "12"; -5 already has length
     * 2 and is returned unpadded.
     */
    public static String changeNum(int num) {
        String result = String.valueOf(num);
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }
}
