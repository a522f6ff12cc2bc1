package app.rmap.com.wgwork.widget;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker that starts at the given date (month counted from 0) and hands the picked date to
 * the listener.
 */
public class DateDialog extends DatePickerDialog {

    public DateDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
        setTitle("选择日期");
    }
}
