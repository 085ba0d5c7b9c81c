package refactor.common.baseUi.wheelPicker;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * Turns a picked date and time into a timestamp (milliseconds, local time) and the text
 * "yyyy-MM-dd HH:mm"; a screen overrides the hooks it needs.
 */
public abstract class AbsTimePickerListener implements DateTimePicker.OnYearMonthDayTimePickListener {

    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                Integer.parseInt(hour), Integer.parseInt(minute), 0);
        long timestamp = calendar.getTimeInMillis();
        String text = year + "-" + month + "-" + day + " " + hour + ":" + minute;
        onDateTimeSelected(year, month, day, hour, minute);
        onTimestampSelected(timestamp, year, month, day, hour, minute);
        onTimestampTextSelected(text);
        onTimeSelected(timestamp, year, month, day, hour, minute);
        onTimeChanged(text);
    }

    public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
    }

    public void onTimestampSelected(long timestamp, String year, String month, String day, String hour, String minute) {
    }

    public void onTimestampTextSelected(String timestampStr) {
    }

    public void onTimeSelected(long time, String year, String month, String day, String hour, String minute) {
    }

    public void onTimeChanged(String time) {
    }
}
