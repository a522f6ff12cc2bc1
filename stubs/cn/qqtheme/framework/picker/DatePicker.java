// Stand-in for the DatePicker of the AndroidPicker library (cn.qqtheme.framework), which no
// registry here serves; a small working replacement written from this app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with wheels for a year and a month (the ten years before this one up to the next,
 * starting at the current month); "确定" hands the picked year ("2019") and month ("05") to the
 * listener, "取消" closes it.
 */
public class DatePicker {
    public static final int YEAR_MONTH = 1;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    private OnYearMonthPickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        final NumberPicker year = new NumberPicker(activity);
        year.setMinValue(now.get(Calendar.YEAR) - 10);
        year.setMaxValue(now.get(Calendar.YEAR) + 1);
        year.setValue(now.get(Calendar.YEAR));
        final NumberPicker month = new NumberPicker(activity);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(year);
        wheels.addView(month);
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDatePicked(String.valueOf(year.getValue()),
                                    String.format(Locale.US, "%02d", month.getValue()));
                        }
                    }
                })
                .show();
    }
}
