package refactor.common.baseUi.wheelPicker;

import android.app.Activity;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * A date-only picker (year, month, day) that opens when its date is set.
 */
public class FZDatePicker extends DateTimePicker {

    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final OnDatePickListener listener;

    public FZDatePicker(Activity activity, int dateMode, OnDatePickListener listener) {
        super(activity, dateMode, NONE);
        this.listener = listener;
    }

    /**
     * Opens the picker on year, month (1 to 12) and day.
     */
    public void setDate(int year, int month, int day) {
        setSelectedItem(year, month, day);
        show();
    }

    @Override
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        listener.onDatePicked(year, month, day);
    }
}
