/*
 * Loads a learning-plan report and turns its daily completion records into month pages for a
 * calendar display. subscribe requests the report, by level when a positive stage was given, and
 * on both success and error runs fillCalendar before handing the report to the view. The view can
 * therefore read getReport and getDailyCompletions once showReport is called. fillCalendar first
 * annotates each record with month, day, weekday and percent and indexes it by a month-day key,
 * then lays out each month as a Monday-first grid.
 */
package refactor.business.learnPlan.report;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class LearnPlanReportPresenter extends FZBasePresenter implements LearnPlanReportContract$Presenter {
    private FZLearnPlanModel model;
    private LearnPlanReportContract$View view;
    private String planId;
    private int stage;
    private LearnPlanReport report;
    /**
     * One list per displayed month, each holding padding cells followed by one cell per day;
     * fillCalendar appends to it rather than replacing it.
     */
    private List<List<LearnPlanReport.DailyCompletion>> monthlyCompletions = new ArrayList<>();
    /**
     * Keyed by "month-day" with no year, so records for the same month and day of different years
     * share one key and the later one wins.
     */
    private Map<String, LearnPlanReport.DailyCompletion> dailyCompletionMap = new HashMap<>();

    public LearnPlanReportPresenter(LearnPlanReportContract$View view, FZLearnPlanModel model, String planId, int stage) {
        this.view = view;
        this.model = model;
        this.planId = planId;
        this.stage = stage;
        this.view.setPresenter(this);
    }

    /**
     * This form leaves stage at 0, so subscribe takes the non-level request.
     */
    public LearnPlanReportPresenter(LearnPlanReportContract$View view, FZLearnPlanModel model, String planId) {
        this.view = view;
        this.model = model;
        this.planId = planId;
        this.view.setPresenter(this);
    }

    @Override
    public LearnPlanReport getReport() {
        // Null until the first response or error has been handled.
        return report;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        subscriptions.add(
                FZNetBaseSubscription.subscribe(stage > 0 ? model.getLearnPlanReportByLevel(planId, stage) : model.getLearnPlanReport(planId),
                        new FZNetBaseSubscriber<FZResponse<LearnPlanReport>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                // On failure an empty report is built so the view still gets a
                                // report and at least one calendar page; fillCalendar falls back
                                // to the current month when the list is null or empty.
                                report = new LearnPlanReport();
                                fillCalendar(report.daily_completion);
                                view.showReport(report);
                            }

                            @Override
                            public void onSuccess(FZResponse<LearnPlanReport> rsp) {
                                super.onSuccess(rsp);
                                report = rsp.data;
                                fillCalendar(report.daily_completion);
                                view.showReport(report);
                            }
                        }));
    }


    /**
     * Moves the calendar to the 1st, forward one month, then back one day, so it lands on the last
     * day of the same month and that day number is the month length; the passed calendar is left
     * on that last day.
     */
    private int getDaysInMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private TimeData toTimeData(long time) {
        TimeData t = new TimeData();
        Date d = new Date(FZTimeUtils.toMillis(time));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        t.month = calendar.get(Calendar.MONTH) + 1;
        // Calendar numbers Sunday as 1 through Saturday as 7; subtracting 1 and mapping 0 to 7
        // gives Monday 1 through Sunday 7.
        t.week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (t.week == 0) t.week = 7;
        t.day = calendar.get(Calendar.DAY_OF_MONTH);
        return t;
    }

    private class TimeData {
        public int month, week, day;
    }

    // Builds one calendar page per month; cells with day 0 pad the week before the 1st.
    private void fillCalendar(List<LearnPlanReport.DailyCompletion> completions) {
        if (completions != null) {
            for (LearnPlanReport.DailyCompletion c : completions) {
                TimeData t = toTimeData(c.start_time);
                c.week = t.week;
                c.day = t.day;
                c.month = t.month;
                // Integer division truncates, so 2 finished of a goal of 3 gives 66.
                c.progress = c.daily_finish_nums * 100 / c.daily_goal_nums;
                dailyCompletionMap.put("" + t.month + "-" + t.day, c);
            }
        }
        if (completions != null && !completions.isEmpty()) {
            // The first and last entries are taken as the earliest and latest, so the list is
            // expected in time order.
            LearnPlanReport.DailyCompletion startCompletion = completions.get(0), endCompletion = completions.get(completions.size() - 1);
            int startYear = FZTimeUtils.getYearOfTimestamp(startCompletion.start_time);
            int startMonth = FZTimeUtils.getMonthOfTimestamp(startCompletion.start_time);
            int endYear = FZTimeUtils.getYearOfTimestamp(endCompletion.start_time);
            int endMonth = FZTimeUtils.getMonthOfTimestamp(endCompletion.start_time);
            // Counts months inclusively across years: starting in month 11 and ending in month 2
            // of the next year gives 2 + 12 - 11 + 1 = 4 pages.
            int monthInterval = endYear * 12 + endMonth - startYear * 12 - startMonth + 1;
            for (int i = 0; i < monthInterval; ++i) {
                List<LearnPlanReport.DailyCompletion> cs = new ArrayList<>();
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                // Each page starts again from the first record's time and moves i months forward,
                // so no month is skipped or repeated.
                calendar.setTimeInMillis(FZTimeUtils.toMillis(startCompletion.start_time));
                calendar.add(Calendar.MONTH, i);

                int month = calendar.get(Calendar.MONTH) + 1;
                // This leaves the calendar on the month's last day, which is why the next step
                // resets it to the 1st before reading the weekday.
                int daysInMonth = getDaysInMonth(calendar);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                int firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (firstDayWeek == 0) firstDayWeek = 7;

                // The grid has firstDayWeek - 1 padding cells plus one per day: a 30-day month
                // starting on a Wednesday (3) gives 2 padding cells and 32 cells in all.
                for (int j = 1; j < daysInMonth + firstDayWeek; ++j) {
                    // For padding cells the computed day is 0 or negative, a key no record has, so
                    // they always get a fresh empty cell.
                    LearnPlanReport.DailyCompletion c = dailyCompletionMap.get("" + month + "-" + (j - firstDayWeek + 1));
                    if (c == null) c = new LearnPlanReport.DailyCompletion();
                    if (j < firstDayWeek) c.day = 0;
                    else c.day = j - firstDayWeek + 1;

                    c.month = month;
                    cs.add(c);
                }
                monthlyCompletions.add(cs);
            }
        } else {
            // With no records there is a single page for the current month in the default locale,
            // filled with empty cells laid out as above.
            List<LearnPlanReport.DailyCompletion> cs = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            int month = calendar.get(Calendar.MONTH) + 1;
            int daysInMonth = getDaysInMonth(calendar);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (firstDayWeek == 0) firstDayWeek = 7;

            for (int j = 1; j < daysInMonth + firstDayWeek; ++j) {
                LearnPlanReport.DailyCompletion c = new LearnPlanReport.DailyCompletion();
                if (j < firstDayWeek) c.day = 0;
                else c.day = j - firstDayWeek + 1;
                c.month = month;
                cs.add(c);
            }
            monthlyCompletions.add(cs);
        }
    }

    @Override
    public List<List<LearnPlanReport.DailyCompletion>> getDailyCompletions() {
        // Returns the presenter's own list, so it reflects later fillCalendar calls.
        return monthlyCompletions;
    }
}
