/*
 * Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DateTimePicker (JCenter era, not served
 * by Maven Central). A dialog of number wheels for year, month, day and, unless the time mode is
 * NONE, hour and minute, kept within the set ranges; OK hands the chosen values, zero-padded, to
 * the listener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {

    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int HOUR_24 = 3;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final Activity activity;
    private final int timeMode;
    private OnYearMonthDayTimePickListener listener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private AlertDialog dialog;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.timeMode = timeMode;
        start.set(start.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1, 0, 0, 0);
        end.set(end.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    /** Months are 1 to 12. */
    public void setDateRangeStart(int year, int month, int day) {
        start.set(year, month - 1, day);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end.set(year, month - 1, day);
    }

    public void setTimeRangeStart(int hour, int minute) {
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, minute);
    }

    public void setTimeRangeEnd(int hour, int minute) {
        end.set(Calendar.HOUR_OF_DAY, hour);
        end.set(Calendar.MINUTE, minute);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected.set(year, month - 1, day, hour, minute, 0);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected.set(year, month - 1, day);
    }

    public void show() {
        final NumberPicker year = wheel(start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        final NumberPicker month = wheel(1, 12, selected.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(1, 31, selected.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(start.get(Calendar.HOUR_OF_DAY) <= end.get(Calendar.HOUR_OF_DAY)
                ? start.get(Calendar.HOUR_OF_DAY) : 0, end.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = wheel(0, 59, selected.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener daysOfMonth = (picker, oldValue, newValue) -> {
            Calendar c = Calendar.getInstance();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(daysOfMonth);
        month.setOnValueChangedListener(daysOfMonth);
        daysOfMonth.onValueChange(month, 0, month.getValue());
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(year);
        row.addView(month);
        row.addView(day);
        if (timeMode != NONE) {
            row.addView(hour);
            row.addView(minute);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> pick(year.getValue(), month.getValue(),
                        day.getValue(), timeMode != NONE ? hour.getValue() : 0, timeMode != NONE ? minute.getValue() : 0))
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void pick(int year, int month, int day, int hour, int minute) {
        Calendar chosen = Calendar.getInstance();
        chosen.set(year, month - 1, day, hour, minute, 0);
        if (chosen.before(start)) {
            chosen = (Calendar) start.clone();
        } else if (chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }
        selected.setTimeInMillis(chosen.getTimeInMillis());
        onPicked(String.valueOf(chosen.get(Calendar.YEAR)), two(chosen.get(Calendar.MONTH) + 1),
                two(chosen.get(Calendar.DAY_OF_MONTH)), two(chosen.get(Calendar.HOUR_OF_DAY)), two(chosen.get(Calendar.MINUTE)));
    }

    /** Hands the chosen values on; a subclass may pass fewer of them. */
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (listener != null) {
            listener.onDateTimePicked(year, month, day, hour, minute);
        }
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
        picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        return picker;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
