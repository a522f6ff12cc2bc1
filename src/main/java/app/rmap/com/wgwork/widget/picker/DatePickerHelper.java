package app.rmap.com.wgwork.widget.picker;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * Builds the year-month picker of the fee history filter; the caller shows it.
 */
public class DatePickerHelper {

    public static DatePicker showDatePicker(Activity activity, DatePicker.OnYearMonthPickListener listener) {
        DatePicker picker = new DatePicker(activity, DatePicker.YEAR_MONTH);
        picker.setOnDatePickListener(listener);
        return picker;
    }
}
