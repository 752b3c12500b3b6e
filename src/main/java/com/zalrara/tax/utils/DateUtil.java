/*
 * Opens platform date and time pickers preset to the device's current moment, and formats the
 * current time or a timestamp as text. getCurrentYearMonth and getTime read the clock in a fixed
 * GMT+8 zone, while the pickers and TimeAndDate use the device's default zone.
 */
package com.zalrara.tax.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 显示日期选择弹出框
     */
    public static void selectDate(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * 显示时间选择弹出框
     */
    public static void selectTime(Context context, TimePickerDialog.OnTimeSetListener listener) {
        Calendar c = Calendar.getInstance();
        // The final true selects 24-hour display.
        TimePickerDialog timePicker = new TimePickerDialog(context, listener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        timePicker.show();
    }


    public static String getCurrentYearMonth() {
        Calendar cal = Calendar.getInstance();
        // The zone is set before any field is read, so year and month are computed for GMT+8
        // whatever the device's own zone is.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //获取年份
        int year = cal.get(Calendar.YEAR);
        //获取月份
        int month = cal.get(Calendar.MONTH) + 1;

        // Calendar months start at 0, hence the +1 above; month index 2 becomes "03", giving the
        // year followed by "/03".
        return year + "/" + changeNum(month);
    }

    /**
     * Same padding as DatePickerUtils.changeNum: 9 becomes "09" and 10 stays "10".
     */
    public static String changeNum(int num) {
        String result = String.valueOf(num);
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * Unlike its neighbours this is an instance method, and no field is padded, so 9:05:03 prints
     * as "9:5:3".
     */
    public String getTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //获取年份
        String year = String.valueOf(cal.get(Calendar.YEAR));
        //获取月份
        String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        //获取日
        String day = String.valueOf(cal.get(Calendar.DATE));
        //获取星期
        String week = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        //获取小时
        String hon = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
        //获取分钟
        String min = String.valueOf(cal.get(Calendar.MINUTE));
        //获取秒
        String ss = String.valueOf(cal.get(Calendar.SECOND));
        //判断星期
        if ("1".equals(week)) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to the Sunday
            // character and 2 to 7 map to Monday through Saturday.
            week = "天";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }
        return year + "年" + month + "月" + day + "日 星期" + week + " " + hon + ":" + min + ":" + ss;
    }

    /**
     * 时间戳转日期
     */
    public static String TimeAndDate(Long timestamp) {
        // Each call builds its own formatter, so concurrent calls share no SimpleDateFormat state;
        // a null timestamp throws when it is unboxed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(timestamp));
    }

}
