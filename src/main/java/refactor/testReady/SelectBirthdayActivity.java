/*
 * The birthday screen of the evaluation flow. Three wheels hold year, month and day labels such as
 * "2006年", "06月" and "15日". Their listeners parse the labels into selectedYear, selectedMonth and
 * selectedDay, rebuild the month and day lists as needed and update the date text. Confirming
 * sends the birthday to the server; on success it stores the birthday on the cached user, computes
 * the age in 365-day years and routes by age, either to submit level 0 and close the flow, to
 * class selection or to level selection.
 */
package refactor.testReady;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.AppRouter;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * 生日选择界面
 *
 * 1. 自定义滚轮、滚轮取值与年份及动态滚轮
 * 2. 计算年龄，并跳转不同测评
 */
@Route(path = "/AppRouter/select_birthday_activity")
public class SelectBirthdayActivity extends BaseSelectActivity {
    /**
     * Injected by ARouter in onCreate. It is passed on to the next screens and decides whether a
     * child under 6 finishes the flow here.
     */
    @Autowired
    boolean mIsShort = false;

    @BindView(R.id.month)
    WheelView<String> mMonth;
    @BindView(R.id.day) WheelView<String> mDay;
    @BindView(R.id.year) WheelView<String> mYear;
    @BindView(R.id.cancle) TextView mCancel;
    @BindView(R.id.sure) TextView mSure;
    @BindView(R.id.selected_date) TextView mSelectedDate;

    /**
     * Captured when the activity is created and used as "now" both for the year range and in
     * computeAge.
     */
    private Calendar calendar = Calendar.getInstance();
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();

    /**
     * 1-based numeric values parsed from the wheel labels. The month is kept as 1 to 12, not as a
     * Calendar month index.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private void fillYears() {
        //前99年 + 当前年
        int nowYear = calendar.get(Calendar.YEAR);
        // Covers nowYear - 99 through nowYear inclusive, so 100 entries, oldest first.
        for (int year = nowYear - 99; year <= nowYear; year++) {
            years.add(year + "年");
        }
    }

    private void fillDefaultMonths() {
        fillMonthsUpTo(12);
    }

    private void fillMonthsUpTo(int maxMonth) {
        for (int month = 1; month <= maxMonth; month++) {
            months.add(padNumber(month) + "月");
        }
    }

    private void fillDays() {
        for (int day = 1; day <= 31; day++) {
            days.add(padNumber(day) + "日");
        }
    }

    /**
     * Zero-pads to two digits, e.g. 7 becomes "07"; values of 10 or more are returned unchanged.
     */
    private String padNumber(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private int parseWheelValue(String text) {
        // Drops the one-character unit suffix and parses the rest, e.g. "06月" gives 6 and "2006年"
        // gives 2006.
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    private void refreshMonths(int year, int month) {
        Calendar today = Calendar.getInstance();
        months.clear();

        // Calendar.MONTH is 0-based, hence the + 1. For example, in April the current year offers
        // only 01月 to 04月, so no future month can be chosen.
        if (today.get(Calendar.YEAR) == year) {
            fillMonthsUpTo(today.get(Calendar.MONTH) + 1);
            mMonth.setWheelData(months);
            return;
        }

        fillDefaultMonths();
        mMonth.setWheelData(months);
    }

    //需要根据当前月份动态计算最大的日期
    private void refreshDays(int year, int monthOfYear) {
        days.clear();
        Calendar calendar = Calendar.getInstance();
        // Day 0 of the next month rolls back to the last day of this month, because the 1-based
        // month passed in is read as the following 0-based month. Example: (2024, 2, 0) is 29
        // February 2024, so maxDays is 29.
        calendar.set(year, monthOfYear, 0);
        int maxDays = calendar.get(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= maxDays; day++) {
            days.add(padNumber(day) + "日");
        }
        mDay.setWheelData(days);
    }

    private void initWheels() {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = -15;
        style.textColor = Color.GRAY;
        style.backgroundColor = 1;
        style.textSize = 14;
        style.selectedTextSize = 16;

        // region 年
        mYear.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mYear.setWheelData(years);  // 数据集合
        mYear.setStyle(style);//自定义UI
        //设置默认选择年份
        mYear.setSelection(years.indexOf("2006年"));
        mYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String s) {
                // Months are rebuilt before days because the day count depends on both year and
                // month, and the date text is updated only after both lists are current.
                String selectedText = years.get(position);
                selectedYear = parseWheelValue(selectedText);
                refreshMonths(selectedYear, selectedMonth);
                refreshDays(selectedYear, selectedMonth);
                updateSelectedDate();
            }
        });
        // endregion 年

        // region 月
        mMonth.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mMonth.setWheelData(months);  // 数据集合
        mMonth.setStyle(style);//自定义UI
        mMonth.setSelection(5);     //设置默认选择月份
        mMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override public void onItemSelected(int position, String s) {
                String selectedText = months.get(position);
                selectedMonth = parseWheelValue(selectedText);
                refreshDays(selectedYear, selectedMonth);
                updateSelectedDate();
            }
        });
        // endregion 月

        // region 日
        mDay.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mDay.setWheelData(days);  // 数据集合
        mDay.setStyle(style);//自定义UI
        mDay.setSelection(14);     //设置默认选择日期
        mDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override public void onItemSelected(int position, String s) {
                String selectedText = days.get(position);
                selectedDay = parseWheelValue(selectedText);
                updateSelectedDate();
            }
        });
        // endregion 日
    }

    private void updateSelectedDate() {
        String selectedText = selectedYear + " 年 "
                + padNumber(selectedMonth) + " 月 "
                + padNumber(selectedDay) + " 日";
        mSelectedDate.setText(selectedText);
    }

    /**
     * 初始化滚轮数据：
     * 1. years 为从前99年到当前年份，比如 1926年 ... 2025年
     * 2. months 固定为 01月 ... 12月
     * 3. days 固定为 01日 ... 31日
     */
    private void initWheelData() {
        fillYears();
        fillDefaultMonths();
        fillDays();
    }
    private double computeAge(){
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so 1 is subtracted; the time of day stays that of the
        // moment this instance was created.
        calendar.set(selectedYear, selectedMonth - 1, selectedDay);

        // Milliseconds between the stored "now" and the birth date, divided by a 365-day year,
        // then rounded half-up to two decimals. Example: exactly 3650 days gives 10.00.
        double age = (this.calendar.getTimeInMillis() - calendar.getTimeInMillis()) / (1000.0 * 3600 * 24 * 365);
        age = new BigDecimal(age).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return age;
    }

    /**
     * |------- 6-24岁 ---------------|-- 24岁+ --|
     * 年龄在6岁以下且 mIsShort 为true, 则直接提交 level 并退出测评
     */
    private void navigateByAge() {
        double age = computeAge();
        // Under 6 with mIsShort false, the method returns without navigating.
        if (age < 6) {
            if (mIsShort) {
                submitLevel(0);// 直接提交 测评 level
                finishSelection();
            }
            return;
        }

        // The bound is inclusive, so an age of exactly 24.00 goes to class selection; anything
        // above goes to level selection.
        if (age <= 24) {
            AppRouter.openSelectClass(age, mIsShort);
            return;
        }

        AppRouter.openSelectLevel(mIsShort);
    }

    CompositeSubscription mSubscriptions = new CompositeSubscription();

    private WaitDialog loadingDialog;
    @Override public void showWaitDialog() {
        try {
            // The dialog is created lazily and reused while it exists; any exception from showing
            // it is caught and ignored.
            if (loadingDialog == null) {
                loadingDialog = new WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            }
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    public void submitBirthday() {
        CompositeSubscription subscription = mSubscriptions;
        showWaitDialog();
        FZLoginModel model = new FZLoginModel();
        // month 和 day 补全为两位
        String birthday = selectedYear + "-" + padNumber(selectedMonth) + "-" + padNumber(selectedDay);
        subscription.add(FZNetBaseSubscription.subscribe(
                model.updateBirthday(birthday), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        ToastUtils.show("请求错误，请从新尝试");
                        dismissWaitDialog();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        dismissWaitDialog();
                        FZUser user = FZLoginManager.getInstance().getUser();
                        // The cached user is updated before navigateByAge runs, so the later
                        // screens see the new birthday.
                        user.birthday = birthday;
                        FZLoginManager.getInstance().updateUser(user);
                        navigateByAge();
                    }

                })
        );
    }

    @Override public void dismissWaitDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared after dismissing, so the next showWaitDialog builds a new dialog.
            loadingDialog = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mSure) {
            submitBirthday();
        } else if (v == mCancel) {
            // Year returns to the initial default of 2006. Month and day return to 06 and
            // 15.
            mYear.setSelection(years.indexOf("2006年"));
            mMonth.setSelection(5);
            mDay.setSelection(14);
        }
    }

    /**
     * Back presses are ignored, so the screen is left only through the routing that follows a
     * successful submit.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    private void trackPageView() {
        Map<String, Object> map = new HashMap<>();
        map.put("step", "生日");
        FZSensorsTrack.trackEvent("test_test_browse", map);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy drops pending birthday callbacks, so they do not
        // update dialogs or navigate after the activity is gone.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of mIsShort, and setContentView must come before
        // ButterKnife.bind, which looks up the wheel and text views.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.select_birthday_activity);
        ButterKnife.bind(this);
        hideToolbar();

        trackPageView();

        // The lists are filled before initWheels hands them to the wheels and selects the default
        // entries.
        initWheelData();
        initWheels();

        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }
}
