/*
 * Shows a date picker of three linked wheels (year, month, day) and reports the chosen numbers to
 * a Callback when the confirm view is tapped. onCreate fills the three label lists, then initViews
 * binds them to the wheels and installs a listener on each. Picking a year rebuilds the month and
 * day lists, and picking a month rebuilds the day list. In the current year the month list stops
 * at the current month, and in the current month the day list stops at today. Each listener parses
 * its label back into selectedYear, selectedMonth or selectedDay.
 */
package com.fz.module.viparea.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.utils.VipUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayStyle1Dialog extends AlertDialog implements View.OnClickListener {
    private WheelView<String> yearWheel;
    private WheelView<String> monthWheel;
    private WheelView<String> dayWheel;
    private TextView confirmView;
    private Calendar calendar;
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    /**
     * These hold the chosen year, 1-based month and day as plain numbers. Each stays 0 until the
     * matching wheel's listener runs, and onClick passes them on unchanged.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private Callback callback;
    private Context context;

    public BirthdayStyle1Dialog(Context context, Callback callback) {
        super(context);
        this.calendar = Calendar.getInstance();
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        setContentView(R.layout.module_viparea_dialog_birthday_style1);
        // The lists must be filled before initViews hands them to the wheels. The first day list
        // always has 31 entries, whatever month is shown.
        addYears();
        addAllMonths();
        addAllDays();
        initViews();
        // On tablets the width is fixed. Otherwise it is 72% of screen width, so a 1080 px wide
        // screen gives 777 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (VipUtil.isTablet(context)) {
            params.width = FZUtils.dip2px(context, 300);
        } else {
            params.width = (int) (FZUtils.getScreenWidth(context) * 0.72);
        }
        getWindow().setAttributes(params);

    }

    /**
     * Builds 100 year labels, from 99 years before the current year up to the current year, each
     * number followed by a one-character suffix.
     */
    private void addYears() {
        for (int i = calendar.get(Calendar.YEAR) - 99; i <= calendar.get(Calendar.YEAR); i++) {
            years.add(i + "年");
        }
    }

    /**
     * Pads numbers below 10 with a leading zero, so 7 gives "07" and 12 gives "12". It is used for
     * the month and day labels.
     */
    private String formatYear(int year) {
        return year < 10 ? "0" + year : String.valueOf(year);
    }

    /**
     * Drops the last character, which is the unit suffix, and parses the rest, so "05月" gives 5.
     * Callers must pass a label that ends in exactly one suffix character.
     */
    private int formatYear(String year) {
        return Integer.parseInt(year.substring(0, year.length() - 1));
    }

    private void addAllMonths() {
        addMonths(12);
    }


    /**
     * Appends months 1 to count without clearing the list, so callers clear it first when they
     * rebuild it.
     */
    private void addMonths(int count) {
        for (int i = 1; i <= count; i++) {
            months.add(formatYear(i) + "月");
        }
    }

    private void addAllDays() {
        for (int i = 1; i <= 31; i++) {
            days.add(formatYear(i) + "日");
        }
    }

    private void updateDays(int year, int month) {
        days.clear();
        Calendar calendar = Calendar.getInstance();
        // Day 0 of the following month is the last day of this (1-based) month
        calendar.set(year, month, 0);
        // For month 2 in a leap year, the lenient Calendar turns day 0 of March into 29 February,
        // so 29 labels are made. While selectedMonth is still 0, the date lands on 31 December of
        // the year before, so 31 labels are made.
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (Calendar.getInstance().get(Calendar.YEAR) == year && (Calendar.getInstance().get(Calendar.MONTH) + 1) == month) {
            for (int i = 1; i <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH); i++) {
                days.add(formatYear(i) + "日");
            }
        } else {
            for (int i = 1; i <= maxDay; i++) {
                days.add(formatYear(i) + "日");
            }
        }
        // The wheel gets the same list object that was just cleared and refilled.
        dayWheel.setWheelData(days);
    }

    /**
     * For the current year this lists only months 1 through the current month, e.g. 4 labels when
     * today is in April (MONTH 3 plus 1). For any other year it lists all 12.
     */
    private void updateMonths(int year, int month) {
        Calendar cale = Calendar.getInstance();
        months.clear();
        if (cale.get(Calendar.YEAR) == year) {
            addMonths(cale.get(Calendar.MONTH) + 1);
            monthWheel.setWheelData(months);
        } else {
            addAllMonths();
            monthWheel.setWheelData(months);
        }
    }

    private void initViews() {
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        // One style object is shared by all three wheels: black for the selected item, grey for
        // the rest, and size 18 for both.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = 0xff000000;
        style.textColor = 0xff999999;
        style.backgroundColor = 1;
        style.textSize = 18;
        style.selectedTextSize = 18;
        yearWheel.setWheelAdapter(new ArrayWheelAdapter(context));
        yearWheel.setWheelData(years);
        yearWheel.setStyle(style);
        // The year wheel starts at a fixed year label found by its text. The month wheel starts at
        // index 5 and the day wheel at index 14.
        yearWheel.setSelection(years.indexOf("2006年"));
        yearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int i, String s) {
                // Reads the label from the years list by index. It then refreshes months and days
                // with the stored month, which is 0 until a month has been picked.
                String year = years.get(i);
                selectedYear = formatYear(year);
                updateMonths(selectedYear, selectedMonth);
                updateDays(selectedYear, selectedMonth);
            }
        });
        monthWheel.setWheelAdapter(new ArrayWheelAdapter(context));
        monthWheel.setWheelData(months);
        monthWheel.setStyle(style);
        monthWheel.setSelection(5);
        monthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int i, String s) {
                // A month pick only refreshes the days, using the year the year wheel last stored.
                String month = months.get(i);
                selectedMonth = formatYear(month);
                updateDays(selectedYear, selectedMonth);
            }
        });
        dayWheel.setWheelAdapter(new ArrayWheelAdapter(context));
        dayWheel.setWheelData(days);
        dayWheel.setStyle(style);
        dayWheel.setSelection(14);
        dayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int i, String s) {
                String year = days.get(i);
                selectedDay = formatYear(year);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the dialog. Only the confirm view also reports the selection, and
        // only when a callback was given.
        if (v == confirmView) {
            if (callback != null) {
                callback.onDateSelected(selectedYear, selectedMonth, selectedDay);
            }
        }
        dismiss();
    }

    public interface Callback {
        void onDateSelected(int year, int month, int day);
    }
}
