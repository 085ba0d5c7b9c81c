/*
 * A dialog with three wheels for year, month and day that reports the chosen numbers through
 * `Callback`. In `onCreate`, data is built before the wheels, because `setupWheels` hands these
 * lists to the wheels. Choosing a year rebuilds the months, so the current year shows only up to
 * the current month. Choosing a year or month rebuilds the days to the real month length, or up to
 * today's date in the current month. The selected numbers are kept in three fields and passed out
 * on confirm. Cancel resets the wheels to their defaults first.
 */
package refactor.business.homeGuide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeGuideDateDialog extends AlertDialog {

    @BindView(R.id.year)
    WheelView<String> mYear;
    @BindView(R.id.month)
    WheelView<String> mMonth;
    @BindView(R.id.day)
    WheelView<String> mDay;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.sure)
    TextView sure;

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();
    private Context context;
    private int selectedYear, selectedMonth, selectedDay;

    private Callback callback;

    public HomeGuideDateDialog(Context context, Callback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * 小于10 加0
     */
    private String twoDigits(int num) {
        // Pads to two characters, for example 7 becomes "07" and 12 stays "12".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 从字符串中读出数字XXXX年，XX月
     */
    private int parseNumber(String str) {
        // Drops the one-character unit suffix and parses the rest, for example "06月" gives 6. The
        // string must end in exactly one suffix character after the digits.
        return Integer.parseInt(str.substring(0, str.length() - 1));
    }

    /**
     * 初始化数据
     */
    private void initWheelData() {
        initYears();
        initMonths();
        addDays();
    }

    private void initMonths() {
        addMonths(12);
    }

    private void addMonths(int num) {
        for (int i = 1; i <= num; i++) {
            monthList.add(twoDigits(i) + "月");
        }
    }

    private void addDays() {
        // Starts with 31 days. `updateDays` trims the list once a year or month is chosen.
        for (int i = 1; i <= 31; i++) {
            dayList.add(twoDigits(i) + "日");
        }
    }

    /**
     * 更新天数，当选择月份或年份改变的时候调用
     */
    private void updateDays(int year, int month) {
        // `month` is 1-based, but `Calendar` months are 0-based. Setting day 0 of the following
        // month rolls back to the last day of `month`. For example, month 2 in a leap year gives
        // 29 days.
        dayList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        int maxDays = calendar.get(Calendar.DAY_OF_MONTH);
        // In the current month, only days up to today are offered, so future dates cannot be
        // picked.
        if (Calendar.getInstance().get(Calendar.YEAR) == year && (Calendar.getInstance().get(Calendar.MONTH) + 1 == month)) {
            for (int i = 1; i <= Calendar.getInstance().get(Calendar.DATE); i++) {
                dayList.add(twoDigits(i) + "日");
            }
        } else {
            for (int i = 1; i <= maxDays; i++) {
                dayList.add(twoDigits(i) + "日");
            }
        }
        mDay.setWheelData(dayList);
    }

    /**
     * 更新月份，当选择年份发生变化的时候调用
     */
    private void updateMonths(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        monthList.clear();
        // In the current year only months 1 through the current month are listed. In other years
        // all 12 are listed.
        if (calendar.get(Calendar.YEAR) == year) {
            addMonths(calendar.get(Calendar.MONTH) + 1);
            mMonth.setWheelData(monthList);
        } else {
            initMonths();
            mMonth.setWheelData(monthList);
        }
    }

    private void setupWheels() {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = -15;
        style.textColor = Color.GRAY;
        style.backgroundColor = 1;
        style.textSize = 14;
        style.selectedTextSize = 16;

        mYear.setWheelAdapter(new ArrayWheelAdapter<>(context)); // 文本数据源
        mYear.setWheelData(yearList);  // 数据集合
        mYear.setStyle(style);//样式
        // Starts on the default year entry. `indexOf` returns -1 if that entry is not within the
        // 100 listed years.
        mYear.setSelection(yearList.indexOf("2006年"));
        mYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                String yearText = yearList.get(position);
                selectedYear = parseNumber(yearText);
                // Months are rebuilt before days, so the day count uses the new year and the month
                // stored from the last month pick.
                updateMonths(selectedYear, selectedMonth);
                updateDays(selectedYear, selectedMonth);
            }
        });

        mMonth.setWheelAdapter(new ArrayWheelAdapter<>(context)); // 文本数据源
        mMonth.setWheelData(monthList);  // 数据集合
        mMonth.setStyle(style);//样式
        // Default indices: position 5 is "06月", and position 14 (below) is "15日".
        mMonth.setSelection(5);
        mMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                String monthText = monthList.get(position);
                selectedMonth = parseNumber(monthText);
                updateDays(selectedYear, selectedMonth);
            }
        });

        mDay.setWheelAdapter(new ArrayWheelAdapter<>(context)); // 文本数据源
        mDay.setWheelData(dayList);  // 数据集合
        mDay.setStyle(style);//样式
        mDay.setSelection(14);
        mDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                String dayText = dayList.get(position);
                selectedDay = parseNumber(dayText);
            }
        });
    }

    private void initYears() {
        //最近100年
        for (int i = calendar.get(Calendar.YEAR) - 99; i <= calendar.get(Calendar.YEAR); i++) {
            yearList.add(i + "年");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_home_guide_date);
        ButterKnife.bind(this);
        initWheelData();
        setupWheels();
    }

    @OnClick({R.id.cancle, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                if (callback != null) {
                    // The wheels are reset to their defaults only when a callback exists. The
                    // dialog is dismissed either way.
                    mYear.setSelection(yearList.indexOf("2006年"));
                    mMonth.setSelection(5);
                    mDay.setSelection(14);

                    callback.onCancel();
                }
                dismiss();
                break;
            case R.id.sure:
                if (callback != null) {
                    // Passes the last values the wheel listeners stored. The month is 1-based, as
                    // parsed from its label.
                    callback.onSelected(selectedYear, selectedMonth, selectedDay);
                }
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onSelected(int year, int month, int day);
        void onCancel();
    }

}
