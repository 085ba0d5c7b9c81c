package refactor.common.baseUi.wheelPicker;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * The app's date and time picker: year, month, day and, for time mode 3 (24 hours), hour and
 * minute.
 */
public class FZDateTimePicker extends DateTimePicker {

    public FZDateTimePicker(Activity activity, int timeMode, OnYearMonthDayTimePickListener listener) {
        super(activity, YEAR_MONTH_DAY, timeMode);
        setOnDateTimePickListener(listener);
    }

    /**
     * The range starts again at today.
     */
    public void resetDateRangeStart() {
        Calendar now = Calendar.getInstance();
        setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * From now to one year ahead, starting at now.
     */
    public void initPicker() {
        Calendar now = Calendar.getInstance();
        setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setTimeRangeStart(0, 0);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.YEAR, 1);
        setDateRangeEnd(later.get(Calendar.YEAR), later.get(Calendar.MONTH) + 1, later.get(Calendar.DAY_OF_MONTH));
        setTimeRangeEnd(23, 59);
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    public void showPicker() {
        show();
    }
}
