package app.rmap.com.wgwork.widget;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker that starts at the given hour and minute and hands the picked time to the listener.
 */
public class TimeDialog extends TimePickerDialog {

    public TimeDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        setTitle("选择时间");
    }
}
