/*
 * Builds a sign-in calendar covering the current month and the five before it, and drives a
 * sign-in view from server data. subscribe fetches the sign-in detail, and SignInSubscriber then
 * resets all calendar state, records the server's day start as nowSeconds, and calls
 * buildCalendar. buildCalendar lays out a Monday-first grid per month and gives each day a status;
 * markActivityDays then sets status 2 on every recorded activity day. signIn submits a supply sign
 * for a chosen day and, on success, lowers remainSupplyCount and reruns the same fetch, so the
 * grid is rebuilt.
 */
package refactor.business.sign.calendar;

import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.TimeUtil;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.sign.calendar.data.SignInDetail;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignSupplyEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class SignCalendarPresenter extends FZBasePresenter implements SignCalendarContract$Presenter {
    /**
     * Keyed by month number 1 to 12, holding only real days, so day d sits at index d - 1. The six
     * built months are consecutive, so their keys never collide.
     */
    private SparseArray<List<FZSignInDay>> monthDaysByMonth;
    private SignCalendarContract$View view;
    private FZMainModel model;
    /**
     * One list per month, oldest first, with leading blank cells (day 0) for the grid.
     */
    private List<List<FZSignInDay>> monthDayLists;
    /**
     * Epoch times taken from each month record's week entries; days matching one get status 2.
     */
    private List<Long> activityTimes;
    private List<SignInDetail.MonthRecord> monthRecords;
    private TimeZone timeZone;
    private int todayContinueDays;
    /**
     * Start of today in epoch seconds; first taken from the device clock, then replaced with the
     * server's time in SignInSubscriber.
     */
    private long nowSeconds;

    /**
     * Guards buildCalendar against appending the months twice; SignInSubscriber clears it before
     * each rebuild.
     */
    private boolean calendarBuilt;
    private int remainSupplyCount;
    private String cardPic;
    private String bagUrl;

    private boolean isDrawn;

    private int totalDays;
    private String activityFinishDate;
    private String activityStart;
    private String activityEnd;
    private long regTime;
    private boolean activityDisabled;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    
    public SignCalendarPresenter(
            SignCalendarContract$View view,
            FZMainModel model,
            int remainSupplyCount,
            String cardPic,
            String bagUrl,
            boolean isDrawn,
            int totalDays,
            String activityFinishDate, String activityStart, String activityEnd, long regTime,
            boolean activityDisabled) {
        activityTimes = new ArrayList<>();
        monthRecords = new ArrayList<>();
        monthDayLists = new ArrayList<>();
        monthDaysByMonth = new SparseArray<>();
        timeZone = TimeZone.getTimeZone("GMT+8");
        nowSeconds = TimeUtil.dayStart(System.currentTimeMillis()) / 1000l;

        // Fills mUserService and mTrackService through the generated ARouter injector before the
        // presenter is handed to the view.
        ARouter.getInstance().inject(this);
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.remainSupplyCount = remainSupplyCount;
        this.cardPic = cardPic;
        this.bagUrl = bagUrl;
        this.isDrawn = isDrawn;
        this.totalDays = totalDays;
        this.activityFinishDate = activityFinishDate;
        this.activityStart = activityStart;
        this.activityEnd = activityEnd;
        this.regTime = regTime;
        this.activityDisabled = activityDisabled;
        // Runs last, so the view only gets a presenter whose fields are already set.
        this.view.setPresenter(this);
    }


    /**
     * Moves cal to the last day of its own month and returns that day number. Example: Feb 10 2024
     * becomes Feb 1, then Mar 1, then Feb 29, giving 29. The caller relies on the month staying
     * the same after this call.
     */
    private int getLastDayOfMonth(Calendar cal) {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }


    private void buildCalendar() {
        int month;
        int dayOfWeek;
        int lastWeekDay;
        Calendar calendar;
        FZSignInDay signInDay;
        int lastDay;
        List<FZSignInDay> days;
        long time;
        int day;
        int i;
        // rtTime is in seconds; ms is the same instant as a 13-digit millisecond timestamp for
        // Calendar.
        long rtTime = nowSeconds;
        long ms = FZAppUtils.toThirteenDigitTimestamp(rtTime);
        int continueDigit = todayContinueDays % 10;

        // Later calls do nothing until SignInSubscriber clears calendarBuilt and the lists.
        if (calendarBuilt) {
            return;
        }

        // Builds the current month and the five months before it
        for (int M = 5; M >= 0; --M) {
            List<FZSignInDay> monthSignInDays = new ArrayList<>();
            List<FZSignInDay> monthDays = new ArrayList<>();

            // Each month starts from a fresh Calendar in GMT+8, because the previous month's
            // Calendar was moved by getLastDayOfMonth and the day loop.
            calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(ms);
            calendar.add(Calendar.MONTH, -M);
            lastDay = getLastDayOfMonth(calendar);
            month = calendar.get(Calendar.MONTH) + 1;
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Turns DAY_OF_WEEK (Sunday 1 to Saturday 7) into a Monday-first column 1 to 7.
            // Example: a month starting on Wednesday gives 4 - 1 = 3, so cells 1 and 2 are blanks
            // and cell 3 holds day 1; a Sunday start gives 7, so six blanks come first.
            lastWeekDay = dayOfWeek - 1 == 0 ? 7 : dayOfWeek - 1;

            boolean hasToday = false;
            // The loop makes lastDay + lastWeekDay - 1 cells; cells before column lastWeekDay stay
            // blank with day 0.
            for (i = 1; i < lastDay + lastWeekDay; ++i) {
                signInDay = new FZSignInDay();
                if (i >= lastWeekDay) {
                    day = i - lastWeekDay + 1;
                    signInDay.setDay(day);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);

                    time = calendar.getTimeInMillis();
                    signInDay.setTime(time / 1000l);
                    signInDay.setMonthDay(String.valueOf(day));
                    monthDays.add(signInDay);

                    int monthCur = calendar.get(Calendar.MONTH) + 1;
                    int yearCur = calendar.get(Calendar.YEAR);
                    String monthDes = monthCur < 10 ? "0" + monthCur : monthCur + "";
                    // dataDes is the day as yyyyMMdd, compared with activityFinishDate; mCur is
                    // yyyyMM, compared as a number with MonthRecord.date, e.g. "202403" parses to
                    // 202403.
                    String dataDes = yearCur + monthDes + (day < 10 ? "0" + day : day + "");
                    String mCur = yearCur + monthDes;
                    // Appends the matching month record's week times to activityTimes before this
                    // day's status is decided, so the scan below can find them.
                    for (SignInDetail.MonthRecord monthRecord : monthRecords) {
                        if (!FZUtils.isEmpty(mCur) && monthRecord.date > 0 && monthRecord.date == Integer.parseInt(mCur)) {
                            addActivityTimes(activityTimes, monthRecord.list);
                            break;
                        }
                    }
                    if (signInDay.getTime() < rtTime) {
                        if (isWithinTwoMonths(signInDay.getTime(), rtTime)) {
                            // A past day within 61 days gets 3 unless it is before regTime and not
                            // on the same day. Older past days get 0.
                            if (signInDay.getTime() < regTime && !TimeUtil.isSameDay(signInDay.getTime(), regTime)) {
                                signInDay.setStatus(0);
                            } else {
                                signInDay.setStatus(3);
                            }
                        } else {
                            signInDay.setStatus(0);
                        }
                        // Only past days are matched against activity times here; markActivityDays
                        // later sets status 2 on every activity day it can place.
                        for (long time1 : activityTimes) {
                            if (TimeUtil.isSameDay(time1, signInDay.getTime())) {
                                signInDay.setStatus(2);
                                signInDay.setActivityDate(isActivityDate(String.valueOf(time1), activityStart, activityEnd) && !activityDisabled);
                                break;
                            }
                        }
                    } else {
                        // Today and future days start at 1; today is then given its final status
                        // below.
                        signInDay.setStatus(1);
                    }
                    if (TimeUtil.isSameDay(rtTime, signInDay.getTime())) {
                        // If today is already drawn, it gets the draw flag and status 2; otherwise
                        // it gets 4 when its date equals activityFinishDate, else 1.
                        if (isDrawn) {
                            signInDay.setDraw(true);
                            signInDay.setStatus(2);
                            signInDay.setActivityDate(isActivityDate(String.valueOf(rtTime), activityStart, activityEnd) && !activityDisabled);
                        } else {
                            if (dataDes.equals(activityFinishDate)) {
                                signInDay.setStatus(4);
                            } else {
                                signInDay.setStatus(1);
                            }
                        }
                        signInDay.setCurrentDay(true);
                        hasToday = true;
                    }
                    // hasToday is reset for each month, so only days after today in the current
                    // month can be set to 4 by a finish-date match.
                    if (hasToday && dataDes.equals(activityFinishDate) && !TimeUtil.isSameDay(signInDay.getTime(), rtTime)) {
                        signInDay.setStatus(4);
                    }
                } else {
                    signInDay.setDay(0);
                }
                monthSignInDays.add(signInDay);
            }
            monthDayLists.add(monthSignInDays);
            // monthDays shares the same FZSignInDay objects as monthSignInDays, so
            // markActivityDays changes the cells the view is given.
            monthDaysByMonth.put(month, monthDays);
        }
        calendarBuilt = true;
    }

    /**
     * Parses all three strings as numbers; a day counts if it lies within start to end inclusive
     * or on the same day as start or end. Any empty string or parse failure returns false.
     */
    private boolean isActivityDate(String signTime, String activityStart, String activityEnd) {
        boolean isActivityDate = false;
        if (StringUtils.isNullOrEmpty(signTime) || StringUtils.isNullOrEmpty(activityStart) || StringUtils.isNullOrEmpty(activityEnd)) {
            return isActivityDate;
        }
        try {
            long sign = Long.parseLong(signTime);
            long start = Long.parseLong(activityStart);
            long end = Long.parseLong(activityEnd);
            isActivityDate = (sign >= start && sign <= end) || TimeUtil.isSameDay(start, sign) || TimeUtil.isSameDay(end, sign);
        } catch (Exception e) {
            e.printStackTrace();
            return isActivityDate;
        }
        return isActivityDate;
    }

    private void markActivityDays() {
        for (long time : activityTimes) {
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(FZAppUtils.toThirteenDigitTimestamp(time));
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Month numbers are 0-based in Calendar, hence + 1. Example: a time on March 5 looks
            // up key 3 and index 4. Times in months outside the grid find no list and are skipped.
            List<FZSignInDay> signInDaysMonth = monthDaysByMonth.get(month + 1);
            if (signInDaysMonth != null) {
                FZSignInDay signInDayApi = signInDaysMonth.get(day - 1);
                signInDayApi.setStatus(2);
                signInDayApi.setActivityDate(isActivityDate(String.valueOf(time), activityStart, activityEnd) && !activityDisabled);
            }
        }
    }

    private void addActivityTimes(List<Long> activityDay, List<SignInDetail.WeekRecord> weekRecords) {
        for (SignInDetail.WeekRecord record : weekRecords) {
            activityDay.add(Long.parseLong(record.time));
        }
    }


    /**
     * Each request is added to the base presenter's subscriptions; the reply goes to
     * SignInSubscriber.
     */
    private void loadSignInData() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInDetail(), new SignInSubscriber()));
    }

    @Override
    public void subscribe() {
        view.showProgress();
        loadSignInData();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public List<FZSignInDay> getWeekdayHeaders() {
        List<FZSignInDay> monthWeek = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            FZSignInDay signInDay = new FZSignInDay();
            signInDay.setOnlyShowWeek(true);
            signInDay.setWeek(getWeekdayName(i));
            monthWeek.add(signInDay);
        }
        return monthWeek;
    }

    /**
     * Indexes outside 0 to 6 return an empty string.
     */
    private String getWeekdayName(int index) {
        if (index == 6) {
            return "\u65e5";
        } else if (index == 0) {
            return "\u4e00";
        } else if (index == 1) {
            return "\u4e8c";
        } else if (index == 2) {
            return "\u4e09";
        } else if (index == 3) {
            return "\u56db";
        } else if (index == 4) {
            return "\u4e94";
        } else if (index == 5) {
            return "\u516d";
        }
        return "";
    }

    // Both values are in seconds; 61 days
    private boolean isWithinTwoMonths(long dayMillis, long nowMillis) {
        return (dayMillis + 61 * 24 * 60 * 60) > nowMillis;
    }

    @Override
    public void openTreasureBox() {
        view.showProgress();
        // The progress shown here is hidden on both error and success; the box contents go to the
        // view only on success.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.openTreasureBox(), new FZNetBaseSubscriber<FZResponse<OpenTreasureBoxEntity>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<OpenTreasureBoxEntity> fzResponse) {
                super.onSuccess(fzResponse);
                view.hideProgress();
                view.showOpenTreasureBox(fzResponse.data);
            }
        }));
    }

    @Override
    public int getContinueDays() {
        return todayContinueDays;
    }

    @Override
    public void signIn(FZSignInDay day) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.supplySign(day.getTime()), new FZNetBaseSubscriber<FZResponse<SignSupplyEntity>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<SignSupplyEntity> fzResponse) {
                super.onSuccess(fzResponse);
                view.hideProgress();
                // Only a reply with status 1 counts as success: medal and box dialogs show when
                // the reply holds them, the supply count drops by one, and the detail is fetched
                // again so the calendar is rebuilt.
                if (fzResponse.status == 1) {
                    SignSupplyEntity data = fzResponse.data;
                    if (data.getMedal() != null) {
                        view.showSupplyMedal(fzResponse.data);
                    }
                    if (data.getHaveBag()) {
                        view.showSupplyBox(data);
                    }
                    remainSupplyCount = remainSupplyCount - 1;
                    subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInDetail(), new SignInSubscriber()));
                } else {
                    view.showToast("\u8865\u7b7e\u5931\u8d25");
                }

            }
        }));
    }

    @Override
    public String getBagUrl() {
        return bagUrl;
    }

    @Override
    public long getNowSeconds() {
        return nowSeconds;
    }

    @Override
    public String getCardPic() {
        return cardPic;
    }

    @Override
    public int getTotalDay() {
        return totalDays;
    }

    @Override
    public int getSignInDayCount() {
        return remainSupplyCount;
    }

    /**
     * Handles every sign-in detail reply, both from subscribe and after a supply sign, and so
     * rebuilds all calendar state each time.
     */
    private class SignInSubscriber extends FZNetBaseSubscriber<FZResponse<SignInDetail>> {
        @Override
        public void showErrorToast(String msg) {
            super.showErrorToast(msg);
            view.hideProgress();
        }

        @Override
        public void onSuccess(FZResponse<SignInDetail> response) {
            super.onSuccess(response);
            SignInDetail ob = response.data;
            // Server time replaces the device time, so statuses follow the server's day and not
            // the phone's clock.
            nowSeconds = TimeUtil.dayStart(ob.getNowTime()) / 1000l;
            // today_continue_day must be a numeric string; otherwise parseInt throws.
            todayContinueDays = Integer.parseInt(ob.today_continue_day);
            if (!FZUtils.isEmpty(ob.total_day)) totalDays = Integer.parseInt(ob.total_day);
            // activityFinishDate is updated only when total_day is non-empty.
            if (!FZUtils.isEmpty(ob.total_day)) activityFinishDate = ob.activity_finish_date;
            // The lists must be cleared and calendarBuilt reset, because buildCalendar appends to
            // them and returns early once built.
            monthRecords.clear();
            activityTimes.clear();
            monthDaysByMonth.clear();
            monthDayLists.clear();
            calendarBuilt = false;

            monthRecords.addAll(ob.date_list);
            buildCalendar();
            // Runs after buildCalendar, since it needs monthDaysByMonth and the activityTimes that
            // buildCalendar gathers.
            markActivityDays();
            view.hideProgress();
            view.showSignInDays(monthDayLists, nowSeconds, null);
            view.showMedals(ob.medal);
        }
    }

}
